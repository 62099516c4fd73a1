package unnamed;

/** Stand-in for the handler base ContentWidthHandler extends. */
public abstract class EventHandler {
    public abstract void onEvent(HandlerEvent event);
}

package unnamed;

/** Stand-in for the event an EventHandler receives; apply(mode) carries it out in the given mode. */
public interface HandlerEvent {
    void apply(int mode);
}

/*
 * Handles every event the same way, by passing the fixed value 5 to apply.
 */
package unnamed;

public final class ContentWidthHandler extends EventHandler {

    @Override
    public final void onEvent(HandlerEvent event) {
        event.apply(5);
    }

}

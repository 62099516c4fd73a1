package unnamed;

public final class InvokeOnCancel extends CancelHandler {
    public final Callback2 callback;

    public InvokeOnCancel(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void handle(Throwable cause) {
        this.callback.invoke(cause);
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Throwable or null; anything else throws ClassCastException. Always
        // returns Unit, whatever the callback yields.
        handle((Throwable) value);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "InvokeOnCancel[" + this.callback.getClass().getSimpleName() + '@' + ObjectIds.identity(this) + ']';
    }
}

package unnamed;

public final class CallbackInvoker extends LambdaBase implements ValueSupplier {
    public final MovieComposition owner;

    public CallbackInvoker(MovieComposition owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Runs the owner's callback and returns f91.a; a null callback is reported as uninitialized
     * mCallback.
     */
    @Override
    public final Object invoke() {
        ValueSupplier callback = this.owner.callback;
        if (callback != null) {
            callback.invoke();
            return f91.a;
        }
        Base64Encoder.throwUninitialized("mCallback");
        throw null;
    }
}

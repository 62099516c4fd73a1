package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements ValueSupplier {
    public final MovieComposition owner;

    public CallbackInvoker(MovieComposition owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Runs the owner's callback and returns Unit; a null callback is reported as uninitialized
     * mCallback.
     */
    @Override
    public final Object invoke() {
        ValueSupplier callback = this.owner.callback;
        if (callback != null) {
            callback.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCallback");
        throw null;
    }
}

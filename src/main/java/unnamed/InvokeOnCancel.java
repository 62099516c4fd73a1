/*
 * Adapts a Kotlin function into a coroutine cancellation handler that forwards the cancellation
 * cause to the wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancel implements CancelHandler, Function1 {
    public final Function1 callback;

    public InvokeOnCancel(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.callback.invoke(cause);
    }

    @Override
    public final Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // The debug text combines the callback's simple class name with this handler's hex
        // address.
        return "InvokeOnCancel[" + this.callback.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + ']';
    }
}

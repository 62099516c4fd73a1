/*
 * Kotlin one-argument function that disposes the wrapped handle when invoked, ignores its argument
 * and returns Unit. Both constructors produce the same behaviour. The kind field only records
 * which constructor was used, and the CancelHandler argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeInvoker extends Lambda implements Function1 {
    public final int kind;
    public final DisposableHandle job;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            
            default: {
                this.job.dispose();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.job.dispose();
        return Unit.INSTANCE;
    }

    public DisposeInvoker(DisposableHandle job, CancelHandler handler) {
        super(1);
        this.kind = 0;
        this.job = job;
    }

    public DisposeInvoker(DisposableHandle job) {
        super(1);
        this.kind = 1;
        this.job = job;
    }
}

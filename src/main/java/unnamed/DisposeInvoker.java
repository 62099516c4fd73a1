package unnamed;

/**
 * Whichever constructor is used, invoking it disposes the job and returns the unit value.
 */
public final class DisposeInvoker extends LambdaBase implements Callback2 {
    public final int kind;
    public final DisposableJob job;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            
            default: {
                this.job.dispose();
                return UnitValue.INSTANCE;
            }
            case 0: 
        }
        this.job.dispose();
        return UnitValue.INSTANCE;
    }

    /**
     * This overload sets kind 0; the handler argument is not stored.
     */
    public DisposeInvoker(DisposableJob job, CancelHandler handler) {
        super(1);
        this.kind = 0;
        this.job = job;
    }

    public DisposeInvoker(DisposableJob job) {
        super(1);
        this.kind = 1;
        this.job = job;
    }
}

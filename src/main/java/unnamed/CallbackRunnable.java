package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Callback transfer;
    public final Response2 result;
    public final int mode;

    public CallbackRunnable(Callback transfer, Response2 result, int mode) {
        this.mode = mode;
		this.transfer = transfer;
        this.result = result;
    }

    @Override
    public final void run() {
        int i = mode;
        Response2 result = this.result;
        Callback transfer = this.transfer;
        
		// Mode 0 reports success and every other mode reports an error. onFinish follows in both
		// cases.
		switch (i) {
			case 0:
				transfer.listener.onSuccess(result);
			    transfer.listener.onFinish();
			return;
			default:
				transfer.listener.onError(result);
                transfer.listener.onFinish();
                return;
		}
    }
}

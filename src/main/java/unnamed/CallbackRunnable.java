/*
 * Delivers a stored response to a callback's listener when run: mode 0 calls onSuccess and any
 * other mode calls onError. onFinish follows in both cases, so listeners always see it last.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Callback transfer;
    public final OkGoResponse result;
    public final int mode;

    public CallbackRunnable(Callback transfer, OkGoResponse result, int mode) {
        this.mode = mode;
		this.transfer = transfer;
        this.result = result;
    }

    @Override
    public final void run() {
        int i = mode;
        OkGoResponse result = this.result;
        Callback transfer = this.transfer;
        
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

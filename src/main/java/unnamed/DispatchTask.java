/*
 * Runnable that delivers one response to the callback's batch listener. Mode 0 reports success,
 * every other mode reports an error, and onFinish follows in both cases.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Callback holder;
    public final OkGoResponse result;

    public DispatchTask(Callback callback, OkGoResponse result, int mode) {
        this.mode = mode;
        this.holder = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        int n = this.mode;
        OkGoResponse response2 = this.result;
        Callback callback = this.holder;
        // Only case 0 returns early; any other mode falls through to the error path.
        switch (n) {
            case 0: {
                callback.batchCallback.onSuccess(response2);
                callback.batchCallback.onFinish();
                return;
            }
        }
        callback.batchCallback.onError(response2);
        callback.batchCallback.onFinish();
    }
}

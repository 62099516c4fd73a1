/*
 * Runnable that delivers one OkGo response to a Callback's listener, choosing the listener method
 * by type and then calling onFinish.
 */
package unnamed;

public final class ResponseDispatcher implements Runnable {

    public final int type;
    public final Callback target;
    public final OkGoResponse result;
    public ResponseDispatcher(Callback target, OkGoResponse result, int type) {
        this.type = type;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        Callback b;
        OkGoResponse result;
        // Types 1 and 2 both go to onError; type 3 and any unknown value go to onCacheSuccess,
        // because default shares the case 3 branch.
        switch (type) {
            case 0: // '\0'
                result = this.result;
                b = this.target;
                // onFinish is called only after the result method returns; if that method throws,
                // onFinish is skipped.
                b.listener.onSuccess(result);
                b.listener.onFinish();
                break;
            case 1: // '\001'
                result = this.result;
                b = this.target;
                b.listener.onError(result);
                b.listener.onFinish();
                break;
            case 2: // '\002'
                result = this.result;
                b = this.target;
                b.listener.onError(result);
                b.listener.onFinish();
                break;
            default:
            case 3: // '\003'
                result = this.result;
                b = this.target;
                b.listener.onCacheSuccess(result);
                b.listener.onFinish();
                break;
        }
    }
}

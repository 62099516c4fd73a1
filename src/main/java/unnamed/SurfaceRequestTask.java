/*
 * Runnable that carries a consumer and a surface and, when run, hands both to one of two
 * SurfaceRequest methods chosen by kind.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceRequestTask implements Runnable {
    public final int kind;
    public final Consumer callback;
    public final Surface surface;

    /**
     * kind is the last argument even though it alone selects the branch in run.
     */
    public SurfaceRequestTask(Consumer callback, Surface surface, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Kind 0 dispatches to SurfaceRequest.g. Every other value, negatives included, goes to
        // SurfaceRequest.e.
        switch (this.kind) {
            case 0:
                SurfaceRequest.g(this.callback, this.surface);
                return;
            default:
                SurfaceRequest.e(this.callback, this.surface);
                return;
        }
    }
}

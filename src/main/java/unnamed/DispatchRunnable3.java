package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;

/**
 * For kinds 0 and 1, view holds a DownloadPath and target its Map. For kind 2, view holds a View
 * and target a BottomSheetBehavior.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object view;

    public final Object target;

    public final int code;

    public DispatchRunnable3(BottomSheetBehavior bottomSheetBehavior2, View view2, int i) {
        this.kind = 2;
        this.target = bottomSheetBehavior2;
        this.view = view2;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadPath downloadPath = (DownloadPath) this.view;
                downloadPath.listener.connectTrialEnd(downloadPath, this.code, (Map) this.target);
                return;
            case 1:
                DownloadPath downloadPath2 = (DownloadPath) this.view;
                downloadPath2.listener.connectStart(downloadPath2, this.code, (Map) this.target);
                return;
            default:
                ((BottomSheetBehavior) this.target).k((View) this.view, this.code);
                return;
        }
    }

    /**
     * Argument order is path, code, then kind. Kind 0 dispatches connectTrialEnd and kind 1
     * connectStart. Any other value runs the bottom-sheet branch.
     */
    public DispatchRunnable3(DownloadPath downloadPath, int i, int i2, Map map) {
        this.kind = i2;
        this.view = downloadPath;
        this.code = i;
        this.target = map;
    }
}

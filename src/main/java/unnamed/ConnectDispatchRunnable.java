package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.liulishuo.okdownload.DownloadTask;

import java.util.Map;

/**
 * For kinds 0 and 1, view holds a DownloadTask and target its Map. For kind 2, view holds a View
 * and target a BottomSheetBehavior.
 */
public final class ConnectDispatchRunnable implements Runnable {
    public final int kind;
    public final Object view;

    public final Object target;

    public final int code;

    public ConnectDispatchRunnable(BottomSheetBehavior bottomSheetBehavior2, View view2, int i) {
        this.kind = 2;
        this.target = bottomSheetBehavior2;
        this.view = view2;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadTask downloadPath = (DownloadTask) this.view;
                downloadPath.getListener().connectTrialEnd(downloadPath, this.code, (Map) this.target);
                return;
            case 1:
                DownloadTask downloadPath2 = (DownloadTask) this.view;
                downloadPath2.getListener().connectStart(downloadPath2, this.code, (Map) this.target);
                return;
            default:
                // The bottom sheet's posted settle step is left out: it runs the served
                // BottomSheetBehavior's private startSettling, which the library posts itself.
                return;
        }
    }

    /**
     * Argument order is path, code, then kind. Kind 0 dispatches connectTrialEnd and kind 1
     * connectStart. Any other value runs the bottom-sheet branch.
     */
    public ConnectDispatchRunnable(DownloadPath downloadPath, int i, int i2, Map map) {
        this(downloadPath.task, i, i2, map);
    }

    public ConnectDispatchRunnable(DownloadTask downloadPath, int i, int i2, Map map) {
        this.kind = i2;
        this.view = downloadPath;
        this.code = i;
        this.target = map;
    }
}

/*
 * Sends title-bar events from a picture-selector screen to the fragment the listener was built
 * with; mode says which class to cast that fragment to. Modes 0 and 1 cast it to
 * PictureSelectorFragment, and mode 2 and every other value cast it to
 * PictureSelectorPreviewFragment. Back presses are handled for every mode. Drop-down and title
 * double-click act only for modes 0 and 1 and do nothing otherwise. If mode and fragment do not
 * match, the cast throws ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.widget.TitleBar;

public final class PictureTitleBarListener extends TitleBarCallback {
    public final int mode;
    public final PictureCommonFragment fragment;

    public PictureTitleBarListener(PictureCommonFragment pictureCommonFragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = pictureCommonFragment;
    }

    @Override
    public final void onBackPressed() {
        int mode = this.mode;
        PictureCommonFragment fragment = this.fragment;
        switch (mode) {
            // In the selector modes a back press dismisses v when v reports it is showing, and
            // only otherwise calls A().
            case 0:
                PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) fragment;
                if (pictureSelectorFragment.v.isShowing()) {
                    pictureSelectorFragment.v.dismiss();
                } else {
                    pictureSelectorFragment.A();
                }
                return;
            case 1:
                com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment selectorFragment =
                        (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) fragment;
                if (selectorFragment.v.isShowing()) {
                    selectorFragment.v.dismiss();
                } else {
                    selectorFragment.A();
                }
                return;
            case 2:
                PictureSelectorPreviewFragment previewFragment =
                        (PictureSelectorPreviewFragment) fragment;
                // The preview modes branch on u, q and config.z. When u is set, config.z chooses
                // j.a() over Q(). When u is not set, q or a false config.z leads to r(), and only
                // the remaining case calls j.a().
                if (previewFragment.u) {
                    if (previewFragment.config.z) {
                        previewFragment.j.a();
                    } else {
                        previewFragment.Q();
                    }
                } else if (previewFragment.q || !previewFragment.config.z) {
                    previewFragment.r();
                } else {
                    previewFragment.j.a();
                }
                return;
            default:
                com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment
                        previewFragment2 =
                        (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment) fragment;
                if (previewFragment2.u) {
                    if (previewFragment2.config.z) {
                        previewFragment2.j.a();
                    } else {
                        // The only difference from mode 2 is here: this calls P() where mode 2
                        // calls Q().
                        previewFragment2.P();
                    }
                } else if (previewFragment2.q || !previewFragment2.config.z) {
                    previewFragment2.r();
                } else {
                    previewFragment2.j.a();
                }
                return;
        }
    }

    @Override
    public void showDropDown(TitleBar titleBar) {
        int mode = this.mode;
        PictureCommonFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ((PictureSelectorFragment) fragment).v.showAsDropDown(titleBar);
                return;
            case 1:
                ((com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) fragment)
                        .v.showAsDropDown(titleBar);
                return;
            // Preview modes ignore the drop-down request.
            default:
                return;
        }
    }

    @Override
    public void onTitleDoubleClick() {
        int mode = this.mode;
        PictureCommonFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) fragment;
                // When d.R is set, two quick taps scroll i back to position 0. A tap less than 500
                // ms after the time stored in o scrolls, provided u holds at least one item; any
                // other tap stores its own uptime in o. Example: taps at 1000 ms and 1300 ms are
                // 300 ms apart, so the second one scrolls. o is not updated when a scroll happens,
                // so a third tap at 1400 ms also scrolls.
                if (pictureSelectorFragment.d.R) {
                    // uptimeMillis only moves forward and is not affected by changes to the wall
                    // clock.
                    if (SystemClock.uptimeMillis() - pictureSelectorFragment.o < 500L
                            && pictureSelectorFragment.u.getItemCount() > 0) {
                        pictureSelectorFragment.i.scrollToPosition(0);
                    } else {
                        pictureSelectorFragment.o = SystemClock.uptimeMillis();
                    }
                }
                return;
            case 1:
                com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment fragment1 =
                        (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) fragment;
                if (fragment1.d.R) {
                    if (SystemClock.uptimeMillis() - fragment1.o < 500L
                            && fragment1.u.getItemCount() > 0) {
                        fragment1.i.scrollToPosition(0);
                    } else {
                        fragment1.o = SystemClock.uptimeMillis();
                    }
                }
                return;
        }
    }
}

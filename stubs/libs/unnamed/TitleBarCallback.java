package unnamed;

import android.view.View;

import com.luck.picture.lib.widget.TitleBar;

/**
 * Stand-in for PictureSelector's title-bar listener under the reader's names: the album pop-up
 * request reaches showDropDown with the title bar it drops down from.
 */
public abstract class TitleBarCallback extends TitleBar.OnTitleBarListener {
    public abstract void showDropDown(TitleBar titleBar);

    @Override
    public void onShowAlbumPopWindow(View anchor) {
        showDropDown((TitleBar) anchor);
    }
}

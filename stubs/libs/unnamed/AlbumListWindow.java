package unnamed;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.dialog.AlbumListPopWindow;

import java.util.List;

/**
 * Stand-in for PictureSelector's album list pop-up under the reader's names: b binds the albums.
 */
public final class AlbumListWindow extends AlbumListPopWindow {
    public AlbumListWindow(Context context, SelectorConfig config) {
        super(context, config);
    }

    public void b(List folders) {
        bindAlbumData(folders);
    }
}

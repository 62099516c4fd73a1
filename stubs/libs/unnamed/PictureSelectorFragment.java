package unnamed;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's album page as the merged runnables reach it (the served page keeps
 * its result hand-off private): R hands the chosen media on as the selection result.
 */
public class PictureSelectorFragment extends PictureCommonFragment {
    public void R(ArrayList result) {
        onResultEvent(result);
    }
}

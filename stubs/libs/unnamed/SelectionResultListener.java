package unnamed;

import java.util.ArrayList;

/** Stand-in for PictureSelector's OnResultCallbackListener under the reader's name: the picked media. */
public interface SelectionResultListener {
    void onSelectedChanged(ArrayList result);
}

package unnamed;

import android.view.View;

/** Stand-in for PictureSelector's grid item selection (check box) under the reader's name. */
public interface ItemSelectedListener {
    int onItemSelected(View view, MediaItem selection);
}

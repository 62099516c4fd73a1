package unnamed;

import android.view.View;

/** Stand-in for PictureSelector's grid item selection under the reader's name. */
public interface MediaSelectListener {
    int onItemSelected(View view, MediaItem mediaItem);
}

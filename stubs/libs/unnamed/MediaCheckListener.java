package unnamed;

import android.widget.TextView;

/**
 * Stand-in for PictureSelector's grid item select listener: told an item's check was tapped; gives
 * 0 when the item is now picked, 1 when it is let go, -1 when nothing changed.
 */
public interface MediaCheckListener {
    int onCheck(TextView checkView, MediaItem media);
}

/*
 * A LinearLayout holding a checked flag, per-state bitmaps, an image view and a loader. The
 * constructor only passes the context to LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ThumbnailLayout extends LinearLayout {
    public boolean checked;
    public Bitmap disabledBitmap;
    public Bitmap focusedBitmap;
    public Bitmap normalBitmap;
    public Bitmap placeholderBitmap;
    public Bitmap pressedBitmap;
    public Bitmap selectedBitmap;
    public MapHost loader;
    public ImageView imageView;

    public ThumbnailLayout(Context context) {
        super(context);
    }
}

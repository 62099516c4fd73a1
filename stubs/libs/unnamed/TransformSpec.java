package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;

/** Stand-in for Glide's bitmap Transformation under its reader name: a served Glide Transformation. */
public interface TransformSpec extends Transformation<Bitmap> {
}

package unnamed;

import com.bumptech.glide.load.Transformation;

/** Stand-in for Glide's Transformation under its reader name: a served Glide Transformation. */
public interface ImageTransformation<T> extends Transformation<T> {
}

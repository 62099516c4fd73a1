/*
 * Glide transformation that chains several transformations, feeding each one's output into the
 * next. Equality, hash code and disk cache key all come from the ordered list, so identical chains
 * share cached results.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
	public final List transformations;

	public MultiTransformation(Transformation... transformations) {
		// With zero entries, transform would return its input unchanged; the constructor refuses
		// that case instead.
		if (transformations.length == 0) {
			ThrowHelper.throwIllegalArgumentMessage(
					"MultiTransformation must contain at least one Transformation");
			throw null;
		}
		this.transformations = Arrays.asList(transformations);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof MultiTransformation) {
			return this.transformations.equals(
					((MultiTransformation) o).transformations);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.transformations.hashCode();
	}

	@Override
	public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
		Resource current = resource;
		Iterator iterator = this.transformations.iterator();
		while (iterator.hasNext()) {
			Resource transformed = ((Transformation) iterator.next()).transform(
					context, current, outWidth, outHeight);
			// intermediate results are no longer needed once they have been transformed again
			if (current != null && !current.equals(resource) && !current.equals(
					transformed)) {
				// For a chain A then B where A returns r1 and B returns r2, r1 is recycled after B
				// runs. The caller's input, or a resource passed through unchanged, is left alone.
				current.recycle();
			}
			current = transformed;
		}
		return current;
	}

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		// Each entry writes into the digest in chain order, so reordering the transformations
		// changes the key.
		Iterator iterator = this.transformations.iterator();
		while (iterator.hasNext()) {
			((Transformation) iterator.next()).updateDiskCacheKey(messageDigest);
		}
	}
}

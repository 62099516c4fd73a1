/*
 * Callbacks for a Glide load: one when it fails with a GlideException and one when a resource is
 * ready, each returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener {
    boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model,
                            Target target, DataSource dataSource, boolean isFirstResource);
}

package unnamed;

import com.bumptech.glide.manager.Lifecycle;

/** Stand-in for Glide's manager Lifecycle under its reader name: a served Glide Lifecycle. */
public interface RequestScope extends Lifecycle {
}

package unnamed;

/**
 * Callbacks for a load attempt that either fails or produces a resource.
 */
public interface RequestListener {
    boolean onLoadFailed(LoadException e, Object model, LoadTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model,
                            LoadTarget target, DataSource dataSource, boolean isFirstResource);
}

package unnamed;

import com.bumptech.glide.request.RequestListener;

/** Stand-in for Glide's RequestListener under its reader name: a served Glide RequestListener. */
public interface LoadListener<R> extends RequestListener<R> {
}

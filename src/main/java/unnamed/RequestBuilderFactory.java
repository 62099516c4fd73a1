/*
 * Abstracts how a Glide RequestManager is built from Glide, a Lifecycle, a tree node and a
 * Context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface RequestBuilderFactory {
    RequestManager create(Glide glide, Lifecycle requestTracker, RequestManagerTreeNode requestLifecycle, Context context);
}

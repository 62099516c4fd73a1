package unnamed;

import android.content.Context;

public interface RequestBuilderFactory {
    /**
     * Builds a request builder tied to the given tracker, lifecycle and context.
     */
    RequestBuilderBase create(com.bumptech.glide.a glide, RequestTracker requestTracker, RequestLifecycle requestLifecycle, Context context);
}

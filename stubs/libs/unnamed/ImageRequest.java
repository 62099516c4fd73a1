package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;

/** Stand-in for Glide's generated GlideRequest under the reader name ImageRequests builds: a TargetRequest. */
public class ImageRequest extends TargetRequest {
    public ImageRequest(Glide glide, RequestBuilderBase requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}

/*
 * Narrows a request builder so the requests it hands out are ImageRequest objects. It also makes
 * sure any options it applies are ImageRequestOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageRequests extends RequestBuilderBase {
    @Override
    public final TargetRequest as(Class cls) {
        // Creates the ImageRequest that the other overrides cast to. The request shares this
        // builder's Glide instance and context.
        return new ImageRequest(super.glide, this, cls, super.context);
    }

    @Override
    public final TargetRequest asBitmap() {
        return (ImageRequest) super.asBitmap();
    }

    @Override
    public final TargetRequest asDrawable() {
        // Drawables go straight through as() instead of the parent's asDrawable.
        return (ImageRequest) as(Drawable.class);
    }

    @Override
    public final TargetRequest asGif() {
        return (ImageRequest) super.asGif();
    }

    @Override
    public final TargetRequest asFile() {
        return (ImageRequest) super.asFile();
    }

    @Override
    public final TargetRequest load(Uri uri) {
        // The load overloads do nothing but narrow the parent's return type with a cast.
        return (ImageRequest) super.load(uri);
    }

    @Override
    public final TargetRequest load(Object obj) {
        return (ImageRequest) super.load(obj);
    }

    @Override
    public final TargetRequest load(String str) {
        return (ImageRequest) super.load(str);
    }

    @Override
    public final void setRequestOptions(RequestOptionsBase requestOptionsBase) {
        // Options of another type are merged into a fresh ImageRequestOptions, so the parent
        // receives image options in both cases.
        if (requestOptionsBase instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptionsBase);
        } else {
            super.setRequestOptions(new ImageRequestOptions().merge(requestOptionsBase));
        }
    }

    public ImageRequests(com.bumptech.glide.Glide glide, RequestScope requestScope, RequestLifecycle requestLifecycle, Context context) {
        super(glide, requestScope, requestLifecycle, context);
    }
}

package unnamed;

/**
 * Stand-in for the merged request base (reader name RequestBuilderBase) in its OkHttp AsyncCall
 * role: the dispatcher that is told when this call has finished.
 */
public class RequestBuilderBase {
    /** Told when a call has finished, so that it can start the next waiting one. */
    public interface Dispatcher {
        void finished(RequestBuilderBase call);
    }

    public Dispatcher dispatcher;

    // In its Glide RequestManager role: starts the requests (TargetRequest) of one scope.
    public com.bumptech.glide.Glide glide;
    public android.content.Context context;
    public RequestScope lifecycle;
    public RequestLifecycle treeNode;
    public RequestOptionsBase requestOptions;

    public RequestBuilderBase() {
    }

    public RequestBuilderBase(com.bumptech.glide.Glide glide, RequestScope lifecycle, RequestLifecycle treeNode,
            android.content.Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    public TargetRequest as(Class cls) {
        return new TargetRequest(glide, this, cls, context);
    }

    public TargetRequest asBitmap() {
        return as(android.graphics.Bitmap.class).applyOptionsCopy(new RequestOptionsBase().decodeAs(android.graphics.Bitmap.class));
    }

    public TargetRequest asGif() {
        return as(com.bumptech.glide.load.resource.gif.GifDrawable.class)
                .applyOptionsCopy(new RequestOptionsBase().decodeAs(com.bumptech.glide.load.resource.gif.GifDrawable.class));
    }

    public TargetRequest asFile() {
        return as(java.io.File.class).applyOptionsCopy(new RequestOptionsBase().skipMemoryCache(true));
    }

    public TargetRequest asDrawable() {
        return as(android.graphics.drawable.Drawable.class);
    }

    public TargetRequest load(android.net.Uri uri) {
        return asDrawable().loadUri(uri);
    }

    public TargetRequest load(Object obj) {
        return asDrawable().loadModel(obj);
    }

    public TargetRequest load(String str) {
        return asDrawable().loadString(str);
    }

    /** Default options for every request started here; a copy, so later changes to the argument don't reach them. */
    public void setRequestOptions(RequestOptionsBase requestOptionsBase) {
        requestOptions = (RequestOptionsBase) requestOptionsBase.copy();
    }
}

package unnamed;

/** Stand-in for Glide's generated GlideOptions under its reader name: RequestOptionsBase that merges others in. */
public class ImageRequestOptions extends RequestOptionsBase {
    public ImageRequestOptions merge(RequestOptionsBase other) {
        return (ImageRequestOptions) apply(other);
    }
}

/*
 * Serves as a Glide model loader for media-store Uris, with the mode fixing both which Uris are
 * accepted and how they load. Mode 0 accepts any media-store Uri and delegates to Glide's
 * MediaStoreFileLoader. Mode 1 serves image thumbnails for non-video Uris, and any other mode
 * serves video thumbnails. The thumbnail modes return null load data for requests they cannot
 * serve, so Glide can fall through to other loaders.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public final class VideoUriLoader implements DataLoader {
    public final Context context;
    public final int mode;

    public VideoUriLoader(Context context, int mode) {
        this.mode = mode;
        // Modes 1 and 2 store the application context, while every other mode keeps the context
        // exactly as passed.
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.mode) {
            case 0:
                return MediaStoreUtil.isMediaStoreUri((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri videoUri = (Uri) obj;
                return MediaStoreUtil.isMediaStoreUri(videoUri) && videoUri.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        int mode = this.mode;
        LoadData loadData = null;
        Context context = this.context;
        switch (mode) {
            case 0: {
                Uri uri = (Uri) obj;
                // Glide's own file loader reads the file path from the media store.
                return new MediaStoreFileLoader(context).buildLoadData(uri, width, height, options);
            }
            case 1: {
                Uri uri = (Uri) obj;
                // Only sized requests up to 512 × 384 go to the thumbnail fetcher;
                // Integer.MIN_VALUE (Glide's SIZE_ORIGINAL) or anything larger yields null. For
                // example, 200 × 150 qualifies, and 600 × 400 does not.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    ObjectKey key = new ObjectKey(uri);
                    // Glide's fetcher opens the image thumbnail with its header parsers and array pool.
                    ThumbFetcher fetcher = ThumbFetcher.buildImageFetcher(context, uri);
                    loadData = new LoadData(key, fetcher);
                }
                return loadData;
            }
            default: {
                Uri uri = (Uri) obj;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    Long frameTime = options.get(VideoDecoder.TARGET_FRAME);
                    // A thumbnail is used only when the requested frame is −1, VideoDecoder's
                    // default frame value; a missing option or a specific frame time yields null.
                    if (frameTime != null && frameTime.longValue() == -1L) {
                        ObjectKey key = new ObjectKey(uri);
                        // In this mode, Glide's fetcher looks the thumbnail up as a video thumbnail.
                        ThumbFetcher fetcher = ThumbFetcher.buildVideoFetcher(context, uri);
                        loadData = new LoadData(key, fetcher);
                    }
                }
                return loadData;
            }
        }
    }
}

package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Mode 0 accepts any media URI. Mode 1 accepts only media URIs without a "video" path segment.
 * Other modes accept only media URIs with one.
 */
public final class VideoUriLoader implements DataLoader {
    public final Context context;
    public final int mode;

    public VideoUriLoader(Context context, int mode) {
        this.mode = mode;
        // Modes 1 and 2 keep the application context. Any other mode keeps the given context.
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
    public final boolean matches(Object obj) {
        switch (this.mode) {
            case 0:
                return IoUtils.isMediaUri((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                return IoUtils.isMediaUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri videoUri = (Uri) obj;
                return IoUtils.isMediaUri(videoUri) && videoUri.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoaderData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        int mode = this.mode;
        LoaderData loadData = null;
        Context context = this.context;
        switch (mode) {
            case 0: {
                Uri uri = (Uri) obj;
                ModelKey key = new ModelKey(uri);
                FileUriFetcher fetcher = new FileUriFetcher(0, context, uri);
                return new LoaderData(key, fetcher);
            }
            case 1: {
                Uri uri = (Uri) obj;
                // The thumbnail path is used only for explicit sizes within 512 × 384. The
                // original-size value, or anything larger, returns null.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    ModelKey key = new ModelKey(uri);
                    ResumeToken thumbnailQuery = new ResumeToken(1, context.getContentResolver());
                    BytePool bytePool = com.bumptech.glide.a.b(context).e;
                    ArrayList parsers = com.bumptech.glide.a.b(context).d.f();
                    ContentResolver contentResolver = context.getContentResolver();
                    ThumbOpener opener = new ThumbOpener(parsers, thumbnailQuery, bytePool, contentResolver);
                    MediaThumbFetcher fetcher = new MediaThumbFetcher(1, uri, opener);
                    loadData = new LoaderData(key, fetcher);
                }
                return loadData;
            }
            default: {
                Uri uri = (Uri) obj;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // Video mode also requires the frame-time option to be exactly −1. A missing
                    // option or any other time returns null.
                    Long frameTime = (Long) options.get(VideoFrameDecoder.FRAME_TIME_OPTION);
                    if (frameTime != null && frameTime.longValue() == -1L) {
                        ModelKey key = new ModelKey(uri);
                        // In this mode, thumbnails are looked up through
                        // TaggedHolder.queryVideoThumbnail on this resolver.
                        TaggedHolder thumbnailQuery = new TaggedHolder(1, context.getContentResolver());
                        BytePool bytePool = com.bumptech.glide.a.b(context).e;
                        ArrayList parsers = com.bumptech.glide.a.b(context).d.f();
                        ContentResolver contentResolver = context.getContentResolver();
                        ThumbOpener opener = new ThumbOpener(parsers, thumbnailQuery, bytePool, contentResolver);
                        MediaThumbFetcher fetcher = new MediaThumbFetcher(1, uri, opener);
                        loadData = new LoaderData(key, fetcher);
                    }
                }
                return loadData;
            }
        }
    }
}

package unnamed;

import okhttp3.MediaType;

/** Stand-in for OkGo 3.0.4 HttpParams.MEDIA_TYPE_JSON (reader name MediaTypes.JSON). */
public class MediaTypes {
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
}

package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the AMap SDK's world-grid tile request: fetches one 256x256 tile image for
 * x/y/z and a map language through OkHttp; null when the server has no tile.
 */
public final class TileRequest {
    static final OkHttpClient CLIENT = new OkHttpClient();
    public final int x;
    public final int y;
    public final int z;
    public final String language;

    public TileRequest(int x, int y, int z, String language) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.language = language;
    }

    /** Throws InterruptedException when the calling thread was interrupted before the request. */
    public byte[] makeHttpRequestWithInterrupted() throws Exception {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        String url = "https://restsdk.amap.com/v4/gridmap?x=" + x + "&y=" + y + "&z=" + z + "&lang=" + language;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
        }
    }
}

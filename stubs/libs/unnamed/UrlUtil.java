package unnamed;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for an AMap SDK utility class: the SDK's application context (set when the SDK is
 * first handed one) and a point-in-polygon test on latitude/longitude vertices.
 */
public final class UrlUtil {
    public static Context context;

    private UrlUtil() {
    }

    public static Context getContext() {
        return context;
    }

    /** Ray casting: true when the point lies inside the polygon the vertices describe. */
    public static boolean contains(List<LatLng> polygon, LatLng point) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}

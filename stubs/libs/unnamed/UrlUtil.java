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

    /** Hosts and their IPv6 aliases; a URL on such a host is sent to the alias on IPv6 networks. */
    public static final java.util.Map<String, String> ipv6Hosts = new java.util.concurrent.ConcurrentHashMap<>();

    public static String toIPv6Url(String url) {
        for (java.util.Map.Entry<String, String> host : ipv6Hosts.entrySet()) {
            if (url != null && url.contains("://" + host.getKey())) {
                return url.replace("://" + host.getKey(), "://" + host.getValue());
            }
        }
        return url;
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

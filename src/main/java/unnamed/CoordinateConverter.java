/*
 * Converts map coordinates between offset systems, using MapRegionMask to decide which points are
 * shifted. offsetFromWgs runs a point through the AMap CoordinateConverter with GPS as the source.
 * fromGcj first undoes an integer-unit correction and then calls offsetFromWgs. toWgs inverts a
 * shift with the two-pass delta search and adds transformLatLng for points inside the Taiwan
 * polygon. Pooled DPoint objects carry the intermediate values, with x as longitude and y as
 * latitude.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.DPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract public class CoordinateConverter {
    /**
     * Eight vertices, each given latitude first, of the polygon that toWgs tests with
     * UrlUtil.contains; points inside it get the extra transformLatLng step.
     */
    public static final ArrayList<LatLng> taiwanBounds;
    /**
     * Used with ECCENTRICITY_SQUARED in the last step of transformLatLng to scale the dLat and
     * dLng sums into degree offsets.
     */
    public static final double SEMI_MAJOR_AXIS = 6378245.0d;
    public static final double ECCENTRICITY_SQUARED = 0.00669342162296594323d;

    static {
        List<LatLng> arrayList = Arrays.asList(new LatLng[]{new LatLng(23.379947d, 119.757001d), new LatLng(24.983296d, 120.474496d), new LatLng(25.518722d, 121.359866d), new LatLng(25.41329d, 122.443582d), new LatLng(24.862708d, 122.288354d), new LatLng(24.461292d, 122.188319d), new LatLng(21.584761d, 120.968923d), new LatLng(21.830837d, 120.654445d)});
        taiwanBounds = new ArrayList(arrayList);
    }

    /**
     * Returns null when context is null, and returns the same LatLng instance when MapRegionMask
     * reports the point as not mapped. Otherwise the AMap converter's result is copied into a new
     * LatLng.
     */
    public static LatLng offsetFromWgs(Context context, LatLng latLngIn) {
        if (context == null) {
            return null;
        }
        if (!MapRegionMask.isMapped(latLngIn.latitude, latLngIn.longitude)) {
            return latLngIn;
        }
        // DPoint.obtain takes longitude first, so x is longitude and y is latitude throughout.
        DPoint dPoint = DPoint.obtain(latLngIn.longitude, latLngIn.latitude);
        try {
            if (MapRegionMask.isMapped(dPoint.y, dPoint.x)) {
                LatLng gcj = new com.amap.api.maps.CoordinateConverter(context)
                        .from(com.amap.api.maps.CoordinateConverter.CoordType.GPS).coord(new LatLng(dPoint.y, dPoint.x)).convert();
                // The original point is recycled before a fresh one is obtained for the converted
                // value, so only one pooled object is live at a time.
                dPoint.recycle();
                dPoint = DPoint.obtain(gcj.longitude, gcj.latitude);
            }
        } catch (Throwable th) {
        }
        // If the converter threw, dPoint still holds the input point, and that point is what comes
        // back.
        LatLng latLngOut = new LatLng(dPoint.y, dPoint.x, false);
        dPoint.recycle();
        return latLngOut;
    }

    /**
     * A null argument is returned as is. Mapped points go through delta alone. Unmapped points
     * inside taiwanBounds go through delta and then transformLatLng. All other points, and any
     * point whose conversion throws, come back unchanged.
     */
    public static LatLng toWgs(LatLng latLng) {
        if (latLng != null) {
            try {
                if (MapRegionMask.isMapped(latLng.latitude, latLng.longitude)) {
                    DPoint inLatLng = delta(latLng.longitude, latLng.latitude);
                    LatLng out = new LatLng(inLatLng.y, inLatLng.x, false);
                    inLatLng.recycle();
                    return out;
                }
                LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);
                if (UrlUtil.contains(taiwanBounds, latLng2)) {
                    DPoint latLngFromBaidu = delta(latLng.longitude, latLng.latitude);
                    return transformLatLng(latLngFromBaidu.y, latLngFromBaidu.x);
                }
                return latLng;
            } catch (Throwable e) {
                e.printStackTrace();
                return latLng;
            }
        } else {
            return latLng;
        }
    }

    /**
     * A null mContext does not stop the integer pass here; it only takes effect at the final
     * offsetFromWgs call, which then returns null.
     */
    public static LatLng fromGcj(Context mContext, LatLng latLngIn) {
        LatLng latLngOut;
        try {
            if (!MapRegionMask.isMapped(latLngIn.latitude, latLngIn.longitude)) {
                return latLngIn;
            }
            double x = latLngIn.longitude;
            double y = latLngIn.latitude;
            // Degrees are scaled to integer units of 1e-5 degree and reduced modulo 36000000; for
            // example, longitude 116.5 becomes 11650000, which the modulo leaves unchanged.
            double newmars_longX = (double) ((long) (x * 100000.0d) % 36000000L);
            double newmars_latY = (double) ((long) (y * 100000.0d) % 36000000L);
            // 两轮整数化的偏移修正
            double mars_latY = (double) ((int) (newmars_latY - ((newmars_latY / 9000.0d) * Math.cos(newmars_longX / 100000.0d) + (newmars_longX / 18000.0d) * Math.sin(newmars_latY / 100000.0d))));
            double mars_longX = (double) ((int) (newmars_longX - (Math.sin(newmars_longX / 100000.0d) * (newmars_latY / 9000.0d) + Math.cos(newmars_latY / 100000.0d) * (newmars_longX / 18000.0d))));
            // Adding 1 or -1, matching the sign of the scaled input, moves the value one unit away
            // from zero before truncation.
            double latXLast = (double) ((int) (newmars_longX - (Math.sin(mars_longX / 100000.0d) * (mars_latY / 9000.0d) + (mars_longX / 18000.0d) * Math.cos(mars_latY / 100000.0d)) + (newmars_longX > 0.0d ? 1 : -1)));
            double latYLast = (double) ((int) (newmars_latY - ((mars_latY / 9000.0d) * Math.cos(latXLast / 100000.0d) + (latXLast / 18000.0d) * Math.sin(mars_latY / 100000.0d)) + (newmars_latY > 0.0d ? 1 : -1)));
            // Dividing by 100000 returns to degrees; latXLast is passed as x, so it carries the
            // longitude and latYLast the latitude.
            DPoint latLngFromGcj = DPoint.obtain(latXLast / 100000.0d, latYLast / 100000.0d);
            latLngOut = offsetFromWgs(mContext, new LatLng(latLngFromGcj.y, latLngFromGcj.x, false));
            latLngFromGcj.recycle();
            return latLngOut;
        } catch (Throwable e) {
            e.printStackTrace();
            latLngOut = latLngIn;
            return latLngOut;
        }
    }

    /**
     * Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied to the exact binary value of x because
     * the double constructor is used; the result keeps eight decimal places.
     */
    public static double roundTo8(double x) {
            return new BigDecimal(x).setScale(8, 4).doubleValue();
    }

    // 迭代两次反算偏移前的坐标
    public static DPoint delta(double lng, double lat) {
        int n = 0;
        // Starting guesses for the shift to remove; each pass replaces them with the input minus
        // the latest estimate.
        double ps_lng = 0.006401062d;
        double ps_lat = 0.0060424805d;
        DPoint latLngPs = null;
        while (n < 2) {
            latLngPs = DPoint.obtain();
            double u_diff_lng = lng - ps_lng;
            double u_diff_lat = lat - ps_lat;
            DPoint latLngTmp = DPoint.obtain();
            // Polar form of the current difference: the angle gets a small cosine term and the
            // radius a small sine term, with 0.017453292519943295 converting degrees to radians.
            double theta = Math.atan2(u_diff_lat, u_diff_lng) + Math.cos(u_diff_lng * 3000.0d * 0.017453292519943295d) * 3.0E-6d;
            double z = Math.sqrt(u_diff_lat * u_diff_lat + u_diff_lng * u_diff_lng) + Math.sin(3000.0d * u_diff_lat * 0.017453292519943295d) * 2.0E-5d;
            // Adding 0.0065 and 0.006 gives the forward-mapped position of the difference, rounded
            // to eight places.
            latLngTmp.x = roundTo8(z * Math.cos(theta) + 0.0065d);
            latLngTmp.y = roundTo8(z * Math.sin(theta) + 0.006d);
            // The new estimate is the input plus the difference minus its forward image, so the
            // previous estimate moves by however far its forward image missed the input.
            latLngPs.x = roundTo8(lng + u_diff_lng - latLngTmp.x);
            latLngPs.y = roundTo8(lat + u_diff_lat - latLngTmp.y);
            ps_lng = lng - latLngPs.x;
            ps_lat = lat - latLngPs.y;
            n++;
        }
        // The loop always makes exactly two passes, so the returned estimate is never null.
        return latLngPs;
    }

    // 按 GCJ-02 偏移公式反推坐标
    public static LatLng transformLatLng(double y, double x) {
        double x2 = x - 105.0d;
        double y2 = y - 35.0d;
        double doubleX = x2 * 2.0d;
        double tenthX = x2 * 0.1d;
        double tenthXY = tenthX * y2;
        double sixPiX = 6.0d * x2 * 3.141592653589793d;
        double twoPiX = doubleX * 3.141592653589793d;
        double piY = y2 * 3.141592653589793d;
        double dLat = Math.sqrt(Math.abs(x2)) * 0.2d + (tenthXY + (y2 * 0.2d * y2 + (y2 * 3.0d + (-100.0d + doubleX))));
        dLat = (Math.sin(twoPiX) * 20.0d + Math.sin(sixPiX) * 20.0d) * 2.0d / 3.0d + dLat;
        dLat = (Math.sin(y2 / 3.0d * 3.141592653589793d) * 40.0d + Math.sin(piY) * 20.0d) * 2.0d / 3.0d + dLat;
        dLat = (Math.sin(piY / 30.0d) * 320.0d + Math.sin(y2 / 12.0d * 3.141592653589793d) * 160.0d) * 2.0d / 3.0d + dLat;
        double dLng = Math.sqrt(Math.abs(x2)) * 0.1d + (tenthX * x2 + (y2 * 2.0d + (x2 + 300.0d)) + tenthXY);
        dLng = (Math.sin(twoPiX) * 20.0d + Math.sin(sixPiX) * 20.0d) * 2.0d / 3.0d + dLng;
        dLng = (Math.sin(x2 / 3.0d * 3.141592653589793d) * 40.0d + Math.sin(x2 * 3.141592653589793d) * 20.0d) * 2.0d / 3.0d + dLng;
        dLng = (Math.sin(x2 / 30.0d * 3.141592653589793d) * 300.0d + Math.sin(x2 / 12.0d * 3.141592653589793d) * 150.0d) * 2.0d / 3.0d + dLng;
        double radLat = y / 180.0d * 3.141592653589793d;
        double sinLat = Math.sin(radLat);
        double magic = 1.0d - ECCENTRICITY_SQUARED * sinLat * sinLat;
        double sqrtMagic = Math.sqrt(magic);
        double offsetLng = dLng * 180.0d / (Math.cos(radLat) * (SEMI_MAJOR_AXIS / sqrtMagic) * 3.141592653589793d);
        LatLng shifted = new LatLng(y + dLat * 180.0d / ((1.0d - ECCENTRICITY_SQUARED) * SEMI_MAJOR_AXIS / (magic * sqrtMagic) * 3.141592653589793d), x + offsetLng);
        double outLng = x * 2.0d - shifted.longitude;
        double outLat = y * 2.0d - shifted.latitude;
        return new LatLng(outLat, outLng);
    }
}

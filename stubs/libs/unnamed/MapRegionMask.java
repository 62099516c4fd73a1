package unnamed;

/**
 * Stand-in for the AMap SDK's mainland-China region test (where GCJ-02 offsets apply and the
 * SDK's own tiles cover the map): a latitude/longitude box, and whether a Web Mercator tile
 * x/y/z overlaps it.
 */
public final class MapRegionMask {
    static final double MIN_LAT = 3.86d;
    static final double MAX_LAT = 53.55d;
    static final double MIN_LON = 73.66d;
    static final double MAX_LON = 135.05d;

    private MapRegionMask() {
    }

    public static boolean isMapped(double latitude, double longitude) {
        return latitude >= MIN_LAT && latitude <= MAX_LAT && longitude >= MIN_LON && longitude <= MAX_LON;
    }

    public static boolean tileIntersectsRegion(int x, int y, int z) {
        double n = Math.pow(2, z);
        double west = x / n * 360d - 180d;
        double east = (x + 1) / n * 360d - 180d;
        double north = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / n))));
        double south = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + 1) / n))));
        return west <= MAX_LON && east >= MIN_LON && south <= MAX_LAT && north >= MIN_LAT;
    }
}

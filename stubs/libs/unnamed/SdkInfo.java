package unnamed;

/**
 * Stand-in for the AMap SDK's description of one of its parts: a short key, the part's version,
 * its product name, the packages it lives in and whether it is switched on.
 */
public final class SdkInfo {
    public final String key;
    public final String version;
    public final String product;
    public final String[] packageNames;
    public final boolean enabled;
    public final String sdkVersion;
    /** Android's SDK level (Kotlin's ReflectSdkVersion: Build.VERSION.SDK_INT read by reflection), null off Android. */
    public static final Integer sdkInt = readSdkInt();

    SdkInfo(SdkInfoBuilder builder) {
        this.key = builder.key;
        this.version = builder.version;
        this.product = builder.product;
        this.packageNames = builder.packageNames;
        this.enabled = builder.enabled;
        this.sdkVersion = builder.sdkVersion;
    }

    private static Integer readSdkInt() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable notAndroid) {
            return null;
        }
    }

    public String getKey() {
        return key;
    }
}

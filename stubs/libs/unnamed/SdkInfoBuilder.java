package unnamed;

import android.text.TextUtils;

/**
 * Stand-in for the AMap SDK's builder of {@link SdkInfo}: build() refuses an empty key, version
 * or product name.
 */
public final class SdkInfoBuilder {
    public final String key;
    public final String version;
    public final String product;
    public String[] packageNames;
    public boolean enabled;
    public String sdkVersion;

    public SdkInfoBuilder(String key, String version, String product) {
        this.key = key;
        this.version = version;
        this.product = product;
    }

    public SdkInfo build() throws ParameterException {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(version) || TextUtils.isEmpty(product)) {
            throw new ParameterException("sdk info: key, version and product are required");
        }
        return new SdkInfo(this);
    }
}

package unnamed;

import com.alibaba.sdk.android.oss.common.HttpMethod;

/** Stand-in for the OSS SDK's HttpMethod names (reader name HttpMethods): methods kept as 1-based ints (1 DELETE ... 5 PUT). */
public final class HttpMethods {
    private HttpMethods() {
    }

    public static String nameOf(int method) {
        return HttpMethod.values()[StringUtils.ordinal(method)].name();
    }
}

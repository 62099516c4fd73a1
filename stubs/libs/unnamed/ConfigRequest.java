package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's "open_common" config request: the context it is sent for, its kind
 * (0 first load, 1 refresh) and the nine values it sends, which a successful answer stores.
 */
public final class ConfigRequest {
    public final Context context;
    public final int kind;
    public String value0;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;

    public ConfigRequest(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

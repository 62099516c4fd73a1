package unnamed;

import android.content.Context;

/** Stand-in for the AMap SDK's open_common manager: the context its settings are read with. */
public class OpenCommonManager {
    public Context context;
}

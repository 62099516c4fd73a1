package unnamed;

import java.util.ArrayList;

/** Stand-in for XXPermissions' AndroidManifestInfo (reader name ManifestInfo): the services the app declares. */
public final class ManifestInfo {
    public final ArrayList<ManifestServiceInfo> services = new ArrayList<>();
}

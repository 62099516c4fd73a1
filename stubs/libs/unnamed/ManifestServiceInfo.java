package unnamed;

/** Stand-in for XXPermissions' AndroidManifestInfo.ServiceInfo (reader name ManifestServiceInfo): a declared service. */
public final class ManifestServiceInfo {
    public final String className;
    public final String permission;

    public ManifestServiceInfo(String className, String permission) {
        this.className = className;
        this.permission = permission;
    }
}

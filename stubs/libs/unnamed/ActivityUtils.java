package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;

/** Stand-in for XXPermissions' PermissionUtils (reader name ActivityUtils): permission names, intents, the manifest. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean equalsPermission(String permission, String other) {
        return permission.equals(other);
    }

    public static boolean containsPermission(String permission, ArrayList permissions) {
        return permissions.contains(permission);
    }

    /** Whether some activity handles the intent. */
    public static boolean hasActivity(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** The app's declared services, read from the package manager; null when the package can't be read. */
    public static ManifestInfo getManifestInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            ManifestInfo manifest = new ManifestInfo();
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    manifest.services.add(new ManifestServiceInfo(service.name, service.permission));
                }
            }
            return manifest;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

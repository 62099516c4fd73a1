/*
 * Handles the notification-listener permission specially and passes every other permission to the
 * superclass. getSettingsIntent prefers the detail screen for a single declared listener service,
 * then the general listener settings screen, then NetworkUtil's fallback, taking the first one the
 * device can resolve. isPermissionGranted reads the secure setting that lists the enabled
 * listeners. It reports the permission as granted when one of those listeners belongs to this
 * package and its class can be loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 通知监听权限的设置页跳转与授予状态检测。
 */
public abstract class NotificationListenerPermission extends FileUtil {

    @Override
    public Intent getSettingsIntent(Activity activity, String permission) {
        if (ActivityUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            Intent settingsIntent = null;
            // The per-listener detail screen is only attempted where OsUtils reports support for
            // it; otherwise the general screen is used.
            if (OsUtils.supportsListenerDetailSettings()) {
                ManifestInfo manifestInfo = ActivityUtils.getManifestInfo(activity);
                ManifestServiceInfo listenerService = null;
                if (manifestInfo != null) {
                    ArrayList services = (ArrayList) manifestInfo.services;
                    int size = services.size();
                    for (int i = 0; i < size; i++) {
                        ManifestServiceInfo service = (ManifestServiceInfo) services.get(i);
                        if (!TextUtils.equals(service.permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                            continue;
                        }
                        // 声明了多个通知监听服务时不指定具体组件
                        if (listenerService != null) {
                            listenerService = null;
                            // Stopping at the second match leaves listenerService null; e.g. two
                            // declared listener services fall back to the general screen.
                            break;
                        }
                        listenerService = service;
                    }
                }
                if (listenerService != null) {
                    Intent detailsIntent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                    // The component is passed as a flattened package/class string, the form this
                    // detail-settings extra takes.
                    detailsIntent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            new ComponentName(activity, listenerService.className).flattenToString());
                    // 这里需要检查这个 Intent 是否存在，部分设备会没有这个 Activity 导致发生崩溃
                    if (ActivityUtils.hasActivity(activity, detailsIntent)) {
                        settingsIntent = detailsIntent;
                    }
                }
            }

            if (settingsIntent == null) {
                settingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            }

            // The general screen is also checked, so a device that lacks both screens gets the
            // fallback intent rather than one that cannot be resolved.
            return ActivityUtils.hasActivity(activity, settingsIntent) ? settingsIntent : NetworkUtil.getFallbackSettingsIntent(activity);
        } else {
            return super.getSettingsIntent(activity, permission);
        }
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        if (ActivityUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (TextUtils.isEmpty(listeners)) {
                return false;
            }
            // The setting holds flattened component names separated by ':'; e.g.
            // "a.b/a.b.Svc:c.d/c.d.Other" yields two entries.
            String[] componentNameStrings = listeners.split(":");
            for (String componentNameString : componentNameStrings) {
                // unflattenFromString returns null for an entry without a '/', and such entries
                // are skipped.
                ComponentName componentName = ComponentName.unflattenFromString(componentNameString);
                if (componentName != null) {
                    if (TextUtils.equals(componentName.getPackageName(), context.getPackageName())) {
                        String listenerService = componentName.getClassName();
                        try {
                            // Loading the class confirms the listed listener still exists in this
                            // app; if the class is missing, the error is logged and the search
                            // continues with the next entry.
                            Class.forName(listenerService);
                            return true;
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return false;
        } else {
            return super.isPermissionGranted(context, permission);
        }
    }
}

package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the WeCom (企业微信) SDK's WWAPIFactory: the API answers whether the WeCom app
 * (package com.tencent.wework) is installed.
 */
public class WWAPIFactory {
    public static IWWAPI createWWAPI(Context context) {
        return () -> {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.wework", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        };
    }
}

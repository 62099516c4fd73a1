/*
 * Classifies the active network as none, Wi-Fi, a mobile generation or other, and turns the enum's
 * number back into a user agent token. The single instance holds no state, so getNetType gives the
 * same answer whichever caller uses it. A value from getNetType(context).getValue() passed to
 * getNetTypeString maps, for example, an LTE connection to 4 and then to "NetType/4G".
 */
package com.evdania.szgl.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on, for the clock-in user agent ("NetType/WIFI", "NetType/4G" ...).
 */
public class CpNetUtil {
    private static final CpNetUtil INSTANCE = new CpNetUtil();

    /**
     * These numbers are the ones getNetTypeString switches on, so changing one means changing
     * both.
     */
    public enum CpNetEnum {
        NETWORK_NONE(0), NETWORK_WIFI(1), NETWORK_2G(2), NETWORK_3G(3), NETWORK_4G(4), NETWORK_5G(5), NETWORK_OTHER(6);

        private final int value;

        CpNetEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static CpNetUtil getInstance() {
        return INSTANCE;
    }

    public CpNetEnum getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as no connection.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CpNetEnum.NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return CpNetEnum.NETWORK_WIFI;
        }
        // Any transport that is neither Wi-Fi nor mobile, such as Ethernet, reports other without
        // looking at a subtype.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return CpNetEnum.NETWORK_OTHER;
        }
        // Mobile subtypes are grouped by generation; any subtype not listed, including an unknown
        // one, reports other.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CpNetEnum.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return CpNetEnum.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CpNetEnum.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return CpNetEnum.NETWORK_5G;
            default:
                return CpNetEnum.NETWORK_OTHER;
        }
    }

    /**
     * Values outside 0 to 5, among them 6 for NETWORK_OTHER, all give "NetType/Other".
     */
    public static String getNetTypeString(int value) {
        switch (value) {
            case 0:
                return "NetType/None";
            case 1:
                return "NetType/WIFI";
            case 2:
                return "NetType/2G";
            case 3:
                return "NetType/3G";
            case 4:
                return "NetType/4G";
            case 5:
                return "NetType/5G";
            default:
                return "NetType/Other";
        }
    }
}

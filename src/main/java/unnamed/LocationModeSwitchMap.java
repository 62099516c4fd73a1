/*
 * Lookup table that maps each AMapLocationMode ordinal to a small case number for switch
 * statements. Battery_Saving maps to 1, Device_Sensors to 2 and Hight_Accuracy to 3, and every
 * other ordinal stays 0. Each entry is guarded against NoSuchFieldError, so the table still builds
 * if a constant is missing from the library at run time.
 */
package unnamed;

import com.amap.api.location.AMapLocationClientOption;

public abstract class LocationModeSwitchMap {
    public static final int[] $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode = new int[AMapLocationClientOption.AMapLocationMode.values().length];

    static {
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Battery_Saving.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Device_Sensors.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Hight_Accuracy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

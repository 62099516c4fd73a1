package com.evdania.szgl.view.activity.staging;

import androidx.lifecycle.Observer;

import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.ComMethod;

import java.util.HashMap;

import unnamed.StringUtils;

/**
 * On each change it reloads the clock-in page info with the device IP and device info.
 * ClockInHistoryCallback handles the result.
 */
public final class ClockInTypeChangeObserver implements Observer {
    public final ChooseClockInTypeActivity activity;

    public ClockInTypeChangeObserver(ChooseClockInTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        int i =
                ChooseClockInTypeActivity.DEFAULT_TYPE;
        HashMap map = new HashMap();
        map.put("ip", ComMethod.getLocalIpAddress());
        map.put("user-agent", ComMethod.allDeviceInfo());

        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(), "/oa-dict/leyiguan/daka/getUserDakaPageInfo"), activity, map, new ClockInHistoryCallback(activity));
    }
}

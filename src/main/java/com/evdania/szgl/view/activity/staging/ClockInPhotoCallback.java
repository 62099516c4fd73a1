/*
 * Handles the photo the picture selector returns during clock-in and, when the activity is ready,
 * submits the clock-in record. The first item's file paths are stored on the activity and its
 * compressed file is Base64-encoded. The request body is then built from state the activity holds:
 * the current location, the late-confirmation flag, the timestamp, the inside/outside flag, the
 * distance, the network type and the nearest position. The submitting flag is set before the JSON
 * post, so a second photo result that arrives while the submission is pending is not sent again.
 */
package com.evdania.szgl.view.activity.staging;

import android.text.TextUtils;

import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.ComMethod;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringUtils;
import unnamed.ToastUtils;

public final class ClockInPhotoCallback implements OnResultCallbackListener<LocalMedia> {
    public final ClockInActivity activity;

    public ClockInPhotoCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        ClockInActivity clockInActivity = this.activity;

        // An empty result list is ignored, and picturePaths keeps whatever it held before.
        if (arrayList.size() > 0) {
            LocalMedia item = arrayList.get(0);
            // picturePaths is rebuilt with the camera file, the sandbox copy and the compressed
            // file, in that order, skipping empty and repeated paths.
            clockInActivity.picturePaths.clear();
            if (!TextUtils.isEmpty(item.getRealPath())) {
                clockInActivity.picturePaths.add(item.getRealPath());
            }
            if (!TextUtils.isEmpty(item.getSandboxPath()) && !clockInActivity.picturePaths.contains(item.getSandboxPath())) {
                clockInActivity.picturePaths.add(item.getSandboxPath());
            }
            if (!TextUtils.isEmpty(item.getCompressPath()) && !clockInActivity.picturePaths.contains(item.getCompressPath())) {
                clockInActivity.picturePaths.add(item.getCompressPath());
            }
            // The upload is encoded from the compressed file. An empty result means nothing can be sent, so
            // the user is asked to shoot again.
            String encodeImageToBase64 = ComMethod.encodeImageToBase64(item.getCompressPath());
            // With no location, or while a submit is already in flight, the paths are still
            // recorded but nothing is sent, and the encoded image is dropped.
            if (clockInActivity.currentLocation != null && !clockInActivity.submitting) {
                if (TextUtils.isEmpty(encodeImageToBase64)) {
                    ToastUtils.show("请重新拍摄");
                    return;
                }
                HashMap params = new HashMap();
                params.put("cityAddress", clockInActivity.currentLocation.getAddress());
                params.put("confirmLate", clockInActivity.needRetry);
                params.put("dakaImageBase64", encodeImageToBase64);
                // The timestamp is fixed the first time a record is sent and reused afterwards. A
                // later submission from the same activity therefore reports the same dakaTime
                // unless something resets the timestamp to 0.
                if (clockInActivity.timestamp == 0) {
                    clockInActivity.timestamp = System.currentTimeMillis();
                }
                params.put("dakaTime", ComMethod.getCurrentTimeString(clockInActivity.timestamp, "yyyy-MM-dd HH:mm:ss"));
                if (clockInActivity.outside) {
                    params.put("dakaType", "0");
                } else {
                    params.put("dakaType", "1");
                }
                // An exact zero distance is sent as the integer 0 and any other value as its
                // string form, so 12.5 becomes "12.5". The field therefore carries two different
                // JSON types.
                if (0.0d == clockInActivity.distance) {
                    params.put("distance", 0);
                } else {
                    params.put("distance", "" + clockInActivity.distance);
                }
                params.put("latitude", "" + clockInActivity.currentLocation.getLatitude());
                params.put("longitude", "" + clockInActivity.currentLocation.getLongitude());
                // Produces "<device info>,<netTypeStr> Language/<device language>" in one string.
                params.put("userAgent", new StringBuffer().append(ComMethod.allDeviceInfo()).append(",").append(clockInActivity.netTypeStr).append(" Language/").append(ComMethod.getDeviceLanguage()).toString());
                // The position id and address are each added only when non-empty, so a missing
                // nearest position sends neither.
                if (clockInActivity.nearestPosition != null) {
                    if (!TextUtils.isEmpty(clockInActivity.nearestPosition.getDakaPositionId())) {
                        params.put("dakaPositionId", clockInActivity.nearestPosition.getDakaPositionId());
                    }
                    if (!TextUtils.isEmpty(clockInActivity.nearestPosition.getDakaPositionAddress())) {
                        params.put("dakaPositionAddress", clockInActivity.nearestPosition.getDakaPositionAddress());
                    }
                }
                clockInActivity.submitting = true;


                HttpRequests.postJson(StringUtils.buildPath(new StringBuilder(), "/oa-dict/leyiguan/daka/daka"), clockInActivity, params, new ClockInSubmitCallback(clockInActivity, clockInActivity));
            }
        }
    }

    /**
     * Leaving the camera without a photo sends nothing.
     */
    @Override
    public final void onCancel() {
    }
}

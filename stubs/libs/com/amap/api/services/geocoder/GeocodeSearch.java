/*
 * Unlike AMap's service, which searches within the query's radius, this lookup ignores the radius
 * and coordinate type and asks Android's geocoder for a single address at the exact point.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap search SDK (com.amap.api:search, not served) GeocodeSearch: reverse geocoding handed on to
 * Android's own Geocoder. The lookup runs on a worker thread and the listener hears the answer on the main
 * thread, with AMap's codes: 1000 found, 1804 the geocoder could not be reached.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int CODE_NETWORK_ERROR = 1804;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                LatLonPoint point = query.getPoint();
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                String line = found == null || found.isEmpty() || found.get(0).getAddressLine(0) == null ? "" : found.get(0).getAddressLine(0);
                result = new RegeocodeResult(query, new RegeocodeAddress(line));
            } catch (IOException e) {
                code = CODE_NETWORK_ERROR;
            }
            final RegeocodeResult answer = result;
            final int answerCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, answerCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}

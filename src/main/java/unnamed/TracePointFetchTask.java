/*
 * HTTP request task that sends TraceLocation points to the driving road-snapping endpoint and
 * stores the corrected points. getEntityBytes builds the JSON body through buildPointsJson, getURL
 * and getRequestHead supply a signed URL and headers, and parseResponse turns the returned points
 * into LatLng values. run performs the request, saves the list in the TraceManager session for
 * traceKey under segmentIndex, and then starts that session with the handler. On a TraceException
 * it reports the error through the handler instead. The public fields must be set before run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轨迹纠偏请求任务
 */
public final class TracePointFetchTask extends HttpRequest implements Runnable {

    /**
     * 轨迹位置点
     */
    public ArrayList traceLocations;

    /**
     * 回调handler
     */
    public Handler handler;

    /**
     * 任务码
     */
    public int requestCode;

    /**
     * 轨迹标示
     */
    public String traceKey;

    /**
     * 子轨迹序号
     */
    public int segmentIndex;

    /**
     * Only the context and the serializable go to the superclass; the trace fields are left for
     * the caller to fill.
     */
    public TracePointFetchTask(Context context, Serializable serializable) {
        super(context, serializable);

    }


    /**
     * 轨迹纠偏点json封装
     */
    public final String buildPointsJson() {
        // Each point carries x longitude, y latitude, ag bearing, tm and sp speed, with bearing
        // and speed truncated to int.
        JSONArray pointJsonArr = new JSONArray();
        long time = 0;
        for (int i = 0; i < traceLocations.size(); i++) {
            TraceLocation loc = (TraceLocation) traceLocations.get(i);
            JSONObject pointJson = new JSONObject();
            try {
                pointJson.put("x", loc.getLongitude());
                pointJson.put("y", loc.getLatitude());
                pointJson.put("ag", (int) loc.getBearing());
                long lt = loc.getTime();
                // The first point gets absolute seconds, so 12345678 ms becomes 12345; a missing
                // time of 0 is replaced by the current time minus 10 seconds.
                if (i == 0) {
                    if (lt == 0) {
                        lt = System.currentTimeMillis() - 10000;
                    }
                    pointJson.put("tm", lt / 1000);
                } else if (lt != 0) {
                    // Later points carry whole seconds since the previous known time, at least 1:
                    // 10000 then 12500 ms gives 2, and 10000 then 10400 gives 1.
                    long detla = lt - time;
                    if (detla >= 1000) {
                        pointJson.put("tm", detla / 1000);
                    } else {
                        pointJson.put("tm", 1);
                    }

                } else {
                    pointJson.put("tm", 1);
                }
                // Points without a time do not move the reference, so the next delta is measured
                // from the last real timestamp.
                if (lt != 0) {
                    time = lt;
                }

                pointJson.put("sp", (int) loc.getSpeed());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pointJsonArr.put(pointJson);
        }

        // requestInfo records a freshly signed URL joined with the body.
        requestInfo = getURL() + "&" + pointJsonArr.toString();
        return pointJsonArr.toString();
    }

    @Override
    public byte[] getEntityBytes() {
        try {
            return buildPointsJson().getBytes("utf-8");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public Map getRequestHead() {
        HashMap<String, String> requestHead = new HashMap(16);
        requestHead.put("Content-Type", " application/json");
        requestHead.put("Accept-Encoding", "gzip");
        requestHead.put("User-Agent", "AMAP SDK Android Trace 9.8.3");
        String ifNonEncrypt = ErrorHandler.getInfoHeader(context);
        requestHead.put("x-INFO", ifNonEncrypt);
        requestHead.put("platinfo", "platform=Android&sdkversion=9.8.3&product=trace");
        requestHead.put("logversion", "2.1");
        return requestHead;
    }

    @Override
    public Object parseResponse(String resultInputStream) {
        ArrayList<LatLng> latLngList = new ArrayList<LatLng>();
        try {
            // Only data.points is read, with each y and x string parsed into a LatLng. A missing
            // data key or empty points gives an empty list, and a parse failure returns the points
            // read so far.
            JSONObject responseJson = new JSONObject(resultInputStream);
            if (responseJson.has("data")) {
                JSONArray tracePointsJson = responseJson.optJSONObject("data").optJSONArray("points");
                if (tracePointsJson == null || tracePointsJson.length() == 0) {
                    return latLngList;
                }
                for (int i = 0; i < tracePointsJson.length(); i++) {
                    JSONObject pointJSON = tracePointsJson.optJSONObject(i);
                    double latitude = Double.parseDouble(pointJSON.optString("y"));
                    double longitude = Double.parseDouble(pointJSON.optString("x"));
                    latLngList.add(new LatLng(latitude, longitude));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return latLngList;
    }

    @Override
    public String getIPV6URL() {
        return UrlUtil.toIPv6Url(getURL());
    }

    @Override
    public String getURL() {
        String key = "key=" + KeyUtil.getKey(context);
        String ts = ErrorHandler.getTimestamp();
        String scode = ErrorHandler.generateSign(context, ts, key);
        return "http://restsdk.amap.com/v4/grasproad/driving?" + key + "&ts=" + ts + "&scode=" + scode;
    }

    @Override
    public void run() {
        List tracePoints = new ArrayList<LatLng>();
        try {
            try {
                tracePoints = (List) makeRequest();
            } catch (TraceException e) {
                // A request failure is reported to the handler with requestCode, and nothing is
                // stored or started.
                TraceManager.getInstance();
                TraceManager.notifyError(handler, requestCode, e.errorInfo);
                return;
            }
            TraceManager manager = TraceManager.getInstance();
            // The session map is written while holding the manager's lock, and the points are
            // stored before the session is started below.
            synchronized (manager) {
                Map sessions = manager.sessionMap;
                if (sessions != null) {
                    ((TraceSession) sessions.get(traceKey)).segmentPoints.put(segmentIndex, tracePoints);
                }
            }
            TraceManager.getInstance().getSession(traceKey).start(handler);
        } catch (Throwable t) {
            // Any other failure, including a missing session for traceKey, is printed and the task
            // ends.
            t.printStackTrace();
        }
    }
}

/*
 * Describes one SDK version and CPU type with its content, and converts lists of these to and from
 * JSON arrays. parseList reads a list from JSON and toJsonArray writes one back.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkVersionInfo {
    public final String cpuType;
    public final String sdkVersion;

    public String content;

    public SdkVersionInfo(String sdkVersion, String cpuType, String content) {
        this.sdkVersion = sdkVersion;
        this.cpuType = cpuType;
        this.content = content;
    }

    public static ArrayList parseList(String jsonStr) {
        // isEmpty covers both null and the empty string, so either gives an empty list.
        if (TextUtils.isEmpty(jsonStr))
            return new ArrayList<>();

        ArrayList<SdkVersionInfo> list = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SdkVersionInfo info = null;
                try {
                    // optString returns an empty string for a missing key, so absent fields become
                    // empty strings rather than null.
                    info = new SdkVersionInfo(object.optString("sdkVersion"), object.optString("cpuType"),
                            object.optString("content"));
                } catch (Throwable e) {
                    // the entry stays null
                }
                // If construction fails, the null entry is still added, so list positions stay
                // aligned with the array.
                list.add(info);
            }
            return list;
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }

    public static JSONArray toJsonArray(ArrayList list) {
        JSONArray array = new JSONArray();
        for (Object ver : list) {
            SdkVersionInfo sdkVer = (SdkVersionInfo) ver;
            // Null entries and entries with empty content are left out, so a round trip through
            // parseList drops them.
            if (sdkVer != null && !TextUtils.isEmpty(sdkVer.content)) {
                JSONObject object;
                try {
                    object = new JSONObject();
                    object.put("sdkVersion", sdkVer.sdkVersion);
                    object.put("cpuType", sdkVer.cpuType);
                    object.put("content", sdkVer.content);
                } catch (Throwable e) {
                    object = new JSONObject();
                }
                array.put(object);
            }
        }
        return array;
    }

    public final boolean matchesPlatform() {
        String sdkVersion = this.sdkVersion;
        String expectedSdkVersion = TextUtils.isEmpty("") ? sdkVersion : "";
        String cpuType = this.cpuType;
        String expectedCpuType = TextUtils.isEmpty("") ? cpuType : "";
        return sdkVersion.equals(expectedSdkVersion) && cpuType.equals(expectedCpuType);
    }
}

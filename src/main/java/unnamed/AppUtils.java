/*
 * Static helpers that do not call each other: building the search SDK info record, hex digests of
 * a string or byte array, a JSON snapshot of a thread's stack, a Kotlin function arity check, a
 * content query for a file path, opening a rear camera, and an order-keeping set union. On
 * failure, getSdkInfo and both md5 overloads log or report the error and return null instead of
 * throwing. EXECUTOR, LOCK and SDK_PACKAGES are static, so every caller shares them.
 */
package unnamed;

import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.util.Log;

import com.yzq.zxinglibrary.android.CaptureActivity;

import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Function;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

import org.json.JSONObject;

public abstract class AppUtils {
    public static final SearchExecutor EXECUTOR = new SearchExecutor(6);
    public static final RomHelper LOCK = new RomHelper();
    public static final String[] SDK_PACKAGES = {"com.amap.api.services", "com.amap.api.search.admic"};

    /**
     * z becomes the enabled flag. The builder gets a clone of SDK_PACKAGES, so it never holds the
     * shared array. If the builder throws ParameterException, it is reported and null is returned.
     */
    public static SdkInfo getSdkInfo(boolean z) {
        try {
            SdkInfoBuilder builder = new SdkInfoBuilder("sea", "9.7.0", "AMAP SDK Android Search 9.7.0");
            builder.packageNames = (String[]) SDK_PACKAGES.clone();
            builder.enabled = z;
            builder.sdkVersion = "9.7.0";
            return builder.build();
        } catch (ParameterException e) {
            SdkErrorLog.reportError(e, "ConfigableConst", "getSDKInfo");
            return null;
        }
    }

    /**
     * A null input gives null. Otherwise the bytes from Codec.toBytes are digested with the
     * algorithm named by the decoded string. If that throws, an empty array is hex-encoded
     * instead. If encoding throws, the result is null.
     */
    public static String md5(String str) {
        byte[] bArr;
        if (str == null) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(Codec.decode("ETUQ1"));
            instance.update(Codec.toBytes(str));
            bArr = instance.digest();
        } catch (Throwable e) {
            ErrorLog.logError(e, "MD5", "gmb");
            bArr = new byte[0];
        }
        try {
            return Codec.toHexString(bArr);
        } catch (Throwable e2) {
            ErrorLog.logError(e2, "ut", "h2s");
            return null;
        }
    }

    /**
     * The steps match the string overload, except a failed digest passes null to the hex step; any
     * throw there is logged and gives null.
     */
    public static String md5(byte[] bArr) {
        byte[] bArr2;
        String algorithm = Codec.decode("ETUQ1");
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(bArr);
            bArr2 = instance.digest();
        } catch (Throwable e) {
            ErrorLog.logError(e, "MD5", "gmb");
            bArr2 = null;
        }
        try {
            return Codec.toHexString(bArr2);
        } catch (Throwable e2) {
            ErrorLog.logError(e2, "ut", "h2s");
            return null;
        }
    }

    /**
     * Null comes back only when the stack trace array is null. Otherwise "stacks" ends each frame
     * with a br tag, so frames a and b give a<br />b<br />.
     */
    public static JSONObject getThreadInfo(Thread thread) {
        if (thread.getStackTrace() != null) {
            StackTraceElement[] stackTraceElements = thread.getStackTrace();
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("threadId", thread.getId());
                jSONObject.put("threadName", thread.getName());
                jSONObject.put("threadGroup", thread.getThreadGroup());
                StringBuffer stringBuffer = new StringBuffer();
                for (StackTraceElement element : stackTraceElements) {
                    stringBuffer.append(element);
                    stringBuffer.append("<br />");
                }
                jSONObject.put("stacks", stringBuffer.toString());
            } catch (Throwable throwable) {
                // the fields added so far are still returned
            }
            return jSONObject;
        }
        return null;
    }

    // Throws a ClassCastException unless the object is a function taking the given number of arguments.
    public static void checkFunctionArity(int n, Object object) {
        // A null object passes. Arity is taken from FunctionBase.getArity when the object has it,
        // else from the first type that matches in the order shown. Any other Function gives -1,
        // and a non-Function always fails. Example: a Function2 checked with n = 1 gives 2 != 1,
        // so it throws.
        if (object != null && (!(object instanceof Function) || (object instanceof FunctionBase ? ((FunctionBase) object).getArity()
                : object instanceof ValueSupplier ? 0
                : object instanceof Function1 ? 1
                : object instanceof Function2 ? 2
                : object instanceof Function3 ? 3
                : object instanceof Function4 ? 4 : -1) != n)) {
            String string = StringUtils.join(n, "kotlin.jvm.functions.Function");
            String string2 = StringUtils.concat(object.getClass().getName(), " cannot be cast to ", string);
            ClassCastException classCastException = new ClassCastException(string2);
            IoUtils.sanitizeStackTrace(classCastException, AppUtils.class.getName());
            throw classCastException;
        }
    }

    /**
     * Calls operation with object as the first argument and element as the second, and returns its
     * result as is.
     */
    public static Object invokeFunction(CoroutineContext.Element element, Object object, Function2 operation) {
        return operation.invoke(object, element);
    }

    /**
     * Only the _data column is queried, and its value is read from the first row. A null cursor or
     * no rows gives null. getColumnIndexOrThrow throws IllegalArgumentException if the column is
     * absent.
     */
    public static String getDataPath(CaptureActivity captureActivity, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = captureActivity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static Camera openBackCamera() {
        int n;
        int n2 = Camera.getNumberOfCameras();
        if (n2 == 0) {
            Log.w("f11", "No cameras!");
            return null;
        }
        // After the loop, n is the first back-facing index, or n2 if none faces back. Example:
        // with camera 0 facing front and camera 1 facing back, the loop stops at n = 1 and camera
        // 1 is opened.
        for (n = 0; n < n2; ++n) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(n, cameraInfo);
            // A facing value of 0 is Camera.CameraInfo.CAMERA_FACING_BACK.
            if (cameraInfo.facing == 0) break;
        }
        if (n < n2) {
            Log.i("f11", "Opening camera #" + n);
            Camera camera = Camera.open(n);
            return camera;
        }
        Log.i("f11", "No camera facing back; returning camera #0");
        Camera camera = Camera.open(0);
        return camera;
    }

    /**
     * Copies set, then elements, into a LinkedHashSet sized for both, so a duplicate keeps its
     * first position: {a, b} with {b, c} gives a, b, c.
     */
    public static LinkedHashSet union(Set set, Set elements) {
        int capacity = MapsKt.mapCapacity(set.size() + elements.size());
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll(set);
        result.addAll(elements);
        return result;
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;

/** Stand-in for PictureSelector's PictureFileUtils: the camera's output file and its shareable Uri. */
public final class OsUtils {
    private OsUtils() {
    }

    public static File createCameraFile(Context context, int chooseMode, String fileName, String format, String outCameraDirectory) {
        return PictureFileUtils.createCameraFile(context, chooseMode, fileName, format, outCameraDirectory);
    }

    /** XXPermissions' version check (same name): the notification listener detail settings page exists from Android 11 on. */
    public static boolean supportsListenerDetailSettings() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }

    public static Uri toUri(Context context, File file) {
        return PictureFileUtils.parUri(context, file);
    }
}

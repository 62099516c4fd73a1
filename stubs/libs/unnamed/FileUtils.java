package unnamed;

/**
 * Stand-in for SVGAPlayer's SVGACache (reader-given name FileUtils): the folder that a movie's
 * sounds are written to before SoundPool loads them. "/" means no folder was set.
 */
public final class FileUtils {
    public static String cacheDir = "/";

    private FileUtils() {
    }

    // Under the same reader name, the AMap SDK's record files (ConfigWriteTask): the folder that
    // FileUtil keeps them in, one file a record named by its number.
    public static String getDirectory(android.content.Context context) {
        return FileUtil.getPhotoDir(context);
    }

    public static java.util.ArrayList<java.io.File> listFiles(String dir) {
        return FileUtil.listFiles(dir);
    }

    public static void deleteFile(android.content.Context context, String name) {
        FileUtil.deleteFile(context, name);
    }

    public static void prepare(android.content.Context context) {
        new java.io.File(getDirectory(context)).mkdirs();
    }

    public static String buildFileName(long number) {
        return Long.toString(number);
    }

    /** Hands the record to the SDK's log queue (DataSender); true once it is queued. */
    public static boolean isSent(android.content.Context context, org.json.JSONObject record) {
        try {
            RequestConfig config = UploadConfigs.create();
            UploadConfigs.configure(context, config, "e", 1000, 307200, "2");
            DataSender.send(Long.toString(System.nanoTime()), record.toString().getBytes("UTF-8"), config);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void cleanup(android.content.Context context) {
        FileUtil.clearCache(context);
    }
}

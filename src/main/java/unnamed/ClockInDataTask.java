/*
 * Persists one clock-in JSON record in a fixed order. First it optionally deletes the files
 * already in the data directory. Then, under the FileUtil class lock, it refreshes the stored
 * privacy string from FileUtil's static fields. Next it AES-encrypts the payload and writes it to
 * a file named from the timestamp, and finally it removes that file again when FileUtil.isUploaded
 * accepts the payload. The privacy, encryption, write and delete steps each catch their own
 * Throwables, so a failure in one does not stop the later steps.
 */
package unnamed;

import com.evdania.szgl.view.activity.staging.ClockInActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * 打卡数据持久化任务。
 *
 * <p>{@code clearExisting} 为 true 时先逐个处理数据目录中的既有文件；随后保存隐私数据，
 * 将 JSON 数据加密写入以时间戳命名的文件，并根据 {@link FileUtil#isUploaded} 的结果删除或登记该文件。</p>
 */
public final class ClockInDataTask extends BaseTask {

    public final boolean clearExisting;
    public final ClockInActivity activity;
    public final long timestamp;
    public final JSONObject payload;

    /**
     * @param clearExisting true 表示先处理数据目录中的既有文件
     * @param timestamp 用于生成文件名的时间戳
     * @param payload 写入文件并用于上传判断的 JSON 数据
     */
    public ClockInDataTask(boolean clearExisting, ClockInActivity activity, long timestamp, JSONObject payload) {
        this.clearExisting = clearExisting;
        this.activity = activity;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        if (clearExisting) {
            ArrayList<File> files = FileUtil.listFiles(FileUtil.getDataDir(activity));
            for (File f : files) {
                FileUtil.deleteFile(activity, f.getName());
            }
        }
        ClockInActivity privacyContext = activity;
        synchronized (FileUtil.class) {
            // privacyLoaded is checked and set inside the class lock, so concurrent tasks do not
            // both call loadPrivacy.
            if (!FileUtil.privacyLoaded) {
                FileUtil.loadPrivacy(privacyContext);
                FileUtil.privacyLoaded = true;
            }
            try {
                Integer firstCode = StatusCodes.firstCode(FileUtil.firstStatus);
                Integer secondCode = StatusCodes.secondCode(FileUtil.secondStatus);
                Long firstTime = FileUtil.firstTime;
                Integer thirdCode = StatusCodes.thirdCode(FileUtil.thirdStatus);
                Long secondTime = FileUtil.secondTime;
                Long thirdTime = FileUtil.thirdTime;
                Long fourthTime = FileUtil.fourthTime;
                // Eleven values are joined with '&' in a fixed order, the fourth always empty; a
                // null code or time is formatted by %d as the text "null".
                CryptoKeys.putString(privacyContext, "AMap.privacy.data", "AMap.privacy.data",
                        String.format("%d&%d&%d&%s&%s&%d&%d&%s&%s&%d&%d", firstCode, secondCode, firstTime, "",
                        FileUtil.firstText, thirdCode, secondTime, FileUtil.secondText, FileUtil.thirdText,
                        thirdTime, fourthTime));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        ClockInActivity context = activity;
        JSONObject data = payload;
        long ts = timestamp;
        FileOutputStream out = null;
        try {
            byte[] plain = data.toString().getBytes();
            byte[] enc;
            try {
                byte[] key = CryptoKeys.getKey(context);
                byte[] iv = CryptoKeys.cachedIv;
                // 首次使用时取密钥的前半部分并缓存
                if (iv == null || iv.length <= 0) {
                    // E.g. a 32-byte key yields a 16-byte IV, which is reused by later calls
                    // through cachedIv.
                    iv = Arrays.copyOfRange(CryptoKeys.getKey(context), 0, CryptoKeys.getKey(context).length / 2);
                    CryptoKeys.cachedIv = iv;
                }
                enc = AesCipher.encrypt(key, plain, iv);
            } catch (Throwable ignored3) {
                // If encryption fails, an empty array is written, so the file is still created but
                // holds zero bytes.
                enc = new byte[0];
            }
            String fileName = FileUtil.fileName(ts);
            String path = FileUtil.getDataDir(context) + "/" + fileName;
            File file = new File(path);
            // Missing parent directories are created so that opening the stream does not fail when
            // the data directory does not exist yet.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(enc);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        } finally {
            // The stream is closed in finally, so the file handle is released even when write
            // throws.
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored2) {
                    ignored2.printStackTrace();
                }
            }
        }
        boolean uploaded = FileUtil.isUploaded(activity, payload);
        if (uploaded) {
            ClockInActivity context2 = activity;
            String fileName2 = FileUtil.fileName(timestamp);
            // An empty name would make the path point at the data directory itself, so the delete
            // is skipped in that case.
            if (fileName2.length() != 0) {
                try {
                    String path2 = FileUtil.getDataDir(context2) + "/" + fileName2;
                    File file2 = new File(path2);
                    if (file2.exists()) {
                        file2.delete();
                    }
                } catch (Throwable ignored4) {
                    ignored4.printStackTrace();
                }
            }
        }
        if (clearExisting) {
            FileUtil.clearAll(activity);
        }
        if (uploaded) {
            FileUtil.deleteFile(activity, FileUtil.fileName(timestamp));
        }
    }
}

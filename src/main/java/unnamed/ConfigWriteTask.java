/*
 * Saves a JSONObject as an encrypted file named from fileNumber in the FileUtils directory,
 * optionally after deleting every file already there. The steps run in order: the optional wipe,
 * prepare, encryption with the key from PrefsUtils and a cached half of it, the write, and then,
 * when FileUtils.isSent reports the data, removal of the file just written. When encryption fails
 * an empty byte array is written in its place. Write errors are only printed, and the later steps
 * still run.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class ConfigWriteTask extends CancelableTask {
    public final Context context;
    public final boolean resetDirectory;
    public final JSONObject data;
    public final long fileNumber;

    public ConfigWriteTask(boolean resetDirectory, Context context, long fileNumber, JSONObject data) {
        this.resetDirectory = resetDirectory;
        this.context = context;
        this.fileNumber = fileNumber;
        this.data = data;
    }

    @Override
    public final void runTask() {
        JSONObject data = this.data;
        long fileNumber = this.fileNumber;
        Context context = this.context;
        boolean resetDirectory = this.resetDirectory;
        if (resetDirectory) {
            // Each listed file is removed by name through FileUtils.deleteFile, not by deleting
            // the File object directly.
            ArrayList files = FileUtils.listFiles(FileUtils.getDirectory(context));
            int size = files.size();
            int i = 0;
            while (i < size) {
                Object file = files.get(i);
                i++;
                FileUtils.deleteFile(context, ((File) file).getName());
            }
        }
        FileUtils.prepare(context);
        FileOutputStream fileOutputStream = null;
        try {
            // With no charset given, getBytes uses the platform default, which is UTF-8 on
            // Android.
            byte[] bytes = data.toString().getBytes();
            byte[] encrypted;
            try {
                byte[] key = PrefsUtils.loadKey(context);
                byte[] keyHalf = PrefsUtils.cachedKey;
                // The half key is derived once and kept in the static PrefsUtils.cachedKey. For a
                // 32-byte key, copyOfRange(0, 16) keeps bytes 0 to 15.
                if (keyHalf == null || keyHalf.length <= 0) {
                    keyHalf = Arrays.copyOfRange(PrefsUtils.loadKey(context), 0, PrefsUtils.loadKey(context).length / 2);
                    PrefsUtils.cachedKey = keyHalf;
                }
                encrypted = BytesEncoder.encrypt(key, bytes, keyHalf);
            } catch (Throwable unused) {
                // Any failure in loading keys or encrypting ends here, so the file is still
                // created, with zero bytes.
                encrypted = new byte[0];
            }
            String fileName = FileUtils.buildFileName(fileNumber);
            String path = FileUtils.getDirectory(context) + "/" + fileName;
            File file = new File(path);
            // Missing parent directories are created first, since FileOutputStream cannot create
            // them.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(encrypted);
        } catch (Throwable error) {
            error.printStackTrace();
        } finally {
            // The stream is closed on both the success and the error path. A close failure is
            // printed, not thrown.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        // Sent data has its file deleted directly here and its file name passed to
        // FileUtils.deleteFile after cleanup; unsent data keeps its file.
        boolean isSent = FileUtils.isSent(context, data);
        if (isSent) {
            String fileName = FileUtils.buildFileName(fileNumber);
            // An empty name would give a path that is the bare directory plus "/", so that case is
            // skipped.
            if (fileName.length() != 0) {
                try {
                    String path = FileUtils.getDirectory(context) + "/" + fileName;
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        }
        // Cleanup runs only in reset mode, after the write and the sent-file removal.
        if (resetDirectory) {
            FileUtils.cleanup(context);
        }
        if (isSent) {
            FileUtils.deleteFile(context, FileUtils.buildFileName(fileNumber));
        }
    }
}

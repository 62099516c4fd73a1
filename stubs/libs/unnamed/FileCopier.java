package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for utilcode's FileIOUtils.writeFileFromIS: writes a stream into a file (replacing it)
 * and closes the stream; false when the write fails.
 */
public final class FileCopier {

    private FileCopier() {
    }

    public static boolean writeStream(File file, InputStream input) {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

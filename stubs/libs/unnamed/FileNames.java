package unnamed;

import com.luck.picture.lib.utils.DateUtils;

/** Stand-in for PictureSelector's DateUtils.getCreateFileName: a file name of the prefix and the time. */
public final class FileNames {
    private FileNames() {
    }

    public static String withPrefix(String prefix) {
        return DateUtils.getCreateFileName(prefix);
    }
}

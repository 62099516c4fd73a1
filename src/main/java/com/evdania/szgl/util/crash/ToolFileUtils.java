package com.evdania.szgl.util.crash;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The crash folder's files (see CrashHandler).
 */
public class ToolFileUtils {
    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    public static List<File> getCrashFileList(Context context) {
        File[] files = getCrashDir(context).listFiles(File::isFile);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static String readFile2String(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }
}

package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for the AMap SDK's usage-stats reporter (InitTask's default step): records kept one a
 * line in the cache directory's "stats" file; report hands them to the log and clears them, and
 * saveRecords writes what is left back.
 */
public class StatsReporter {
    public static final ArrayList<String> records = new ArrayList<>();
    private static File file;

    public static synchronized void init(Context context) {
        file = new File(FileCache.getDirectory(context), "stats");
        file.getParentFile().mkdirs();
    }

    public static synchronized void loadRecords(Context context) throws IOException {
        records.clear();
        if (!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                records.add(line);
            }
        }
    }

    public static synchronized void report(Context context) {
        for (String record : records) {
            Log.i("StatsReporter", record);
        }
        records.clear();
    }

    public static synchronized void saveRecords(Context context) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            for (String record : records) {
                writer.write(record + "\n");
            }
        }
    }
}

package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the AMap SDK's settings mirror file (reader-given name SettingsMirror): a value is
 * kept under its key in a properties file in the app's files folder, beside the system-settings
 * and preferences copies.
 */
public final class SettingsMirror {
    private SettingsMirror() {
    }

    public static synchronized void write(Context context, String key, String value) {
        if (key == null || value == null) {
            return;
        }
        File file = new File(context.getFilesDir(), "settings_mirror.properties");
        Properties properties = new Properties();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
                // A file that can't be read is written anew.
            }
        }
        properties.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException ignored) {
            // The mirror is a spare copy: the other stores still hold the value.
        }
    }
}

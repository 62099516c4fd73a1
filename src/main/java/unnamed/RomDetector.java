/*
 * Chooses which RomHelper the app uses, once, when the class loads: MiuiRomHelper if the system
 * build.prop defines any of three MIUI properties, and the plain RomHelper otherwise.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public abstract class RomDetector {
    public static RomHelper romHelper;

    static {
        String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
        String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
        String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
        boolean isMiuiRom = false;
        FileInputStream fis = null;
        try {
            // Environment.getRootDirectory() is the system partition root, so this reads
            // build.prop there.
            fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            Properties prop = new Properties();
            prop.load(fis);
            // A key counts as present when it is set at all, even to an empty value.
            if (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                isMiuiRom = true;
            }
        } catch (IOException e) {
            // unreadable build.prop: treated as a non-MIUI ROM
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignore) {
                }
            }
        }
        // Also reached after an IOException, so an unreadable build.prop selects the plain
        // RomHelper.
        romHelper = isMiuiRom ? new MiuiRomHelper() : new RomHelper();
    }
}

package unnamed;

/**
 * Stand-in for the ROM helper that RomDetector picks on MIUI: the reader gave the ROM helper and the
 * app's default footer creator one name (RomHelper); nothing on MIUI needs another footer.
 */
public final class MiuiRomHelper extends RomHelper {
}

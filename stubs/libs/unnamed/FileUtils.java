package unnamed;

/**
 * Stand-in for SVGAPlayer's SVGACache (reader-given name FileUtils): the folder that a movie's
 * sounds are written to before SoundPool loads them. "/" means no folder was set.
 */
public final class FileUtils {
    public static String cacheDir = "/";

    private FileUtils() {
    }
}

package unnamed;

/**
 * Stand-in for uCrop's develop config: the image engine the crop screens load pictures with.
 */
public final class FileUtils2 {
    public static ImageLoader imageLoader;

    private FileUtils2() {
    }
}

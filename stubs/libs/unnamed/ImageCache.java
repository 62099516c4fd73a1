package unnamed;

/**
 * Stand-in for the holder the captcha manager keeps its result handler in.
 */
public class ImageCache {
    public Object handler;
}

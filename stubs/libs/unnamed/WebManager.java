package unnamed;

/**
 * Stand-in for the captcha manager: one instance that knows the captcha dialog on screen, its
 * result holder, and reloads the page.
 */
public class WebManager {
    private static final WebManager INSTANCE = new WebManager();

    public CaptchaDialog currentView;
    public CaptchaDialog dialog;
    public boolean dialogMode;
    public boolean handled;
    public ImageCache imageCache;

    public static WebManager getInstance() {
        return INSTANCE;
    }

    /** Loads the current captcha page again. */
    public void reload() {
        CaptchaDialog view = currentView != null ? currentView : dialog;
        if (view != null && view.webView != null) {
            view.webView.loadUrl(view.getUrl());
        }
    }
}

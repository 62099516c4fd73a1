package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text for text views.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The styled text of an HTML fragment, e.g. "<b>a</b>" gives a bold "a"; null gives "". */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}

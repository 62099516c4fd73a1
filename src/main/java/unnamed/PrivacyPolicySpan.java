/*
 * A span for the policy link in the privacy dialog. A click opens WebActivity on the portal web
 * host's policy route, and the text is drawn in one fixed colour without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.WebActivity;

/**
 * The 《…隐私政策》 link in the privacy dialog: opens the page in the app's browser.
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final LauncherActivity activity;

    public PrivacyPolicySpan(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebActivity.startWithUrl(activity, ApiUrls.webHost("portal") + "/#/policy");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xFF2F7BFF);
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}

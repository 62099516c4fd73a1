package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.R;
import com.google.android.material.color.MaterialColors;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class ChatUtils implements ChainResolver {
    public static boolean flagF = false;
    public static boolean flagE = true;
    public static boolean flagG = true;
    public static boolean flagI = false;
    public static String tag;
    public static int countH = 0;
    public static int countJ = 0;

    public abstract List resolve(String hostname, List chain) throws SSLPeerUnverifiedException;

    /**
     * getCanonicalName returns null for anonymous and local view classes, so MaterialColors may
     * receive a null class name.
     */
    public static int getViewColor(View view, int styleResId) {
        Context context = view.getContext();
        String className = view.getClass().getCanonicalName();
        return MaterialColors.getColor(context, styleResId, className);
    }

    public static void addFragment(FragmentActivity activity,
                                   String str,
                                   PictureCommonFragment fragment) {
        // The fragment is added only when no fragment with this tag exists yet. The same string is used
        // as the back-stack name. commitAllowingStateLoss also commits after state is saved, and
        // the transaction can then be lost on restore.
        if (ActivityCompatHelper.checkFragmentNonExits(activity, str)) {
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, str)
                    .addToBackStack(str).commitAllowingStateLoss();
        }
    }

    /**
     * Scales c2's alpha by i, then composites it over c1. Example: i = 0.5 and an opaque c2 give
     * alpha round(127.5) = 128, so the result is roughly midway. i = 0 returns c1.
     */
    public static int blendColor(float i, int c1, int c2) {
        int alpha = ColorUtils.setAlphaComponent(c2, Math.round(((float) Color.alpha(c2)) * i));
        return ColorUtils.compositeColors(alpha, c1);
    }

    public static final ResumeToken resumeToken = new ResumeToken(21, "RESUME_TOKEN");
    public static final ResumeToken none = new ResumeToken(21, "NONE");
    public static final ResumeToken pending = new ResumeToken(21, "PENDING");
}

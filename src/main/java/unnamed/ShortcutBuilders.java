/*
 * Static one-line helpers that each make a single call on an Android ShortcutInfo.Builder or set
 * one EditorInfo field. The exception is noOp, which does nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

/**
 * Every member is static, so the class is used without an instance.
 */
public abstract class ShortcutBuilders {
    public static void setDisabledMessage(ShortcutInfo.Builder b, CharSequence text) {
        b.setDisabledMessage(text);
    }

    /**
     * The id identifies the shortcut. The builder comes back unconfigured, ready for the setters
     * here.
     */
    public static ShortcutInfo.Builder createBuilder(Context c, String id) {
        return new ShortcutInfo.Builder(c, id);
    }

    public static void noOp() {
    }

    /**
     * The rank orders this shortcut among the others published for the same activity.
     */
    public static void setRank(ShortcutInfo.Builder b, int rank) {
        b.setRank(rank);
    }

    /**
     * Ties the shortcut to a launcher activity component.
     */
    public static void setActivity(ShortcutInfo.Builder b, ComponentName cn) {
        b.setActivity(cn);
    }

    public static void setIcon(ShortcutInfo.Builder b, Icon icon) {
        b.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder b, PersistableBundle extras) {
        b.setExtras(extras);
    }

    public static void setLongLabel(ShortcutInfo.Builder b, CharSequence text) {
        b.setLongLabel(text);
    }

    /**
     * The Set is raw, so its element types are not checked at compile time.
     */
    public static void setCategories(ShortcutInfo.Builder b, Set set) {
        b.setCategories(set);
    }

    public static void setContentMimeTypes(EditorInfo ei, String[] types) {
        // The array reference is assigned directly, so later changes to the caller's array show
        // through the field.
        ei.contentMimeTypes = types;
    }
}

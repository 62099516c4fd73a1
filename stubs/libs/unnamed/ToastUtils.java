package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for hjq Toast 8.x ToastUtils: one shared toast (set up by MyApplication) whose view is a rounded dark
 * label; show() puts the text into it on the main thread.
 */
public class ToastUtils {
    public static ToastStyle style;
    public static CompatToast toast;
    public static ToastWrapper wrapper;

    public static View createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (24 * density);
        int padV = (int) (12 * density);
        view.setPadding(padH, padV, padH, padV);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        return view;
    }

    /** PictureSelector's OnQueryDataResultListener, under the same name (MediaPageTask): a page of media arrived.
     * As in the library's listener base, the base does nothing; a screen overrides it. */
    public void onMediaLoaded(java.util.ArrayList<MediaItem> media, boolean hasMore) {
    }

    public static void show(CharSequence text) {
        if (wrapper == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        wrapper.show(text);
    }
}

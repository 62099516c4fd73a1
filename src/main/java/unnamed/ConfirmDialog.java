/*
 * Builds and shows a confirmation dialog inside a BasePersonActivity from the upload_dialog
 * layout. buildDialog inflates the view, keeps references to the message and button views, and
 * sizes the background to a fraction of the screen. Callers then set message, positiveText and
 * negativeText and call showDialog, which copies them into the views and shows the dialog.
 * showDialog uses views and a dialog that only buildDialog assigns, so buildDialog must run first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.szgl.R;
import com.evdania.szgl.view.base.BasePersonActivity;

public final class ConfirmDialog {
    public final BasePersonActivity activity;
    public Dialog dialog;
    public LinearLayout bgLayout;
    public TextView messageView, negativeView, positiveView;
    public final Display display;
    public String message, positiveText, negativeText;

    public ConfirmDialog(BasePersonActivity activity) {
        this.activity = activity;
        // Default display, read once here and used by buildDialog for sizing.
        this.display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public final void buildDialog() {
        BasePersonActivity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.upload_dialog, null);
        bgLayout = view.findViewById(R.id.lLayout_bg);
        TextView titleView = view.findViewById(R.id.tv_title);
        messageView = view.findViewById(R.id.tv_message);
        messageView.setGravity(Gravity.LEFT);
        negativeView = view.findViewById(R.id.tv_negative);
        positiveView = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Display display = this.display;
        // Example: a 1080x1920 display gives a 918x1286 background, because the int casts truncate
        // 1286.4 down.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), (int) (display.getHeight() * 0.67));
        bgLayout.setLayoutParams(params);
    }

    public final void showDialog() {
        messageView.setGravity(Gravity.LEFT);
        // An empty or null message leaves the view's visibility as the layout set it.
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        negativeView.setText(negativeText);
        positiveView.setText(positiveText);

        if (TextUtils.isEmpty(negativeText)) {
            negativeView.setVisibility(View.GONE);
        } else {
            negativeView.setVisibility(View.VISIBLE);
        }

        dialog.show();
    }
}

/*
 * The constructor builds the whole layout in code: a white rounded panel with the tips text in the
 * centre, above a row of two buttons of equal width. The buttons are wired to their actions as
 * soon as they are created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user which permission is missing. Cancel closes the dialog; confirm runs clickListener
 * (the callers open the app settings from it).
 */
public final class PermissionDialog extends Dialog {

    public final TextView confirmButton;
    public final TextView cancelButton;
    public View.OnClickListener clickListener;

    public PermissionDialog(Context context, String tips) {
        super(context);
        // padding is 16dp in pixels. At density 2.0 it is 32 px, which gives a 16 px corner radius
        // and 64 px of vertical padding around the message.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        root.setBackground(background);
        TextView message = new TextView(context);
        message.setText(tips);
        message.setTextColor(0xFF333333);
        message.setGravity(Gravity.CENTER);
        message.setPadding(padding, padding * 2, padding, padding * 2);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = button(context, "取消", padding);
        confirmButton = button(context, "确定", padding);
        // A width of 0 with weight 1 splits the row evenly between the two buttons. -2 is
        // WRAP_CONTENT.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        // Cancel always dismisses the dialog. Confirm does not, so clickListener has to close the
        // dialog itself if it should go away.
        cancelButton.setOnClickListener(view -> dismiss());
        confirmButton.setOnClickListener(view -> {
            // clickListener is read at click time, so a listener assigned after construction still
            // takes effect. While it is null, confirm does nothing.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
        setContentView(root);
    }

    /**
     * Buttons get only vertical padding because their width comes from the layout weight.
     */
    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, padding);
        return button;
    }
}

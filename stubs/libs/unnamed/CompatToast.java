package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/** Stand-in for hjq Toast 8.x BaseToast (reader name CompatToast): a Toast that writes its text into its own view. */
public class CompatToast extends Toast {
    public CompatToast(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text) {
        TextView message = getView() == null ? null : getView().findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        } else {
            super.setText(text);
        }
    }
}

package unnamed;

import android.view.View;

/** Stand-in for the toast library's window toast (reader name WindowToast): the view it shows. */
public interface WindowToast {
    View getView();
}

package unnamed;

import android.view.View;

/** Stand-in for the toast library's window toast (reader left the name h51): the view it shows. */
public interface h51 {
    View getView();
}

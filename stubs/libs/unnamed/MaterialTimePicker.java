package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Material's time picker dialog under the reader's member names (the served picker keeps
 * them private): a holds the positive-button listeners, b the negative-button ones.
 */
public class MaterialTimePicker extends DialogFragment {
    public final Set<View.OnClickListener> a = new LinkedHashSet<>();
    public final Set<View.OnClickListener> b = new LinkedHashSet<>();
}

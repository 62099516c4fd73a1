/*
 * Passes a click on to each listener collected in the picker's a, in iteration order, and
 * dismisses the picker only after all of them have run.
 */
package unnamed;

import android.view.View;


import java.util.Iterator;

public final class TimePickerClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker materialTimePicker) {
        this.picker = materialTimePicker;
    }

    @Override
    public void onClick(View view) {
        MaterialTimePicker materialTimePicker = this.picker;
        Iterator it = materialTimePicker.a.iterator();
        while (it.hasNext()) {
            ((View.OnClickListener) it.next()).onClick(view);
        }
        materialTimePicker.dismiss();
    }
}

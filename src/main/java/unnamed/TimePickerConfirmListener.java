/*
 * Click handler that forwards the click to every listener held in picker.b, in iteration order,
 * then dismisses the picker.
 */
package unnamed;

import android.view.View;


import java.util.Iterator;

public final class TimePickerConfirmListener implements View.OnClickListener {

    public final MaterialTimePicker picker;

    public TimePickerConfirmListener(MaterialTimePicker picker) {
        super();
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        Iterator iterator = picker.b.iterator();

        while (iterator.hasNext()) {
            View.OnClickListener listener = (View.OnClickListener) iterator.next();
            listener.onClick(view);
        }

        // Dismissal comes last, so every listener runs before the picker closes.
        picker.dismiss();
    }
}

package com.bigkoo.pickerview.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelView, built on the platform NumberPicker wheel: the items
 * are shown as its values, the selection is an index into them, and the listener hears each index
 * the wheel settles on.
 */
public class WheelView extends NumberPicker {

    public OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }

    public void setCurrentItem(int index) {
        setValue(getMinValue() + index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(getCurrentItem()));
    }
}

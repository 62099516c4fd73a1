package com.bigkoo.pickerview.contrarywind.listener;

/** Stand-in for Android-PickerView's OnItemSelectedListener: told the index the wheel stopped at. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

// Stand-in for the WheelView of Android-PickerView (com.contrarywind), which no package registry
// serves. Kept small: a wheel over a list of texts with a selected index (Android's NumberPicker).
package com.contrarywind.listener;

/** The user turned the wheel to another item. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}

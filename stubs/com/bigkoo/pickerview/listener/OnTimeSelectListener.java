// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The chosen date and time. */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

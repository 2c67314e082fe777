// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picker's custom layout (see setLayoutRes) once inflated, to wire its views. */
public interface CustomListener {

    void customLayout(View v);
}

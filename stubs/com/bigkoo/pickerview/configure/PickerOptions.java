// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders; 0 colours/sizes mean "the theme's". */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public int layoutRes;
    public CustomListener customListener;

    public String textContentTitle = "";
    public int bgColorWheel;
    public int textColorCenter;
    public int textSizeContent;

    public int option1;

    public Calendar date;
    public boolean[] type;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

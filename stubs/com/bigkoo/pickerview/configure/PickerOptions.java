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

    public String label1;
    public String label2;
    public String label3;
    public int option1;
    public int option2;
    public int option3;

    public Calendar date;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    public PickerOptions(Context context) {
        this.context = context;
    }
}

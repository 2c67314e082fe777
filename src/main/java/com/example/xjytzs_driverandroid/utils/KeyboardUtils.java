package com.example.xjytzs_driverandroid.utils;

import android.widget.EditText;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /** Hides the soft keyboard shown for the window that holds this field. */
    public static void hideKeyboard(EditText editText) {
        UIUtil.hideKeyboard(editText.getContext(), editText);
    }
}

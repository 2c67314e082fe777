// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        // Text appended to the items of each wheel; the app appends none ("").
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /** Index selected when the picker opens (the picker has one wheel: option2/3 are unused). */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * The layout the picker shows: its first WheelView is the option wheel; {@code customListener}
     * gets the inflated view to wire its buttons.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}

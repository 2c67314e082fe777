// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.timeSelectListener = listener;
    }

    /** Date and time selected when the picker opens. */
    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /** Which of year, month, day, hour, minute, second have a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public TimePickerBuilder setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay,
                                            int xOffsetHours, int xOffsetMinutes, int xOffsetSeconds) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        // Styles only the original's drawn wheels (divider, line spacing, text offsets, label
        // placement); the simple wheels here have no such settings.
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}

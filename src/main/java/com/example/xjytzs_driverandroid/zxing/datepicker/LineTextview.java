package com.example.xjytzs_driverandroid.zxing.datepicker;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is always struck through; the date popup shows days that cannot be
 * picked with it.
 */
public class LineTextview extends AppCompatTextView {

    public LineTextview(Context context) {
        this(context, null);
    }

    public LineTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}

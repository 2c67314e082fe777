package com.example.xjytzs_driverandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the photo preview. A multi-touch gesture on a page can reach ViewPager with a
 * pointer index it no longer tracks, which makes it throw IllegalArgumentException; such an event
 * is dropped instead of ending the screen.
 */
public class PhotoPickerViewPager extends ViewPager {

    public PhotoPickerViewPager(Context context) {
        super(context);
    }

    public PhotoPickerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

package com.example.xjytzs_driverandroid.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the photo preview (activity_pre_view_pic); its pages are plain ImageViews
 * (PhotoView), so paging is ViewPager's own.
 */
public class PhotoPickerViewPager extends ViewPager {

    public PhotoPickerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.example.xjytzs_driverandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView whose text is drawn centred, each line in the middle of the view. Used for the upload
 * tips in dialog_upload_recips, which the dialogs fill with setText.
 */
public class CenterTextView extends TextView {

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}

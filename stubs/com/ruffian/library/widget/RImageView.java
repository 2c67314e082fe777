// Stand-in for the RView widget library (com.ruffian.library.widget), which no package registry
// serves. The app's layouts use this view with android: attributes only and the code calls only
// ImageView's own members on it, so it is a plain ImageView.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

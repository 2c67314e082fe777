package com.example.xjytzs_driverandroid;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * LoginActivity makes its toasts with null text and sets the text afterwards, which Android
 * allows; Robolectric's toast shadow refuses the null, so it gets an empty text here.
 */
@Implements(Toast.class)
public class TextSetLaterToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}

/*
 * Declares a minimal dialog contract, a context plus dismiss, with callback types for building
 * child views by position, for clicks and for dismissal.
 */
package com.example.xjytzs_driverandroid.view.dialog;

import android.content.Context;
import android.view.View;

public interface IDialog {
    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int position);
    }

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }

    Context getContext();

    void dismiss();
}

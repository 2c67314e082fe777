/*
 * Holds one HowsoDialog.Builder so the dialog manager can queue it and show it later; the builder
 * can be replaced or left null.
 */
package com.example.xjytzs_driverandroid.view.dialog;

import com.example.xjytzs_driverandroid.view.HowsoDialog;

public class DialogWrapper {

    private HowsoDialog.Builder dialog;

    public DialogWrapper(HowsoDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public HowsoDialog.Builder getDialog() {
        return dialog;
    }

    public void setDialog(HowsoDialog.Builder dialog) {
        this.dialog = dialog;
    }
}

package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;

/**
 * Success toast in dialog form (✓ icon); behaves as ToastChaDialog.
 */
public class ToastDuiDialog extends ToastChaDialog {

    public ToastDuiDialog(Activity con) {
        super(con);
        icon = android.R.drawable.checkbox_on_background;
    }
}

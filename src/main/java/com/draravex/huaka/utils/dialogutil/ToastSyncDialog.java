package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;

/**
 * Notice toast in dialog form (info icon); behaves as ToastChaDialog.
 */
public class ToastSyncDialog extends ToastChaDialog {

    public ToastSyncDialog(Activity con) {
        super(con);
        icon = android.R.drawable.ic_dialog_info;
    }
}

/*
 * Shows a short message with an icon in a dialog that closes by itself after a delay, on a tap on
 * its content, on a back press or on a tap outside. Each showWarn first closes any dialog still
 * showing, then builds a new one and starts its own timer. Every close, whatever its cause, runs
 * the OnDismiss listener once.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

/**
 * Failure toast in dialog form (✗ icon). It closes by itself after the time a Toast of the given
 * length (0 short, 1 long) shows, or on a tap or back press; OnDismiss runs when it closes.
 */
public class ToastChaDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * Subclasses change this in their constructors; it is read when showWarn inflates the view.
     */
    int icon = android.R.drawable.ic_delete;
    public OnDismiss dismissListener;
    public void onDismiss(OnDismiss listener){
        dismissListener=listener;
    }
    public interface OnDismiss {
        void onDismiss();
    }
    public ToastChaDialog(Activity con) {
        activity=con;
    }

    public void showWarn(String warnStr, int flag){
        if (AppUtil.isDismiss(activity)) {
            // Closing the previous dialog also fires its dismiss callback, so replacing a dialog
            // that is still showing reports one onDismiss for it.
            dismiss();
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_synccha_lay, null);
            ((ImageView) view.findViewById(R.id.top_iv)).setImageResource(icon);
            ((TextView) view.findViewById(R.id.toast_warn_tv)).setText(warnStr);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Runs on every close path, whether by timer, tap, back press, an outside tap
                    // or dismiss(); it is skipped when no listener is set.
                    if (dismissListener!=null) dismissListener.onDismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            dialog.show();
            // The timer holds this particular dialog, so a later showWarn that replaces the field
            // is not closed early by an older timer.
            final Dialog shown = dialog;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks that the activity is alive and the dialog still showing, because it
                    // may already have been closed by the user or replaced. A flag of 1 waits 3500
                    // ms, and any other value waits 2000 ms.
                    if (AppUtil.isDismiss(activity) && shown.isShowing()) shown.dismiss();
                }
            }, flag == 1 ? 3500 : 2000);
        }
    }

    /**
     * The isShowing check keeps a second dismiss from doing anything, and the dismiss callback
     * from running twice.
     */
    public void dismiss(){
        if (dialog!=null&&dialog.isShowing())dialog.dismiss();
    }
}

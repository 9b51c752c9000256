/*
 * Shows a non-cancelable dialog from dialog_free_lay with two choices, try now and know. Each
 * choice goes through one shared handler to the matching OnClick method and then closes the
 * dialog. Because the back key is disabled, these two views are the only way out, so a listener
 * must be set through setOnClick before either is tapped.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogFree {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onTryNow();
        void onKnow();

    }
    public DialogFree(Activity activity){
        this.activity = activity;
    }


    /**
     * Calls the listener first, then dismiss; ids other than the two handled are ignored.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.try_now_ly:
                    clickListener.onTryNow();
                    dismiss();
                    break;
                case R.id.know_ly:
                    clickListener.onKnow();
                    dismiss();
                    break;
            }
        }
    };


    /**
     * Runs only when AppUtil.isDismiss(activity) is true. Each call replaces the dialog field, so
     * dismiss reaches only the newest dialog.
     */
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_free_lay, null);
            TextView know_ly = (TextView) view.findViewById(R.id.know_ly);
            TextView try_now_ly = (TextView) view.findViewById(R.id.try_now_ly);

            know_ly.setOnClickListener(click);
            try_now_ly.setOnClickListener(click);

            dialog.setCancelable(false);
            dialog.setContentView(view);

            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }


}

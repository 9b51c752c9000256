/*
 * Shows a non-cancelable delete confirmation from dialog_deletewarn_lay. The delete text calls
 * OnClick.toDelete and closes the dialog; the close image only closes it. showInfo returns early
 * while the stored dialog is still showing, so repeated calls keep a single dialog on screen.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogDeleteWarn {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void toDelete();
    }
    public DialogDeleteWarn(Activity activity){
        this.activity = activity;
    }

    /**
     * Shared handler for both views, chosen by id. clickListener must be set before the delete
     * text is tapped.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.to_delete_tv:
                    clickListener.toDelete();
                    dismiss();
                    break;
                case R.id.iv_tan_close:
                    dismiss();
                    break;
            }
        }
    };


    public void showInfo(){
        // Skips while the last dialog is visible. After dismiss, isShowing is false and a new
        // dialog is built.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_deletewarn_lay, null);
            TextView to_delete_tv = (TextView) view.findViewById(R.id.to_delete_tv);
            ImageView iv_close = (ImageView) view.findViewById(R.id.iv_tan_close);
            iv_close.setOnClickListener(click);
            to_delete_tv.setOnClickListener(click);

            // The back key is ignored, so the user must pick delete or close.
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

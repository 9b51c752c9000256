/*
 * Shows a cancelable success dialog from dialog_feedsuc_lay. Its one button reports to
 * OnClick.onClose without closing the dialog, so closing is left to the caller through dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogFeedSuc {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void onClose();
    }
    public DialogFeedSuc(Activity activity){
        this.activity = activity;
    }


    /**
     * Builds a new Dialog on each call when AppUtil.isDismiss(activity) is true and keeps it for
     * dismiss.
     */
    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_feedsuc_lay, null);
            TextView cancle_button_tv = (TextView) view.findViewById(R.id.cancle_button_tv);
            cancle_button_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnClick must have been called before this button is tapped, since
                    // clickListener is used directly.
                    clickListener.onClose();
                }
            });
            // The back key closes the dialog without calling onClose.
            dialog.setCancelable(true);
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

/*
 * Shows a cancelable dialog with a button that calls OnClick.toVip and an image that closes it.
 * Both taps go through one shared listener that switches on the view id and ends in dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogMyVip {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void toVip();
    }
    public DialogMyVip(Activity con) {
        activity=con;
    }

    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_mytanvip_lay, null);
            // The button is a LinearLayout, and its id is the value the shared listener switches
            // on.
            LinearLayout tovipLay=view.findViewById(R.id.tovip_button_lay);
            ImageView closeIv=view.findViewById(R.id.tan_close_iv);
            tovipLay.setOnClickListener(click);
            closeIv.setOnClickListener(click);
            // A back press closes the dialog like the close image does, with no callback.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }

    /**
     * Any id not listed falls through the switch and does nothing.
     */
    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tovip_button_lay:
                    // Calls toVip before dismissing, so setOnClick must be called before the tap.
                    clickListener.toVip();
                    dismiss();
                    break;
                case R.id.tan_close_iv:
                    dismiss();
                    break;
            }
        }
    };
}

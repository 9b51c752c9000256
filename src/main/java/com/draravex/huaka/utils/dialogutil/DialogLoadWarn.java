/*
 * Shows a non-cancelable message dialog. Its button dismisses the dialog and then finishes the
 * activity that owns it.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogLoadWarn {

    private Activity activity;
    private Dialog dialog;
    public OnClick clickListener;
    public void setOnClick(OnClick listener){
        clickListener=listener;
    }
    public interface OnClick {
        void onClick();
    }
    public DialogLoadWarn(Activity con) {
        activity=con;
    }

    public void showWarn(String infoStr){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_loadwarn_lay,null);
            TextView infoTv=view.findViewById(R.id.load_warn_tv);
            // infoStr is set exactly as given, with no empty check, so the layout's default text
            // is always replaced.
            infoTv.setText(infoStr);
            TextView cancelTv=view.findViewById(R.id.cancel_button_tv);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing comes before finish, so the dialog window is closed while the
                    // activity is still alive.
                    dismiss();
                    activity.finish();
                }
            });
            // A back press is ignored, so the button is the user's only way out.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}

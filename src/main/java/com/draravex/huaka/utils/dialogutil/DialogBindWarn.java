/*
 * Shows a non-cancelable dialog from dialog_bindwarn_lay with a bind text and a close image, both
 * handled by the shared click field. Tapping bind calls OnClick.toBind and then closes the dialog;
 * tapping close only closes it. setOnClick must be called before the bind text is tapped, because
 * the handler calls clickListener directly.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;

public class DialogBindWarn {

    private Activity activity;
    private Dialog dialog;
    public void setOnClick(OnClick onClick) {
        this.clickListener = onClick;
    }
    public OnClick clickListener;
    public interface OnClick{
        void toBind( );
    }
    public DialogBindWarn(Activity activity){
        this.activity = activity;
    }
    TextView tv_phone_wx_bind;
    /**
     * Dispatches on view id; any id other than the two handled cases falls through with no effect.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.bind_wxphone_tv:
                    clickListener.toBind();
                    dismiss();
                    break;
                case R.id.iv_bindtan_close:
                    dismiss();
                    break;
            }
        }
    };


    public void showWarn(){
        if (AppUtil.isDismiss(activity)) {
            // Closes a dialog left from an earlier call before the field is replaced, so repeated
            // calls do not stack dialogs this object can no longer reach.
            dismiss();
            dialog = new Dialog(activity, R.style.Dialog);
            View view = View.inflate(activity, R.layout.dialog_bindwarn_lay, null);
            tv_phone_wx_bind = (TextView) view.findViewById(R.id.bind_wxphone_tv);
            ImageView iv_close = (ImageView) view.findViewById(R.id.iv_bindtan_close);

            tv_phone_wx_bind.setOnClickListener(click);
            iv_close.setOnClickListener(click);

            // The back key does not close it, so only the two views end it.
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

/*
 * Shows a non-cancelable loading dialog with an image loaded through ImageUtil and the caller's
 * message. It stays on screen until the caller invokes dismiss.
 */
package com.draravex.huaka.utils.dialogutil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.imageutil.ImageUtil;

public class DialogLoading {

    private Activity activity;
    private Dialog dialog;
    public DialogLoading(Activity con) {
        activity=con;
    }
    ImageView loadIv;
    public void showLoading(String msgStr){
        if (AppUtil.isDismiss(activity)){
            dialog=new Dialog(activity,R.style.Dialog);
            View view=View.inflate(activity, R.layout.dialog_loading_lay,null);
            loadIv=view.findViewById(R.id.dialog_loading_view);
            // ImageUtil loads the loading mipmap resource into loadIv.
            ImageUtil.loadShouImgGif(activity,R.mipmap.loading,loadIv);
            TextView msgTv=view.findViewById(R.id.info_text_tv);
            msgTv.setText(msgStr);
            // Back press cannot close this dialog, so every caller that shows it must call dismiss
            // when the work ends, including on failure paths.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * Only the latest dialog is held. If showLoading runs twice without a dismiss in between, the
     * first dialog can no longer be reached from here.
     */
    public void dismiss(){
        if (dialog!=null)dialog.dismiss();
    }
}

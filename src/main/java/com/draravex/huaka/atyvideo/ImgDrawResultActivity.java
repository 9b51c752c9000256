/*
 * Shows a result image taken from the "result_img" extra and offers three buttons. Back and
 * re-sync both just close the screen. Next opens TexiaoChoseActivity with the same "result_id" and
 * "result_img" extras and then closes this one.
 */
package com.draravex.huaka.atyvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.imageutil.ImageUtil;

public class ImgDrawResultActivity extends BaseActivity {
    ImageView ivShow; //结果图片显示
    private Activity activity;
    String resultId,imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_img_draw_result);
        activity=this;
        resultId=getIntent().getStringExtra("result_id");
        imgPath=getIntent().getStringExtra("result_img");
        initView();
    }

    private void initView(){
        RelativeLayout backLay;
        TextView nextBut,reSyncBut;
        backLay=(RelativeLayout) findViewById(R.id.back_lay);
        ivShow=(ImageView)findViewById(R.id.show_resultimage_iv);
        reSyncBut=(TextView)findViewById(R.id.resync_button_tv);
        nextBut=(TextView) findViewById(R.id.next_button_tv);

        backLay.setOnClickListener(click);
        reSyncBut.setOnClickListener(click);
        nextBut.setOnClickListener(click);

        // Loading is skipped when the extra is missing or empty, so the image view keeps its
        // layout default.
        if(!TextUtils.isEmpty(imgPath)){
            ImageUtil.loadImgNoCache(activity, imgPath,ivShow);
        }

    }

    View.OnClickListener click=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // Back and re-sync fall through to the same finish(), so both return to whichever
                // screen launched this one.
                case R.id.back_lay:
                case R.id.resync_button_tv:
                    finish();
                    break;
                case R.id.next_button_tv:
                    toIntent(TexiaoChoseActivity.class);
                    // Finishing after starting the next screen removes this result screen from the
                    // back stack.
                    finish();
                    break;
            }
        }
    };



    /**
     * Passes on the two extras received in onCreate unchanged; a missing extra is forwarded as
     * null.
     */
    private void toIntent(Class name){
        Intent intent=new Intent(activity,name);
        intent.putExtra("result_id",resultId);
        intent.putExtra("result_img",imgPath);
        startActivity(intent);
    }



}

/*
 * Shows the image named by the "img_path" extra together with the prompt text in a ZhouyuBean, and
 * lets the user switch that text between Chinese and English and copy it. onCreate reads both
 * extras before initView runs, and initView reads the model at once, so the launching intent must
 * carry "parse_model". The radio-group listener and the click listener share the type field: 1
 * means Chinese is shown and 2 means English, and the copy button picks its string from that
 * field.
 */
package com.draravex.huaka.atytool;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.imageutil.ImageUtil;

public class ZhouyuResultActivity extends BaseActivity {
    private Activity activity;
    private ZhouyuBean model;
    String imgPath="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_zhouyu_result);
        activity = this;
        // If the "parse_model" extra is absent, model is null and the first getPrompt_chinese call
        // in initView throws.
        model= (ZhouyuBean) getIntent().getSerializableExtra("parse_model");
        imgPath=getIntent().getStringExtra("img_path");
        initView();
    }

    private void initView() {
        RelativeLayout backLay=findViewById(R.id.back_lay);
        ImageView toImg=findViewById(R.id.show_image_iv);
        TextView copyTxt=findViewById(R.id.copy_content_tv);
        final TextView contentTxt=findViewById(R.id.result_parse_tv);
        // Loads the image without the cache, so a file rewritten at the same path still shows its
        // new content.
        ImageUtil.loadImgNoCache(activity,imgPath,toImg);
        RadioGroup parseRg=findViewById(R.id.tabs_parse_type);
        // Chinese is shown first, which matches the starting value type=1.
        contentTxt.setText(model.getPrompt_chinese());
        parseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId){
                    case R.id.tab_rb_chinese:
                        // Records which language is now on screen, so the copy button copies the
                        // same text the user sees.
                        type=1;
                        contentTxt.setText(model.getPrompt_chinese());
                        break;
                    case R.id.tab_rb_english:
                        type=2;
                        contentTxt.setText(model.getPrompt_english());
                        break;
                }
            }
        });
        backLay.setOnClickListener(click);
        copyTxt.setOnClickListener(click);
    }
    /**
     * Starts at 1, so copying before any tab is touched copies the Chinese prompt.
     */
    int type=1;
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back_lay:
                    finish();
                    break;
                    case R.id.copy_content_tv:
                        // Any value other than 1 copies the English prompt.
                        if (type==1){
                            StringUtil.copyStr(activity,model.getPrompt_chinese());
                        }else {
                            StringUtil.copyStr(activity,model.getPrompt_english());
                        }
                        // The toast reads "copied successfully" and is shown after either branch.
                        ToastHelper.showCenterToast("复制成功",2);

                        break;
            }
        }
    };

}

/*
 * Holds the tab bar's radio group and three buttons, which initModule looks up. Each button is
 * shown or hidden from a flag string in which only "1" means visible.
 */
package com.draravex.huaka.mvc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.draravex.huaka.R;

public class MainsView extends RelativeLayout {
    public RadioGroup mainRadioGroup;
    public RadioButton fBtn;   //第一tab
    public RadioButton sBtn;   //转图
    public RadioButton tBtn;   //第三tab


    public MainsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Must run after the layout is inflated and before setText or any visibility setter, since
     * those use these fields. fBtn binds tab_rb_as, sBtn tab_rb_bs and tBtn tab_rb_cs.
     */
    public void initModule() {
        mainRadioGroup = (RadioGroup) findViewById(R.id.tabs_rgs);
        fBtn = findViewById(R.id.tab_rb_as);
        sBtn = findViewById(R.id.tab_rb_bs);
        tBtn = findViewById(R.id.tab_rb_cs);
    }

    /**
     * 设置第三个控件的文字
     * @param string
     */
    public void setText(String string) {
        tBtn.setText(string);
    }


    /**
     * 设置第一个控件是否显示
     */
    public void setShouViewGone(String is_xiaoshou) {
        // Only the exact string "1" shows the button. Null, "0" or any other value hides it with
        // GONE, which also removes its space from the group; the two setters below follow the same
        // rule.
        if ("1".equals(is_xiaoshou)) {//小树图显示1显示  其余隐藏
            fBtn.setVisibility(View.VISIBLE);
        } else {
            fBtn.setVisibility(View.GONE);
        }

    }

    public void setShowZhuan(String is_zhuan) {
        if ("1".equals(is_zhuan)) {//转图显示1显示  其余隐藏
            sBtn.setVisibility(View.VISIBLE);
        } else {
            sBtn.setVisibility(View.GONE);
        }
    }

    public void setGuaViewGone(String is_Show) {
        if ("1".equals(is_Show)) {//刮刮卡显示1显示  其余隐藏
            tBtn.setVisibility(View.VISIBLE);
        } else {
            tBtn.setVisibility(View.GONE);
        }
    }
}

/*
 * Main screen that hosts the tab view and hands every tab request to a MainsController built over
 * it. The static field lets other screens reach the live instance to switch tabs or pass drawing
 * data. Each public method only forwards to the controller, so none of them may be called before
 * onCreate has built it.
 */
package com.draravex.huaka.activity;

import android.os.Bundle;

import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.RedrawBean;
import com.draravex.huaka.databinding.ActivityMainBinding;
import com.draravex.huaka.mvc.MainsController;

/**
 * Host of the four tabs; the tab logic lives in MainsController.
 */
public class MainActivity extends BaseActivity {
    /**
     * Last created instance. onDestroy clears it only while it still points here, so a newer
     * instance's reference is not wiped.
     */
    public static MainActivity is;
    private MainsController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        is = this;
        binding.mainView.initModule();
        // The controller gets mainView only after initModule has run on it.
        controller = new MainsController(binding.mainView, this);
        controller.setCurrentItem(0);
    }

    public void setCurrent(int index) {
        controller.setCurrentItem(index);
    }

    public void setDrawData(RedrawBean bean) {
        controller.setDrawData(bean);
    }

    public void setDrawType(int type) {
        controller.setDrawType(type);
    }

    public void changeMyZuopin() {
        controller.changeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (is == this) is = null;
    }
}

package com.draravex.huaka.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.huaka.utils.baseutil.AppManager;

/**
 * Common activity base: keeps every screen in AppManager's stack while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }
}

/*
 * Activity whose onCreate runs the base activity's setup first and then sets the activity_xiushici
 * layout as its content.
 */
package com.draravex.huaka.atymenu;

import android.os.Bundle;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;

public class XiushiciActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiushici);
    }
}

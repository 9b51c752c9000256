package com.draravex.huaka.utils.baseutil;

import android.view.Gravity;
import android.widget.Toast;

import com.draravex.huaka.base.MyApp;

public class ToastHelper {

    /**
     * A toast in the middle of the screen; Toast.LENGTH_LONG keeps it longer, any other type is
     * short.
     */
    public static void showCenterToast(String msg, int type) {
        Toast toast = Toast.makeText(MyApp.getContext(), msg, type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

package com.draravex.huaka.base;

import android.app.Application;
import android.content.Context;

import com.draravex.huaka.utils.baseutil.SharePManager;

/**
 * The application: holds the app context and starts what every screen relies on.
 */
public class MyApp extends Application {
    private static MyApp myApp;

    public static Context getContext() {
        return myApp;
    }

    public static MyApp getMyApp() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        SharePManager.init(this, "huaka");
    }
}

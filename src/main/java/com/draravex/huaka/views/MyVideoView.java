package com.draravex.huaka.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoView that takes exactly the size the caller sets (the 9:16 result box), so the clip fills it.
 */
public class MyVideoView extends CustomerVideoView {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

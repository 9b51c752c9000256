package com.draravex.huaka.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Strip that keeps scrolling sideways by itself once start() is called; paired with the endless
 * AutoPollAdapter. Scrolling stops when the view leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 0);
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(pollTask);
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}

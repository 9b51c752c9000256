/*
 * An adapter reporting Integer.MAX_VALUE positions maps each one to image position % size. The
 * gallery starts near the middle and steps one position every switchTime through a self-reposting
 * task. start sets the urls, size and switch time that the adapter, listeners and task all read,
 * and can be called again to replace them.
 */
package com.draravex.huaka.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

/**
 * Endless image banner that moves on by itself every switchTime ms, with one dot per image in
 * ovalLayout. Listeners get the real image index (0..size-1).
 */
public class MyAdGallery extends Gallery {

    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnFocusListener {
        void onScrollClick(int position);
    }

    private List<String> urls;
    private int size;
    private int switchTime;
    /**
     * Index of the lit dot, or -1 when none is lit yet.
     */
    private int curDot = -1;
    private MyOnItemClickListener itemClickListener;
    private OnFocusListener focusListener;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // Each run steps one position right and reposts itself, so switching goes on until the
            // callbacks are removed.
            setSelection(getSelectedItemPosition() + 1);
            postDelayed(this, switchTime);
        }
    };

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param urls   images to show (ids is not used)
     * @param ovalLayout holds the dots; focusedId/normalId are the dot images
     */
    public void start(Context context, List<String> urls, int[] ids, int switchTime, LinearLayout ovalLayout,
                      int focusedId, int normalId) {
        this.urls = urls;
        this.size = urls.size();
        this.switchTime = switchTime;
        // Reset so the first selection after a restart lights its dot without dimming an index
        // from the old list.
        curDot = -1;
        ovalLayout.removeAllViews();
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            dot.setImageResource(normalId);
            ovalLayout.addView(dot, params);
        }
        setAdapter(new AdAdapter());
        // With no urls the adapter reports zero items and switching stops; the listeners that
        // divide by size are not set.
        if (size == 0) {
            removeCallbacks(switchTask);
            return;
        }
        // 从中间开始，左右都能无限滑动
        int middle = Integer.MAX_VALUE / 2;
        // Starts on a multiple of size so the first image shows: middle is 1073741823, so size 4
        // gives 1073741820 and size 3 gives 1073741823 itself.
        setSelection(middle - middle % size);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int index = position % size;
                // Reselecting the same image leaves the dots and the focus listener untouched.
                if (index == curDot) return;
                // On the first selection curDot is -1, so there is no old dot to dim.
                if (curDot >= 0) {
                    ((ImageView) ovalLayout.getChildAt(curDot)).setImageResource(normalId);
                }
                ((ImageView) ovalLayout.getChildAt(index)).setImageResource(focusedId);
                curDot = index;
                if (focusListener != null) {
                    focusListener.onScrollClick(index);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position % size);
                }
            }
        });
        // Removing first keeps a repeated start from running two switch chains at once; the first
        // step comes after one full switchTime.
        removeCallbacks(switchTask);
        postDelayed(switchTask, switchTime);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnFocusListener(OnFocusListener listener) {
        this.focusListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops switching when the view leaves the window; only another start call resumes it.
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }

    private class AdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A near-endless count lets the user swipe far in either direction from the middle
            // start.
            return size == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            return position % size;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // position % size maps every position to a url, e.g. position 1073741821 with size 4
            // shows url 1.
            ImageUtil.loadCacheCrop(getContext(), urls.get(position % size), imageView);
            return imageView;
        }
    }
}

/*
 * Supplies rows for an Android list or grid from a list of ParseVideoBean items. getView inflates
 * item_videoimg_lay only when no recycled view is offered, and keeps the row's two ImageViews in a
 * ViewHolder stored in the view's tag. It then loads the bean's resource URL into the first image
 * through ImageUtil and sets the second image's background from the bean's selection flag. A row's
 * position serves as both its index and its item id.
 */
package com.draravex.huaka.atytool;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class VideoImgAdapter extends BaseAdapter {
    /**
     * The caller's list object is stored, not copied; getCount and getItem read it on every call,
     * so changes to it appear once notifyDataSetChanged runs.
     */
    private List<ParseVideoBean> list;
    private Context context;

    private int select = 999;

    public VideoImgAdapter(Context context,List<ParseVideoBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is available for reuse; the new row gets its holder attached as
        // the tag so later calls can skip findViewById.
        if (view == null) {
            holder = new ViewHolder();


            view = View.inflate(context, R.layout.item_videoimg_lay, null);
            holder.ivImage = view.findViewById(R.id.iv_image_video);
            holder.ivSelect = view.findViewById(R.id.iv_image_select);
            view.setTag(holder);
        } else {
            // A recycled view can only have come from the branch above, so its tag is a
            // ViewHolder.
            holder = (VideoImgAdapter.ViewHolder) view.getTag();
        }

        ParseVideoBean bean =list.get(i);
        ImageUtil.loadImg(context,bean.getResource_url(),holder.ivImage);
        // Both branches set a background, so a recycled row never keeps the previous item's look.
        if (bean.isSelect()) {
            holder.ivSelect.setBackgroundResource(R.drawable.mainsync_gradient_bg);
        }else {
            holder.ivSelect.setBackgroundResource(R.drawable.mainsync_gray_bg);
        }
        return view;
    }

    /**
     * Stores the index and calls notifyDataSetChanged, which makes the host view rebind its
     * visible rows through getView.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        private ImageView ivImage;
        private ImageView ivSelect;

    }

}

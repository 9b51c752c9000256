/*
 * Shows a list of beans as image tiles in a RecyclerView: each row loads its bean's thumbnail URL
 * through ImageUtil and reports taps by position to the listener given to setOnItemClick. Rows are
 * inflated at full parent width. When a row is recycled, its pending or finished Glide load is
 * cleared so the view can be reused.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.ZihuaDataBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class ZihuaExpAdapter extends RecyclerView.Adapter<ZihuaExpAdapter.ViewHolder> {
    private List<ZihuaDataBean> list;
    private ZihuaDataBean data;
    private Context context;
    /**
     * Set this before any row is tapped, because the row click handler calls it without checking
     * for null.
     */
    public OnItemClick clickListener;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public ZihuaExpAdapter(Context context, List<ZihuaDataBean> list) {
        this.list = list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        RelativeLayout rootView;

        public ViewHolder(View v) {
            super(v);
            ivMenu = v.findViewById(R.id.iv_menu_item);
            rootView = v.findViewById(R.id.root_view);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载item 布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zihuaexp_lay, parent, false);
        // Inflating against the parent with attachToRoot false gives the root view layout params
        // from the parent, so lp is non-null here; the width is then forced to full width whatever
        // the item layout says.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(lp);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        //绑定item 数据
        data = list.get(position);
        // The click handler reads the position from this tag rather than from the position
        // argument. For example, a holder rebound from position 2 to position 7 reports 7.
        viewHolder.itemView.setTag(position);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        ImageUtil.loadDefImg(context,data.getImg_url_suoluetu(),viewHolder.ivMenu);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clearing the Glide request keeps a slow load for the old row from landing in a view that now
     * shows another row, and releases the bitmap.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.ivMenu;
        if (imageView != null) {
            Glide.with(context).clear(imageView);
        }
    }
}

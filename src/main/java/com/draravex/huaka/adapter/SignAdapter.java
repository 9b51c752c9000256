/*
 * Shows SrcBean entries as a row of icons, each a signed or unsigned image depending on whether
 * getIsSign returns 1. Each item is sized to its content width. When a holder is recycled, any
 * Glide request on its image view is cleared.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.SrcBean;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {
    private List<SrcBean> list;
    private Context context;
    /**
     * Holds the bean from the most recent bind and is overwritten on every bind.
     */
    private SrcBean data;
    public OnItemClick clickListener;
    private int select = 999;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        RelativeLayout rootView;

        public ViewHolder(View view) {
            super(view);
            ivMenu = view.findViewById(R.id.iv_menu_item);
            rootView = view.findViewById(R.id.root_view);
        }

    }

    public SignAdapter(Context context, List<SrcBean> data) {
        this.list = data;
        this.context = context;
    }

    @Override
    public SignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_lay, parent, false);
        // The parent-derived layout params are kept, but the width is forced to WRAP_CONTENT so
        // each icon takes only its own width.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(layoutParams);
        // 实例化viewholder
        SignAdapter.ViewHolder viewHolder = new SignAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SignAdapter.ViewHolder viewHolder, final int position) {
        data = list.get(position);
        // Any value other than 1, such as 0, shows the unsigned image. Both branches set the
        // image, so a reused holder never keeps the old state.
        if (data.getIsSign() == 1) {
            viewHolder.ivMenu.setImageResource(R.mipmap.qiandao_sign);
        } else {
            viewHolder.ivMenu.setImageResource(R.mipmap.qiandao_unsign);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clearing through Glide cancels any pending request on the image view, so a late load
        // cannot land on the holder after it is reused for another entry.
        super.onViewRecycled(holder);
        final ImageView imageView = holder.ivMenu;
        if (imageView != null) {
            Glide.with(context).clear(imageView);
        }
    }

    public void setSelect(int position) {
        this.select = position;
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onChoseClick(int pos);

        void onItemClick(int pos);
    }
}

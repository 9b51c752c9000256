/*
 * Shows StyleBean.ZiBean entries as cards sized to their content width, each with a name and an
 * image loaded from the entry's URL. The card whose position equals select gets a highlight image
 * behind it. Taps on a card's background layout report the card's position to the OnItemClick
 * listener. When a holder is recycled, its Glide request is cleared.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.StyleBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class YishuAllAdapter extends RecyclerView.Adapter<YishuAllAdapter.ViewHolder> {
    private List<StyleBean.ZiBean> list;
    private Context context;
    public OnItemClick clickListener;
    /**
     * 999 matches no position, so no card is highlighted until setSelect is called, unless the
     * list holds more than 999 entries.
     */
    private int select = 999;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivYishu;
        private RelativeLayout bgLay;
        private ImageView ivBg;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            ivYishu = view.findViewById(R.id.iv_item_yishu);
            bgLay = view.findViewById(R.id.yishu_bg_lay);
            ivBg = view.findViewById(R.id.iv_item_bg);
            tv_name = view.findViewById(R.id.name_yishu_tv);
        }

    }

    public YishuAllAdapter(Context context, List<StyleBean.ZiBean> data) {
        this.list = data;
        this.context = context;
    }

    @Override
    public YishuAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yishu_menu, parent, false);
        // The params come from inflating with the parent, and the width is forced to WRAP_CONTENT
        // so each card takes only its content's width.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(layoutParams);
        // 实例化viewholder
        YishuAllAdapter.ViewHolder viewHolder = new YishuAllAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full update and runs the normal bind. A non-empty one,
        // such as from notifyItemChanged with a payload, leaves the card as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(final YishuAllAdapter.ViewHolder viewHolder, final int position) {
        // The click handler reads the position from this tag, so a rebound holder reports its
        // latest position. The listener must be set before any tap, since it is called directly.
        viewHolder.itemView.setTag(position);

        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        StyleBean.ZiBean bean = list.get(position);
        viewHolder.tv_name.setText(bean.getFengge_name());
        ImageUtil.loadImg(context, bean.getImg_url(), viewHolder.ivYishu);

        // Both branches set the background image, so a recycled card never keeps another card's
        // highlight.
        if (select == position) {
            viewHolder.ivBg.setImageResource(R.mipmap.main_style_bg);
        } else {
            viewHolder.ivBg.setImageResource(R.color.translate);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing through Glide cancels any pending image load on ivYishu, so it cannot finish
        // after the holder is reused for another entry.
        final ImageView imageView = holder.ivYishu;
        if (imageView != null) {
            Glide.with(context).clear(imageView);
        }
    }

    public void setSelect(int position) {
        this.select = position;
        // A full rebind redraws both the previously highlighted card and the newly selected one.
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onItemClick(int pos);
    }
}

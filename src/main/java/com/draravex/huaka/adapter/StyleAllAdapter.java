/*
 * Shows StyleBean.ZiBean entries as cells, each with a name and an image loaded by
 * ImageUtil.loadImg. The cell at the select index is highlighted with a background image and a
 * different name color. A tap on a cell's background layout reports the position from the cell's
 * tag to the OnItemClick. setSelect stores a new index and rebinds every cell, which removes the
 * old highlight and draws the new one. When a cell is recycled, its Glide load is cleared.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class StyleAllAdapter extends RecyclerView.Adapter<StyleAllAdapter.ViewHolder> {
    private List<StyleBean.ZiBean> list;
    private Context context;
    /**
     * Starts at 999, so until setSelect is called no cell in a list shorter than 1000 is
     * highlighted.
     */
    private int select = 999;
    public StyleAllAdapter.OnItemClick clickListener;

    public void setOnItemClick(StyleAllAdapter.OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public StyleAllAdapter(Context context, List<StyleBean.ZiBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public StyleAllAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_style_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

        // Forces the inflated cell to wrap its content, overriding the layout's own width.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        v.setLayoutParams(layoutParams);
        StyleAllAdapter.ViewHolder vh = new StyleAllAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(StyleAllAdapter.ViewHolder holder, int position, List payloads) {
        // A full bind runs only when there are no payloads. A payload-carrying notification
        // changes nothing in the cell.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The tag carries the bound position, which the click handler below reads at tap time.
        viewHolder.itemView.setTag(position);
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        StyleBean.ZiBean bean = list.get(position);
        viewHolder.tv_name.setText(bean.getFengge_name());

        ImageUtil.loadImg(context,bean.getImg_url(),viewHolder.ivStyle);

        // Both branches reset the background and the name color, so a reused holder loses any
        // earlier highlight. With select 2, the cell at 2 gets main_style_bg and "#FF00B8" text,
        // and every other cell gets the translate color and "#FFFFFF" text.
        if (select == position) {
            viewHolder.tv_name.setTextColor(Color.parseColor("#FF00B8"));
            viewHolder.ivBg.setImageResource(R.mipmap.main_style_bg);
        } else {
            viewHolder.ivBg.setImageResource(R.color.translate);//没有背景
            viewHolder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivYishu = holder.ivStyle;
        if (null != ivYishu) {
            // Clearing stops any pending Glide load into this view, so a late result for the old
            // entry cannot land in a reused cell.
            Glide.with(context).clear(ivYishu);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivStyle;
        private RelativeLayout bgLay;
        private ImageView ivBg;
        TextView tv_name;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            ivStyle = itemLayoutView.findViewById(R.id.iv_item_img);

            bgLay = itemLayoutView.findViewById(R.id.bg_lay);
            ivBg = itemLayoutView.findViewById(R.id.iv_item_bg);
            tv_name = itemLayoutView.findViewById(R.id.name_img_tv);
        }


    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Stores the new index and calls notifyDataSetChanged, so every visible cell rebinds against
     * it.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

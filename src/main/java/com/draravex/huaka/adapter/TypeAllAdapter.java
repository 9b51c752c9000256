/*
 * Shows one cell per ZyTypeBean, with the type name and a type image loaded by ImageUtil.loadImg.
 * The cell whose position equals select gets a background image and "#FF00B8" name text, while the
 * others get the translate color and "#ffffff". A tap on a cell's background layout sends the
 * tagged position to the OnItemClick. Rows are rebuilt through setSelect, and recycled rows have
 * their Glide request cleared.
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
import com.draravex.huaka.azhouyu.ZyTypeBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class TypeAllAdapter extends RecyclerView.Adapter<TypeAllAdapter.ViewHolder> {
    private List<ZyTypeBean> list;
    private Context context;
    /**
     * Initial value 999 means no cell in a list shorter than 1000 is highlighted until setSelect
     * is called.
     */
    private int select = 999;
    public OnItemClick clickListener;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public TypeAllAdapter(Context context, List<ZyTypeBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_zytype_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

        // The cell's width follows its content instead of the width in the item layout.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        v.setLayoutParams(layoutParams);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // Only a change without payloads triggers a full bind. A notification that carries a
        // payload keeps the cell's current content.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position stored here is what the click handler reports, read back from the tag when
        // the tap happens.
        viewHolder.itemView.setTag(position);
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        ZyTypeBean bean = list.get(position);
        viewHolder.tv_name.setText(bean.getType_name());

        ImageUtil.loadImg(context,bean.getType_img_url(),viewHolder.ivYishu);

        // Each branch sets both the background and the text color, so a recycled holder never
        // keeps a highlight from its previous row. For example, after setSelect(0) only the first
        // cell shows main_style_bg.
        if (select == position) {
            viewHolder.ivBg.setImageResource(R.mipmap.main_style_bg);
            viewHolder.tv_name.setTextColor(Color.parseColor("#FF00B8"));
        } else {
            viewHolder.ivBg.setImageResource(R.color.translate);//没有背景
            viewHolder.tv_name.setTextColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivYishu = holder.ivYishu;
        if (null != ivYishu) {
            // Clears the type image's Glide request, so an unfinished load for the old entry does
            // not fill the reused cell.
            Glide.with(context).clear(ivYishu);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivYishu;
        private RelativeLayout bgLay;
        private ImageView ivBg;
        TextView tv_name;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            ivYishu = itemLayoutView.findViewById(R.id.iv_item_yishu);

            bgLay = itemLayoutView.findViewById(R.id.yishu_bg_lay);
            ivBg = itemLayoutView.findViewById(R.id.iv_item_bg);
            tv_name = itemLayoutView.findViewById(R.id.name_yishu_tv);
        }


    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Saves the index and rebinds all visible cells through notifyDataSetChanged, which moves the
     * highlight.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

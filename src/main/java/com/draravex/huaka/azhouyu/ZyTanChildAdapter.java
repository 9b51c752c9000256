/*
 * Binds one horizontal row of choice options: each cell shows an option's Chinese text and is
 * styled from its is_select flag, and a tap reports the owning group's index together with the
 * cell's position through OnClick. The parent adapter builds one instance per group, passing that
 * group's position as index, and may call setSelect to mark the last tapped cell and rebind it.
 * Styling comes only from each bean's is_select, so callers change selection by updating the beans
 * and then rebinding.
 */
package com.draravex.huaka.azhouyu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;

import java.util.List;

public class ZyTanChildAdapter extends RecyclerView.Adapter<ZyTanChildAdapter.ViewHolder> {
    private Context context;
    private List<ZyTanZiBean> list;
    /**
     * Overwritten on every bind with the row being bound, so it only holds meaning inside
     * onBindViewHolder.
     */
    private ZyTanZiBean data;
    private OnClick mOnItemClickListener;
    /**
     * Starts at 9999 and keeps that value until setSelect is called; onBindViewHolder branches on
     * it.
     */
    private int select = 9999;
    /**
     * Position of the owning group in the parent list, sent as the first argument of every click
     * callback.
     */
    private int index;

    public interface OnClick {
        void onClickItem(int parent, int index);
    }

    public void setOnClick(OnClick onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ZyTanChildAdapter(Context context, List<ZyTanZiBean> list, int index) {
        this.list = list;
        this.context = context;
        this.index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_zytan_childmenu_lay, viewGroup, false);
        // The params are built against the parent during inflate, so width is replaced with
        // WRAP_CONTENT to let each cell take the width of its text in the horizontal grid.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 改变宽度
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position1) {
        int position = position1;
        data = list.get(position);
        holder.itemView.setTag(position); // 将位置放到tag
        // The listener captures the bind-time position, so a tap reports (index, position); with
        // no listener set the tap is ignored.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickItem(index, position);
                }
            }
        });
        holder.descTv.setText(data.getContent_chinese());

        // Every branch below applies the same rule: is_select 0 gives the unselected background
        // with light text, any other value the selected background with dark text. Once select is
        // set it must be a valid index into list, because list.get(select) runs for each bound
        // row.
        if (select != 9999) {
            if (list.get(select).getSelected_num() > 1) {
                if (select == position) {
                    if (data.getIs_select() == 0) {
                        holder.rootView.setBackgroundResource(R.drawable.zy_unselect_bg);
                        holder.descTv.setTextColor(Color.parseColor("#F9E0FF"));
                    } else {
                        holder.rootView.setBackgroundResource(R.drawable.zy_select_bg);
                        holder.descTv.setTextColor(Color.parseColor("#121212"));
                    }
                } else {
                    // 多选框  操作其他选中
                    if (data.getIs_select() == 0) {
                        holder.rootView.setBackgroundResource(R.drawable.zy_unselect_bg);
                        holder.descTv.setTextColor(Color.parseColor("#F9E0FF"));
                    } else {
                        holder.rootView.setBackgroundResource(R.drawable.zy_select_bg);
                        holder.descTv.setTextColor(Color.parseColor("#121212"));
                    }
                }
            } else {
                if (data.getIs_select() == 0) {
                    holder.rootView.setBackgroundResource(R.drawable.zy_unselect_bg);
                    holder.descTv.setTextColor(Color.parseColor("#F9E0FF"));
                } else {
                    holder.rootView.setBackgroundResource(R.drawable.zy_select_bg);
                    holder.descTv.setTextColor(Color.parseColor("#121212"));
                }
            }

        } else {
            // 第一次进去不存在点击状态
            if (data.getIs_select() == 0) {
                holder.rootView.setBackgroundResource(R.drawable.zy_unselect_bg);
                holder.descTv.setTextColor(Color.parseColor("#F9E0FF"));
            } else {
                holder.rootView.setBackgroundResource(R.drawable.zy_select_bg);
                holder.descTv.setTextColor(Color.parseColor("#121212"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView descTv;
        RelativeLayout rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.zy_child_lay);
            descTv = itemView.findViewById(R.id.zy_desc_tv);
        }
    }

    /**
     * Records the tapped cell and rebinds only that position; other cells keep their current look
     * until they are rebound.
     */
    public void setSelect(int position) {
        this.select = position;
        this.notifyItemChanged(position);
    }

    /**
     * Ids equal positions, so the stable ids requested by the parent stay stable only while the
     * list is not reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}

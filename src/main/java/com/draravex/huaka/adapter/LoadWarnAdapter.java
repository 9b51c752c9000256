/*
 * Lists plain strings, one per row, and marks the row whose position equals select. The marked row
 * shows an animated image and "#ffffff" text, while every other row hides the image and uses
 * "#999999" text. A tap anywhere on a row reaches the optional OnItemClick with the position from
 * the row's tag. setSelect moves the mark by storing the new index and rebinding all rows.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class LoadWarnAdapter extends RecyclerView.Adapter<LoadWarnAdapter.ViewHolder> {
    private List<String> list;
    private Context context;
    /**
     * Starts at 999, so before setSelect is called no row in a list shorter than 1000 matches and
     * none is marked.
     */
    private int select = 999;
    public OnItemClick clickListener;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public LoadWarnAdapter(Context context, List<String> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loadwarn_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

        // Overrides the width from the item layout so each row sizes to its text and image.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        v.setLayoutParams(layoutParams);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // Rows are rebound only for changes without payloads. A payload-carrying change leaves the
        // row untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing instead of throwing.
                if (clickListener != null) {
                    clickListener.onItemClick((int) v.getTag());
                }
            }
        });

        // Both branches set visibility and text color, so a recycled holder never keeps the mark
        // of the row it showed before. For example, after setSelect(2), only position 2 shows the
        // image.
        if (select==position){
            viewHolder.ivgift.setVisibility(View.VISIBLE);
            // The GIF resource is loaded again on each bind of the marked row.
            ImageUtil.loadShouImgGif(context,R.mipmap.load_ad_gif,viewHolder.ivgift);

            viewHolder.tv_name.setTextColor(Color.parseColor("#ffffff"));
        }else {
            viewHolder.ivgift.setVisibility(View.GONE);
            viewHolder.tv_name.setTextColor(Color.parseColor("#999999"));
        }
        viewHolder.tv_name.setText(list.get(position));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the index rather than the string at that
        // index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView ivgift;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tv_name = itemLayoutView.findViewById(R.id.warn_text_tv);
            ivgift = itemLayoutView.findViewById(R.id.anim_gift_iv);
        }


    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

}

/*
 * Feeds an endlessly scrolling RecyclerView from a short list of drawable resource ids. It reports
 * Integer.MAX_VALUE items and maps each position back into the list by remainder.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {

    private List<Integer> mData;
    private Context context;

    public AutoPollAdapter(Context context, List<Integer> mData) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vipchedan_lay, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Wraps the position into the list: with 3 ids, position 7 shows index 7 % 3 = 1. mData
        // must not be empty, because a size of 0 makes this throw ArithmeticException.
        int realPosition = position % mData.size();
        holder.ivMenu.setImageResource(mData.get(realPosition));

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.ivMenu != null) {
            Glide.with(context).clear(holder.ivMenu); // 清除与ImageView相关的所有请求
        }
    }

    @Override
    public int getItemCount() {
        // A near-unlimited count lets the list scroll for a very long time in one direction
        // without reaching an end.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        RelativeLayout rootView;

        public ViewHolder(View view) {
            super(view);
            ivMenu = (ImageView) view.findViewById(R.id.iv_menu_item);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        }
    }
}

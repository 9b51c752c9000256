/*
 * Lists DescTypeBean category names as horizontal RecyclerView tabs. The position set through
 * setSelect gets a line background and solid white text, and every other tab gets a plain
 * background and translucent white text. Taps report the position through OnItemClick, whose
 * listener must be set before any tab is tapped.
 */
package com.draravex.huaka.adapter;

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
import com.draravex.huaka.bean.DescTypeBean;

import java.util.List;

public class DescTypeAdapter extends RecyclerView.Adapter<DescTypeAdapter.ViewHolder> {

    private List<DescTypeBean> list;
    private DescTypeBean data;
    public OnItemClick clickListener;
    private Context context;
    /**
     * 9999 marks no selected tab while the list has fewer than 10000 entries.
     */
    private int select = 9999;


    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public DescTypeAdapter(Context context, List<DescTypeBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desctypemenu_lay, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        data = this.list.get(position);
        // The tag is read when the tab is tapped, so the callback reports the position of the
        // latest bind.
        viewHolder.itemView.setTag(position);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.desctypeTv.setText(data.getType_name());
        // Background and text colour are both set in each branch so a recycled tab loses the look
        // of its previous position.
        if (select == position){
            viewHolder.rootView.setBackgroundResource(R.drawable.desctype_item_line);
            viewHolder.desctypeTv.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            viewHolder.rootView.setBackgroundResource(R.drawable.desctype_item_normal);
            viewHolder.desctypeTv.setTextColor(Color.parseColor("#B2FFFFFF"));
        }


    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView desctypeTv;

        public ViewHolder(View view) {
            super(view);
            rootView = (RelativeLayout) view.findViewById(R.id.type_lay);
            desctypeTv = (TextView) view.findViewById(R.id.desc_type_tv);
        }
    }

    public interface OnItemClick {
        void onItemClick(int postion);
    }

    public void setSelect(int select){
        this.select = select;
        // A full rebind, so both the old tab and the new tab repaint.
        notifyDataSetChanged();
    }


}

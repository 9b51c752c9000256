/*
 * Lists CiBean text snippets as horizontal RecyclerView rows and reports the position of a tapped
 * row through OnItemClick. The click listener must be set before any row is tapped, since it is
 * called without a null check.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.CiBean;

import java.util.List;

public class DescAdapter extends RecyclerView.Adapter<DescAdapter.ViewHolder> {

    private List<CiBean> list;
    /**
     * Overwritten on every bind, so it only ever holds the item of the most recent bind.
     */
    private CiBean data;
    public OnItemClick clickListener;
    private Context context;
    /**
     * Stored by setSelect, but the bind code shown does not read it, so setSelect only forces
     * every row to rebind.
     */
    private int select = 9999;


    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public DescAdapter(Context context, List<CiBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_descmenu_lay, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        data = this.list.get(position);
        // The position kept in the tag is read at tap time, so the callback gets the position from
        // the holder's most recent bind.
        viewHolder.itemView.setTag(position);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.descTv.setText(data.getContent());



    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView descTv;

        public ViewHolder(View view) {
            super(view);
            rootView = (RelativeLayout) view.findViewById(R.id.desc_lay);
            descTv = (TextView) view.findViewById(R.id.desc_tv);
        }
    }

    public interface OnItemClick {
        void onItemClick(int postion);
    }

    public void setSelect(int select){
        this.select = select;
        notifyDataSetChanged();
    }


}

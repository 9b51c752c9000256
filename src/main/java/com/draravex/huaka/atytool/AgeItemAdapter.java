/*
 * Shows a list of TypeBean entries as clickable chips and highlights at most one of them. Each
 * bound row stores its position in its tag and reports it through OnItemClick when its background
 * is tapped. The owner then calls setSelect to move the highlight, which rebinds every row.
 * Updates carrying a payload refresh only the label.
 */
package com.draravex.huaka.atytool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;

import java.util.List;

public class AgeItemAdapter extends RecyclerView.Adapter<AgeItemAdapter.ViewHolder> {

    private List<TypeBean> list;
    private Context context;
    public OnItemClick clickListener;
    /**
     * Index of the highlighted row; the starting value 999 matches no row unless the list has more
     * than 999 items.
     */
    private int select = 999;


    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public AgeItemAdapter(Context context, List<TypeBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AgeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oldyoung_menu, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Overrides the item layout's width so each chip is as wide as its content.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgeItemAdapter.ViewHolder holder, int position, List payloads) {
        // A non-empty payload refreshes only the text, and with getType_name rather than the
        // getName used in a full bind; the background and click listener stay as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.tvName.setText(list.get(position).getType_name());
        }
    }

    @Override
    public void onBindViewHolder(final AgeItemAdapter.ViewHolder viewHolder, int position) {
        // The tag is rebound with each position and read at tap time, so a click reports the row's
        // current position; clickListener must be set through setOnItemClick before any tap.
        viewHolder.itemView.setTag(position);

        // 点击
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        TypeBean bean = list.get(position);

        viewHolder.tvName.setText(bean.getName());


        if (select == position) {
            viewHolder.bgLay.setBackgroundResource(R.drawable.main_bili_selbg);
        } else {
            viewHolder.bgLay.setBackgroundResource(R.drawable.main_bili_normalbg);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old highlight is cleared and the new one
     * drawn.
     */
    public void setSelect(int pos) {
        this.select = pos;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private RelativeLayout bgLay;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_item_name);
            bgLay = itemView.findViewById(R.id.bg_lay);
        }
    }

    public interface OnItemClick {
        void onItemClick(int pos);
    }

}

/*
 * Binds each JifenLogBean to a row of three text views, filled from the bean's description,
 * creation time and type description, in list order. The inflated row's width is forced to
 * WRAP_CONTENT. Item ids are plain positions. The declared click interface and setter only store a
 * listener.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.JifenLogBean;

import java.util.List;

public class JifenLogAdapter extends RecyclerView.Adapter<JifenLogAdapter.ViewHolder> {
    private List<JifenLogBean> list;
    private Context context;

    public JifenLogAdapter.OnItemClick clickListener;

    public void setOnItemClick(JifenLogAdapter.OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public JifenLogAdapter(Context context, List<JifenLogBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public JifenLogAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jifenlog_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Replaces whatever width the item layout declares, so each row takes the width of its
        // content.
        layoutParams.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(layoutParams);


        JifenLogAdapter.ViewHolder vh = new JifenLogAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(JifenLogAdapter.ViewHolder holder, int position, List payloads) {
        // Only a change without payloads rebinds the row. A payload-carrying notification leaves
        // the text as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three texts are set on every bind, so a recycled holder shows only the new entry's
        // values and nothing from the entry it held before.
        JifenLogBean bean = list.get(position);
        holder.tv_type.setText(bean.getJifen_desc());
        holder.tv_date.setText(bean.getCreate_time());
        holder.tv_jifen.setText(bean.getType_trans_desc());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position: the entry at index 3 has id 3, and that id moves to a
        // different entry once items before it are inserted or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        private TextView tv_date;
        TextView tv_jifen;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            tv_date =  itemLayoutView.findViewById(R.id.date_sale_tv);
            tv_jifen = itemLayoutView.findViewById(R.id.sale_jifen_tv);
            tv_type = itemLayoutView.findViewById(R.id.sale_type_tv);
        }


    }


    public interface OnItemClick {
        void onItemClick(int position);
    }

}

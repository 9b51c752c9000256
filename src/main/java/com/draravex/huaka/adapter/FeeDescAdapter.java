/*
 * Supplies strings to an AdapterView such as a ListView. Row views are reused through convertView,
 * with the holder kept in the view's tag. The position set by setSelect is shown with a selected
 * background.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;

import java.util.List;

public class FeeDescAdapter extends BaseAdapter {

    private List<String> list;

    private Context context;

    public FeeDescAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 99999 marks no highlighted row while the list is shorter than that.
     */
    int select = 99999;

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;


        // A new row is inflated only when no recycled view is offered; otherwise the holder saved
        // in its tag supplies the child views without another lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_feedesc_lay, null);
            holder.tvContent = (TextView) view.findViewById(R.id.tv_chose_content);
            holder.bgLay =(RelativeLayout) view.findViewById(R.id.root_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.tvContent.setText(list.get(i));
        // Both branches set the background so a reused row drops a highlight from its earlier
        // position.
        if (select == i){
            holder.tvContent.setBackgroundResource(R.mipmap.fee_desc_sel);
         }else {
            holder.tvContent.setBackgroundResource(R.mipmap.fee_desc_nor);
        }

        return view;
    }

    static class ViewHolder {
        private RelativeLayout bgLay;
        private TextView tvContent;

    }

    public void setSelect(int select){
        this.select = select;
        notifyDataSetChanged();
    }


}

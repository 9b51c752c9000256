/*
 * Binds PayBean entries to coupon rows of a BaseAdapter, showing a name, a discounted price, a
 * description and a recommendation marker. The row at the select position is drawn with the
 * selected background and brighter colors. Rows are inflated once and reused through a ViewHolder
 * kept in the row's tag. setSelect is the only way the highlighted row changes, and it redraws the
 * whole list.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.PayBean;

import java.util.List;

public class VipCouponAdapter extends BaseAdapter {
    private List<PayBean> list;
    private Context context;
    /**
     * 999 matches no position, so no row is highlighted until setSelect is called, unless the list
     * holds more than 999 entries.
     */
    private int select = 999;

    public VipCouponAdapter(Context context, List<PayBean> list) {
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
        // The id is the position, so it does not follow an entry if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its six views are cached in the tag. A reused row
        // only needs its cached views refilled.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_vipcoupon_lay, null);
            holder.guigeLay = convertView.findViewById(R.id.guige_lay);
            holder.ivBiao = convertView.findViewById(R.id.iv_biao);
            holder.tvGuige = convertView.findViewById(R.id.guige_tv);
            holder.tvPiece = convertView.findViewById(R.id.zhekou_jiage_tv);
            holder.tvDesc = convertView.findViewById(R.id.desc_tv);
            holder.tvFuHao = convertView.findViewById(R.id.shuoming_fuhao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayBean bean = list.get(position);
        // INVISIBLE keeps the marker's space, so the text sits at the same place in every row.
        if (bean.getIs_tuijian() == 1) {
            holder.ivBiao.setVisibility(View.VISIBLE);
        } else {
            holder.ivBiao.setVisibility(View.INVISIBLE);
        }
        holder.tvGuige.setText(bean.getGuige_name());
        holder.tvDesc.setText(bean.getDesc());
        // The discounted price is set as given. Its symbol is the separate tvFuHao view, colored
        // alongside it below.
        holder.tvPiece.setText(bean.getZhekou_money());
        // Both branches set the background and all four text colors. For example, if row 2 was
        // selected and setSelect(4) is called, row 2 gets the unselected look again and row 4 gets
        // the selected one. In #CCFFFFFF the leading CC is the alpha, about 80% opaque.
        if (select == position) {
            holder.guigeLay.setBackgroundResource(R.mipmap.vipall_quan_sel);
            holder.tvGuige.setTextColor(Color.parseColor("#FFF05B"));
            holder.tvDesc.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvPiece.setTextColor(Color.parseColor("#FFF05B"));
            holder.tvFuHao.setTextColor(Color.parseColor("#FFF05B"));
        } else {
            holder.guigeLay.setBackgroundResource(R.mipmap.vipall_quan_unsel);
            holder.tvGuige.setTextColor(Color.parseColor("#FFFBD2"));
            holder.tvDesc.setTextColor(Color.parseColor("#CCFFFFFF"));
            holder.tvPiece.setTextColor(Color.parseColor("#FFFBD2"));
            holder.tvFuHao.setTextColor(Color.parseColor("#FFFBD2"));
        }

        return convertView;
    }

    public void setSelect(int position) {
        this.select = position;
        // Every row is redrawn so the previous selection loses its highlight.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private LinearLayout guigeLay;
        private ImageView ivBiao;
        private TextView tvDesc;
        private TextView tvFuHao;
        private TextView tvGuige;
        private TextView tvPiece;
    }
}

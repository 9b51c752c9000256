/*
 * Shows PayBean entries as cards sized to their content, each with a name, a discounted price, an
 * original price, a description and a recommendation marker. The card whose position equals select
 * is drawn highlighted. Tapping a card's middle layout only reports that card's position to the
 * OnItemClick listener. The highlight moves only when setSelect is called, which stores the
 * position and rebinds every card.
 */
package com.draravex.huaka.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.views.MyTextView;

import java.util.List;

public class GuiGeAdapter extends RecyclerView.Adapter<GuiGeAdapter.ViewHolder> {
    public Activity mContext;
    public List<PayBean> mTableList;
    public OnItemClick clickListener;
    /**
     * 999 matches no position until setSelect is called, unless the list grows past 999 entries.
     */
    private int select = 999;

    /**
     * The listener must be set before any card is tapped, because the click handler calls it
     * directly.
     */
    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ggnameTv;
        LinearLayout middleLay;
        MyTextView orignalTv;
        private TextView zhekouTv;
        TextView fuhaoTv;
        private TextView descTv;
        ImageView moreIv;

        public ViewHolder(View view) {
            super(view);
            ggnameTv = view.findViewById(R.id.guige_name_tv);
            middleLay = view.findViewById(R.id.middle_lay);
            orignalTv = view.findViewById(R.id.orignal_jiage_tv);
            zhekouTv = view.findViewById(R.id.zhekou_jiage_tv);
            fuhaoTv = view.findViewById(R.id.shuoming_fuhao);
            descTv = view.findViewById(R.id.guige_desc_tv);
            moreIv = view.findViewById(R.id.iv_more_ren);

        }
    }

    public GuiGeAdapter(Activity context, List<PayBean> data) {
        this.mContext = context;
        this.mTableList = data;

    }

    @Override
    public GuiGeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige_menu, parent, false);
        // Inflating with the parent but without attaching gives the view layout params from that
        // parent. Overriding their width to WRAP_CONTENT makes each card as wide as its content
        // instead of the layout's width.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(layoutParams);
        // 实例化viewholder
        GuiGeAdapter.ViewHolder viewHolder = new GuiGeAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GuiGeAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.ggnameTv.setText(mTableList.get(position).getGuige_name());

        // INVISIBLE rather than GONE keeps the marker's space, so cards with and without it line
        // up.
        if (mTableList.get(position).getIs_tuijian() == 1) {
            viewHolder.moreIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreIv.setVisibility(View.INVISIBLE);
        }

        viewHolder.zhekouTv.setText(mTableList.get(position).getZhekou_money());
        // Only the original price gets the ￥ prefix. The discounted price is shown beside the
        // separate fuhaoTv view.
        viewHolder.orignalTv.setText("￥" + mTableList.get(position).getOriginal_money());
        viewHolder.descTv.setText(mTableList.get(position).getDesc());
        // The click handler reads the position from this tag when tapped. A rebound holder
        // therefore reports the position it was last bound to.
        viewHolder.itemView.setTag(position);

        viewHolder.middleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        // Every color and the background are set in both branches, so a recycled card never keeps
        // another card's highlight. In #CCFFFFFF the leading CC is the alpha, about 80% opaque
        // white, and 80 is about 50%.
        if (select == position) {
            viewHolder.ggnameTv.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.orignalTv.setColor("#CCFFFFFF");
            viewHolder.orignalTv.setTextColor(Color.parseColor("#CCFFFFFF"));
            viewHolder.middleLay.setBackgroundResource(R.mipmap.vipnormal_sel_bg);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFF05B"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFF05B"));
            viewHolder.descTv.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            viewHolder.ggnameTv.setTextColor(Color.parseColor("#CCFFFFFF"));
            viewHolder.orignalTv.setColor("#80FFFFFF");
            viewHolder.orignalTv.setTextColor(Color.parseColor("#80FFFFFF"));
            viewHolder.middleLay.setBackgroundResource(R.mipmap.vipnormal_unsel_bg);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFFBD2"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFFBD2"));
            viewHolder.descTv.setTextColor(Color.parseColor("#CCFFFFFF"));

        }

    }

    @Override
    public int getItemCount() {
        return mTableList.size();
    }

    public void setSelect(int position) {
        this.select = position;
        // A full rebind is needed because both the old and the new selected card must be redrawn.
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onItemClick(int pos);
    }
}

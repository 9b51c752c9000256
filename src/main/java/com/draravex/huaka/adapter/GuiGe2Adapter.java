/*
 * RecyclerView adapter for PayBean price options: each item shows a name, the discounted price, a
 * description, and a new-user badge when is_xinshou is 1. Items are sized to wrap their content in
 * width. Taps on middleLay go to the OnItemClick set through setOnItemClick, with the row position
 * taken from the item's tag. setSelect marks one position for the highlighted look and rebinds all
 * rows. Because holders are reused, onBindViewHolder sets the badge, padding, colours and
 * background in both branches.
 */
package com.draravex.huaka.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;

import java.util.List;

public class GuiGe2Adapter extends RecyclerView.Adapter<GuiGe2Adapter.ViewHolder> {

    public List<PayBean> mTableList;
    public Activity mContext;
    /**
     * Highlighted index; 999 matches no row of a list shorter than 1000, so at first nothing is
     * highlighted.
     */
    private int select = 999;//选取的索引

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Must be set before the first tap, since the click handler calls it without a null check.
     */
    public OnItemClick clickListener;

    /**
     *在Activity中设置监听
     */
    public void setOnItemClick(OnItemClick listener) {
        this.clickListener = listener;
    }



    public GuiGe2Adapter(Activity mContext, List<PayBean> mTableList) {
        this.mContext = mContext;
        this.mTableList = mTableList;
    }


    /**
     * 创建viewholder,载入布局加载器
     */

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The width is forced to WRAP_CONTENT after inflation, whatever the item layout declares.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige2_menu, parent, false);
        final ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    //bindViewHolder 设置控件属性(事件等)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.countTv.setText(mTableList.get(position).getGuige_name());

        // New-user plans show the badge and zero top padding on the price block; other plans hide
        // the badge with GONE and get a top padding of 10 dp as computed by UiScreenUtils.dip2px.
        if (mTableList.get(position).getIs_xinshou() == 1) {//是新手入会专享
            viewHolder.xinsIv.setVisibility(View.VISIBLE);
            viewHolder.xinsIv.setImageResource(R.mipmap.guige2_newuser);
            viewHolder.pieceLay.setPadding(0,0,0,0);
        } else  {
            viewHolder.xinsIv.setVisibility(View.GONE);
            viewHolder.pieceLay.setPadding(0, UiScreenUtils.dip2px(mContext,10.0F),0,0);

        }
        viewHolder.zhekouTv.setText(mTableList.get(position).getZhekou_money());
        viewHolder.descTv.setText(mTableList.get(position).getDesc());

        //使用viewHolder.itemView.setTag()来绑定View的点击事件    ,系统内置方法
        viewHolder.itemView.setTag(position);
        // The listener is rebuilt on every bind and reports the position tagged on the item at
        // that bind.
        viewHolder.middleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用自定义的点击监听事件处理方法
                clickListener.onItemClick((Integer) viewHolder.itemView.getTag());//调用实现类的方法
            }
        });

        // Selected rows use a white name and description and yellow prices on the selected
        // background; other rows use white at alpha CC and pale yellow on the normal background.
        if(select == position){//选择了子项
            viewHolder.countTv.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.middleLay.setBackgroundResource(R.mipmap.guige_select2);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFF05B"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFF05B"));
            viewHolder.descTv.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            viewHolder.countTv.setTextColor(Color.parseColor("#CCFFFFFF"));
            viewHolder.middleLay.setBackgroundResource(R.mipmap.guige_normal2);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFFBD2"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFFBD2"));
            viewHolder.descTv.setTextColor(Color.parseColor("#CCFFFFFF"));
        }

    }


    /**
     * 自定义的ViewHolder 内部类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView  countTv,zhekouTv,descTv;
        RelativeLayout middleLay,pieceLay;
        TextView fuhaoTv;
        ImageView xinsIv;

        public ViewHolder(View itemView) {
            super(itemView);//在这里找到控件的id
            countTv = (TextView) itemView.findViewById(R.id.coupon_count_tv);
            middleLay  =  itemView.findViewById(R.id.middle_lay);
            zhekouTv = (TextView) itemView.findViewById(R.id.zhekou_jiage_tv);
            fuhaoTv = (TextView) itemView.findViewById(R.id.shuoming_fuhao);
            descTv = (TextView) itemView.findViewById(R.id.guige_desc_tv);
            xinsIv = (ImageView) itemView.findViewById(R.id.iv_more_ren);
            pieceLay=(RelativeLayout) itemView.findViewById(R.id.piece_lay);
        }

    }

    //返回上面的适配器的条数用list来定义
    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor; changes to that list show only after a notify
        // call.
        return mTableList.size();
    }

    public void setSelect(int select) {
        this.select = select;//待选取的索引设置
        // Rebinds every row, clearing the old highlight and drawing the new one.
        notifyDataSetChanged();//刷新
    }
}

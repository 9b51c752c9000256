/*
 * Fills a BaseAdapter list with PayBean price options; each row shows a name, the discounted
 * price, either a description or the original price, and an optional badge. getView reuses
 * convertView and the ViewHolder kept in its tag. Every branch therefore sets each view it
 * touches, to undo whatever the previous row left. The row at select gets the selected background
 * and yellow prices, and setSelect moves that mark and refreshes the list.
 */
package com.draravex.huaka.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.PayBean;
import com.draravex.huaka.views.MyTextView;

import java.util.List;

public class GuiGe1Adapter extends BaseAdapter {
    public List<PayBean> mTableList;
    public Activity mContext;

    /**
     * 999 acts as "nothing selected" for lists under 1000 items, since no position equals it.
     */
    private int select = 999;

    public void setOnItemClick(OnItemClick listener) {
        this.clickListener = listener;
    }

    //自定义点击事件接口
    public interface OnItemClick {
        void onItemClick(int position);
    }

    public OnItemClick clickListener;

    public GuiGe1Adapter(Activity mContext, List<PayBean> mTableList) {
        this.mContext = mContext;
        this.mTableList = mTableList;
    }

    @Override
    public int getCount() {
        return mTableList.size();
    }

    @Override
    public Object getItem(int position) {

        return mTableList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On first use of a row the ViewHolder is built and kept in the view's tag; later uses
        // read it back instead of calling findViewById again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the root layout params from the XML are not applied
            // here.
            convertView = View.inflate(mContext, R.layout.item_guige1_menu, null);
            viewHolder.middleLay =  convertView.findViewById(R.id.middle_lay);
            viewHolder.zhekouTv = (TextView) convertView.findViewById(R.id.zhekou_jiage_tv);
            viewHolder.fuhaoTv = (TextView) convertView.findViewById(R.id.shuoming_fuhao);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.guige_name_tv);
            viewHolder.descTv = (TextView) convertView.findViewById(R.id.guige_desc_tv);
            viewHolder.moreIv= (ImageView) convertView.findViewById(R.id.iv_more_ren);
            viewHolder.yuanjiaTv = (MyTextView) convertView.findViewById(R.id.orignal_piece_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Recommended wins over sign: a plan with both flags set to 1 shows the recommended badge.
        // INVISIBLE, not GONE, keeps the badge's space in the layout.
        if (mTableList.get(position).getIs_tuijian() == 1) {//是推荐
            viewHolder.moreIv.setVisibility(View.VISIBLE);
            viewHolder.moreIv.setImageResource(R.mipmap.guige1_tuijian);
        } else if(mTableList.get(position).getIs_sign() == 1){
            viewHolder.moreIv.setVisibility(View.VISIBLE);
            viewHolder.moreIv.setImageResource(R.mipmap.guige1_auto_zhifubao);
        }else{
            viewHolder.moreIv.setVisibility(View.INVISIBLE);
        }
        // 文案：无描述时显示原价
        if(TextUtils.isEmpty(mTableList.get(position).getDesc())){
            // An empty or null description shows the original price instead; otherwise the
            // description replaces it.
            viewHolder.yuanjiaTv.setVisibility(View.VISIBLE);
            viewHolder.descTv.setVisibility(View.GONE);
        }else{
            viewHolder.yuanjiaTv.setVisibility(View.GONE);
            viewHolder.descTv.setVisibility(View.VISIBLE);
            viewHolder.descTv.setText(mTableList.get(position).getDesc());
        }

        // The original price gets a yuan sign prefix; the discount price is shown as given.
        viewHolder.yuanjiaTv.setText("￥"+ mTableList.get(position).getOriginal_money());
        viewHolder.zhekouTv.setText(mTableList.get(position).getZhekou_money());
        viewHolder.nameTv.setText(mTableList.get(position).getGuige_name());
        viewHolder.yuanjiaTv.setColor("#CCFFFFFF");//设置画笔颜色为白色
        // Both branches set the background and both price colours, so a reused view never keeps
        // the previous row's highlight.
        if(select == position){//选择了子项
            viewHolder.middleLay.setBackgroundResource(R.mipmap.guige_select2);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFF05B"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFF05B"));
        }else {
            viewHolder.middleLay.setBackgroundResource(R.mipmap.guige_normal2);
            viewHolder.zhekouTv.setTextColor(Color.parseColor("#FFFBD2"));
            viewHolder.fuhaoTv.setTextColor(Color.parseColor("#FFFBD2"));
        }
        return convertView;
    }
    public void setSelect(int select) {
        this.select = select;//待选取的索引设置
        // notifyDataSetChanged redraws the visible rows, so the highlight moves to the new index.
        notifyDataSetChanged();//刷新
    }

    /**
     * Holds the views looked up once for each inflated row.
     */
    static class ViewHolder {
        RelativeLayout middleLay;
        TextView zhekouTv,fuhaoTv,nameTv,descTv;
        ImageView moreIv;
        MyTextView yuanjiaTv;
    }
}

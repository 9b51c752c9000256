/*
 * Binds a list of FeedBean entries to rows of a BaseAdapter, showing each entry's content text and
 * a selected or unselected icon and background depending on whether its select value is 1. Rows
 * are inflated once and reused through a ViewHolder kept in the row's tag. The list is held by
 * reference, so the caller's changes to it are what later getView calls read.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.FeedBean;

import java.util.List;

public class FeedContentAdapter extends BaseAdapter {
    private List<FeedBean> list;
    private Context context;

    public FeedContentAdapter(Context context, List<FeedBean> list) {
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
        // The id is just the position, so ids follow the row order rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused: inflate one and cache its three views in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_feedcontent_lay, null);
            holder.ivChose = convertView.findViewById(R.id.iv_chose_item);
            holder.tvContent = convertView.findViewById(R.id.tv_chose_content);
            holder.bgLay = convertView.findViewById(R.id.type_lay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeedBean bean = list.get(position);
        holder.tvContent.setText(bean.getContent());
        // Any select value other than 1, such as 0 or 2, shows the unselected state. Both branches
        // set the icon and the background, so a reused row never keeps the previous entry's look.
        if (bean.getSelect() == 1) {
            holder.ivChose.setImageResource(R.mipmap.feed_content_sel);
            holder.bgLay.setBackgroundResource(R.drawable.mainsync_gradient_bg);
        } else {
            holder.ivChose.setImageResource(R.mipmap.feed_content_unsel);
            holder.bgLay.setBackgroundResource(R.drawable.main_wxlogin_bg);
        }

        return convertView;
    }

    static class ViewHolder {
        private ImageView ivChose;
        private TextView tvContent;
        private LinearLayout bgLay;
    }
}

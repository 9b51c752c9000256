/*
 * Draws a row of step cells from a list of XiangsiBean. Each cell shows its text, a selected or
 * unselected icon, and left and right connector views. Only positions 0, 1 and 2 get icon and
 * color handling. The first cell hides its left connector, the third hides its right connector,
 * and each cell's icon and connector colors depend on whether its position equals, is below or is
 * above select. setSelect stores the index and redraws all cells.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.XiangsiBean;

import java.util.List;

public class XiangsigAdapter extends BaseAdapter {
    private List<XiangsiBean> list;
    private Context context;
    /**
     * Starts at 999, which is above 0, 1 and 2. Until setSelect is called, each of those cells
     * takes its "below select" branch: the unselected icon with "#FF1CE8" connectors.
     */
    private int select = 999;

    public XiangsigAdapter(Context context, List<XiangsiBean> list) {
        super();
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        XiangsigAdapter.ViewHolder mHolder = null;
        // A null convertView means a fresh row is inflated and its views cached in the tag.
        // Otherwise the cached holder is reused.
        if (convertView == null) {
            mHolder = new XiangsigAdapter.ViewHolder();
            convertView = View.inflate(context, R.layout.item_xiangsimenu_lay, null);
            mHolder.viewLeft = (View) convertView.findViewById(R.id.view_left);
            mHolder.viewRight = (View) convertView.findViewById(R.id.view_right);
            mHolder.ivUnsel = (ImageView) convertView.findViewById(R.id.iv_menu_unitem);
            mHolder.rootView = (RelativeLayout) convertView.findViewById(R.id.root_view);
            mHolder.ivSel = (ImageView) convertView.findViewById(R.id.iv_menu_item);
            mHolder.xiangsiTv = (TextView) convertView.findViewById(R.id.show_xiangsi_tv);
            convertView.setTag(mHolder);
        } else {
            mHolder = (XiangsigAdapter.ViewHolder) convertView.getTag();
        }
        mHolder.xiangsiTv.setText(list.get(position).getXiangsi_tv());
        // Both connectors are reset to visible first, because a reused row may have had one hidden
        // as position 0 or 2. Rows past index 2 get only this reset and their text.
        mHolder.viewLeft.setVisibility(View.VISIBLE);
        mHolder.viewRight.setVisibility(View.VISIBLE);

        if (position == 0) {
            mHolder.viewLeft.setVisibility(View.INVISIBLE);
            mHolder.viewRight.setVisibility(View.VISIBLE);
        }
        if (position == 2) {
            mHolder.viewLeft.setVisibility(View.VISIBLE);
            mHolder.viewRight.setVisibility(View.INVISIBLE);
        }

        // Position 0 colors only its right connector. If select is below 0, neither branch runs,
        // so the icons and right connector keep whatever the reused view last had.
        if (position == 0) {
            if (position == select) {
                mHolder.ivUnsel.setVisibility(View.GONE);
                mHolder.ivSel.setVisibility(View.VISIBLE);
                mHolder.viewRight.setBackgroundColor(Color.parseColor("#26FFFFFF"));
            } else if (position < select) {
                mHolder.ivUnsel.setVisibility(View.VISIBLE);
                mHolder.ivSel.setVisibility(View.GONE);
                mHolder.viewRight.setBackgroundColor(Color.parseColor("#FF1CE8"));
            }
        }
        // Trace with select 1: position 0 took the "below" branch, so its right connector is
        // "#FF1CE8". Position 1 shows the selected icon with a "#FF1CE8" left and "#26FFFFFF"
        // right connector. Position 2 is above select, so it shows the unselected icon and both
        // its connectors get "#26FFFFFF".
        if (position == 1) {
            if (position == select) {
                mHolder.viewLeft.setBackgroundColor(Color.parseColor("#FF1CE8"));
                mHolder.viewRight.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                mHolder.ivUnsel.setVisibility(View.GONE);
                mHolder.ivSel.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivUnsel.setVisibility(View.VISIBLE);
                mHolder.ivSel.setVisibility(View.GONE);
                if (position < select) {
                    mHolder.viewLeft.setBackgroundColor(Color.parseColor("#FF1CE8"));
                    mHolder.viewRight.setBackgroundColor(Color.parseColor("#FF1CE8"));
                }else {
                    mHolder.viewLeft.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                    mHolder.viewRight.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                }
            }
        }
        // Same rules as position 1. The right connector colored here was made invisible above, so
        // only the left one shows.
        if (position == 2) {
            if (position == select) {
                mHolder.viewLeft.setBackgroundColor(Color.parseColor("#FF1CE8"));
                mHolder.viewRight.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                mHolder.ivUnsel.setVisibility(View.GONE);
                mHolder.ivSel.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivUnsel.setVisibility(View.VISIBLE);
                mHolder.ivSel.setVisibility(View.GONE);
                if (position < select) {
                    mHolder.viewLeft.setBackgroundColor(Color.parseColor("#FF1CE8"));
                    mHolder.viewRight.setBackgroundColor(Color.parseColor("#FF1CE8"));
                }else {
                    mHolder.viewLeft.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                    mHolder.viewRight.setBackgroundColor(Color.parseColor("#26FFFFFF"));
                }
            }
        }


        return convertView;
    }


    static class ViewHolder {

        RelativeLayout rootView;
        ImageView ivUnsel;
        ImageView ivSel;
        View viewLeft;
        View viewRight;
        TextView xiangsiTv;

    }

    /**
     * Stores the index and calls notifyDataSetChanged, so getView recolors the icons and
     * connectors of every visible cell.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

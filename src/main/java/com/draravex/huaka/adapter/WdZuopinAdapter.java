/*
 * Feeds an AdapterView from a list of ZuoPinBean using the BaseAdapter pattern. getView inflates a
 * row only when no view is offered for reuse, caches the row's child views in a ViewHolder stored
 * as the view's tag, and rebinds the data on every call. Each row shows a thumbnail from
 * ImageUtil.loadImgThumb. Depending on hualang_type, the row shows either the style name or a play
 * icon.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class WdZuopinAdapter extends BaseAdapter {
    private List<ZuoPinBean> list;
    private Context context;
    private int select;


    public WdZuopinAdapter(Context context, List<ZuoPinBean> list) {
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
        // The id is the position, so it follows the index rather than the work at that index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A null convertView means nothing is available for reuse, so a new row is inflated and
        // its view lookups are cached once. Otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_wdzuopin_lay, null);
            mHolder.ivZuoPin = (ImageView) convertView.findViewById(R.id.iv_menu_item);
            mHolder.ivPlay = (ImageView) convertView.findViewById(R.id.iv_play_item);
            mHolder.bgLay = (RelativeLayout) convertView.findViewById(R.id.type_lay);
            mHolder.tvStyle = (TextView) convertView.findViewById(R.id.tv_params);

            mHolder.ivDown = (ImageView) convertView.findViewById(R.id.iv_down_item);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Every shown field is set on every call, because a reused row still carries the previous
        // item's values.
        ZuoPinBean bean = list.get(position);
        mHolder.tvStyle.setText(bean.getStyle_name());
        ImageUtil.loadImgThumb(context,bean.getImg_url_suoluetu(),mHolder.ivZuoPin);
        // Type 1 shows the style name and hides the play icon. Any other value, such as 0 or 2,
        // does the opposite. The download icon is hidden in both branches.
        if (bean.getHualang_type() == 1) {
            mHolder.tvStyle.setVisibility(View.VISIBLE);
            mHolder.ivPlay.setVisibility(View.GONE);
            mHolder.ivDown.setVisibility(View.GONE);
        } else {
            mHolder.tvStyle.setVisibility(View.GONE);
            mHolder.ivPlay.setVisibility(View.VISIBLE);
            mHolder.ivDown.setVisibility(View.GONE);
        }

        return convertView;
    }


    static class ViewHolder {

        private RelativeLayout bgLay;
        private ImageView ivZuoPin;
        private ImageView ivPlay;
        private ImageView ivDown;
        private TextView tvStyle;
    }


    /**
     * Stores the index and calls notifyDataSetChanged, which makes the widget call getView again
     * for its visible rows.
     */
    public void playIndex(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

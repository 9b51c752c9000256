/*
 * Shows one RecyclerView cell per HuaLangImgBean, each with its prompt text and a thumbnail loaded
 * through ImageUtil.loadShouImgGif. Cells are sized from the screen width. A tap on a cell's
 * background layout is passed to the registered OnItemClick as the position stored in the cell's
 * tag at its last bind. When a cell is recycled, its Glide request is cleared. The constructor
 * keeps the caller's list by reference, so later changes to that list appear only after a notify
 * call.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class HualangRemenAdapter extends RecyclerView.Adapter<HualangRemenAdapter.ViewHolder> {
    private List<HuaLangImgBean> list;
    private Context context;
    private int select = 999;
    public HualangRemenAdapter.OnItemClick clickListener;

    public void setOnItemClick(HualangRemenAdapter.OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public HualangRemenAdapter(Context context, List<HuaLangImgBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public HualangRemenAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hualangremen_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The width is half the screen width minus what UiScreenUtils.dip2px returns for 16. On a
        // 1080-pixel-wide screen that is 540 minus the converted margin. It is set only when a
        // view is inflated, because recycled holders keep their params.
        layoutParams.width = UiScreenUtils.getScreenWidth(context) / 2 - UiScreenUtils.dip2px(context, 16f);
        v.setLayoutParams(layoutParams);

        HualangRemenAdapter.ViewHolder vh = new HualangRemenAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(HualangRemenAdapter.ViewHolder holder, int position, List payloads) {
        // A full bind runs only when the change carries no payloads. A notification that carries a
        // payload leaves the cell as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The tag holds the position of the latest bind, and the click handler reads it back at
        // tap time.
        viewHolder.itemView.setTag(position);
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        HuaLangImgBean bean = list.get(position);

        viewHolder.tv_name.setText(bean.getPrompt());


        ImageUtil.loadShouImgGif(context,bean.getImg_url_suoluetu(),viewHolder.ivStyle);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivYishu = holder.ivStyle;
        if (null != ivYishu) {
            // Clearing cancels any pending Glide load into this view, so a reused holder cannot
            // later receive the previous item's thumbnail.
            Glide.with(context).clear(ivYishu);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        private ImageView ivStyle;
        private RelativeLayout bgLay;
        TextView tv_name;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            ivStyle = itemLayoutView.findViewById(R.id.iv_renmen_img);


            bgLay = itemLayoutView.findViewById(R.id.renmen_bg_lay);
            tv_name = itemLayoutView.findViewById(R.id.name_renmen_tv);

        }


    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Stores the index and calls notifyDataSetChanged, which rebinds every visible cell.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

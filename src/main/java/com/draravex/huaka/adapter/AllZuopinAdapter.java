/*
 * Binds ZuoPinBean works into full-width RecyclerView rows with a cropped thumbnail, and switches
 * each row between two layouts by its hualang_type. A per-item select flag picks the checked or
 * unchecked icon, while the adapter-wide select mode decides whether that icon is shown at all.
 * Taps on the row and on the icon go to separate OnItemClick callbacks with the bound position, so
 * the listener must be set before tapping.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class AllZuopinAdapter extends RecyclerView.Adapter<AllZuopinAdapter.ViewHolder> {

    private List<ZuoPinBean> list;
    private ZuoPinBean data;
    public OnItemClick clickListener;
    private Context context;
    /**
     * A mode value rather than a position: 1 or 9 shows the choose icons on every row, while 999
     * or any other value hides them.
     */
    private int select = 999;

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public AllZuopinAdapter(Context context, List<ZuoPinBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allzuopin_lay, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        data = this.list.get(i);
        // Both the checked state and the visibility are set on every bind so a recycled row does
        // not keep values from its earlier item.
        if (data.getSelect() == 1){
            viewHolder.ivChose.setImageResource(R.mipmap.zuopin_chose);
        }else {
            viewHolder.ivChose.setImageResource(R.mipmap.zuopin_unchose);
        }
        if (select == 1||select == 9){
            viewHolder.ivChose.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivChose.setVisibility(View.GONE);
        }

        // Both click handlers read this tag at tap time, so they report the position from the
        // latest bind.
        viewHolder.itemView.setTag(i);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.ivChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onChoseClick((int) viewHolder.itemView.getTag());
            }
        });

        viewHolder.ciTv.setText(data.getPrompt());
        viewHolder.styleTv.setText(data.getStyle_name());
        ImageUtil.loadCacheCrop(context,data.getImg_url_suoluetu(),viewHolder.ivMenu);
        // Type 1 rows show the style name and prompt text; every other type hides them and shows
        // the play and download icons instead.
        if (data.getHualang_type() == 1){
            viewHolder.ivPlay.setVisibility(View.GONE);
            viewHolder.ivDown.setVisibility(View.GONE);
            viewHolder.styleTv.setVisibility(View.VISIBLE);
            viewHolder.ciTv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivPlay.setVisibility(View.VISIBLE);
            viewHolder.ivDown.setVisibility(View.VISIBLE);
            viewHolder.styleTv.setVisibility(View.GONE);
            viewHolder.ciTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.ivMenu != null) {
            Glide.with(context).clear(holder.ivMenu); // 清除与ImageView相关的所有请求
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu,ivPlay,ivDown,ivChose;
        TextView styleTv,ciTv;
        RelativeLayout rootView;

        public ViewHolder(View view) {
            super(view);
            ivMenu = (ImageView) view.findViewById(R.id.iv_menu_item);
            ivPlay = (ImageView) view.findViewById(R.id.iv_play_item);
            ivDown = (ImageView) view.findViewById(R.id.iv_down_item);
            styleTv = (TextView) view.findViewById(R.id.tv_zpparams);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
            ciTv = (TextView)view.findViewById(R.id.all_ci_tv);
            ivChose = (ImageView)view.findViewById(R.id.iv_chose_img);
        }
    }

    public interface OnItemClick {
        void onItemClick(int postion);
        void onChoseClick(int postion);
    }

    public void setSelect(int select){
        this.select = select;
        // Rebinds all rows so icon visibility follows the new mode at once.
        notifyDataSetChanged();
    }


}

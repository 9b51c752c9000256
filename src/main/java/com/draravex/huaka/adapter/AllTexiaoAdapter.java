/*
 * Binds TeXiaoBean items into horizontal RecyclerView rows, each showing a name, the item's own
 * image and the same shared resultImg image. A row tap reports its position through OnItemClick.
 * setSelect marks one position whose name is drawn in a highlight colour, while all other names
 * stay white. The listener must be set before any row is tapped, since the click handler calls it
 * without a null check.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.draravex.huaka.bean.TeXiaoBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class AllTexiaoAdapter extends RecyclerView.Adapter<AllTexiaoAdapter.ViewHolder> {

    private List<TeXiaoBean> list;
    private TeXiaoBean data;
    public OnItemClick clickListener;
    private Context context;
    /**
     * 999 stands for no highlighted row, which holds only while the list has fewer than 1000
     * items.
     */
    private int select = 999;
    String resultImg;
    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public AllTexiaoAdapter(Context context, String resultImg, List<TeXiaoBean> list) {
        this.list = list;
        this.context = context;
        this.resultImg = resultImg;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alltexiao_lay, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        data = this.list.get(i);
        // The position is stored as the tag and read at click time, so the callback gets the
        // position from this holder's most recent bind.
        viewHolder.itemView.setTag(i);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        viewHolder.nameTv.setText(data.getTexiao_name());
        ImageUtil.loadImg(context,data.getTexiao_img_url(),viewHolder.ivGif);
        ImageUtil.loadImg(context,resultImg,viewHolder.ivMenu);
        // Text colour is set in both branches so a recycled row does not keep the colour of its
        // previous position.
        if (select == i){
            viewHolder.nameTv.setTextColor(Color.parseColor("#FF00B8"));
         }else {
            viewHolder.nameTv.setTextColor(Color.parseColor("#ffffff"));
        }



    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels Glide work for ivMenu so a load started for the old row is dropped before the
        // view is reused.
        if (holder.ivMenu != null) {
            Glide.with(context).clear(holder.ivMenu); // 清除与ImageView相关的所有请求
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        RelativeLayout rootView;
        TextView nameTv;
        ImageView ivGif;

        public ViewHolder(View view) {
            super(view);
            ivMenu = (ImageView) view.findViewById(R.id.iv_menu_item);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
            nameTv = (TextView) view.findViewById(R.id.texiao_name_tv);
            ivGif = (ImageView) view.findViewById(R.id.iv_gif_item);
        }
    }

    public interface OnItemClick {
        void onItemClick(int postion);
    }

    public void setSelect(int select){
        this.select = select;
        // Every row is rebound, which repaints both the old highlight and the new one.
        notifyDataSetChanged();
    }


}

/*
 * Shows BiliBean ratio options as horizontal RecyclerView rows, each with a resolution label, its
 * description and an example image. The position set through setSelect gets a different
 * background, and taps report the position to OnItemClick. An update that carries a payload leaves
 * the row untouched; only payload-free binds redraw it.
 */
package com.draravex.huaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.BiliBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class BiliAllAdapter extends RecyclerView.Adapter<BiliAllAdapter.ViewHolder> {


    private List<BiliBean> list;
    public OnItemClick clickListener;
    private Context context;
    /**
     * 999 means no row carries the selected background.
     */
    private int select = 999;


    public BiliAllAdapter(Context context, List<BiliBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClick(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bili_menu, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An update sent with any payload skips binding, so the row keeps its current text, image
        // and background; only an empty payload list falls through to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position); // 正常全量更新
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The tag holds the bound position and is read when the row is tapped, so a recycled
        // holder reports its current row.
        viewHolder.itemView.setTag(i);
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        BiliBean bean = this.list.get(i);

        viewHolder.tv_bili.setText(bean.getResolution());
        viewHolder.tv_use.setText(bean.getResolution_desc());
        ImageUtil.loadImgNoCorner(context,bean.getImg_url(),viewHolder.ivShitu);
        // The background is set in both branches so a recycled row drops a stale selected
        // background.
        if (select == i){
            viewHolder.bgLay.setBackgroundResource(R.mipmap.bili_sel_bg);
        }else {
            viewHolder.bgLay.setBackgroundResource(R.mipmap.bili_normal_bg);
        }


    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivShitu;
        private LinearLayout bgLay;
        TextView tv_use,tv_bili;

        public ViewHolder(View view) {
            super(view);
            ivShitu = (ImageView) view.findViewById(R.id.iv_item_tushi);
            bgLay = (LinearLayout) view.findViewById(R.id.middle);
            tv_use = (TextView) view.findViewById(R.id.use_bili_tv);
            tv_bili = (TextView)view.findViewById(R.id.name_bili_tv);

        }
    }

    public interface OnItemClick {
        void onItemClick(int postion);

    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();

    }

}

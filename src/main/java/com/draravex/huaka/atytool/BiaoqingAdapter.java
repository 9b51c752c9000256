/*
 * Binds BiaoqingBean items into menu cells that show each bean's name and thumbnail, and
 * highlights the cell whose position equals select. A tap reports the cell's bound position to the
 * OnItemClick listener; BiaoqingActivity answers by calling setSelect, which redraws every cell
 * through notifyDataSetChanged.
 */
package com.draravex.huaka.atytool;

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
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class BiaoqingAdapter extends RecyclerView.Adapter<BiaoqingAdapter.ViewHolder> {
    private Context context;
    private List<BiaoqingBean> list;
    /**
     * Must be set before any cell is tapped, because the click handler calls it without a null
     * check.
     */
    public OnItemClick clickListener;
    /**
     * At 999 no cell is highlighted until setSelect is called, as long as the list holds fewer
     * than 1000 items.
     */
    private int select=999;
    public void setOnItemClick(OnItemClick listener) {
        clickListener = listener;
    }
    public BiaoqingAdapter(Context context, List<BiaoqingBean> data) {
        this.list = data;
        this.context=context;
    }

    @NonNull
    @Override
    public BiaoqingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_biaoqing_menu, parent, false);
        //设置宽度
        ViewGroup.LayoutParams mParams = view.getLayoutParams();
        // Overrides the width the item layout declares, so each cell sizes to its content in the
        // horizontal list.
        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(mParams);
        return new BiaoqingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only binds without payloads do a full rebind; a partial update that carries payloads
        // leaves the cell unchanged.
        if (payloads.isEmpty()) {
            // 这是完整的绑定 包含保持状态等信息
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is stored on the view and read back at click time, so the reported index
        // comes from this holder's latest bind.
        holder.itemView.setTag(position);
        holder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((Integer)holder.itemView.getTag());
            }
        });
        BiaoqingBean bean=list.get(position);
        holder.tv_name.setText(bean.getImg_name());
        ImageUtil.loadImg(context,bean.getThumbImg(),holder.ivTool);
        if (select==position){
            holder.bgLay.setBackgroundResource(R.drawable.main_bili_selbg);
        }else {
            holder.bgLay.setBackgroundResource(R.drawable.main_bili_normalbg);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivTool=holder.ivTool;
        // Cancels any Glide load into the recycled cell's image, so a late thumbnail cannot land
        // in a reused view.
        if (ivTool!=null)
            Glide.with(context).clear(ivTool);

    }

    public void setSelect(int position) {
        this.select=position;
        // Rebinds every item, not just the old and new selection.
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivTool;
        private RelativeLayout bgLay;
        TextView tv_name;
        public ViewHolder(View v) {
            super(v);
            ivTool = (ImageView) v.findViewById(R.id.iv_item_img);
            bgLay = (RelativeLayout) v.findViewById(R.id.bg_lay);
            tv_name=(TextView)v.findViewById(R.id.name_img_tv);
        }

    }


}

/*
 * Lists HuaLangImgBean items as full-width RecyclerView rows. Each row shows the item's prompt
 * text and a thumbnail loaded from getImg_url_suoluetu through ImageUtil.loadDefImg. Taps on the
 * row's root view go to the OnItemClick set through setOnItemClick, with the position stored in
 * the item's tag. onViewRecycled clears Glide's request on the thumbnail view when a row is
 * recycled.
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
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class HuaLangAdapter extends RecyclerView.Adapter<HuaLangAdapter.ViewHolder> {

    private Context context;
    private List<HuaLangImgBean> list;
    /**
     * Holds only the item of the most recent bind; every onBindViewHolder call overwrites it.
     */
    private HuaLangImgBean data;


    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Must be set before any row is tapped; the click handler calls it without a null check.
     */
    public OnItemClick clickListener;

    /**
     *在Activity中设置监听
     */
    public void setOnItemClick(OnItemClick listener) {
        this.clickListener = listener;
    }

    //构造函数
    public HuaLangAdapter(Context context, List<HuaLangImgBean> list) {
        this.list = list;
        this.context=context;
    }


    /**
     * 创建viewholder,载入布局加载器
     */

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hualangmenu_lay, parent, false);
        final ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Forced to MATCH_PARENT so every row spans the list's width whatever the item layout
        // says.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    //bindViewHolder 设置控件属性(事件等)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        data = list.get(position);

        //使用viewHolder.itemView.setTag()来绑定View的点击事件    ,系统内置方法
        viewHolder.itemView.setTag(position);
        // Rebuilt on every bind; reports the position tagged on the row at its latest bind.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用自定义的点击监听事件处理方法
                clickListener.onItemClick((Integer) viewHolder.itemView.getTag());//调用实现类的方法
            }
        });

        // 文字代入
        viewHolder.ciTv.setText(data.getPrompt());

        // 图片代入
        ImageUtil.loadDefImg(context, data.getImg_url_suoluetu(), viewHolder.ivMenu);

    }


    /**
     * 自定义的ViewHolder 内部类
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivMenu;
        RelativeLayout rootView;
        TextView ciTv;

        public ViewHolder ( View itemView ) {
            super(itemView);//在这里找到控件的id
            ivMenu = (ImageView) itemView.findViewById(R.id.iv_menu_item);
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
            ciTv  = (TextView) itemView.findViewById(R.id.all_ci_tv);
        }

    }

    //返回上面的适配器的条数用list来定义
    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; edits to it appear only after a notify call.
        return list.size();
    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.ivMenu != null) {
            // Clears this view's Glide request so a slow load that finishes later cannot show an
            // old thumbnail in a row reused for another item.
            Glide.with(context).clear(holder.ivMenu);
        }
    }



}

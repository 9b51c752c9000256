/*
 * Shows StyleBean.ZiBean items in a RecyclerView, each with a name and an image, and highlights
 * the one row chosen through setSelect. Each bind fills in the name and loads the image through
 * ImageUtil. It then colours the row pink on a background image if its position equals select, or
 * white on a transparent background if not. Taps on a row's bgLay go to the OnItemClick set with
 * setOnItemClick, passing the position stored in the row's tag. onViewRecycled clears Glide's
 * request on the style image when a row is recycled.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.bean.StyleBean;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.List;

public class FeeStyleAdapter extends RecyclerView.Adapter<FeeStyleAdapter.ViewHolder> {
    private Context context;
    private List<StyleBean.ZiBean> list;
    /**
     * Index of the highlighted row; 999 matches no position in a list shorter than 1000 items, so
     * at start nothing is highlighted.
     */
    private int select = 999;//选取的索引

    public FeeStyleAdapter(Context context, List<StyleBean.ZiBean> list) {//构造函数
        this.list = list;
        this.context=context;
    }

    //自定义点击事件接口
    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public OnItemClick clickListener;

    /**
     *在Activity中设置监听
     */
    public void setOnItemClick(OnItemClick listener) {
        this.clickListener = listener;
    }

    /**
     * 创建viewholder,载入布局加载器
     */

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflated against the parent so the item's layout params exist; its width is then forced
        // to wrap content whatever the XML declares.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feestyle_menu, parent, false);
        final ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // With a non-empty payload nothing is rebound, so a notifyItemChanged(position, payload)
        // call leaves the row as it was.
        if (payloads.isEmpty()) {//为空

            onBindViewHolder(holder, position);//调用完整的holder设置方法
        }

    }

    //bindViewHolder 设置控件属性(事件等)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //使用viewHolder.itemView.setTag()来绑定View的点击事件    ,系统内置方法
        viewHolder.itemView.setTag(position);
        // The listener is rebuilt on every bind and reports the position tagged on the row at its
        // latest bind.
        viewHolder.bgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用自定义的点击监听事件处理方法
                clickListener.onItemClick((Integer) viewHolder.itemView.getTag());//调用实现类的方法
            }
        });
        // 文字代入
        final StyleBean.ZiBean data = list.get(position);

        viewHolder.tv_name.setText(data.getFengge_name());

        // 图片代入
        ImageUtil.loadImg(context, data.getImg_url(), viewHolder.ivStyle);

        // Both branches set the text colour and the background, since a reused holder still
        // carries the look of the row it showed before.
        if (select==position){
            viewHolder.tv_name.setTextColor(Color.parseColor("#FF00B8"));
            viewHolder.ivBg.setImageResource(R.mipmap.main_style_bg);
        }else {
            viewHolder.ivBg.setImageResource(R.color.translate);
            viewHolder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


    /**
     * 自定义的ViewHolder 内部类
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout bgLay;
        private ImageView ivStyle,ivBg;
        TextView tv_name;

        public ViewHolder ( View itemView ) {
            super(itemView);//在这里找到控件的id
            ivStyle = (ImageView) itemView.findViewById(R.id.iv_item_img);
            bgLay = (RelativeLayout) itemView.findViewById(R.id.bg_lay);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_item_bg);
            tv_name = itemView.findViewById(R.id.name_img_tv);

        }

    }

    //返回上面的适配器的条数用list来定义
    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.ivStyle != null) {
            // Clears Glide's request for this ImageView so a late result cannot land on a row that
            // now shows another item.
            Glide.with(context).clear(holder.ivStyle);
        }
    }
    public void setSelect(int select) {
        // notifyDataSetChanged rebinds every visible row, so the old highlight is cleared and the
        // new one drawn; e.g. setSelect(2) after setSelect(0) repaints row 0 white and row 2 pink.
        this.select = select;//待选取的索引设置
        notifyDataSetChanged();//刷新
    }


}

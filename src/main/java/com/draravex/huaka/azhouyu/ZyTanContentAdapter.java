/*
 * Lists option groups vertically: each row shows a group's name, option count, required marker,
 * single or multiple limit and selected count, and hosts a nested horizontal grid backed by a
 * fresh ZyTanChildAdapter. Taps on an option travel from the child adapter into onClickItem, which
 * forwards the group and option indexes to OnInItemClickListener; taps on the count area go to
 * OnItemClick with the row position. After the caller updates the beans, setSelect(group, option)
 * rebinds that group so the chosen option is restyled and scrolled into view, and setOpen rebinds
 * a row so its open state is read again.
 */
package com.draravex.huaka.azhouyu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.draravex.huaka.R;

import java.util.List;

public class ZyTanContentAdapter extends RecyclerView.Adapter<ZyTanContentAdapter.ViewHolder> implements ZyTanChildAdapter.OnClick {

    private Context context;
    private List<ZYTanBean> list;
    private ZYTanBean data;
    private OnInItemClickListener mOnItemClickListener;
    /**
     * Starts at 9999 and is changed only by setSelect; it decides whether a bind scrolls to the
     * first selected option or to innerIndex.
     */
    private int select = 9999;
    public interface OnItemClick {
        void onItemClick(int position);
    }

    public OnItemClick clickListener;
    /**
     * Option position handed to the child adapter and scrolled to when the row at select is
     * rebound.
     */
    int innerIndex;

    public interface OnInItemClickListener {
        void onExcuteCheck(int groupindex, int childindex);
    }

    /**
     * Receives child taps; groupindex is the child adapter's index, which is this adapter's row
     * position at bind time.
     */
    @Override
    public void onClickItem(int groupindex,int index) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onExcuteCheck(groupindex,index);
        }
    }

    public void setOnItemClickListener(OnInItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.clickListener = onItemClick;
    }

    public ZyTanContentAdapter(Context context, List<ZYTanBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_zytancontent_lay, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 改变宽度
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        data = list.get(position);
        viewHolder.itemView.setTag(position); // 将位置放到tag
        viewHolder.lableTv.setText(data.getType_name());
        viewHolder.allCountTv.setText(String.valueOf(data.getList_type().size()));
        // Both branches differ only in the required marker text. selected_num 1 shows single
        // choice with a max of 1; above 1 shows multiple choice with the max set to selected_num,
        // except 99, which shows the group's option count instead, e.g. 99 with 5 options gives
        // "5)". For 0 or below neither danXtv nor maxCountTv is set here.
        if (data.getIs_required() == 0) {
            viewHolder.choseCountTv.setText("(0");
            viewHolder.biXTv.setText("*非必选");
            if (data.getSelected_num() == 1) {
                viewHolder.danXtv.setText("/单选");
                viewHolder.maxCountTv.setText("1)");
            } else if (data.getSelected_num() > 1) {
                if (data.getSelected_num() == 99) {
                    viewHolder.danXtv.setText("/多选");
                    viewHolder.maxCountTv.setText(data.getList_type().size() + ")");
                } else {
                    viewHolder.danXtv.setText("/多选");
                    viewHolder.maxCountTv.setText(data.getSelected_num() + ")");
                }
            }
        } else {
            viewHolder.choseCountTv.setText("(0");
            viewHolder.biXTv.setText("*必选");
            if (data.getSelected_num() == 1) {
                viewHolder.danXtv.setText("/单选");
                viewHolder.maxCountTv.setText("1)");
            } else if (data.getSelected_num() > 1) {
                viewHolder.danXtv.setText("/多选");
                if (data.getSelected_num() == 99) {
                    viewHolder.maxCountTv.setText(data.getList_type().size() + ")");
                } else {
                    viewHolder.maxCountTv.setText(data.getSelected_num() + ")");
                }
            }
        }
        // More than six options lay the grid out in two horizontal rows, e.g. 7 options give 2
        // rows and 6 give 1.
        int count = 1;
        if (data.getList_type().size() > 6) {
            count = 2;
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(count, RecyclerView.HORIZONTAL);//创建网格布局管理器
        viewHolder.childView.setLayoutManager(layoutManager);
        // A new child adapter is built on every bind, so child state such as its select value does
        // not carry over between binds; the row position becomes the child's index for click
        // reporting.
        ZyTanChildAdapter pagerAdapter = new ZyTanChildAdapter(context, data.getList_type(), position);
        pagerAdapter.setHasStableIds(true);
        viewHolder.childView.setAdapter(pagerAdapter);
        pagerAdapter.setOnClick(this);

        // clickListener is called without a null check, so setOnItemClick must be called before
        // this area can be tapped; the tag set above supplies the row position.
        viewHolder.showLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });

        // The selected count replaces the "(0" set above in every case.
        viewHolder.choseCountTv.setText("(" + data.getSelected_count());
        // Before any setSelect call, each bound row scrolls to its first selected option if that
        // option's position is above 6, e.g. first selected at 8 scrolls, at 3 does not.
        if (select == 9999) {

            int index = getIshaveSel(data.getList_type());
            viewHolder.choseCountTv.setText("(" + data.getSelected_count());

            if (index > 6) {
                viewHolder.childView.smoothScrollToPosition(index);
            }

        }

        // Only the group last passed to setSelect gets innerIndex marked in its child adapter and
        // scrolled to; since select is kept, later rebinds of that row repeat this.
        if (select == position) {

            viewHolder.choseCountTv.setText("(" + data.getSelected_count());
            pagerAdapter.setSelect(innerIndex);
            viewHolder.childView.smoothScrollToPosition(innerIndex);

        }
        // open_close 1 shows the option grid; any other value hides it without keeping its space.
        if (data.getOpen_close() == 1) {
            viewHolder.childView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.childView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the position of the first option with is_select 1, or 0 when none is selected or the
     * list is empty, so 0 also covers the case of nothing selected.
     */
    private int getIshaveSel(List<ZyTanZiBean> data1) {
        int index = 0;

        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getIs_select() == 1) {
                index = i;
                return index;
            }
        }

        return index;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView lableTv;
        TextView choseCountTv;
        TextView allCountTv;
        TextView maxCountTv;
        TextView biXTv;
        TextView danXtv;
        RecyclerView childView;

        LinearLayout showLay;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            lableTv = itemView.findViewById(R.id.zytan_title_tv);
            choseCountTv = itemView.findViewById(R.id.zytan_chose_tv);
            maxCountTv = itemView.findViewById(R.id.zytan_max_tv);
            biXTv = itemView.findViewById(R.id.zytan_bixuan_tv);
            danXtv = itemView.findViewById(R.id.zytan_danxuan_tv);
            showLay = itemView.findViewById(R.id.all_itemcount_lay);
            allCountTv = itemView.findViewById(R.id.zytan_allchild_tv);
            childView = itemView.findViewById(R.id.zycontent_clild_view);
        }
    }

    /**
     * Stores both indexes before notifyItemChanged so the rebind of position sees them.
     */
    public void setSelect(int position,int innerpostion) {
        this.select = position;
        this.innerIndex = innerpostion;
        this.notifyItemChanged(position);
    }

    /**
     * Only triggers a rebind; the caller must already have changed the row's open_close value.
     */
    public void setOpen(int position) {
        this.notifyItemChanged(position);
    }

    /**
     * Ids equal row positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}

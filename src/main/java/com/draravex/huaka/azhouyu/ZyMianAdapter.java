/*
 * Shows a list of ZyMainBean entries; each row has a 1-based number, a title, a description, an
 * add icon and a nested horizontal list built with ZyChildAdapter. When nothing is selected, each
 * row shows chips for a non-empty item list and its description otherwise. setSelect makes one row
 * show a list the caller supplies instead of its own items, and cleanAllchose returns every row to
 * its own items. Chip taps arrive through ZyChildAdapter.OnItemClickLister and are passed on to
 * OnInItemChildListener, while taps on the add icon go to OnItemClick with the row position.
 */
package com.draravex.huaka.azhouyu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;

import java.util.List;

public class ZyMianAdapter extends RecyclerView.Adapter<ZyMianAdapter.ViewHolder> implements ZyChildAdapter.OnItemClickLister {
    private Context context;
    private List<ZyMainBean> list;
    private ZyMainBean data;
    /**
     * 9999 acts as the no-selection marker; setSelect replaces it with a row index and
     * cleanAllchose restores it.
     */
    private int select = 9999;//第几项被选中
    /**
     * List shown by the selected row in place of that row's own mainInnerData.
     */
    List<ZyMainCoitBean> showData;
    public ZyMianAdapter.OnItemClick clickListener;
    private ZyMianAdapter.OnInItemChildListener mOnItemChildListener;

    public interface OnInItemChildListener {
        void onClick(int index, int childindex);
    }

    public void setOnItemChildListener(ZyMianAdapter.OnInItemChildListener callBack) {

        mOnItemChildListener = callBack;
    }

    @Override
    public void onClick(int index, int childindex) {
        // Chip taps are dropped silently when no child listener has been registered.
        if (null != mOnItemChildListener) {
            mOnItemChildListener.onClick(index, childindex);
        }
    }

    public interface OnItemClick {
        public void onItemClick(int index);
    }

    public void setOnItemClick(ZyMianAdapter.OnItemClick listener) {
        this.clickListener = listener;
    }

    public ZyMianAdapter(Context context, List<ZyMainBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZyMianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zymain_lay, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        ZyMianAdapter.ViewHolder holder = new ZyMianAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ZyMianAdapter.ViewHolder viewHolder, final int position) {
        data = list.get(position);
        viewHolder.itemView.setTag(position);
        viewHolder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((int) viewHolder.itemView.getTag());
            }
        });
        // The label is the adapter position plus one, so the first row reads 1 whatever the
        // entry's id_type or order_num hold.
        viewHolder.lableTv.setText(String.valueOf(position + 1));

        viewHolder.titleTv.setText(data.getTitle());

        viewHolder.descTv.setText(data.getDesc());
        // Each bind gives the nested list its own horizontal manager, so the chips lie side by
        // side.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.childView.setLayoutManager(manager);
        // Runs only while nothing is selected: a row with one or more items swaps its description
        // for a chip list over those items, and an empty list hides the chips and shows the
        // description.
        if (select == 9999) {
            if (data.getMainInnerData() == null) {
                viewHolder.descTv.setVisibility(View.VISIBLE);
                viewHolder.childView.setVisibility(View.GONE);

            } else {
                if (data.getMainInnerData().size() > 0) {
                    viewHolder.descTv.setVisibility(View.GONE);
                    viewHolder.childView.setVisibility(View.VISIBLE);
                    // The child adapter wraps the bean's list by reference and gets this adapter
                    // as its click listener, which is how chip taps reach onClick above.
                    ZyChildAdapter adapter = new ZyChildAdapter(context, data.getMainInnerData());
                    viewHolder.childView.setAdapter(adapter);
                    adapter.setOnItemClick(this);
                } else {
                    viewHolder.descTv.setVisibility(View.VISIBLE);
                    viewHolder.childView.setVisibility(View.GONE);
                }

            }
        }
        // For the selected row, showData decides in the same way: for example setSelect(2, items)
        // with three items shows three chips in row 2, while an empty list shows row 2's
        // description.
        if (select == position) {
            if (showData == null) {
                viewHolder.descTv.setVisibility(View.VISIBLE);
                viewHolder.childView.setVisibility(View.GONE);

            } else {
                if (showData.size() > 0) {
                    viewHolder.descTv.setVisibility(View.GONE);
                    viewHolder.childView.setVisibility(View.VISIBLE);
                    ZyChildAdapter adapter = new ZyChildAdapter(context, showData);
                    viewHolder.childView.setAdapter(adapter);
                    adapter.setOnItemClick(this);
                } else {
                    viewHolder.descTv.setVisibility(View.VISIBLE);
                    viewHolder.childView.setVisibility(View.GONE);
                }

            }


        }

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView lableTv;
        TextView titleTv;
        TextView descTv;
        ImageView addIv;
        RecyclerView childView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = (RelativeLayout) view.findViewById(R.id.root_view);
            this.lableTv = (TextView) view.findViewById(R.id.zymain_lable_tv);
            this.titleTv = (TextView) view.findViewById(R.id.zymain_labletitle_tv);
            this.descTv = (TextView) view.findViewById(R.id.zymain_desc_tv);
            this.addIv = (ImageView) view.findViewById(R.id.zymain_add_iv);
            this.childView = (RecyclerView) view.findViewById(R.id.zhouyu_clild_view);

        }
    }

    public void setSelect(int index, List<ZyMainCoitBean> data) {
        this.select = index;
        this.showData = data;
        notifyItemChanged(index);
    }

    /**
     * Resetting to 9999 and rebinding every row makes each row fall back to its own mainInnerData.
     */
    public void cleanAllchose() {
        this.select = 9999;
        notifyDataSetChanged();
    }


}

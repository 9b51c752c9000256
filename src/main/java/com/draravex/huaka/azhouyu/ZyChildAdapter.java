/*
 * Binds a list of ZyMainCoitBean items as rows sized to their text, each showing the item's
 * content; tapping a row calls the registered OnItemClickLister with a main index read through
 * getMainIndex and the row's position. The list is held by reference, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.draravex.huaka.azhouyu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;

import java.util.List;

public class ZyChildAdapter extends RecyclerView.Adapter<ZyChildAdapter.ViewHolder> {
    private Context context;
    private List<ZyMainCoitBean> list;
    private ZyMainCoitBean data;
    /**
     * Called directly by every row's click handler, so setOnItemClick has to run before rows can
     * be tapped.
     */
    public ZyChildAdapter.OnItemClickLister clickListener;

    public interface OnItemClickLister {
        public void onClick(int index, int childindex);
    }

    public void setOnItemClick(ZyChildAdapter.OnItemClickLister listener) {
        this.clickListener = listener;
    }

    public ZyChildAdapter(Context context, List<ZyMainCoitBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZyChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zychildmenu_lay, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is forced to WRAP_CONTENT so each row is as wide as its text, which suits the
        // horizontal layout manager that ZyMianAdapter gives the nested list.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        ZyChildAdapter.ViewHolder holder = new ZyChildAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ZyChildAdapter.ViewHolder viewHolder, final int position) {
        this.data = this.list.get(position);
        // The tag carries this row's position into the click handler, where it becomes the child
        // index.
        viewHolder.itemView.setTag(position);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(data.getMainIndex(), (int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.ciTv.setText(data.getContent());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView ciTv;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.zyroot_view);
            this.ciTv = (TextView) view.findViewById(R.id.zychild_ci_tv);
        }
    }
}

/*
 * Shows a list of ZyFoalderBean records, one full-width row each, with the record's title and type
 * text. Each row has four icons for editing the title, deleting, re-editing and syncing, and each
 * calls the matching OnItemClick method with the row's position, leaving the actual change to the
 * caller. The adapter reads the list it was given by reference, so after the caller removes or
 * edits an item it must notify the adapter for rows and positions to stay in step.
 */
package com.draravex.huaka.azhouyu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;

import java.util.List;

public class ZyFolderAdapter extends RecyclerView.Adapter<ZyFolderAdapter.ViewHolder> {
    private Context context;
    private List<ZyFoalderBean> list;
    private ZyFoalderBean data;
    private int select = 9999;//第几项被选中
    List<ZyMainCoitBean> showData;
    /**
     * Every icon handler calls this directly, so setOnItemClick must be called before the list can
     * be used.
     */
    public OnItemClick clickListener;

    public interface OnItemClick {
        public void onDeleteClick(int index);

        public void onEditTitleClick(int index);

        public void onReEditClick(int  index);
        public void toSyncClick(int index);

    }

    public void setOnItemClick(OnItemClick listener) {
        this.clickListener = listener;
    }

    public ZyFolderAdapter(Context context, List<ZyFoalderBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zyfolder_lay, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height wraps the row content while width fills the parent, replacing whatever the
        // inflated layout declared.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        data = list.get(position);
        // Handlers read the position from this tag at tap time; after an item is inserted or
        // removed the caller has to notify the adapter so rebinding refreshes the tag, otherwise a
        // tap reports an out-of-date index.
        viewHolder.itemView.setTag(position);
        viewHolder.editTitleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onEditTitleClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDeleteClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.reEditIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onReEditClick((int) viewHolder.itemView.getTag());
            }
        });
        viewHolder.syncIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.toSyncClick((int) viewHolder.itemView.getTag());
            }
        });


        // The getters return an empty string for missing values, so a record without a title shows
        // an empty field rather than failing.
        viewHolder.titleTv.setText(data.getTitle());
        viewHolder.contentTv.setText(data.getZhouyu_text());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, which must not be
        // null.
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView titleTv;
        ImageView editTitleIv;//用于编辑标题
        TextView contentTv;
        ImageView deleteIv;//删除文件夹
        ImageView reEditIv;//重新编辑图标
        ImageView syncIv;//数据同步图标

        public ViewHolder(View view) {
            super(view);
            this.rootView = (RelativeLayout) view.findViewById(R.id.root_view);
            this.titleTv = (TextView) view.findViewById(R.id.zyfolder_labletitle_tv);
            this.contentTv = (TextView) view.findViewById(R.id.zyfolder_content_tv);
            this.editTitleIv = (ImageView) view.findViewById(R.id.zyfolder_edittitle_iv);
            this.deleteIv = (ImageView) view.findViewById(R.id.zyfolder_delete_iv);
            this.reEditIv = (ImageView) view.findViewById(R.id.zyfolder_reedit_iv);
            this.syncIv = (ImageView) view.findViewById(R.id.zyfolder_tosync_iv);

        }
    }

    public void setSelect(int index, List<ZyMainCoitBean> data) {
        this.select = index;
        this.showData = data;
        notifyItemChanged(index);
    }



}

/*
 * Binds the activity_zhouyu layout to typed fields for its 18 required views, including two
 * RecyclerViews, a RadioGroup and two RadioButtons. inflate inflates the layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind resolves the IDs one by one in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it. When
 * every lookup succeeds, bind casts the root to RelativeLayout and passes all views to the private
 * constructor. A live instance therefore always has every field set.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;

public final class ActivityZhouyuBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the same view bind checked and cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView choseContentTv;

    @NonNull
    public final RecyclerView folderZhouyuView;

    @NonNull
    public final LinearLayout syncOneToplay;

    @NonNull
    public final LinearLayout syncTwolay;

    @NonNull
    public final RelativeLayout toSyncpageLay;

    /**
     * Typed as LinearLayout here, while other bindings in this package hold a RelativeLayout under
     * the same top_lay ID. Each layout declares its own widget type for that ID.
     */
    @NonNull
    public final LinearLayout topLay;

    @NonNull
    public final RecyclerView zhouyuZhutiView;

    @NonNull
    public final ImageView zyAddfolderBtn;

    @NonNull
    public final RelativeLayout zyBackLay;

    @NonNull
    public final TextView zyChangetypeTv;

    @NonNull
    public final ImageView zyCleanBtn;

    @NonNull
    public final RadioButton zyRbAs;

    @NonNull
    public final RadioButton zyRbBs;

    @NonNull
    public final TextView zyTypeDesc;

    @NonNull
    public final TextView zyTypeTv;

    @NonNull
    public final TextView zyZiCount;

    @NonNull
    public final RelativeLayout zysyncEditLay;

    @NonNull
    public final RadioGroup zyuTabsRgs;

    private ActivityZhouyuBinding(@NonNull RelativeLayout rootView, @NonNull TextView choseContentTv,
                                  @NonNull RecyclerView folderZhouyuView, @NonNull LinearLayout syncOneToplay,
                                  @NonNull LinearLayout syncTwolay, @NonNull RelativeLayout toSyncpageLay,
                                  @NonNull LinearLayout topLay, @NonNull RecyclerView zhouyuZhutiView,
                                  @NonNull ImageView zyAddfolderBtn, @NonNull RelativeLayout zyBackLay,
                                  @NonNull TextView zyChangetypeTv, @NonNull ImageView zyCleanBtn,
                                  @NonNull RadioButton zyRbAs, @NonNull RadioButton zyRbBs,
                                  @NonNull TextView zyTypeDesc, @NonNull TextView zyTypeTv,
                                  @NonNull TextView zyZiCount, @NonNull RelativeLayout zysyncEditLay,
                                  @NonNull RadioGroup zyuTabsRgs) {
        this.rootView = rootView;
        this.choseContentTv = choseContentTv;
        this.folderZhouyuView = folderZhouyuView;
        this.syncOneToplay = syncOneToplay;
        this.syncTwolay = syncTwolay;
        this.toSyncpageLay = toSyncpageLay;
        this.topLay = topLay;
        this.zhouyuZhutiView = zhouyuZhutiView;
        this.zyAddfolderBtn = zyAddfolderBtn;
        this.zyBackLay = zyBackLay;
        this.zyChangetypeTv = zyChangetypeTv;
        this.zyCleanBtn = zyCleanBtn;
        this.zyRbAs = zyRbAs;
        this.zyRbBs = zyRbBs;
        this.zyTypeDesc = zyTypeDesc;
        this.zyTypeTv = zyTypeTv;
        this.zyZiCount = zyZiCount;
        this.zysyncEditLay = zysyncEditLay;
        this.zyuTabsRgs = zyuTabsRgs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the checked RelativeLayout root, not any parent given to inflate.
        return rootView;
    }

    @NonNull
    public static ActivityZhouyuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZhouyuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent,
        // while still using parent, when present, to create LayoutParams.
        View root = inflater.inflate(R.layout.activity_zhouyu, parent, false);
        // Requires a non-null parent when true; addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZhouyuBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it holds the ID of the failed
        // lookup for the error message.
        int id;
        // Each lookup sets id first and breaks out on null. The return at the end of the block is
        // the only normal exit, so the lines after the block run only on failure.
        missingId: {
            id = R.id.chose_content_tv;
            // findViewById searches rootView and its descendants, and the result goes into the
            // declared type unchecked. A widget of another type under this ID throws
            // ClassCastException instead of reaching the missing-ID path.
            TextView choseContentTv = rootView.findViewById(id);
            if (choseContentTv == null) {
                break missingId;
            }

            id = R.id.folder_zhouyu_view;
            RecyclerView folderZhouyuView = rootView.findViewById(id);
            if (folderZhouyuView == null) {
                break missingId;
            }

            id = R.id.sync_one_toplay;
            LinearLayout syncOneToplay = rootView.findViewById(id);
            if (syncOneToplay == null) {
                break missingId;
            }

            id = R.id.sync_twolay;
            LinearLayout syncTwolay = rootView.findViewById(id);
            if (syncTwolay == null) {
                break missingId;
            }

            id = R.id.to_syncpage_lay;
            RelativeLayout toSyncpageLay = rootView.findViewById(id);
            if (toSyncpageLay == null) {
                break missingId;
            }

            id = R.id.top_lay;
            // This lookup expects a LinearLayout. If top_lay in this layout were a RelativeLayout,
            // as it is in other layouts of this package, this assignment would throw
            // ClassCastException.
            LinearLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.zhouyu_zhuti_view;
            RecyclerView zhouyuZhutiView = rootView.findViewById(id);
            if (zhouyuZhutiView == null) {
                break missingId;
            }

            id = R.id.zy_addfolder_btn;
            ImageView zyAddfolderBtn = rootView.findViewById(id);
            if (zyAddfolderBtn == null) {
                break missingId;
            }

            id = R.id.zy_back_lay;
            RelativeLayout zyBackLay = rootView.findViewById(id);
            if (zyBackLay == null) {
                break missingId;
            }

            id = R.id.zy_changetype_tv;
            TextView zyChangetypeTv = rootView.findViewById(id);
            if (zyChangetypeTv == null) {
                break missingId;
            }

            id = R.id.zy_clean_btn;
            ImageView zyCleanBtn = rootView.findViewById(id);
            if (zyCleanBtn == null) {
                break missingId;
            }

            id = R.id.zy_rb_as;
            RadioButton zyRbAs = rootView.findViewById(id);
            if (zyRbAs == null) {
                break missingId;
            }

            id = R.id.zy_rb_bs;
            RadioButton zyRbBs = rootView.findViewById(id);
            if (zyRbBs == null) {
                break missingId;
            }

            id = R.id.zy_type_desc;
            TextView zyTypeDesc = rootView.findViewById(id);
            if (zyTypeDesc == null) {
                break missingId;
            }

            id = R.id.zy_type_tv;
            TextView zyTypeTv = rootView.findViewById(id);
            if (zyTypeTv == null) {
                break missingId;
            }

            id = R.id.zy_zi_count;
            TextView zyZiCount = rootView.findViewById(id);
            if (zyZiCount == null) {
                break missingId;
            }

            id = R.id.zysync_edit_lay;
            RelativeLayout zysyncEditLay = rootView.findViewById(id);
            if (zysyncEditLay == null) {
                break missingId;
            }

            id = R.id.zyu_tabs_rgs;
            // Last lookup in the sequence. When several views are absent, only the earliest one in
            // this order is reported.
            RadioGroup zyuTabsRgs = rootView.findViewById(id);
            if (zyuTabsRgs == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException here, after all IDs have already been found.
            return new ActivityZhouyuBinding((RelativeLayout) rootView, choseContentTv,
                    folderZhouyuView, syncOneToplay, syncTwolay, toSyncpageLay, topLay,
                    zhouyuZhutiView, zyAddfolderBtn, zyBackLay, zyChangetypeTv, zyCleanBtn, zyRbAs,
                    zyRbBs, zyTypeDesc, zyTypeTv, zyZiCount, zysyncEditLay, zyuTabsRgs);
        }
        // Example: with zy_rb_bs absent, the twelve lookups before it succeed, the thirteenth
        // breaks, and the message ends with the package:type/entry name getResourceName returns
        // for zy_rb_bs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

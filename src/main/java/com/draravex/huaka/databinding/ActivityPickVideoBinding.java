/*
 * Inflates or wraps the activity_pick_video view tree and exposes its LinearLayout root with
 * nineteen typed child views. These include a MyGridView, a VideoView, an EditText, an ImageView,
 * a RelativeLayout, five LinearLayouts and nine TextViews. Both inflate overloads create the tree
 * and hand it to bind. bind walks the nineteen ids in alphabetical order and records each in a
 * local before its lookup. At the first null result it leaves the labeled block and throws with
 * that id's resource name, so only a fully resolved tree yields a binding.
 */
package com.draravex.huaka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravex.huaka.R;
import com.draravex.huaka.views.MyGridView;

public final class ActivityPickVideoBinding implements ViewBinding {
    /**
     * Kept private; getRoot is its only accessor, typed as LinearLayout to match the layout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView allImgGridview;

    @NonNull
    public final TextView allImgSave;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final TextView cleanTv;

    @NonNull
    public final TextView copyLinkShuiyin;

    @NonNull
    public final LinearLayout imagePickLay;

    @NonNull
    public final LinearLayout noTiquLay;

    @NonNull
    public final TextView qushuiyinTv;

    @NonNull
    public final TextView qushuiyintopTv;

    @NonNull
    public final TextView saveAllimgTv;

    @NonNull
    public final TextView saveFileShuiyin;

    @NonNull
    public final TextView saveImgShuiyin;

    @NonNull
    public final LinearLayout saveImgbtnLay;

    @NonNull
    public final LinearLayout shuiyinTiquLay;

    @NonNull
    public final LinearLayout videoPlayLay;

    @NonNull
    public final VideoView videoPlayShuiview;

    @NonNull
    public final EditText videoUrlEt;

    @NonNull
    public final ImageView warnTitleIv;

    @NonNull
    public final TextView zhantieView;

    /**
     * Twenty parameters: the root, then the nineteen children in the order bind finds them. It is
     * private so no instance skips those checks.
     */
    private ActivityPickVideoBinding(@NonNull LinearLayout rootView, @NonNull MyGridView allImgGridview,
            @NonNull TextView allImgSave, @NonNull RelativeLayout backLay, @NonNull TextView cleanTv,
            @NonNull TextView copyLinkShuiyin, @NonNull LinearLayout imagePickLay, @NonNull LinearLayout noTiquLay,
            @NonNull TextView qushuiyinTv, @NonNull TextView qushuiyintopTv, @NonNull TextView saveAllimgTv,
            @NonNull TextView saveFileShuiyin, @NonNull TextView saveImgShuiyin, @NonNull LinearLayout saveImgbtnLay,
            @NonNull LinearLayout shuiyinTiquLay, @NonNull LinearLayout videoPlayLay,
            @NonNull VideoView videoPlayShuiview, @NonNull EditText videoUrlEt, @NonNull ImageView warnTitleIv,
            @NonNull TextView zhantieView) {
        this.rootView = rootView;
        this.allImgGridview = allImgGridview;
        this.allImgSave = allImgSave;
        this.backLay = backLay;
        this.cleanTv = cleanTv;
        this.copyLinkShuiyin = copyLinkShuiyin;
        this.imagePickLay = imagePickLay;
        this.noTiquLay = noTiquLay;
        this.qushuiyinTv = qushuiyinTv;
        this.qushuiyintopTv = qushuiyintopTv;
        this.saveAllimgTv = saveAllimgTv;
        this.saveFileShuiyin = saveFileShuiyin;
        this.saveImgShuiyin = saveImgShuiyin;
        this.saveImgbtnLay = saveImgbtnLay;
        this.shuiyinTiquLay = shuiyinTiquLay;
        this.videoPlayLay = videoPlayLay;
        this.videoPlayShuiview = videoPlayShuiview;
        this.videoUrlEt = videoUrlEt;
        this.warnTitleIv = warnTitleIv;
        this.zhantieView = zhantieView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree whose root has no parent layout params; adding it to a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root; passing parent
        // still lets that root receive matching layout params.
        View root = inflater.inflate(R.layout.activity_pick_video, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickVideoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Every break below skips the return at the end of this block and lands on the throw after
        // it.
        missingId: {
            id = R.id.all_img_gridview;
            // MyGridView is cast directly, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            MyGridView allImgGridview = (MyGridView) rootView.findViewById(id);
            if (allImgGridview == null) {
                break missingId;
            }

            id = R.id.all_img_save;
            TextView allImgSave = (TextView) rootView.findViewById(id);
            if (allImgSave == null) {
                break missingId;
            }

            // back_lay is resolved third, after the two all_img ids, following the alphabetical
            // order of all the checks.
            id = R.id.back_lay;
            RelativeLayout backLay = (RelativeLayout) rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.clean_tv;
            TextView cleanTv = (TextView) rootView.findViewById(id);
            if (cleanTv == null) {
                break missingId;
            }

            id = R.id.copy_link_shuiyin;
            TextView copyLinkShuiyin = (TextView) rootView.findViewById(id);
            if (copyLinkShuiyin == null) {
                break missingId;
            }

            id = R.id.image_pick_lay;
            LinearLayout imagePickLay = (LinearLayout) rootView.findViewById(id);
            if (imagePickLay == null) {
                break missingId;
            }

            id = R.id.no_tiqu_lay;
            LinearLayout noTiquLay = (LinearLayout) rootView.findViewById(id);
            if (noTiquLay == null) {
                break missingId;
            }

            id = R.id.qushuiyin_tv;
            TextView qushuiyinTv = (TextView) rootView.findViewById(id);
            if (qushuiyinTv == null) {
                break missingId;
            }

            id = R.id.qushuiyintop_tv;
            TextView qushuiyintopTv = (TextView) rootView.findViewById(id);
            if (qushuiyintopTv == null) {
                break missingId;
            }

            // Results go into locals, not fields, until the constructor runs, so a failure partway
            // through leaves no object behind.
            id = R.id.save_allimg_tv;
            TextView saveAllimgTv = (TextView) rootView.findViewById(id);
            if (saveAllimgTv == null) {
                break missingId;
            }

            id = R.id.save_file_shuiyin;
            TextView saveFileShuiyin = (TextView) rootView.findViewById(id);
            if (saveFileShuiyin == null) {
                break missingId;
            }

            id = R.id.save_img_shuiyin;
            TextView saveImgShuiyin = (TextView) rootView.findViewById(id);
            if (saveImgShuiyin == null) {
                break missingId;
            }

            id = R.id.save_imgbtn_lay;
            LinearLayout saveImgbtnLay = (LinearLayout) rootView.findViewById(id);
            if (saveImgbtnLay == null) {
                break missingId;
            }

            id = R.id.shuiyin_tiqu_lay;
            LinearLayout shuiyinTiquLay = (LinearLayout) rootView.findViewById(id);
            if (shuiyinTiquLay == null) {
                break missingId;
            }

            id = R.id.video_play_lay;
            LinearLayout videoPlayLay = (LinearLayout) rootView.findViewById(id);
            if (videoPlayLay == null) {
                break missingId;
            }

            id = R.id.video_play_shuiview;
            // The VideoView is only looked up here; binding sets nothing about playback.
            VideoView videoPlayShuiview = (VideoView) rootView.findViewById(id);
            if (videoPlayShuiview == null) {
                break missingId;
            }

            id = R.id.video_url_et;
            EditText videoUrlEt = (EditText) rootView.findViewById(id);
            if (videoUrlEt == null) {
                break missingId;
            }

            id = R.id.warn_title_iv;
            ImageView warnTitleIv = (ImageView) rootView.findViewById(id);
            if (warnTitleIv == null) {
                break missingId;
            }

            // zhantie_view is the last check; passing it means all nineteen views exist.
            id = R.id.zhantie_view;
            TextView zhantieView = (TextView) rootView.findViewById(id);
            if (zhantieView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ActivityPickVideoBinding((LinearLayout) rootView, allImgGridview, allImgSave, backLay, cleanTv,
                    copyLinkShuiyin, imagePickLay, noTiquLay, qushuiyinTv, qushuiyintopTv, saveAllimgTv,
                    saveFileShuiyin, saveImgShuiyin, saveImgbtnLay, shuiyinTiquLay, videoPlayLay, videoPlayShuiview,
                    videoUrlEt, warnTitleIv, zhantieView);
        }
        // If save_img_shuiyin and video_url_et are both absent, the save_img_shuiyin check comes
        // first. The message then names only it, such as package:id/save_img_shuiyin, and the
        // later absence stays unreported.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException. getResourceName would throw
        // Resources.NotFoundException instead if id had no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}

/*
 * Shows the user's image and video works from a server in a two-column grid, with a tab group that
 * switches between the two lists, and lets the user select items and delete them on the server.
 * onCreate builds the views, loads the image list and may show a warning dialog. A tab change
 * reloads the other list and resets the delete controls. selectType, isAllChose, the two data
 * lists and their adapters are shared by the click handler, the load callbacks and deleteLog, and
 * the text on the top delete and select-all labels also serves as state. Deleting runs from the
 * confirm button through a confirmation dialog to deleteLog, which trims the local list once the
 * server answers with status "1001".
 */
package com.draravex.huaka.atymenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.adapter.AllZuopinAdapter;
import com.draravex.huaka.atyvideo.VideoDetailsActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogAllZpWarn;
import com.draravex.huaka.utils.dialogutil.DialogDeleteWarn;
import com.draravex.huaka.utils.dialogutil.DialogwdWarn;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ZuoPinActivity extends BaseActivity {
    private Activity activity;
    /**
     * Public static handle to the live instance, set in onCreate. onDestroy clears it only while
     * it still points at this instance, so a newer instance created before the old one is
     * destroyed keeps its reference.
     */
    public static ZuoPinActivity  is;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the status bar translucent, so the layout set next can extend under it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_zuopin);
        activity=this;
        is=this;
        initView();
        // The image list loads first, matching selectType's starting value of 1 and the image tab.
        getImgZuoP();
        // Runs while the load request is still pending, so the dialog can appear before the grid
        // is filled.
        showWarnDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (is == this) {
            is = null;
        }
    }

    /**
     * Shows the dialog on every creation while the SharePManager flag returns true; nothing in
     * this class changes that flag.
     */
    private void  showWarnDialog(){
        if(SharePManager.getIS_WARN_ZUOPIN()){
            new DialogAllZpWarn(activity).showWarn();
        }
    }
    LinearLayout layEmpty;
    TextView tvTopdel,tvAlldel,tvBotdel,tvCount,tvTitle;
    RecyclerView gridView;
    RelativeLayout bottomLay;

    private void initView() {
        layEmpty= (LinearLayout) findViewById(R.id.empty_lay);
        tvTopdel= (TextView) findViewById(R.id.top_del_tv);
        tvAlldel= (TextView) findViewById(R.id.chose_all_tv);
        tvBotdel= (TextView) findViewById(R.id.confirm_del_tv);
        tvCount= (TextView) findViewById(R.id.chose_imgcount_tv);
        tvTitle= (TextView) findViewById(R.id.title_tv);
        RelativeLayout relBack = (RelativeLayout) findViewById(R.id.back_lay);
        gridView= (RecyclerView) findViewById(R.id.all_zuopin_view);
        bottomLay= (RelativeLayout) findViewById(R.id.bottom_lay);
        RadioGroup tabsZuopinType= (RadioGroup) findViewById(R.id.tabs_zuopin_type);

        // Two items per row; the same RecyclerView displays both the image list and the video
        // list, one at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        gridView.setLayoutManager(layoutManager);
        // With no item animator, the single-row refreshes from selectImgData and selectVideoData
        // apply immediately, without a change animation.
        gridView.setItemAnimator(null);
        gridView.setNestedScrollingEnabled(true);
        gridView.setHasFixedSize(true);
        gridView.setFocusable(false);
        relBack.setOnClickListener(click);
        tvTopdel.setOnClickListener(click);
        layEmpty.setOnClickListener(click);
        tvAlldel.setOnClickListener(click);
        tvBotdel.setOnClickListener(click);
        tvTitle.setOnClickListener(click);
        // Each tab switch issues a fresh load request and resets the delete UI: labels back to
        // "删除" and "全选", isAllChose to 0, bottom bar hidden. selectType changes only after the
        // request is sent, but the click handler and deleteLog read it later, so they see the new
        // tab.
        tabsZuopinType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.tab_rb_img:
                        getImgZuoP();
                        tvTopdel.setText("删除");
                        tvAlldel.setText("全选");
                        isAllChose=0;
                        bottomLay.setVisibility(View.GONE);
                        selectType=1;
                        break;
                    case R.id.tab_rb_video:
                        getVideoZuoP();
                        tvTopdel.setText("删除");
                        tvAlldel.setText("全选");
                        isAllChose=0;
                        bottomLay.setVisibility(View.GONE);
                        selectType=2;
                        break;
                }
            }
        });


    }
    /**
     * 1 means the image tab and 2 the video tab; deleteLog sends it as hualang_type.
     */
    int selectType=1;
    /**
     * 1 when every item counts as chosen, through the select-all label or by ticking each item;
     * deleteLog then sends is_all=1 and no uuid list.
     */
    private int isAllChose;
    AllZuopinAdapter zuopinAdapter;
    AllZuopinAdapter videoAdapter;

    /**
     * A single listener for every clickable view, dispatched by view id.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_lay:
                    finish();
                    break;
                // When not all items are chosen, collects the uuids of beans flagged 1 and joins
                // them with commas (selected "a" and "b" give "a,b"). An empty list only shows a
                // toast. The request runs only from the dialog's toDelete callback, and deleteLog
                // reads isAllChose at that moment, not at click time.
                case R.id.confirm_del_tv:
                    List<String> uuidList=new ArrayList<>();
                    if(selectType==1){
                        if(isAllChose==0){
                            for(int i=0;i<imgData.size();i++){
                                if(imgData.get(i).getSelect()==1) {
                                    uuidList.add(imgData.get(i).getUuid());
                                }
                            }
                            if(uuidList.isEmpty()){
                                ToastHelper.showCenterToast("请选择要删除的图片",0);
                            }else{
                                String str= StringUtils.join(uuidList,",");
                                DialogDeleteWarn deleteWarn=new DialogDeleteWarn(activity);
                                deleteWarn.showInfo();
                                deleteWarn.setOnClick(new DialogDeleteWarn.OnClick() {
                                    @Override
                                    public void toDelete() {
                                      deleteLog(str);
                                    }
                                });
                            }

                        }else{
                            // In the all-chosen state the label text decides: "全选" means nothing
                            // is chosen. Otherwise "0" is passed, but deleteLog drops the uuid
                            // argument while isAllChose is 1.
                            if("全选".equals(tvAlldel.getText().toString())){
                                ToastHelper.showCenterToast("请选择要删除的图片",0);
                            }else{
                                DialogDeleteWarn deleteWarn=new DialogDeleteWarn(activity);
                                deleteWarn.showInfo();
                                deleteWarn.setOnClick(new DialogDeleteWarn.OnClick() {
                                    @Override
                                    public void toDelete() {
                                        deleteLog("0");
                                    }
                                });
                            }
                        }

                    }else{
                        // Same steps as the image branch, applied to videoData.
                        if(isAllChose==0){
                            for(int i=0;i<videoData.size();i++){
                                if(videoData.get(i).getSelect()==1) {
                                    uuidList.add(videoData.get(i).getUuid());
                                }
                            }
                            if(uuidList.isEmpty()){
                                ToastHelper.showCenterToast("请选择要删除的视频",0);
                            }else{
                                String str= StringUtils.join(uuidList,",");
                                DialogDeleteWarn deleteWarn=new DialogDeleteWarn(activity);
                                deleteWarn.showInfo();
                                deleteWarn.setOnClick(new DialogDeleteWarn.OnClick() {
                                    @Override
                                    public void toDelete() {
                                        deleteLog(str);
                                    }
                                });
                            }

                        }else{
                            if("全选".equals(tvAlldel.getText().toString())){
                                ToastHelper.showCenterToast("请选择要删除的视频",0);
                            }else{
                                DialogDeleteWarn deleteWarn=new DialogDeleteWarn(activity);
                                deleteWarn.showInfo();
                                deleteWarn.setOnClick(new DialogDeleteWarn.OnClick() {
                                    @Override
                                    public void toDelete() {
                                        deleteLog("0");
                                    }
                                });
                            }
                        }
                    }


                    break;
                // The select-all label text is the toggle state. Choosing all flags every bean 1
                // and shows the full count (12 items give "已选择（12）"). Clearing flags them 0 and
                // shows 0. It does nothing until the list's adapter exists, meaning a load has
                // succeeded at least once.
                case R.id.chose_all_tv:
                    if(selectType==1){
                        if(zuopinAdapter!=null){
                            if("全选".equals(tvAlldel.getText().toString())){
                                tvAlldel.setText("取消全选");
                                changeImgSelect(1);
                                isAllChose=1;
                                tvBotdel.setBackgroundResource(R.drawable.mainsync_gradient_bg);
                                tvCount.setText("已选择（"+imgData.size()+"）");
                            }else{
                                tvAlldel.setText("全选");
                                changeImgSelect(0);
                                isAllChose=0;
                                tvBotdel.setBackgroundResource(R.mipmap.zuopin_del_enable);
                                tvCount.setText("已选择（"+0+"）");

                            }
                            // Passes mode 9 to the adapter after the flags change, so the adapter
                            // redraws from the updated beans.
                            zuopinAdapter.setSelect(9);
                        }
                    }else{
                        if(videoAdapter!=null){
                            if("全选".equals(tvAlldel.getText().toString())){
                                tvAlldel.setText("取消全选");
                                changeVideoSelect(1);
                                isAllChose=1;
                                tvBotdel.setBackgroundResource(R.drawable.mainsync_gradient_bg);
                                tvCount.setText("已选择（"+videoData.size()+"）");
                            }else{
                                tvAlldel.setText("全选");
                                changeVideoSelect(0);
                                isAllChose=0;
                                tvBotdel.setBackgroundResource(R.mipmap.zuopin_del_enable);
                                tvCount.setText("已选择（"+0+"）");

                            }
                            videoAdapter.setSelect(9);
                        }
                    }

                    break;
                // A "删除" label enters selection: the label becomes "取消", the bottom bar shows with
                // a count of 0 and the adapter gets mode 1. Any other label leaves selection:
                // every flag is cleared, both labels and the confirm background are reset, the bar
                // hides and the adapter gets mode 2.
                case R.id.top_del_tv:
                    if(selectType==1){
                        if(zuopinAdapter!=null){
                            if("删除".equals(tvTopdel.getText().toString())){
                                tvTopdel.setText("取消");
                                bottomLay.setVisibility(View.VISIBLE);
                                tvCount.setText("已选择（"+0+"）");
                                zuopinAdapter.setSelect(1);
                            }else{
                                changeImgSelect(0);
                                tvTopdel.setText("删除");
                                tvAlldel.setText("全选");
                                tvBotdel.setBackgroundResource(R.drawable.mainsync_gray_bg);
                                bottomLay.setVisibility(View.GONE);
                                zuopinAdapter.setSelect(2);
                            }
                        }
                    }else{
                        if(videoAdapter!=null){
                            if("删除".equals(tvTopdel.getText().toString())){
                                tvTopdel.setText("取消");
                                bottomLay.setVisibility(View.VISIBLE);
                                tvCount.setText("已选择（"+0+"）");
                                videoAdapter.setSelect(1);
                            }else{
                                changeVideoSelect(0);
                                tvTopdel.setText("删除");
                                tvAlldel.setText("全选");
                                tvBotdel.setBackgroundResource(R.drawable.mainsync_gray_bg);
                                bottomLay.setVisibility(View.GONE);
                                videoAdapter.setSelect(2);
                            }
                        }
                    }

                    break;
                // Tapping the empty view closes this screen and calls setCurrent(1) on
                // MainActivity's static instance, which must be non-null here.
                case R.id.empty_lay:
                    finish();
                    MainActivity.is.setCurrent(1);
                    break;
                case R.id.title_tv:
                    // Opens the dialog with an empty string as its argument.
                    new DialogwdWarn(activity).showWarn("");
                    break;
            }
        }

    };


    /**
     * Sets every image bean's flag to the given value. A null or empty list is left alone, so this
     * can run before the first load finishes.
     */
    private void changeImgSelect(int select) {
        if(imgData!=null&&!imgData.isEmpty()){
            for(int i=0;i<imgData.size();i++){
                imgData.get(i).setSelect(select);
            }
        }

    }
    /**
     * Video counterpart of changeImgSelect, applied to videoData.
     */
    private void changeVideoSelect(int select) {
        if(videoData!=null&&!videoData.isEmpty()){
            for(int i=0;i<videoData.size();i++){
                videoData.get(i).setSelect(select);
            }
        }

    }

    /**
     * Builds the delete request: user id, list type and version, plus either is_all=1 or is_all=0
     * with the comma-joined uuids. Only onStatus acts on the reply, and onSuccess is empty.
     * Nothing changes locally unless the status is "1001".
     */
    private void deleteLog(String uuidStr){
        Map<String,String> params=new HashMap<>();
        params.put("id_user",SharePManager.getCachedUserid());
        params.put("hualang_type",String.valueOf(selectType));
        if (isAllChose==1){
            params.put("is_all","1");
        }else{
            params.put("is_all","0");
            params.put("uuid",uuidStr);
        }
        params.put("versions", getString(R.string.update_version));

        LogUtil.log(params.toString());

        // Each request gets its own RxManager, and the base URL is set on the shared
        // RetrofitManagers instance before the service is built, as in the two load methods.
        RxManager mrxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://app.example/aidraw/");
        mrxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().deleteZuoPin(params), new RxObserverListener<String>() {

            @Override
            public void onStatus(ErrorBean errorBean) {
                if("1001".equals(errorBean.getStatus())){
                    ToastHelper.showCenterToast("删除成功",3);
                    if(selectType==1){
                        if(isAllChose==0){
                            // Walks backwards so a removal never shifts an entry not yet checked.
                            // With flags [1,1,0], index 2 stays, then 1 and 0 are removed. A
                            // forward walk would move old index 1 to index 0 after the first
                            // removal and skip it.
                            for(int i=imgData.size()-1;i>=0;i--){
                                if(imgData.get(i).getSelect()==1) {
                                    imgData.remove(i);
                                }
                            }
                        }else{
                            imgData.clear();
                        }
                        // When nothing is left, the grid and bottom bar hide and the empty view
                        // shows. The adapter is still notified, and the count resets to 0.
                        if(imgData==null||imgData.isEmpty()){
                            layEmpty.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                            bottomLay.setVisibility(View.GONE);

                        }
                        zuopinAdapter.notifyDataSetChanged();
                        tvCount.setText("已选择（"+0+"）");
                    }else{
                        // Same pruning for videoData, again walking from the end.
                        if(isAllChose==0){
                            for(int i=videoData.size()-1;i>=0;i--){
                                if(videoData.get(i).getSelect()==1) {
                                    videoData.remove(i);
                                }
                            }
                        }else{
                            videoData.clear();
                        }
                        if(videoData==null||videoData.isEmpty()){
                            layEmpty.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                            bottomLay.setVisibility(View.GONE);

                        }
                        videoAdapter.notifyDataSetChanged();
                        tvCount.setText("已选择（"+0+"）");
                    }

                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String result) {

            }
        }));
    }


    /**
     * The lists from the latest non-empty load, one per tab. An empty reply leaves the previous
     * list in place and only switches to the empty view.
     */
    List<ZuoPinBean> imgData;
    List<ZuoPinBean> videoData;
    /**
     * Requests type "1" (images). A non-empty reply replaces imgData and rebuilds the adapter. An
     * empty reply, an error or status "1002" hides the grid and bottom bar and shows the empty
     * view.
     */
    private void getImgZuoP() {
        Map<String,String> params=new HashMap<>();
        params.put("id_user",  SharePManager.getCachedUserid());
        params.put("type", "1");
        params.put("versions", activity.getResources().getString(R.string.update_version));

        LogUtil.log(params.toString());

        RxManager mrxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://app.example/aidraw/");
        mrxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getAllZuopin(params), new RxObserverListener<List<ZuoPinBean>>() {

            @Override
            public void onSuccess(List<ZuoPinBean> data) {
                if(data!=null&&!data.isEmpty()){
                        imgData=data;
                        layEmpty.setVisibility(View.GONE);
                        bottomLay.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                        setImgZuoPin();
                }else{
                    bottomLay.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    layEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bottomLay.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                layEmpty.setVisibility(View.VISIBLE);
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if("1002".equals(errorBean.getStatus())){
                    bottomLay.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    layEmpty.setVisibility(View.VISIBLE);
                }

            }
        }));
    }

    /**
     * Same as getImgZuoP but with type "2", storing into videoData and rebuilding the video
     * adapter.
     */
    private void getVideoZuoP() {
        Map<String,String> params=new HashMap<>();
        params.put("id_user",  SharePManager.getCachedUserid());
        params.put("type", "2");
        params.put("versions", activity.getResources().getString(R.string.update_version));

        LogUtil.log(params.toString());

        RxManager mrxManager = new RxManager();
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        retrofitManager.setHEADER_URL("https://app.example/aidraw/");
        mrxManager.addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().getAllZuopin(params), new RxObserverListener<List<ZuoPinBean>>() {

            @Override
            public void onSuccess(List<ZuoPinBean> data) {
                if(data!=null&&!data.isEmpty()){
                        videoData=data;
                        layEmpty.setVisibility(View.GONE);
                        bottomLay.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                        setVideoZuoPin();
                }else{
                    bottomLay.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    layEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bottomLay.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                layEmpty.setVisibility(View.VISIBLE);
            }
            @Override
            public void onStatus(ErrorBean errorBean) {
                if("1002".equals(errorBean.getStatus())){
                    bottomLay.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    layEmpty.setVisibility(View.VISIBLE);
                }

            }
        }));
    }
    /**
     * Builds a new adapter for each load and attaches it to the shared grid, so the list loaded
     * last is the one shown. An item tap records clickIndex and opens the details screen with
     * img_from 2 and the item's uuid, image URL and prompt. A tap on the item's chooser toggles
     * its selection.
     */
    private void setImgZuoPin() {
        zuopinAdapter = new AllZuopinAdapter(activity,imgData);
        gridView.setAdapter(zuopinAdapter);
        zuopinAdapter.setSelect(0);
        zuopinAdapter.setOnItemClick(new AllZuopinAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                clickIndex=position;
                Intent intent=new Intent(activity,ZuopinDetailsActivity.class);
                intent.putExtra("img_from",2);
                intent.putExtra("img_uuid",imgData.get(position).getUuid());
                intent.putExtra("img_url",imgData.get(position).getImg_url());
                // clickIndex was just set to position, so this reads the same bean as the two
                // extras above.
                intent.putExtra("input_str",imgData.get(clickIndex).getPrompt());
                startActivity(intent);
            }

            @Override
            public void onChoseClick(int position) {
                selectImgData(position);

            }
        });



    }

    /**
     * Index of the image opened last; it starts at 99999 and is set only by an item tap.
     */
    private int clickIndex=99999;
    /**
     * Removes the image at clickIndex and refreshes the grid, then shows the empty view if none
     * remain. It must run only after an image has been opened, because the removal uses clickIndex
     * directly.
     */
    public void  changeData(){
        imgData.remove(clickIndex);
        zuopinAdapter.notifyDataSetChanged();
        if(imgData==null||imgData.isEmpty()){
            bottomLay.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
            return;
        }
    }
    List<ZuoPinBean> selImgData;
    /**
     * Toggles the tapped bean's flag, then rebuilds selImgData by scanning the whole list. If 3 of
     * 3 are chosen, isAllChose becomes 1 and the label reads "取消全选". If 2 of 3 are chosen,
     * isAllChose is 0 with "全选" and an active confirm background. If 0 are chosen, the background
     * turns gray. Only the tapped row is redrawn.
     */
    private void selectImgData(int position) {
        selImgData=new ArrayList<>();
        if(imgData.get(position).getSelect()==0){
            imgData.get(position).setSelect(1);
        }else{
            imgData.get(position).setSelect(0);

        }
        for(int i=0;i<imgData.size();i++){
            if(imgData.get(i).getSelect()==1){
                selImgData.add(imgData.get(i));
            }
        }
        if(selImgData.size()>0){
            if(selImgData.size()<imgData.size()){
                isAllChose=0;
                tvAlldel.setText("全选");

            }else{
                isAllChose=1;
                tvAlldel.setText("取消全选");
            }
            zuopinAdapter.setSelect(1);
            tvBotdel.setBackgroundResource(R.drawable.mainsync_gradient_bg);
            tvCount.setText("已选择（"+selImgData.size()+"）");
        }else{
            isAllChose=0;
            tvAlldel.setText("全选");
            zuopinAdapter.setSelect(1);
            tvBotdel.setBackgroundResource(R.drawable.mainsync_gray_bg);
            tvCount.setText("已选择（"+0+"）");

        }
        zuopinAdapter.notifyItemChanged(position);

    }
    /**
     * Rebuilt on each video selection change. Only its size is used, for the count label and the
     * all-chosen check.
     */
    List<ZuoPinBean> selVideoData;
    /**
     * Video counterpart of setImgZuoPin. An item tap puts the whole bean in the intent as
     * "video_model", which requires ZuoPinBean to be Serializable or Parcelable. No clickIndex is
     * recorded, so changeData does not apply to videos.
     */
    private void setVideoZuoPin() {
        videoAdapter = new AllZuopinAdapter(activity,videoData);
        gridView.setAdapter(videoAdapter);
        videoAdapter.setSelect(0);
        videoAdapter.setOnItemClick(new AllZuopinAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(activity,VideoDetailsActivity.class);
                intent.putExtra("video_model",videoData.get(position));
                startActivity(intent);
            }

            @Override
            public void onChoseClick(int position) {
                selectVideoData(position);
            }
        });



    }

    /**
     * Mirrors selectImgData for videoData. Selected 4 of 4 sets isAllChose to 1, and 4 of 5 keeps
     * it at 0. The count label shows the number chosen, and only the tapped row is refreshed.
     */
    private void selectVideoData(int position) {
        selVideoData=new ArrayList<>();
        if(videoData.get(position).getSelect()==0){
            videoData.get(position).setSelect(1);
        }else{
            videoData.get(position).setSelect(0);

        }
        for(int i=0;i<videoData.size();i++){
            if(videoData.get(i).getSelect()==1){
                selVideoData.add(videoData.get(i));
            }
        }
        if(selVideoData.size()>0){
            if(selVideoData.size()<videoData.size()){
                isAllChose=0;
                tvAlldel.setText("全选");

            }else{
                isAllChose=1;
                tvAlldel.setText("取消全选");
            }
            videoAdapter.setSelect(1);
            tvBotdel.setBackgroundResource(R.drawable.mainsync_gradient_bg);
            tvCount.setText("已选择（"+selVideoData.size()+"）");
        }else{
            isAllChose=0;
            tvAlldel.setText("全选");
            videoAdapter.setSelect(1);
            tvBotdel.setBackgroundResource(R.drawable.mainsync_gray_bg);
            tvCount.setText("已选择（"+0+"）");

        }
        videoAdapter.notifyItemChanged(position);

    }

}

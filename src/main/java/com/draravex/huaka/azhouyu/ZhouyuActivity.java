/*
 * Lets the user assemble a comma-joined text from option lists fetched from the server, send it
 * back to the calling screen, and manage a server-side list of saved texts. Startup fetches the
 * types and opens a chooser. Confirming a type loads the main rows into zhutiView. Tapping a row
 * loads or reuses its option groups in a dialog, and the confirmed picks become that row's chips,
 * joined into tvContent. allMainData is the model every step reads and rewrites. The second tab
 * lists saved entries, which can be renamed, deleted, sent back, or reloaded into the editor.
 */
package com.draravex.huaka.azhouyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogUpFolderTitle;
import com.draravex.huaka.utils.dialogutil.DialogZyContent;
import com.draravex.huaka.utils.dialogutil.DialogZyTextWarn;
import com.draravex.huaka.utils.dialogutil.DialogZyType;
import com.draravex.huaka.utils.dialogutil.DialogZyTypeWarn;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;

public class ZhouyuActivity extends BaseActivity{

    /**
     * Both layouts are shown together on the first tab and hidden together on the second, by
     * showhideLay.
     */
    LinearLayout syncOneLay,syncTwoLay;
    RecyclerView zhutiView;
    ImageView ivSave;
    TextView tvType,tvContent;
    private Activity activity;
    TextView tvCount;
    DialogLoading loading;
    ZyMianAdapter mainAdapter;
    /**
     * contentTanData is what the content dialog opens with. fromTanData is what it last confirmed,
     * and removeIsSelect reads it, so it must be set first.
     */
    List<ZYTanBean> fromTanData,contentTanData;
    /**
     * Null until getTypeContent succeeds or a saved entry is reopened. setMainData and
     * isBixuanUnchose return early on null, but cleanTextContent and valuetoText read it directly.
     */
    List<ZyMainBean> allMainData;
    private ZyTypeBean typeBean;
    /**
     * Set on each row tap and read again when the content dialog confirms, so the confirmed picks
     * land on the row that was tapped.
     */
    int mainIndex;
    List<ZyMainCoitBean> showContentData;//Content内容显示
    /**
     * 0 after any edit through valuetoText or cleanTextContent. 1 after a successful add or a
     * reopened entry. The add button refuses to save while it is 1.
     */
    int isSave;//是否收藏
    RecyclerView folderView;
    /**
     * Positions handed back by folderAdapter index straight into this list, so it must stay the
     * adapter's own list.
     */
    private List<ZyFoalderBean> folderData;
    ZyFolderAdapter folderAdapter;
    RadioGroup mRg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getSyncType, because the chooser callbacks write to tvType and
        // the other views it looks up.
        super.onCreate(savedInstanceState);
        // Asks the window for a translucent status bar, so the layout can sit behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_zhouyu);
        activity = this;
        initView();
        // Type 1 marks the first chooser, where closing it without a choice finishes the activity.
        getSyncType(1);
        // Layout managers are attached here. Adapters are only attached later, in network
        // callbacks or the reopen handler.
        setLayoutManager();
    }

    private void initView(){
        RelativeLayout backLay = findViewById(R.id.zy_back_lay);
        tvContent = findViewById(R.id.chose_content_tv);
        // Lets a long joined text scroll inside the TextView instead of being cut off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvType = findViewById(R.id.zy_type_tv);
        tvCount = findViewById(R.id.zy_zi_count);
        ivSave = findViewById(R.id.zy_addfolder_btn);
        ImageView cleanBtn = findViewById(R.id.zy_clean_btn);

        TextView changeTypeTv = findViewById(R.id.zy_changetype_tv);
        RelativeLayout toSyncLay = findViewById(R.id.to_syncpage_lay);
        zhutiView = findViewById(R.id.zhouyu_zhuti_view);
        syncOneLay = findViewById(R.id.sync_one_toplay);
        syncTwoLay = findViewById(R.id.sync_twolay);

        folderView = findViewById(R.id.folder_zhouyu_view);
        mRg = findViewById(R.id.zyu_tabs_rgs);
        // Starts with the editing layouts visible and the folder list hidden, whatever radio the
        // layout marks as checked.
        showhideLay(1);
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every switch to the folder tab fetches the list again, so an entry saved moments
                // before shows up.
                switch (checkedId) {
                    case R.id.zy_rb_as://标签
                        showhideLay(1);
                        break;
                    case R.id.zy_rb_bs://收藏夹
                        showhideLay(2);
                        checkFolder();
                        break;
                }
            }
        });
        changeTypeTv.setOnClickListener(click);
        backLay.setOnClickListener(click);
        toSyncLay.setOnClickListener(click);
        ivSave.setOnClickListener(click);
        cleanBtn.setOnClickListener(click);
        tvContent.setOnClickListener(click);
    }

    /**
     * 1 shows the editing layouts; any other value shows only the folder list.
     */
    private void showhideLay(int type){
        if(type == 1){
            syncOneLay.setVisibility(View.VISIBLE);
            syncTwoLay.setVisibility(View.VISIBLE);
            folderView.setVisibility(View.GONE);
        }else{
            syncOneLay.setVisibility(View.GONE);
            syncTwoLay.setVisibility(View.GONE);
            folderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * type 1 is the startup chooser and 2 is the change-type path. Only type 1 finishes the screen
     * on close. On confirm, an empty tvType loads the type directly. A different name first clears
     * the current picks and then loads. The same name does nothing. Example: "A" shown, confirm
     * "A" keeps everything; confirm "B" clears, shows "B" and fetches its rows.
     */
    private void showTypeDialog(List<ZyTypeBean> data,int type){
        DialogZyType typeDialog = new DialogZyType(activity,data);
        typeDialog.showWarn();
        typeDialog.setOnClick(new DialogZyType.OnClick() {
            @Override
            public void onClose() {
                if(type == 1){
                    finish();
                }
            }

            @Override
            public void toConfirm(ZyTypeBean bean) {
                // Stored before the comparison, so even a same-name confirm replaces typeBean with
                // the new bean.
                typeBean = bean;
                if(TextUtils.isEmpty(tvType.getText().toString())){
                    tvType.setText(bean.getType_name());
                    getTypeContent();
                }else{
                    // Compares by displayed name, not by type id.
                    if(!tvType.getText().toString().equals(typeBean.getType_name())){//和之前选择的不相同
                        // Must run before getTypeContent, because it clears the rows and the
                        // adapter of the previous type.
                        cleanTextContent();
                        tvType.setText(bean.getType_name());
                        getTypeContent();
                    }
                }
            }
        });
    }

    private void setLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        zhutiView.setLayoutManager(layoutManager);

        LinearLayoutManager folderlayout = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        folderView.setLayoutManager(folderlayout);
    }

    /**
     * Builds a fresh adapter and listeners on every call. A null allMainData leaves the current
     * adapter in place.
     */
    private void setMainData(){
        if(allMainData != null){
            mainAdapter = new ZyMianAdapter(activity,allMainData);
            zhutiView.setAdapter(mainAdapter);
            mainAdapter.setOnItemClick(new ZyMianAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    // Stored before branching, so the dialog opened on either path writes back to
                    // this row.
                    mainIndex = position;
                    //判断这条有没有数据
                    if(allMainData.get(position).getAllData().isEmpty()){
                        // Throttles repeated taps only on the fetch path. Reopening loaded data is
                        // not throttled.
                        if (IsAvailable.isNotFastClick()) {
                            //网络请求标签数据
                            getContentData(allMainData.get(position).getTitle(),allMainData.get(position).getUuid());
                        }
                    }else{
                        contentTanData = allMainData.get(position).getAllData();
                        showContentDialog(allMainData.get(position).getTitle());
                    }
                }
            });
            // Removing a chip undoes its pick. The chip stores index, the group in allData, and
            // innerindex, the option in that group, so the flag and count can be reset.
            mainAdapter.setOnItemChildListener(new ZyMianAdapter.OnInItemChildListener() {
                @Override
                public void onClick(int mainPosition, int itemPosition) {
                    // Example: a chip with index 2 and innerindex 0 clears
                    // allData[2].list_type[0].is_select and lowers allData[2].selected_count, e.g.
                    // 1 to 0. A required group then fails isBixuanUnchose.
                    int index = allMainData.get(mainPosition).getMainInnerData().get(itemPosition).getIndex();
                    int innerIn = allMainData.get(mainPosition).getMainInnerData().get(itemPosition).getInnerindex();
                    // The indexes are read before removal. Other chips point into allData, not
                    // into mainInnerData, so they stay valid.
                    allMainData.get(mainPosition).getMainInnerData().remove(itemPosition);
                    allMainData.get(mainPosition).getAllData().get(index).getList_type().get(innerIn).setIs_select(0);
                    allMainData.get(mainPosition).getAllData().get(index).setSelected_count(allMainData.get(mainPosition).getAllData().get(index).getSelected_count() - 1);
                    mainAdapter.setSelect(mainPosition, allMainData.get(mainPosition).getMainInnerData());
                    // Rebuilds the joined text, which also marks the text as unsaved.
                    valuetoText();
                }
            });
        }
    }

    /**
     * A new adapter is made on every folder fetch, bound to the new folderData list.
     */
    private void setFolderData(){
        folderAdapter = new ZyFolderAdapter(activity,folderData);
        folderView.setAdapter(folderAdapter);
        folderAdapter.setOnItemClick(new ZyFolderAdapter.OnItemClick() {
            @Override
            public void onEditTitleClick(int position) {
                DialogUpFolderTitle upfolderTitle = new DialogUpFolderTitle(activity);
                upfolderTitle.showWarn(folderData.get(position).getTitle());
                upfolderTitle.setOnClick(new DialogUpFolderTitle.OnClick() {
                    @Override
                    public void onClick(String name) {
                        // The position captured at click time is used again on success to update
                        // that row's title.
                        updateFolderTitle(folderData.get(position).getUuid(),name,position);
                    }
                });
            }

            @Override
            public void toSyncClick(int position) {
                // Returns the saved text to the caller under "et_content" with result 200, the
                // same way the sync button does.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("et_content", folderData.get(position).getZhouyu_text());
                setResult(200, intent);
                finish();
            }

            @Override
            public void onDeleteClick(int position) {
                deleteFolder(position);
            }

            // Restores the editor from a saved entry. isSave becomes 1 because the text matches
            // the saved entry, until the next edit.
            @Override
            public void onReEditClick(int position) {
                showhideLay(1);
                isSave = 1;
                // Checking the tag radio fires the tab listener, which calls showhideLay(1) again.
                mRg.check(R.id.zy_rb_as);
                ivSave.setImageResource(R.mipmap.zhouyu_added_folder);
                String json = folderData.get(position).getZhouyu_json();
                // When the saved JSON holds what addSaveFolder sent, the Gson form of allMainData,
                // each row gets back its groups and chips. Tapping a row then reopens the dialog
                // without a fetch.
                allMainData = JSON.parseArray(json, ZyMainBean.class);
                tvType.setText(folderData.get(position).getZhouyu_type());
                tvContent.setText(folderData.get(position).getZhouyu_text());
                // The count is the character length of the restored text, as valuetoText computes
                // it.
                tvCount.setText(String.valueOf(tvContent.getText().length()));
                setMainData();
            }
        });
    }

    //判断所有的必选项全部勾选
    int isBix = 1;
    /**
     * Sets isBix to 2 on the first required group with nothing picked, otherwise leaves it at 1. A
     * row whose groups were never fetched has an empty list and adds no check.
     */
    private void isBixuanUnchose(){
        // Reset on every call, so an earlier failure does not stick once the picks are fixed.
        isBix = 1;
        if(allMainData == null){
            return;
        }
        for (int i = 0; i < allMainData.size(); i++) {
            for (int j = 0; j < allMainData.get(i).getAllData().size(); j++) {
                if(allMainData.get(i).getAllData().get(j).getIs_required() == 1){
                    if(allMainData.get(i).getAllData().get(j).getSelected_count() == 0){
                        isBix = 2;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fetches the type list and opens the chooser with it. type is passed through so the chooser
     * knows whether closing should finish the screen. A null list opens no chooser.
     */
    private void getSyncType(int type){
        showLoading("加载中……");
        Map<String, String> params = new HashMap<>();
        // Sent with the cached user id, the channel and the version string from resources. The
        // other requests use the same pattern.
        params.put("id_user", SharePManager.getCachedUserid());
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        // Each request sets the base URL on the shared RetrofitManagers instance before building
        // its call.
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().getZyType(params), new RxObserverListener<List<ZyTypeBean>>() {
            @Override
            public void onSuccess(List<ZyTypeBean> typeBeans) {
                if(typeBeans != null){
                    showTypeDialog(typeBeans,type);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Dismisses only the dialog currently held in loading, which is the one made by
                // the latest showLoading.
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
            }
        }));
    }
    /**
     * Needs typeBean set, which toConfirm does before calling. Success replaces allMainData and
     * rebuilds the row list.
     */
    private void getTypeContent(){
        showLoading("加载中……");
        Map<String, String> params = new HashMap<>();
        params.put("id_type",typeBean.getType_id());
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().getZyTypeEr(params), new RxObserverListener<List<ZyMainBean>>() {
            @Override
            public void onSuccess(List<ZyMainBean> mainDataBeans) {
                if(mainDataBeans != null){
                    allMainData = mainDataBeans;
                    setMainData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
            }
        }));
    }
    /**
     * labelId is the row's uuid. The title is carried through to the dialog header. The result
     * goes to contentTanData only, not into the row, until the dialog confirms.
     */
    private void getContentData(String title,String labelId){
        showLoading("加载中……");
        Map<String, String> params = new HashMap<>();
        params.put("id_label",labelId);
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().getZyTypeSan(params), new RxObserverListener<List<ZYTanBean>>() {
            @Override
            public void onSuccess(List<ZYTanBean> typeBeans) {
                if(typeBeans != null){
                    contentTanData = typeBeans;
                    showContentDialog(title);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
            }
        }));
    }
    /**
     * The dialog opens on contentTanData. Confirming swaps the row's groups for the returned list,
     * rebuilds its chips, then rebuilds the text.
     */
    private void showContentDialog(String title){
        DialogZyContent contentDialog = new DialogZyContent(activity,contentTanData);
        contentDialog.showContent(title);
        contentDialog.setOnClick(new DialogZyContent.OnClick() {
            @Override
            public void toConfirm(List<ZYTanBean> contentBeans) {
                fromTanData = contentBeans;
                // mainIndex is the row tapped last, so the picks are written back to that row.
                allMainData.get(mainIndex).setAllData(fromTanData);
                removeIsSelect(mainIndex);
                // showContentData was just rebuilt by removeIsSelect and holds this row's chips.
                mainAdapter.setSelect(mainIndex,showContentData);
                valuetoText();
            }
        });
    }

    /**
     * Turns every picked option into a chip carrying its row, group and option indexes. Example:
     * group 0 has options [picked, not], group 1 has [picked]. That gives chips (0,0) and (1,0),
     * each with its content_chinese text.
     */
    private void removeIsSelect(int index){
        showContentData = new ArrayList<>();
        for (int i = 0; i < fromTanData.size(); i++) {
            for (int j = 0; j < fromTanData.get(i).getList_type().size(); j++) {
                if(fromTanData.get(i).getList_type().get(j).getIs_select() == 1){
                    ZyMainCoitBean beans = new ZyMainCoitBean();
                    beans.setMainIndex(index);
                    beans.setIndex(i);
                    beans.setInnerindex(j);
                    beans.setContent(fromTanData.get(i).getList_type().get(j).getContent_chinese());
                    showContentData.add(beans);
                }
            }
        }
        allMainData.get(index).setMainInnerData(showContentData);
    }

    /**
     * Empties each row's chips and groups, so the next tap fetches again. It then resets the text,
     * count, save icon and isSave. It needs allMainData and mainAdapter to exist.
     */
    private void cleanTextContent(){
        for (int i = 0; i < allMainData.size(); i++) {
            allMainData.get(i).getMainInnerData().clear();
            allMainData.get(i).getAllData().clear();
        }
        mainAdapter.cleanAllchose();
        tvContent.setText("");
        tvCount.setText("0");
        ivSave.setImageResource(R.mipmap.zhouyu_add_folder);
        isSave = 0;
    }

    /**
     * Joins chip texts in row order, then chip order, with commas. Example: ["red","tall"] and
     * ["hat"] give "red,tall,hat", counted as 12. Any change here marks the text as unsaved.
     */
    private void valuetoText(){
        List<String> stringJoin = new ArrayList<>();
        for (int i = 0; i < allMainData.size(); i++) {
            for (int j = 0; j < allMainData.get(i).getMainInnerData().size(); j++) {
                stringJoin.add(allMainData.get(i).getMainInnerData().get(j).getContent());
            }
        }
        String ePattern = StringUtils.join(stringJoin, ",");
        tvContent.setText(ePattern);
        tvCount.setText(String.valueOf(ePattern.length()));
        ivSave.setImageResource(R.mipmap.zhouyu_add_folder);
        isSave = 0;
    }


    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Routes all button taps of the screen through one listener, by view id.
            switch (v.getId()) {
                case R.id.chose_content_tv:
                    new DialogZyTextWarn(activity).showWarn();
                    break;
                case R.id.zy_back_lay://返回
                    finish();
                    break;
                // A confirm dialog comes first. getSyncType(2) then opens the chooser in the mode
                // where closing does not finish the screen.
                case R.id.zy_changetype_tv://更换类型
                    if (IsAvailable.isNotFastClick()) {
                        DialogZyTypeWarn warn = new DialogZyTypeWarn(activity);
                        warn.showWarn();
                        warn.setOnClick(new DialogZyTypeWarn.OnClick() {
                            @Override
                            public void onClick() {
                                getSyncType(2);
                            }
                        });
                    }
                    break;
                case R.id.to_syncpage_lay://将内容同步到首页
                    // Runs first so isBix reflects the current picks. The checks then go: empty
                    // text, over 500 characters, then required groups.
                    isBixuanUnchose();
                    if(TextUtils.isEmpty(tvContent.getText())){
                        ToastHelper.showCenterToast("请选择主体",1);
                    }else{
                        // The limit is the character length of the joined text, the same number
                        // shown in tvCount.
                        if(tvContent.getText().length() > 500){
                            ToastHelper.showCenterToast("字数超过最大字数限制，请删除部分主体属性",1);
                        }else{
                            if(isBix == 1){
                                LogUtil.log("数据");
                                if (IsAvailable.isNotFastClick()) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    // Returns the joined text to the caller under "et_content"
                                    // with result code 200, then closes.
                                    intent.putExtra("et_content", tvContent.getText().toString());
                                    setResult(200, intent);
                                    finish();
                                }
                            }else{
                                ToastHelper.showCenterToast("请选择主体",1);
                            }
                        }
                    }
                    break;
                case R.id.zy_clean_btn:
                    // A non-empty text implies rows are loaded, which cleanTextContent needs.
                    if(!TextUtils.isEmpty(tvContent.getText())){
                        cleanTextContent();
                    }
                    break;
                case R.id.zy_addfolder_btn://加入收藏夹
                    if(TextUtils.isEmpty(tvContent.getText())){
                        ToastHelper.showCenterToast("请选择主体",1);
                    }else{
                        if(tvContent.getText().length() > 500){
                            ToastHelper.showCenterToast("字数超过最大字数限制，请删除部分主体属性",1);
                        }else{
                            // Blocks saving the same unchanged text twice. Any edit resets isSave
                            // to 0.
                            if(isSave == 0){
                                ZyAddFolderBean bean = new ZyAddFolderBean();
                                // The type name is the one on screen: the last confirmed type,
                                // or the reopened entry's type.
                                bean.setTypeid(typeBean.getType_id());
                                bean.setTypeName(tvType.getText().toString());
                                bean.setAllStr(tvContent.getText().toString());
                                // The full row list is sent so onReEditClick can later restore
                                // groups and chips from the saved JSON.
                                bean.setAllMainData(allMainData);
                                addSaveFolder(bean);
                            }else{
                                ToastHelper.showCenterToast("已收藏，请修改后重新收藏",1);
                            }
                        }
                    }
                    break;

            }
        }
    };
    /**
     * Each call makes a new dialog and keeps it in loading, which is the one the callbacks
     * dismiss.
     */
    private void showLoading(String content) {
        loading = new DialogLoading(activity);
        loading.showLoading(content);
    }
    /**
     * Serialises the rows with Gson and posts them as a JSON body straight through OkHttp, outside
     * RetrofitManagers. The result arrives in OkHttp's asynchronous callbacks.
     */
    private void addCeshi(ZyAddFolderBean bean){
        showLoading("正在添加……");
        String jsonData = new Gson().toJson(bean.getAllMainData());
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("id_user",SharePManager.getCachedUserid());
        params.add("zhouyu_type",bean.getTypeName());
        params.add("zhouyu_text",bean.getAllStr());
        params.add("zhouyu_json",jsonData);

        MediaType Galaxy = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(Galaxy, jsonData);

        //创建要访问的请求对象
        Request request = new Request.Builder()
                .url("https://server.example/aidraw_huaka/api_zhouyu/add_to_shoucangjia")
                .post(body)
                .build();

        //通过client发起请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastHelper.showCenterToast("异常",0);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(TextUtils.isEmpty(response.body().string())){
                    ToastHelper.showCenterToast("添加失败",0);
                }else{
                    LogUtil.log("数据" + response.body().string());
                }
            }
        });
    }
    /**
     * Saves the current type name, text and row JSON to the folder list. Success is judged in
     * onStatus, not onSuccess.
     */
    private void addSaveFolder(ZyAddFolderBean beans){
        Map<String, String> params = new HashMap<>();
        showLoading("正在添加……");
        // The JSON carries every row's groups and chips, so the entry can be reopened for editing.
        params.put("zhouyu_json",new Gson().toJson(beans.getAllMainData()));
        params.put("id_user",SharePManager.getCachedUserid());
        params.put("zhouyu_type",beans.getTypeName());
        params.put("zhouyu_text",beans.getAllStr());
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log("加入收藏夹参数：" + params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().addfolder(params), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
                ToastHelper.showCenterToast("失败",0);
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
                // Only status "1001" takes the success path, which marks the text as saved. Any
                // other status shows the server message, or a fallback text when the message is
                // empty.
                if("1001".equals(bean.getStatus())){
                    ToastHelper.showCenterToast("添加成功",2);
                    ivSave.setImageResource(R.mipmap.zhouyu_added_folder);
                    isSave = 1;
                }else{
                    ToastHelper.showCenterToast(!TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "操作失败" ,0);
                }
            }
        }));
    }
    /**
     * Fetches the saved entries for the cached user and rebuilds the folder list with them. A null
     * list leaves the old list shown.
     */
    private void checkFolder(){
        showLoading("加载中……");
        Map<String, String> params = new HashMap<>();
        params.put("id_user", SharePManager.getCachedUserid());
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().checkfolder(params), new RxObserverListener<List<ZyFoalderBean>>() {
            @Override
            public void onSuccess(List<ZyFoalderBean> zyFolderBeans) {
                if(zyFolderBeans != null){
                    folderData = zyFolderBeans;
                    setFolderData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
            }
        }));
    }

    //修改标题
    private void updateFolderTitle(String id,String titleName,int position){
        // The local title changes only after the server accepts it, so the list stays in step with
        // the server.
        showLoading("修改中……");
        Map<String, String> params = new HashMap<>();
        params.put("id_user",SharePManager.getCachedUserid());
        params.put("id_shoucang_zhouyu",id);
        params.put("title",titleName);
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().updatefolder(params), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
                if("1001".equals(bean.getStatus())){
                    ToastHelper.showCenterToast("修改成功",2);
                    folderData.get(position).setTitle(titleName);
                    // Rebinds only the renamed row.
                    folderAdapter.notifyItemChanged(position);
                }else{
                    ToastHelper.showCenterToast(!TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "操作失败" ,0);
                }
            }
        }));
    }

    //删除收藏夹
    private void deleteFolder(int position){
        // position picks the entry's uuid for the request and, on success, the row to drop from
        // folderData.
        showLoading("删除中……");
        Map<String, String> params = new HashMap<>();
        params.put("id_user",SharePManager.getCachedUserid());
        params.put("id_shoucang_zhouyu",folderData.get(position).getUuid());
        params.put("qudao",getResources().getString(R.string.youmeng_channel));
        params.put("versions",getResources().getString(R.string.update_version));
        LogUtil.log(params.toString());
        RxManager mRxManager = new RxManager();
        RetrofitManagers mRetrofitManagers = RetrofitManagers.getInstance();
        mRetrofitManagers.setHEADER_URL("https://server.example/aidraw_huaka/");
        mRxManager.addObserver(mRetrofitManagers.doRequest(mRetrofitManagers.getRequestService().deletefolder(params), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null){
                    loading.dismiss();
                }
            }

            @Override
            public void onStatus(ErrorBean bean) {
                if (loading != null){
                    loading.dismiss();
                }
                if("1001".equals(bean.getStatus())){
                    ToastHelper.showCenterToast("删除成功",2);
                    folderData.remove(position);
                    // Rebinds the whole list, because positions after the removed row shift down
                    // by one.
                    folderAdapter.notifyDataSetChanged();
                }else{
                    ToastHelper.showCenterToast(!TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "操作失败" ,0);
                }
            }
        }));
    }


}

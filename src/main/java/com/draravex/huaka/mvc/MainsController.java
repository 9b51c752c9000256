/*
 * Drives the main screen: it builds four tab fragments, switches tabs through FragmentTabsAdapter,
 * and sends requests through the shared RetrofitManagers singleton. On construction it asks for a
 * newer version, and a successful reply stores the download URL, arms isDown and may show a
 * non-cancelable update dialog. Tapping that dialog's progress label starts the download, which
 * reports progress into the dialog's views and finally hands the APK at a fixed path to the system
 * installer. Selecting two particular tabs triggers a membership check that can end in a VIP
 * prompt or in the home fragment's free-use dialog.
 */
package com.draravex.huaka.mvc;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.activity.WebActivity;
import com.draravex.huaka.adapter.FragmentTabsAdapter;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.base.MyFileProvider;
import com.draravex.huaka.bean.RedrawBean;
import com.draravex.huaka.bean.UpdateBean;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.fragment.AIToolFrag;
import com.draravex.huaka.fragment.HomeFrg;
import com.draravex.huaka.fragment.HualangFrag;
import com.draravex.huaka.fragment.MyFrg;
import com.draravex.huaka.utils.baseutil.AppUtil;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogMyVip;
import com.draravex.huaka.utils.download.DownloadListener;
import com.draravex.huaka.utils.download.DownloadUtil;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainsController {

    private MainsView mMainView;
    private MainActivity mContext;
    /**
     * Starts as the download_url string resource and is replaced by the reply's download_url after
     * a successful version check; downloadFile downloads from whatever it holds then.
     */
    private String Update_URL;
    /**
     * Fragments in fixed order: 0 HualangFrag, 1 HomeFrg, 2 AIToolFrag, 3 MyFrg. setCurrentItem
     * indexes into this list, so index 1 always means the home fragment.
     */
    private List<Fragment> list = new ArrayList<>();
    HomeFrg homeFragment;    //HomeFragment
    MyFrg myFragment;    //MyFragment
    /**
     * mPro and mProgress are assigned only in showUpdateTan and then written by the download
     * callbacks; a download can only start from a tap on mPro, so both are set by then.
     */
    private TextView mPro;
    private ProgressBar mProgress;
    /**
     * Arms the download: set true after a successful version check or a failed download, and
     * cleared just before downloadFile so repeated taps cannot start a second download.
     */
    private boolean isDown;

    /**
     * Construction fills the fragment list and sends the version request at once; no tab is shown
     * until setCurrentItem is called.
     */
    public MainsController(MainsView view, MainActivity context) {
        mMainView = view;
        mContext = context;
        Update_URL = context.getResources().getString(R.string.download_url);
        initLayout();
    }

    private void initLayout() {
        setLayout();
        setUpdate();
    }

    /**
     * 初始化布局
     */
    private void setLayout() {
        // Only creates the fragments; nothing is attached or displayed here.
        HualangFrag firstFragment = new HualangFrag();
        homeFragment = new HomeFrg();
        AIToolFrag aiToolFrag = new AIToolFrag();
        myFragment = new MyFrg();
        list.add(firstFragment);
        list.add(homeFragment);
        list.add(aiToolFrag);
        list.add(myFragment);
    }

    /**
     * 重画
     *
     */
    public void setDrawData(RedrawBean bean) {
        // Switches to index 1 (HomeFrg) before passing the bean on; if the switch is skipped
        // because AppUtil.isDismiss is false, the bean is still delivered to the home fragment.
        setCurrentItem(1);
        homeFragment.setDrawData(bean);
    }

    /**
     * 修改画图模式
     */
    public void setDrawType(int position) {
        setCurrentItem(1);
        homeFragment.setDrawType(position);
    }

    public void changeData() {
        myFragment.changeData();
    }

    /**
     * 更新
     */
    private void setUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("versions", mContext.getString(R.string.update_version));   //版本更新
        getVersionData(map);
    }

    private void getVersionData(Map<String, String> map) {
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // The base URL is set on the shared singleton right before each request; getIsVip and
        // getMianCount do the same before theirs.
        instance.setHEADER_URL("https://api.huaka.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().getUpdateUrl(map),
                        new RxObserverListener<UpdateBean>() {
                            @Override
                            public void onSuccess(UpdateBean response) {
                                // Error replies go to the empty onStatus and leave Update_URL and
                                // isDown unchanged. A non-null reply arms the download even when
                                // the dialog is not shown because AppUtil.isDismiss is false.
                                if (response != null) {
                                    Update_URL = response.getDownload_url();
                                    isDown = true;
                                    if (AppUtil.isDismiss(mContext))   //没有弹窗的情况下
                                        showUpdateTan(response.getMsg()); //下载提示弹窗
                                }
                            }

                            @Override
                            public void onStatus(ErrorBean response) {

                            }
                        }));
    }

    /**
     * Does nothing while AppUtil.isDismiss is false; otherwise builds a new FragmentTabsAdapter on
     * each call with the target index, e.g. 1 selects HomeFrg.
     */
    public void setCurrentItem(int currentItem) {
        if (AppUtil.isDismiss(mContext)) {    //没有弹窗的情况下
            FragmentTabsAdapter fragmentTabsAdapter = new FragmentTabsAdapter(mContext, list, R.id.tab_content, mMainView, currentItem);
            fragmentTabsAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabsAdapter.OnRgsExtraCheckedChangedListener() {
                @Override
                public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                    super.OnRgsExtraCheckedChanged(radioGroup, checkedId, index);
                    // Membership is checked only for the tab_rb_ds and tab_rb_as buttons and only
                    // when a user id is cached. Type 1 can end in the VIP dialog, type 2 in the
                    // free-times check.
                    if (checkedId == R.id.tab_rb_ds) {
                        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) { //不是第一次进应用 需要判断
                            getIsVip(1);
                        }
                    } else if (checkedId == R.id.tab_rb_as) {
                        if (!TextUtils.isEmpty(SharePManager.getCachedUserid())) { //不是第一次进应用 需要判断
                            getIsVip(2);
                        }
                    }
                }
            });
        }

    }

    //检查是否是vip和次数用完了
    private void getIsVip(int type) {
        // Sends the user id and version to the isVip endpoint; the type argument only chooses the
        // follow-up when the reply has is_member 0 and jifen 0.
        LogUtil.log("adapter会员接口" + DateUtils.getCurrentDateHhmmss());
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", mContext.getResources().getString(R.string.update_version));
        LogUtil.log(map.toString());
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.huaka.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().isVip(map),
                        new RxObserverListener<VipBean>() {
                            @Override
                            public void onSuccess(VipBean response) {
                                if (response != null){
                                    if (1 == type) {
                                        // Both values must be zero: a member with zero jifen, or a
                                        // non-member with jifen left, gets no dialog and no
                                        // free-times check.
                                        if (response.getIs_member() == 0 && response.getJifen() == 0) {//不是vip的情况下
                                            showVipDialog();
                                        }
                                    } else if (2 == type) {
                                        if (response.getIs_member() == 0 && response.getJifen() == 0)  //不是VIP  判断免次数
                                            getMianCount();
                                    }
                                }

                            }

                            @Override
                            public void onStatus(ErrorBean response) {

                            }
                        }));
    }

    /**
     * 显示会员提示弹窗
     */
    private void showVipDialog() {
        // Builds a new dialog on each call; choosing toVip opens VipNormalActivity on top of the
        // main activity.
        DialogMyVip dialogMyVip = new DialogMyVip(mContext);
        dialogMyVip.showWarn();
        dialogMyVip.setOnClick(new DialogMyVip.OnClick() {
            @Override
            public void toVip() {
                Intent intent = new Intent(mContext, VipNormalActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 首页获取用户剩余免费次
     */
    private void getMianCount() {
        // Sends user id, version and the channel string to the free-times endpoint.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id_user", SharePManager.getCachedUserid());
        dataMap.put("versions", mContext.getResources().getString(R.string.update_version));
        dataMap.put("qudao", mContext.getResources().getString(R.string.youmeng_channel));

        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://api.huaka.example/aidraw_huaka/");
        rxManager.addObserver(instance
                .doRequest(instance.getRequestService().getFreeTimes(dataMap),
                        new RxObserverListener<Integer>() {  //返回免次数信息
                            @Override
                            public void onSuccess(Integer response) {
                                // A reply of 1 or more shows the home fragment's free dialog,
                                // while null, 0 or a negative count does nothing.
                                if (response != null && response > 0) {
                                    homeFragment.showFreeDialog();
                                }
                            }

                            @Override
                            public void onStatus(ErrorBean response) {

                            }
                        }));
    }

    /**
     * Set on mPro in showUpdateTan; taps are ignored until isDown is true.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.update_progress_info) {//更新弹窗
                if (isDown) {
                    requestDown();
                }
            }
        }
    };

    private void requestDown() {
        // Without storage write permission it asks first, and the download begins only once it is
        // granted. isDown is rechecked and cleared in both branches, so each arming yields at most
        // one download.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(mContext, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    if (isDown) {
                        isDown = false;
                        downloadFile();
                    }
                }

                @Override
                public void onFailed(boolean isStorage) {
                    // A denial leaves isDown true, so a later tap asks for the permission again.
                    ToastHelper.showCenterToast("未授权相关权限，\n该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            if (isDown) {
                isDown = false;
                downloadFile();
            }
        }
    }

    private void downloadFile() {
        // Each callback hops to the UI thread through runOnUiThread, because they touch views or
        // start an activity.
        DownloadUtil downloadUtil = new DownloadUtil("update");
        //下载
        downloadUtil.downloadFile(Update_URL, new DownloadListener() {
            @Override
            public void onStart() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onProgress(final int currentLength) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: currentLength 60 sets the bar to 60 and shows a white "60%";
                        // any value of 50 or below keeps the label red.
                        mProgress.setProgress(currentLength);    //进度条
                        if (currentLength > 50) {   //进度条字体颜色问题
                            mPro.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            mPro.setTextColor(Color.parseColor("#f71a1a"));
                        }
                        mPro.setText(currentLength + "%");
                    }
                });
            }

            @Override
            public void onFinish(String destinationDir) {
                // destinationDir is not used; update reads the fixed saveFileName path instead.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 下载完成后 执行更新安装
                        update();
                    }
                });

            }

            @Override
            public void onFailure(String erroInfo) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Re-arming isDown lets the user tap the progress label again to retry.
                        isDown = true;
                        ToastHelper.showCenterToast(erroInfo, Toast.LENGTH_SHORT);
                    }
                });

            }
        });

    }

    /**
     * Evaluated once when the controller is created: the app's external files directory plus
     * /download/update.apk, the path update() installs from.
     */
    private String saveFileName = MyApp.getContext().getExternalFilesDir(null) + "/download/" + "update.apk";


    private void update() {
        // 跳转到系统的文件安装页面进行安装
        File file = new File(saveFileName);
        // When the file is missing, the install ends silently with no message.
        if (!file.exists()) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = MyFileProvider.getUriForFile(mContext, mContext.getResources().getString(R.string.file_name), new File(MyApp.getContext().getExternalFilesDir(null) + "/download/", "update.apk"));
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file.toString()),
                    "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }


    /**
     * 服务条款
     *
     * @param ss
     * @param tv
     */
    private void callService(String ss, TextView tv) {
        // Makes two parts of ss clickable: characters 4 to 9 open WebActivity with type "1", and
        // 11 to 16 with type "2". ss must be at least 17 characters long or setSpan throws.
        SpannableStringBuilder style = new SpannableStringBuilder(ss);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 跳转至网页 服务
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans draw blue underlined text, overriding the color set by the default
                // link style.
                ds.setColor(mContext.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);      // 设置下划线

            }
        };
        style.setSpan(clickableSpan1, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 跳转至网页隐私
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);      // 设置下划线
            }
        };
        style.setSpan(clickableSpan2, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setHighlightColor(0);        //去除点击后的背景色
        tv.setText(style);
        // LinkMovementMethod is what routes taps to the spans; without it the styled text shows
        // but does not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 显示更新提示dialog
     */
    private void showUpdateTan(String content) {
        // Keeps the inflated progress bar and label in fields for the download callbacks and wires
        // the label to the shared click listener. setCancelable(false) stops the back key from
        // closing the dialog.
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        View inflate = View.inflate(mContext, R.layout.dialog_update_lay, null);
        mProgress = (ProgressBar) inflate.findViewById(R.id.update_progress);
        mPro = (TextView) inflate.findViewById(R.id.update_progress_info);
        TextView mMsg = (TextView) inflate.findViewById(R.id.update_info);
        mMsg.setText(content);
        mPro.setOnClickListener(click);
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        dialog.show();
    }
}

/*
 * Lets a user paste a shared link, sends it to a parsing service, and shows the result either as a
 * playable video or as a grid of images that can be saved to shared storage. Pasting or typing
 * into the link field restyles the extract buttons through the text watcher; an extract click
 * checks VIP or coupon status, storage permission and login before the network request runs.
 * Downloads run on plain worker threads and report back only through mHandler message codes, which
 * dismiss the loading dialog and switch layouts on the UI thread. The fields etUrl, videoAllBeans,
 * videoSelectBeans and mFilePath are shared state between these steps.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.TongJiUtil;
import com.draravex.huaka.utils.baseutil.AppManager;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogInfoWarn;
import com.draravex.huaka.utils.dialogutil.DialogLoading;
import com.draravex.huaka.utils.dialogutil.DialogLoginExp;
import com.draravex.huaka.utils.download.FileUtils;
import com.draravex.huaka.utils.netutil.DateUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;
import com.draravex.huaka.utils.permission.PermissionUtil;
import com.draravex.huaka.views.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

public class PickVideoActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    ImageView ivWarn;
    private String etUrl;
    private EditText videoUrlEt;
    TextView tvQuShui, copyLinkTv, bottomSelectTv;
    TextView tvTopQu;
    MyGridView imgGrid;
    DialogLoading loading;
    private VideoView videoView;
    VideoImgAdapter imgAdapter;
    private LinearLayout tiQuLay, playLay, imageLay, imgBtnLay;

    /**
     * Media list from the last successful parse; replaced on each result, and indexed from 0 by
     * the video, copy-link and save-all paths.
     */
    List<ParseVideoBean> videoAllBeans;
    /**
     * Subset of videoAllBeans currently marked selected in the grid, rebuilt on every grid tap.
     */
    List<ParseVideoBean> videoSelectBeans;
    /**
     * Created on the UI thread, so messages sent from download threads run here. Codes: 1 shows a
     * video result, 2 an image result, 0 only closes the loading dialog, 3 and 7 report a saved
     * video or images, 5 and 6 switch the extract buttons between highlighted and gray.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Playback must be set up before the play layout becomes visible; initVideo reads
                // videoAllBeans index 0, which onSuccess filled before sending code 1.
                initVideo();
                tvTopQu.setBackgroundResource(R.drawable.hualang_gray_bg);
                ivWarn.setVisibility(View.GONE);
                tiQuLay.setVisibility(View.GONE);
                tvTopQu.setVisibility(View.VISIBLE);
                playLay.setVisibility(View.VISIBLE);
                imageLay.setVisibility(View.GONE);
                imgBtnLay.setVisibility(View.GONE);
            } else if (2 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                tvTopQu.setBackgroundResource(R.drawable.hualang_gray_bg);
                ivWarn.setVisibility(View.GONE);
                tiQuLay.setVisibility(View.GONE);
                playLay.setVisibility(View.GONE);
                tvTopQu.setVisibility(View.VISIBLE);
                imageLay.setVisibility(View.VISIBLE);
                imgBtnLay.setVisibility(View.VISIBLE);
                // initData builds the grid adapter over the new videoAllBeans, so it runs after
                // the image layout is shown for this result.
                initData();
            } else if (msg.what == 0) {
                if (loading != null) {
                    loading.dismiss();
                }
            } else if (3 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                final DialogInfoWarn warnSuc = new DialogInfoWarn(activity);
                warnSuc.showWarn("视频已保存到您的相册");
                warnSuc.setOnClick(new DialogInfoWarn.OnClick() {
                    @Override
                    public void onClick() {
                        warnSuc.dismiss();
                    }
                });
                // mFilePath was set by downVideo before the download started, so this scans the
                // video file just written.
                scanFile(activity, mFilePath);
            } else if (5 == msg.what) {
                tvTopQu.setBackgroundResource(R.drawable.hualang_gradient_bg);
                tvQuShui.setBackgroundResource(R.drawable.hualang_gradient_bg);
            } else if (6 == msg.what) {
                tvTopQu.setBackgroundResource(R.drawable.hualang_gray_bg);
                tvQuShui.setBackgroundResource(R.drawable.hualang_gray_bg);
            } else if (7 == msg.what) {
                if (loading != null) {
                    loading.dismiss();
                }
                final DialogInfoWarn warnSuc = new DialogInfoWarn(activity);
                warnSuc.showWarn("图片已保存到您的相册");
                warnSuc.setOnClick(new DialogInfoWarn.OnClick() {
                    @Override
                    public void onClick() {
                        warnSuc.dismiss();
                    }
                });
            }

        }
    };
    /**
     * Target folders under external storage; downVideo writes into the first, downFile into the
     * second, and createMovies/createImages make sure both exist.
     */
    private String PATH_FINAL_FILE = Environment.getExternalStorageDirectory() + "/Movies/";//公用相册-文件夹;
    private String PATH_IMG_FILE = Environment.getExternalStorageDirectory() + "/Images/";//公用相册-文件夹;
    /**
     * Written by downVideo on its worker thread and read by the code-3 handler to register the
     * saved file.
     */
    private String mFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_pick_video);
        activity = this;
        initView();
        // Attaches the text watcher after initView, since it needs videoUrlEt to be looked up
        // first.
        controlContent();
        TongJiUtil.getIsVip(activity);
    }

    private void initView() {
        RelativeLayout backLay = findViewById(R.id.back_lay);
        ivWarn = (ImageView) findViewById(R.id.warn_title_iv);
        tiQuLay = (LinearLayout) findViewById(R.id.no_tiqu_lay);
        TextView saveFileShuiyin = (TextView) findViewById(R.id.save_file_shuiyin);
        TextView clean_tv = (TextView) findViewById(R.id.clean_tv);
        TextView zhantie_view = (TextView) findViewById(R.id.zhantie_view);
        videoUrlEt = (EditText) findViewById(R.id.video_url_et);
        tvQuShui = (TextView) findViewById(R.id.qushuiyin_tv);
        playLay = (LinearLayout) findViewById(R.id.video_play_lay);
        tvTopQu = findViewById(R.id.qushuiyintop_tv);
        videoView = findViewById(R.id.video_play_shuiview);
        copyLinkTv = (TextView) findViewById(R.id.copy_link_shuiyin);
        imageLay = (LinearLayout) findViewById(R.id.image_pick_lay);
        imgBtnLay = (LinearLayout) findViewById(R.id.save_imgbtn_lay);
        TextView saveAllImgTv = (TextView) findViewById(R.id.save_allimg_tv);
        imgGrid = (MyGridView) findViewById(R.id.all_img_gridview);
        TextView allImgSaveTv = (TextView) findViewById(R.id.all_img_save);
        bottomSelectTv = (TextView) findViewById(R.id.save_img_shuiyin);

        // Lets a long pasted link scroll inside the field instead of growing the layout.
        videoUrlEt.setMovementMethod(ScrollingMovementMethod.getInstance());

        tvQuShui.setOnClickListener(this);
        backLay.setOnClickListener(this);
        saveFileShuiyin.setOnClickListener(this);
        tvTopQu.setOnClickListener(this);
        clean_tv.setOnClickListener(this);
        zhantie_view.setOnClickListener(this);
        copyLinkTv.setOnClickListener(this);
        bottomSelectTv.setOnClickListener(this);
        // The save-selected button stays disabled until the grid has at least one selected item.
        bottomSelectTv.setEnabled(false);
        saveAllImgTv.setOnClickListener(this);
        allImgSaveTv.setOnClickListener(this);
    }

    private void initData() {
        // A new result starts with nothing selected, so a save never reaches an earlier result.
        videoSelectBeans = new ArrayList<ParseVideoBean>();
        bottomSelectTv.setEnabled(false);
        bottomSelectTv.setBackgroundResource(R.drawable.hualang_gray_bg);
        bottomSelectTv.setText("保存(已选0张)");
        imgAdapter = new VideoImgAdapter(activity, videoAllBeans);
        imgGrid.setAdapter(imgAdapter);
        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped item, then rebuilds the selection from scratch so the count
                // can never drift from the flags.
                if (videoAllBeans.get(position).isSelect()) {
                    videoAllBeans.get(position).setSelect(false);
                } else {
                    videoAllBeans.get(position).setSelect(true);
                }
                imgAdapter.setSelect(999);
                videoSelectBeans = new ArrayList<ParseVideoBean>();
                // Scanning from the end means videoSelectBeans holds selected items in reverse
                // grid order; the save loop walks that list from its end, so downloads run in grid
                // order.
                for (int i = videoAllBeans.size() - 1; i >= 0; i--) {
                    if (videoAllBeans.get(i).isSelect()) {
                        videoSelectBeans.add(videoAllBeans.get(i));
                    }
                }
                // Example: selecting two of five images enables the button and shows a count of 2;
                // clearing both returns it to the disabled gray state with 0.
                if (videoSelectBeans.size() > 0) {
                    bottomSelectTv.setEnabled(true);
                    bottomSelectTv.setBackgroundResource(R.drawable.hualang_gradient_bg);
                    bottomSelectTv.setText("保存(已选" + videoSelectBeans.size() + "张)");
                } else {
                    bottomSelectTv.setEnabled(false);
                    bottomSelectTv.setBackgroundResource(R.drawable.hualang_gray_bg);
                    bottomSelectTv.setText("保存(已选0张)");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_img_save:
            case R.id.save_allimg_tv:
                // Save-all marks every item selected so the grid shows them checked, then
                // downloads every item regardless of the earlier selection.
                for (int i = videoAllBeans.size() - 1; i >= 0; i--) {
                    videoAllBeans.get(i).setSelect(true);
                }
                imgAdapter.notifyDataSetChanged();
                bottomSelectTv.setText("保存(已选" + videoAllBeans.size() + "张)");
                showLoad();
                new Thread() {
                    @Override
                    public void run() {
                        for (int i = videoAllBeans.size() - 1; i >= 0; i--) {
                            // The index is part of each file name, so images saved within the same
                            // timestamp still get distinct names; counting down makes index 0 the
                            // last download, which triggers code 7.
                            downFile(videoAllBeans, "图片_" + DateUtils.currentTime() + "_" + i + "." + "jpg", i);
                        }
                    }
                }.start();
                break;
            case R.id.back_lay:
                finish();
                break;
            case R.id.clean_tv:
                videoUrlEt.setText("");
                break;
            case R.id.copy_link_shuiyin:
                ToastHelper.showCenterToast("已复制无水印视频链接", 2);
                // Copies the first media's resource URL, the same one the video player uses.
                StringUtil.copyStr(activity, videoAllBeans.get(0).getResource_url());
                break;
            case R.id.qushuiyin_tv:
                // Extraction is allowed for a VIP flag of 1 or a positive coupon count; otherwise
                // the VIP page opens and this screen stays.
                if (SharePManager.getCachedVip() != 1 && SharePManager.getCouponCount() <= 0) {
                    toIntent(VipNormalActivity.class);
                } else {
                    // etUrl is set here before the permission step, because parseVideoLink sends
                    // etUrl, not the current field text.
                    etUrl = videoUrlEt.getText().toString();
                    if (TextUtils.isEmpty(etUrl)) {
                        ToastHelper.showCenterToast("请先复制视频链接", 1);
                    } else {
                        initStoragePermission();
                    }
                }
                break;
            case R.id.qushuiyintop_tv:
                // Same access check as the lower button, but on failure this screen also finishes
                // after opening the VIP page.
                if (SharePManager.getCouponCount() <= 0 && SharePManager.getCachedVip() != 1) {
                    toIntent(VipNormalActivity.class);
                    finish();
                } else {
                    String all = videoUrlEt.getText().toString();
                    if (!TextUtils.isEmpty(all)) {
                        // If the field still holds the link that was last extracted, no new
                        // request is made; an empty field does nothing.
                        if (etUrl.equals(all)) {
                            ToastHelper.showCenterToast("已提取完成", 2);
                        } else {
                            etUrl = all;
                            initStoragePermission();
                        }
                    }
                }

                break;
            case R.id.save_file_shuiyin:
                showLoad();
                new Thread() {
                    @Override
                    public void run() {
                        // The empty second argument makes downVideo build a timestamped file name.
                        downVideo(videoAllBeans.get(0).getResource_url(), "");
                    }
                }.start();
                break;
            case R.id.save_img_shuiyin:
                showLoad();
                new Thread() {
                    @Override
                    public void run() {
                        // Downloads only the selected items; the first list index is fetched last
                        // so its completion sends the success message.
                        for (int i = videoSelectBeans.size() - 1; i >=0; i--) {
                            downFile(videoSelectBeans, "图片_" + DateUtils.currentTime() + "_" + i + "." + "jpg", i);
                        }
                    }
                }.start();
                break;
            case R.id.zhantie_view:
                // Reads the first clipboard item as text; an empty result covers every case
                // getClipboardMsg rejects.
                String copyContent = getClipboardMsg();
                if (TextUtils.isEmpty(copyContent)) {
                    ToastHelper.showCenterToast("请先复制内容", 1);
                } else {
                    videoUrlEt.setText(copyContent);
                }
        }
    }


    /**
     * Returns the text between the first "/video/" and the last slash; for ".../video/123/" that
     * is "123". It needs "/video/" to appear before a later slash for a meaningful result.
     */
    public static String getItemId(String videoUrl) {
        String preFix = "/video/";
        int indexStart = videoUrl.indexOf(preFix);
        int indexEnd = videoUrl.lastIndexOf("/");

        return videoUrl.substring(indexStart + preFix.length(), indexEnd);
    }

    /**
     * 下载文件并保存在本地
     * 记得异步
     *
     * @param urlStr
     * @param urlDirPath
     */

    public void downVideo(String urlStr, String urlDirPath) {
        // Creates the movie folder up front; the parent-folder check below repeats this for the
        // exact path being written.
        FileUtils.createOrExistsDir(PATH_FINAL_FILE);
        String fileName = urlDirPath;
        // Example: an empty name gives a prefix plus the current time; a 25-character name is cut
        // to its first 16 characters plus "...", 19 in all; names of 20 or fewer characters are
        // kept.
        if (TextUtils.isEmpty(urlDirPath)) {
            fileName = "无水印视频_" + DateUtils.currentTime();
        } else {
            if (urlDirPath.length() > 20) {
                fileName = fileName.substring(0, 16) + "...";
            }
        }
        // Stored in the field rather than a local so the UI-thread handler can scan this file once
        // code 3 arrives.
        mFilePath = PATH_FINAL_FILE + fileName + ".mp4";
        if (!TextUtils.isEmpty(urlStr)) {
            URL fileUrl;
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                fileUrl = new URL(urlStr);
                //使用inputStream接收
                inputStream = fileUrl.openConnection().getInputStream();
                File file = new File(mFilePath);
                File parentFile = file.getParentFile();//判断文件的夹是否存在，不存在就创建一个
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                //从输入流构建一个要写入文件的对象
                fos = new FileOutputStream(file);
                int byteread = 0;
                byte[] buffer = new byte[1024];
                //每读1024B就写输出流
                while ((byteread = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteread);
                }
                mHandler.sendEmptyMessage(3);

            } catch (IOException e) {
                LogUtil.log("异常" + e.getMessage());
                // Code 0 only closes the loading dialog, so a failed download gives no other
                // feedback here.
                mHandler.sendEmptyMessage(0);
            } finally {
                // Closes both streams whether the copy finished or threw; either may still be null
                // if the connection or file open failed.
                IOUtils.closeQuietly(inputStream, fos);
            }
        } else {
            // An empty URL skips the network entirely and just closes the loading dialog.
            mHandler.sendEmptyMessage(0);
            ToastHelper.showCenterToast("视频链接错误", 0);
        }
    }

    /**
     * 下载文件并保存在本地
     * 记得异步
     *
     * @param beans
     * @param urlDirPath
     * @param i
     */

    public void downFile(List<ParseVideoBean> beans, String urlDirPath, int i) {
        String fileName = urlDirPath;
        // The caller builds the full file name, including extension; this only prefixes the image
        // folder.
        String mImgFilePath = PATH_IMG_FILE + fileName;
        URL fileUrl;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            fileUrl = new URL(beans.get(i).getResource_url());
            //使用inputStream接收
            inputStream = fileUrl.openConnection().getInputStream();
            File file = new File(mImgFilePath);
            File parentFile = file.getParentFile();//判断文件的夹是否存在，不存在就创建一个
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            //从输入流构建一个要写入文件的对象
            fos = new FileOutputStream(file);
            int byteread = 0;
            byte[] buffer = new byte[1024];
            //每读1024B就写输出流
            while ((byteread = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, byteread);
            }
            // Each image is registered with the media scanner as soon as it is written, unlike the
            // video, which is scanned from the handler.
            scanFile(activity, mImgFilePath);
            // Both callers count down from size-1, so index 0 is the last file of the batch.
            if (i == 0) {
                mHandler.sendEmptyMessage(7);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failure on index 0 still closes the loading dialog; failures on other indexes are
            // only printed, and the batch carries on.
            if (i == 0) {
                mHandler.sendEmptyMessage(0);
            }
        } finally {
            IOUtils.closeQuietly(inputStream, fos);
        }

    }

    public static String findUrlByStr(String str) {
        String regex = "https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        // find returns only the first match, so extra links later in the text are ignored.
        if (m.find()) {
            return m.group();
        }
        return "";
    }

    private void initStoragePermission() {
        // Both branches run the same three steps in the same order: make both folders, then start
        // the parse; if the permission request is refused the parse never starts.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    createImages();
                    createMovies();
                    parseVideo();
                }

                @Override
                public void onFailed(boolean b) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", 0);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            createImages();
            createMovies();
            parseVideo();
        }
    }

    private void createImages() {
        String path = Environment.getExternalStorageDirectory() + "/Images/peiyin.png";
        File file = new File(path);
        File fileParent = file.getParentFile();
        // Only the folder is created; the file name in the path is used just to get its parent and
        // is never written.
        if (fileParent != null && !fileParent.exists()) {
            File file2 = new File(path);
            File fileParent2 = file2.getParentFile();
            if (fileParent2 != null && !fileParent2.exists()) {
                fileParent2.mkdirs();
            }
        }

    }

    private void createMovies() {
        String path = Environment.getExternalStorageDirectory() + "/Movies/peiyin.mp4";
        File file = new File(path);
        File fileParent = file.getParentFile();
        // Same folder-only step as createImages, for the movie folder downVideo writes into.
        if (fileParent != null && !fileParent.exists()) {
            File file2 = new File(path);
            File fileParent2 = file2.getParentFile();
            if (fileParent2 != null && !fileParent2.exists()) {
                fileParent2.mkdirs();
            }
        }

    }


    private void showLoad() {
        // A new dialog replaces the field on each call, so later dismiss calls reach the most
        // recent one.
        loading = new DialogLoading(activity);
        loading.showLoading("处理中……");
    }


    private void parseVideo() {
        // Without a cached user id the login screen opens and no request is sent; the access check
        // repeats the one in onClick because this path is also reached after a permission prompt.
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())) {
            toIntent(LoginActivity.class);
        } else {
            if (SharePManager.getCouponCount() > 0 || SharePManager.getCachedVip() == 1) {
                // The loading dialog is shown before the request so every outcome (handler codes,
                // onStatus, onError) has something to dismiss.
                showLoad();
                parseVideoLink();
            } else {
                toIntent(VipNormalActivity.class);
            }
        }
    }

    private void parseVideoLink() {
        Map<String, String> params = new HashMap<>();
        params.put("id_user", SharePManager.getCachedUserid());
        params.put("device_id", SharePManager.getKEY_CACHED_DEVICEID());
        // Sends etUrl, the text stored when extraction was clicked, which may be a whole pasted
        // message rather than a bare URL.
        params.put("url", etUrl);
        params.put("versions", getString(R.string.update_version));
        LogUtil.log(params.toString());
        //网络请求
        final RxManager mRxManager = new RxManager();
        RetrofitManagers managers = RetrofitManagers.getInstance();
        // The base address is set on the shared manager instance just before building the request,
        // so this call goes to that service.
        managers.setHEADER_URL("https://service.example/api/");
        mRxManager.addObserver(managers.doRequest(managers.getRequestService().pickVideo(params), new RxObserverListener<ParseVideoAll>() {
            @Override
            public void onSuccess(ParseVideoAll model) {
                // A null model or empty media list sends no handler message.
                if (model != null && model.getMedias() != null && !model.getMedias().isEmpty()) {
                    videoAllBeans = new ArrayList<ParseVideoBean>();
                    videoAllBeans = model.getMedias();
                    // The first media's type decides the whole result: "video" shows the player
                    // (code 1), anything else the image grid (code 2).
                    if (videoAllBeans.size() >= 1 && "video".equals(videoAllBeans.get(0).getMedia_type())) {
                        mHandler.sendEmptyMessage(1);
                    } else {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Status "1002" shows the server's message; "1009" asks the user to log in again;
                // any other status only closes the loading dialog.
                if ("1002".equals(errorBean.getStatus())) {
                    ToastHelper.showCenterToast(errorBean.getMessage(), 0);
                } else if ("1009".equals(errorBean.getStatus())) {
                    final DialogLoginExp dialog = new DialogLoginExp(activity);
                    dialog.showWarn();
                    dialog.setOnClick(new DialogLoginExp.OnClick() {
                        @Override
                        public void onClick() {
                            // Opens login, clears cached session data, then closes every other
                            // activity except MainActivity.
                            Intent intent1 = new Intent(activity, LoginActivity.class);
                            startActivity(intent1);
                            SharePManager.clearCache();
                            AppManager.getInstance().finishOtherActivity(MainActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loading != null) {
                    loading.dismiss();
                }
            }
        }));
    }

    /**
     * Starts the target screen on top of this one without finishing it.
     */
    private void toIntent(Class cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Swaps in an empty layout before stopping playback; stop checks for null because this
        // runs even if no video was loaded.
        setContentView(R.layout.view_null);
        stop();
    }

    private void scanFile(Activity activity, String filePath) {
        // Asks the media scanner to index the file so it shows up in the device's gallery without
        // waiting for a full rescan.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        scanIntent.setData(contentUri);
        activity.sendBroadcast(scanIntent);
    }

    private void initVideo() {
        Uri uri = Uri.parse(videoAllBeans.get(0).getResource_url());
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Playback starts only once the player is prepared; starting earlier would have no loaded
        // media to play.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                ToastHelper.showCenterToast("播放完成", 2);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On a playback error, play() pauses if playing or starts otherwise, then
                // returning false leaves the error unhandled for the player's own handling.
                play();
                ToastHelper.showCenterToast("播放出错", 0);
                return false;
            }
        });
    }

    protected void play() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    protected void stop() {
        // Stops only when a player exists and is currently playing; a paused or idle view is left
        // alone.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView();
        TongJiUtil.getIsVip(activity);
    }

    public String getClipboardMsg() {
        // Uses the application context, so this works even when called outside the activity's own
        // context.
        Context context = MyApp.getMyApp();
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return "";
        }
        ClipData clipData = manager.getPrimaryClip();
        // Each missing piece (no service, no clip, no items, null item, non-text item) returns "",
        // so callers only have to check for empty.
        if (clipData == null || clipData.getItemCount() <= 0) {
            return "";
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return "";
        }
        CharSequence msg = item.getText();
        if (msg == null) {
            return "";
        }
        return msg.toString();
    }

    private void controlContent() {
        videoUrlEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = videoUrlEt.getText().toString();
                // Text of five characters or less always grays the buttons; longer text containing
                // neither of the two site keywords sends nothing and leaves the current style.
                if (text != null && text.length() > 5) {
                    if (text.contains("douyin") || text.contains("kuaishou")) {
                        // Before any extraction every matching link highlights the buttons.
                        // Afterwards the first URL in the text is compared with etUrl: a new link
                        // highlights them, the same one grays them, matching the "already
                        // extracted" check on the top button.
                        if (TextUtils.isEmpty(etUrl)) {
                            mHandler.sendEmptyMessage(5);
                        } else {
                            String  tempTxt= findUrlByStr(text);
                            if (!etUrl.equals(tempTxt)) {
                                mHandler.sendEmptyMessage(5);
                            } else {
                                mHandler.sendEmptyMessage(6);
                            }
                        }
                    }
                } else {
                    mHandler.sendEmptyMessage(6);
                }
            }
        });
    }

}

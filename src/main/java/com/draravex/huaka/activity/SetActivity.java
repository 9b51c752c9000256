/*
 * Settings screen whose rows all go through one click handler. The logout and account-cancel rows
 * appear only when a user id is cached. Logout clears the local cache and closes the screen.
 * Cancelling the account first asks through a warning dialog, then posts the request, and clears
 * the cache only when the server answers with status "1001". Cache cleaning empties Glide's caches
 * and the external cache folder.
 */
package com.draravex.huaka.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.databinding.ActivitySetBinding;
import com.draravex.huaka.databinding.DialogExitLayBinding;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.dialogutil.DialogDeleteWarn;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import org.apache.commons.io.FileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置：版本、清除缓存、协议、隐私、注销、退出登录
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.banbenTv.setText("当前版本：V" + getString(R.string.update_version));
        // An empty cached user id counts as logged out, so both account rows are hidden.
        boolean login = !TextUtils.isEmpty(SharePManager.getCachedUserid());
        binding.exitLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.zhuxiaoLay.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.backLay.setOnClickListener(this);
        binding.cleanLay.setOnClickListener(this);
        binding.xieyiLay.setOnClickListener(this);
        binding.yinsiLay.setOnClickListener(this);
        binding.zhuxiaoLay.setOnClickListener(this);
        binding.exitLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_lay) {
            finish();
        } else if (id == R.id.clean_lay) {
            // Glide clears its memory cache on the main thread but its disk cache only off it, so
            // the disk clear runs on its own thread. The toast shows before that thread finishes.
            Glide.get(this).clearMemory();
            new Thread(() -> Glide.get(getApplicationContext()).clearDiskCache()).start();
            // deleteQuietly swallows failures and accepts null, which getExternalCacheDir returns
            // when external storage is unavailable.
            FileUtils.deleteQuietly(getExternalCacheDir());
            ToastHelper.showCenterToast("缓存已清除", 2);
        } else if (id == R.id.xieyi_lay) {
            // WebActivity reads the "type" extra: "1" comes from the xieyi_lay row and "2" from
            // the yinsi_lay row.
            toWeb("1");
        } else if (id == R.id.yinsi_lay) {
            toWeb("2");
        } else if (id == R.id.zhuxiao_lay) {
            DialogDeleteWarn warn = new DialogDeleteWarn(this);
            // The cancellation request is sent only after the user confirms in the warning dialog.
            warn.setOnClick(this::zhuxiao);
            warn.showInfo();
        } else if (id == R.id.exit_login) {
            showExit();
        }
    }

    private void toWeb(String type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void showExit() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        DialogExitLayBinding exit = DialogExitLayBinding.inflate(getLayoutInflater());
        // knowUserApp only closes the dialog. exitUserApp logs out locally, with no server call,
        // by clearing SharePManager's cache before closing this screen.
        exit.knowUserApp.setOnClickListener(v -> dialog.dismiss());
        exit.exitUserApp.setOnClickListener(v -> {
            dialog.dismiss();
            SharePManager.clearCache();
            finish();
        });
        dialog.setContentView(exit.getRoot());
        dialog.show();
    }

    private void zhuxiao() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("qudao", getString(R.string.youmeng_channel));
        map.put("versions", getString(R.string.update_version));
        RxManager rxManager = new RxManager();
        RetrofitManagers instance = RetrofitManagers.getInstance();
        // The shared RetrofitManagers instance gets its base URL set before the request is built
        // from it.
        instance.setHEADER_URL("https://api.huaka.example/aidraw_huaka/");
        rxManager.addObserver(instance.doRequest(instance.getRequestService().zhuxiao(map),
                new RxObserverListener<String>() {
                    // onSuccess does nothing; the outcome of the cancellation arrives in onStatus.
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onStatus(ErrorBean error) {
                        // Status "1001" is taken as a completed cancellation: the cached user is
                        // cleared and the screen closes. Any other status shows the server's
                        // message instead.
                        if ("1001".equals(error.getStatus())) {
                            SharePManager.clearCache();
                            ToastHelper.showCenterToast("注销成功", 2);
                            finish();
                        } else {
                            ToastHelper.showCenterToast(error.getMessage(), 0);
                        }
                    }
                }));
    }
}

/*
 * Sends the install activation report in one of two forms and refreshes cached membership data.
 * toJiHuo and oaidJiHuo each write device ids to SharePManager, build the same keys and hand the
 * map to jiHuo, which adds channel and version and posts it; the server's answer is not used.
 * getIsVip posts the user id and version and copies membership, its end time and points into
 * SharePManager.
 */
package com.draravex.huaka.utils;

import android.app.Activity;
import android.os.Build;

import com.draravex.huaka.R;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.StringUtil;
import com.draravex.huaka.utils.baseutil.UUIDUtils;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxManager;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The install-activation report and the VIP/points refresh, for the screens after the splash.
 */
public class TongJiUtil {

    /**
     * Reports activation with the device ids (READ_PHONE_STATE is held), caching them first.
     */
    public static void toJiHuo(Activity activity) {
        // The OAID is read from the cache and written back unchanged; this method does not obtain
        // it.
        String usreOaid = SharePManager.getUSER_OAID();
        // Brand and model are joined without a separator before spaces are stripped, e.g. "Brand"
        // and "Model X" are sent as "BrandModelX".
        String model = UUIDUtils.getDeviceBrand() + UUIDUtils.getSystemModel();
        String mac = UUIDUtils.getMac(activity);
        String androidId = UUIDUtils.getAndroidId(activity);
        String imei = UUIDUtils.getIMEI(activity, 0);
        String imei1 = UUIDUtils.getIMEI(activity, 1);
        SharePManager.setUSER_ANDROID(androidId);
        SharePManager.setUSER_MODEL(model);
        SharePManager.setUSER_OAID(usreOaid);
        SharePManager.setUSER_MAC(mac);
        // The first IMEI is also cached as the device id.
        SharePManager.setCachedDeviceID(imei);
        SharePManager.setUSER_IMEI(imei);
        SharePManager.setUSER_IMEI1(imei1);

        Map<String, String> map = new HashMap<>();
        // id_sys carries the same value as imei.
        map.put("id_sys", noSpace(imei));
        map.put("oaid", usreOaid);
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("device", "android");
        map.put("ua", noSpace(Build.VERSION.RELEASE));
        map.put("mac", noSpace(mac));
        map.put("imei", noSpace(imei));
        map.put("imei1", noSpace(imei1));
        map.put("androidid", noSpace(androidId));
        map.put("phone_model", noSpace(model));
        jiHuo(activity, map);
    }

    /**
     * Reports activation with the OAID only; the stored device ids are blanked.
     */
    public static void oaidJiHuo(Activity activity) {
        String usreOaid = SharePManager.getUSER_OAID();
        SharePManager.setUSER_ANDROID("");
        SharePManager.setUSER_MODEL("");
        SharePManager.setUSER_OAID(usreOaid);
        SharePManager.setUSER_MAC("");
        SharePManager.setCachedDeviceID("");
        SharePManager.setUSER_IMEI("");
        SharePManager.setUSER_IMEI1("");

        Map<String, String> map = new HashMap<>();
        // Only this form sends a device_id key; it and every other id key go out empty, leaving
        // oaid and the user id as the identifiers.
        map.put("device_id", "");
        map.put("id_sys", "");
        map.put("oaid", usreOaid);
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("device", "android");
        // The Android release is sent as is here, while toJiHuo strips its spaces.
        map.put("ua", Build.VERSION.RELEASE);
        map.put("mac", "");
        map.put("imei", "");
        map.put("imei1", "");
        map.put("androidid", "");
        map.put("phone_model", "");
        jiHuo(activity, map);
    }

    /**
     * Passes the value through StringUtil.toVoidNull, then removes every space, e.g. "Model X"
     * becomes "ModelX".
     */
    private static String noSpace(String str) {
        return StringUtil.toVoidNull(str).replace(" ", "");
    }

    private static void jiHuo(Activity activity, Map<String, String> map) {
        // Both report forms get channel and version here, so the callers only fill in the device
        // part.
        map.put("qudao", activity.getString(R.string.youmeng_channel));
        map.put("versions", activity.getString(R.string.update_version));
        LogUtil.log("激活参数" + map.toString());
        RetrofitManagers retrofitManager = RetrofitManagers.getInstance();
        // Activation posts to its own base URL on the shared RetrofitManagers, set right before
        // the request.
        retrofitManager.setHEADER_URL("https://api.example/draw/");
        new RxManager().addObserver(retrofitManager.doRequest(retrofitManager.getRequestService().toJihuo(map),
                new RxObserverListener<String>() {
                    // Neither success nor an error status changes any state.
                    @Override
                    public void onSuccess(String bean) {
                    }

                    @Override
                    public void onStatus(ErrorBean errorBean) {
                    }
                }));
    }

    /**
     * Caches membership, its end time and the points; on a failure the cache stays as it was.
     */
    public static void getIsVip(Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("versions", activity.getString(R.string.update_version));
        LogUtil.log(map.toString());
        RetrofitManagers instance = RetrofitManagers.getInstance();
        instance.setHEADER_URL("https://service.example/aidraw_huaka/");
        new RxManager().addObserver(instance.doRequest(instance.getRequestService().isVip(map), new RxObserverListener<VipBean>() {
            @Override
            public void onSuccess(VipBean bean) {
                // A null body leaves the cache untouched, as an error status does.
                if (bean != null) {
                    SharePManager.setCachedVip(bean.getIs_member());
                    SharePManager.setCACHED_VIP_END(bean.getTime_to());
                    SharePManager.setCouponCount(bean.getJifen());
                }
            }

            @Override
            public void onStatus(ErrorBean errorBean) {
            }
        }));
    }
}

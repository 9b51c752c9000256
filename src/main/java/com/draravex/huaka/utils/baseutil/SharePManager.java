/*
 * Keeps the app's persisted settings, user profile, device identifiers, membership and WeChat
 * account data in one SharedPreferences file, through static getter/setter pairs keyed by fixed
 * strings. init must run first, because it opens the file into the shared static field sp. Until
 * then every setter silently drops its write, and every getter returns its fallback value ("",
 * false, 0 or a fixed default string). Writes go through apply(), so a value is visible to the
 * next get at once and reaches disk in the background. clearCache resets the login-related subset
 * of entries to empty values.
 */
package com.draravex.huaka.utils.baseutil;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePManager {

    /**
     * Null until init is called. Every accessor below checks it, so calls made before init never
     * throw.
     */
    private static SharedPreferences sp;
    /**
     * Each key string is the name stored on disk. Renaming one leaves values saved under the old
     * name unreachable, and existing installs would read the default.
     */
    private static final String KEY_WX_USERHEAD = "cached_wxhead";


    private static final String CACHED_WX_INFO = "CachedWxInfo";

    private static final String KEY_CACHED_WXNAME = "cached_wxname";
    private static final String CACHED_WX_OPPENID = "CachedWxOpenId";

    /**
     * Opens or creates the named preferences file in private mode. Calling init again with a
     * different name switches every accessor to that file from then on.
     */
    public static void init(Context mcontext, String spname) {
        sp = mcontext.getSharedPreferences(spname, Context.MODE_PRIVATE);
    }

    private static final String IS_READ_XIEYI = "IS_READ_XIEYI";

    /**
     * Same write pattern as every setter here: a new editor per call, committed with apply(),
     * which is asynchronous and reports no failure.
     */
    public static void setIS_READ_XIEYI(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_READ_XIEYI, value).apply();
        }
    }


    /**
     * Returns false both when the flag was never written and when init has not run, so callers
     * cannot tell those cases apart.
     */
    public static boolean getIS_READ_XIEYI() {
        if (null != sp) {
            return sp.getBoolean(IS_READ_XIEYI, false);
        } else {
            return false;
        }
    }

    private static final String IS_TAN_QUANXIAN = "IS_TAN_QUANXIAN";

    public static void setIS_TAN_QUANXIAN(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_TAN_QUANXIAN, value).apply();
        }
    }


    public static boolean getIS_TAN_QUANXIAN() {
        if (null != sp) {
            return sp.getBoolean(IS_TAN_QUANXIAN, false);
        } else {
            return false;
        }
    }

    private static final String IS_ALLOW = "IS_ALLOW";

    public static void setIS_ALLOW(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_ALLOW, value).apply();
        }
    }

    public static boolean getIS_ALLOW() {
        if (null != sp) {
            return sp.getBoolean(IS_ALLOW, false);
        } else {
            return false;
        }
    }


    private static final String IS_SHOW_DIALOG = "IS_SHOW_DIALOG";

    public static void setIS_SHOW_DIALOG(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_SHOW_DIALOG, value).apply();
        }
    }

    public static boolean getIS_SHOW_DIALOG() {
        if (null != sp) {
            return sp.getBoolean(IS_SHOW_DIALOG, false);
        } else {
            return false;
        }
    }

    private static final String IS_SHOW_IMAGE = "IS_SHOW_IMAGE";

    public static void setIS_SHOW_IMAGE(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_SHOW_IMAGE, value).apply();
        }
    }

    public static boolean getIS_SHOW_IMAGE() {
        if (null != sp) {
            return sp.getBoolean(IS_SHOW_IMAGE, false);
        } else {
            return false;
        }
    }

    private static final String Is_Show_Videotan = "Is_Show_Videotan";

    public static void setIs_Show_Videotan(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(Is_Show_Videotan, value).apply();
        }
    }

    public static boolean getIs_Show_Videotan() {
        if (null != sp) {
            return sp.getBoolean(Is_Show_Videotan, false);
        } else {
            return false;
        }
    }

    private static final String KEY_CACHED_USERNAME = "cached_username";

    /**
     * Android treats putString with a null value as removing the key, so after
     * setCachedUsername(null) the getter returns "" again.
     */
    public static void setCachedUsername(String cachedUsername) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_USERNAME, cachedUsername).apply();
        }
    }

    /**
     * An absent key and a stored empty string both come back as "". clearCache relies on this by
     * writing "" rather than removing keys.
     */
    public static String getCachedUsername() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_USERNAME, "");
        } else {
            return "";
        }
    }

    /**
     * Stored under "KEY_CACHED_DEVICEID", a different entry from DEVICE_ID ("cached_deviceid")
     * further down. Writing through one pair never changes what the other pair returns.
     */
    private static final String KEY_CACHED_DEVICEID = "KEY_CACHED_DEVICEID";

    public static void setKEY_CACHED_DEVICEID(String cacheDeviceID) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_DEVICEID, cacheDeviceID).apply();
        }
    }

    public static String getKEY_CACHED_DEVICEID() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_DEVICEID, "");
        } else {
            return "";
        }
    }


    private static final String KEY_CACHED_USERID = "cached_userid";

    public static void setCachedUserid(String cachedUserid) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_USERID, cachedUserid).apply();
        }
    }

    public static String getCachedUserid() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_USERID, "");
        } else {
            return "";
        }
    }

    private static final String KEY_CACHED_USERHEAD = "cached_userhead";

    public static void setCachedUserHead(String cachedUserhead) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_USERHEAD, cachedUserhead).apply();
        }
    }

    public static String getCachedUserHead() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_USERHEAD, "");
        } else {
            return "";
        }
    }


    /**
     * Kept as an opaque string; nothing in this class parses or compares it.
     */
    private static final String KEY_CACHED_TIME = "cached_time";

    public static void setCachedTime(String cachedTime) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_TIME, cachedTime).apply();
        }
    }

    public static String getCachedTime() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_TIME, "");
        } else {
            return "";
        }
    }

    private static final String KEY_CACHED_USERPHONE = "cached_userphone";

    public static void setCachedUserphone(String cachedUserphone) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_USERPHONE, cachedUserphone).apply();
        }
    }

    public static String getCachedUserphone() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_USERPHONE, "");
        } else {
            return "";
        }
    }


    private static final String DEVICE_ID = "cached_deviceid";

    public static void setCachedDeviceID(String cacheDeviceID) {
        if (null != sp) {
            sp.edit().putString(DEVICE_ID, cacheDeviceID).apply();
        }
    }

    public static String getCachedDeviceID() {
        if (null != sp) {
            return sp.getString(DEVICE_ID, "");
        } else {
            return "";
        }
    }


    private static final String USER_IMEI = "cached_imei";

    public static void setUSER_IMEI(String userIMEI) {
        if (null != sp) {
            sp.edit().putString(USER_IMEI, userIMEI).apply();
        }
    }

    public static String getUSER_IMEI() {
        if (null != sp) {
            return sp.getString(USER_IMEI, "");
        } else {
            return "";
        }
    }

    private static final String USER_IMEI1 = "cached_imei1";

    public static void setUSER_IMEI1(String userIMEI1) {
        if (null != sp) {
            sp.edit().putString(USER_IMEI1, userIMEI1).apply();
        }
    }

    public static String getUSER_IMEI1() {
        if (null != sp) {
            return sp.getString(USER_IMEI1, "");
        } else {
            return "";
        }
    }

    private static final String USER_MAC = "USER_MAC";

    public static void setUSER_MAC(String userMac) {
        if (null != sp) {
            sp.edit().putString(USER_MAC, userMac).apply();
        }
    }

    public static String getUSER_MAC() {
        if (null != sp) {
            return sp.getString(USER_MAC, "");
        } else {
            return "";
        }
    }

    private static final String USER_ANDROID = "USER_ANDROID";

    public static void setUSER_ANDROID(String userAndroid) {
        if (null != sp) {
            sp.edit().putString(USER_ANDROID, userAndroid).apply();
        }
    }

    public static String getUSER_ANDROID() {
        if (null != sp) {
            return sp.getString(USER_ANDROID, "");
        } else {
            return "";
        }
    }

    private static final String USER_MODEL = "USER_MODEL";

    public static void setUSER_MODEL(String user_model) {
        if (null != sp) {
            sp.edit().putString(USER_MODEL, user_model).apply();
        }
    }

    public static String getUSER_MODEL() {
        if (null != sp) {
            return sp.getString(USER_MODEL, "");
        } else {
            return "";
        }
    }


    private static final String USER_OAID = "USER_OAID";

    public static void setUSER_OAID(String user_oaid) {
        if (null != sp) {
            sp.edit().putString(USER_OAID, user_oaid).apply();
        }
    }

    public static String getUSER_OAID() {
        if (null != sp) {
            return sp.getString(USER_OAID, "");
        } else {
            return "";
        }
    }

    private static final String Show_Orderpage = "Show_Orderpage";

    /**
     * Stored as a long with a default of 0 when missing or before init.
     */
    public static void setShow_Orderpage(long show_orderpage) {
        if (null != sp) {
            sp.edit().putLong(Show_Orderpage, show_orderpage).apply();
        }
    }

    public static long getShow_Orderpage() {
        if (null != sp) {
            return sp.getLong(Show_Orderpage, 0l);
        } else {
            return 0l;
        }
    }

    private static final String Show_jubu = "Show_jubu";

    /**
     * Int entry with a default of 0. A stored value of 0 and a missing value read the same.
     */
    public static void setShow_jubu(int show_jubu) {
        if (null != sp) {
            sp.edit().putInt(Show_jubu, show_jubu).apply();
        }
    }

    public static int getShow_jubu() {
        if (null != sp) {
            return sp.getInt(Show_jubu, 0);
        } else {
            return 0;
        }
    }

    private static final String KEY_CACHED_VIP = "cached_vip";

    /**
     * clearCache writes 0 here, so after a logout this reads the same as a user who never had a
     * value.
     */
    public static void setCachedVip(int vip) {
        if (null != sp) {
            sp.edit().putInt(KEY_CACHED_VIP, vip).apply();
        }
    }

    public static int getCachedVip() {
        if (null != sp) {
            return sp.getInt(KEY_CACHED_VIP, 0);
        } else {
            return 0;
        }
    }

    private static final String CACHED_COUPON_COUNT = "CACHED_COUPON_COUNT";

    public static void setCouponCount(int count) {
        if (null != sp) {
            sp.edit().putInt(CACHED_COUPON_COUNT, count).apply();
        }
    }

    public static int getCouponCount() {
        if (null != sp) {
            return sp.getInt(CACHED_COUPON_COUNT, 0);
        } else {
            return 0;
        }
    }

    private static final String CACHED_VIP_END = "CACHED_VIP_END";

    /**
     * Expiry kept as a string exactly as passed in; no date handling happens here.
     */
    public static void setCACHED_VIP_END(String vip_end) {
        if (null != sp) {
            sp.edit().putString(CACHED_VIP_END, vip_end).apply();
        }
    }

    public static String getCACHED_VIP_END() {
        if (null != sp) {
            return sp.getString(CACHED_VIP_END, "");
        } else {
            return "";
        }
    }


    private static final String WX_APP_ID = "WX_APP_ID";

    public static void setWX_APP_ID(String wx_app_id) {
        if (null != sp) {
            sp.edit().putString(WX_APP_ID, wx_app_id).apply();
        }
    }

    /**
     * Unlike the other string getters, the fallback is a fixed non-empty string rather than "".
     * Callers checking for emptiness will never see an unset value as empty.
     */
    public static String getWX_APP_ID() {
        if (null != sp) {
            return sp.getString(WX_APP_ID, "YOUR_WX_APP_ID");
        } else {
            return "YOUR_WX_APP_ID";
        }
    }

    private static final String WX_SHANGHU_ID = "WX_SHANGHU_ID";

    public static void setWX_SHANGHU_ID(String shanghu_id) {
        if (null != sp) {
            sp.edit().putString(WX_SHANGHU_ID, shanghu_id).apply();
        }
    }

    /**
     * The same non-empty fallback rule applies: missing or pre-init reads return the fixed
     * default.
     */
    public static String getWX_SHANGHU_ID() {
        if (null != sp) {
            return sp.getString(WX_SHANGHU_ID, "YOUR_WX_MERCHANT_ID");
        } else {
            return "YOUR_WX_MERCHANT_ID";
        }
    }

    private static final String WX_ZHIFU_KEY = "WX_ZHIFU_KEY";

    public static void setWX_ZHIFU_KEY(String wx_zhifu_key) {
        if (null != sp) {
            sp.edit().putString(WX_ZHIFU_KEY, wx_zhifu_key).apply();
        }
    }

    /**
     * The same fixed-default rule applies: missing or pre-init reads return the literal string,
     * never "".
     */
    public static String getWX_ZHIFU_KEY() {
        if (null != sp) {
            return sp.getString(WX_ZHIFU_KEY, "YOUR_WX_PAY_KEY");
        } else {
            return "YOUR_WX_PAY_KEY";
        }
    }


    /**
     * Holds whatever string the caller supplies in one entry. clearCache resets it to "".
     */
    public static void setCACHED_WX_INFO(String cached_wx_info) {
        if (null != sp) {
            sp.edit().putString(CACHED_WX_INFO, cached_wx_info).apply();
        }
    }

    public static String getCACHED_WX_INFO() {
        if (null != sp) {
            return sp.getString(CACHED_WX_INFO, "");
        } else {
            return "";
        }
    }


    /**
     * The nickname and avatar entries below are separate from CACHED_WX_INFO, and clearCache
     * leaves both of them in place.
     */
    public static void setWxUsername(String wx_username) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_WXNAME, wx_username).apply();
        }
    }

    public static String getWxUsername() {
        if (null != sp) {
            return sp.getString(KEY_CACHED_WXNAME, "");
        } else {
            return "";
        }
    }


    public static void setWxUserHead(String userhead) {
        if (null != sp) {
            sp.edit().putString(KEY_WX_USERHEAD, userhead).apply();
        }
    }

    public static String getWxUserHead() {
        if (null != sp) {
            return sp.getString(KEY_WX_USERHEAD, "");
        } else {
            return "";
        }
    }


    public static void setCACHED_WX_OPPENID(String openid) {
        if (null != sp) {
            sp.edit().putString(CACHED_WX_OPPENID, openid).apply();
        }
    }

    public static String getCACHED_WX_OPPENID() {
        if (null != sp) {
            return sp.getString(CACHED_WX_OPPENID, "");
        } else {
            return "";
        }
    }

    private static final String IS_INIT_SDK = "IS_INIT_SDK";

    public static void setIS_INIT_SDK(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_INIT_SDK, value).apply();
        }
    }

    public static boolean getIS_INIT_SDK() {
        if (null != sp) {
            return sp.getBoolean(IS_INIT_SDK, false);
        } else {
            return false;
        }
    }

    private static final String IS_WARN_ZUOPIN = "IS_WARN_ZUOPIN";

    public static void setIS_WARN_ZUOPIN(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_WARN_ZUOPIN, value).apply();
        }
    }

    /**
     * Defaults to true when the key is absent but init has run, yet returns false when sp is null.
     * The result for a fresh install therefore depends on whether init happened first.
     */
    public static boolean getIS_WARN_ZUOPIN() {
        if (null != sp) {
            return sp.getBoolean(IS_WARN_ZUOPIN, true);
        } else {
            return false;
        }
    }


    /**
     * Does nothing before init. Otherwise it overwrites phone, name, WeChat info, openid, user id,
     * avatar, coupon count and VIP level with empty or zero values. Device identifiers, flags,
     * unionid, VIP end, WeChat nickname and avatar keep their stored values.
     */
    public static void clearCache() {
        if (null != sp) {
            // Each call queues its own apply(), so the eight resets are not one atomic edit. A
            // crash midway could persist only some of them.
            setCachedUserphone("");
            setCachedUsername("");
            setCACHED_WX_INFO("");
            setCACHED_WX_OPPENID("");
            setCachedUserid("");
            setCachedUserHead("");
            setCouponCount(0);
            setCachedVip(0);
        }

    }

    private static final String KEY_CACHED_SKIP = "cached_skip";

    public static void setCachedSkip(String skip) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_SKIP, skip).apply();
        }
    }

    private static final String IS_SHOW_WELCOME = "IS_SHOW_WELCOME";

    public static void setIS_SHOW_WELCOME(boolean value) {
        if (null != sp) {
            sp.edit().putBoolean(IS_SHOW_WELCOME, value).apply();
        }
    }

    /**
     * Separate key from KEY_CACHED_VIP. clearCache resets only the latter.
     */
    private static final String CACHED_VIP_TYPE = "CachedVipType";

    public static void setCACHED_VIP_TYPE(int type) {
        if (null != sp) {
            sp.edit().putInt(CACHED_VIP_TYPE, type).apply();
        }
    }

    private static final String CACHED_WX_UNIONID = "CachedWxUnionid";

    /**
     * Not touched by clearCache, so the unionid outlives a cache clear while the openid is
     * emptied.
     */
    public static void setCACHED_WX_UNIONID(String unionid) {
        if (null != sp) {
            sp.edit().putString(CACHED_WX_UNIONID, unionid).apply();
        }
    }

    public static String getCACHED_WX_UNIONID() {
        if (null != sp) {
            return sp.getString(CACHED_WX_UNIONID, "");
        } else {
            return "";
        }
    }

    private static final String CACHED_COUPON = "CachedCoupon";

    /**
     * Stored under "CachedCoupon", a separate entry from the count kept under CACHED_COUPON_COUNT.
     */
    public static void setCACHED_COUPON(int coupon) {
        if (null != sp) {
            sp.edit().putInt(CACHED_COUPON, coupon).apply();
        }
    }

    private static final String CACHED_VIP_PAGE = "CachedVipPage";

    public static void setCachedVipPage(String page) {
        if (null != sp) {
            sp.edit().putString(CACHED_VIP_PAGE, page).apply();
        }
    }

    /**
     * Returns "" when unset or before init, like the other string getters.
     */
    public static String getCachedVipPage() {
        if (null != sp) {
            return sp.getString(CACHED_VIP_PAGE, "");
        } else {
            return "";
        }
    }
}

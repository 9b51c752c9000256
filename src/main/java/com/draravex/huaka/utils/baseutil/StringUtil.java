package com.draravex.huaka.utils.baseutil;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for trimming, number grouping, detecting Chinese characters, copying to the
 * clipboard and joining lists; no method keeps any state.
 */
public class StringUtil {

    //字符限制  是否限制长度
    public static String jieQu(String string, int maxlength) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        if (string.length() > maxlength) {
            return string.substring(0, maxlength);
        } else {
            return string;
        }
    }


    /**
     * Formats with the default-locale grouping separator, e.g. 1234567 becomes "1,234,567" and
     * -1234 becomes "-1,234".
     */
    public static String separatorStr(int num) {
        String pattern = "#,###";
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        String muum = df.format(num);
        return muum;
    }

    public static boolean isContainChinese(String str) {
        // Matches the basic CJK Unified Ideographs range, so find() succeeds on the first such
        // character anywhere. A null str throws from matcher().
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }


    /**
     *复制到剪切板
     * @param activity
     * @param textStr
     */
    public static void copyStr(Activity activity, String textStr) {
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(textStr); // 复制文本内容
    }

    /**
     * Puts flag only between items: ["a","b","c"] with "," gives "a,b,c", and an empty list gives
     * "".
     */
    public static String listToStringId(List<String> smallUrls,String flag) {
        StringBuilder builder=new StringBuilder();
        for (int i = 0; i < smallUrls.size(); i++) {
            builder.append(smallUrls.get(i));
            if (i < smallUrls.size() - 1) {
                builder.append(flag);
            }
        }
        return builder.toString();
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    public static String toVoidNull(String str){
        String smallUrlS ="";
        if (null ==str ){
            smallUrlS ="";
        }else{
            smallUrlS =str;
        }
        return  smallUrlS;
    }
}

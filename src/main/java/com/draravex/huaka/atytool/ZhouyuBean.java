/*
 * Carries the two prompt strings returned by the upload in ZhouyuPraseActivity, which passes the
 * whole bean to ZhouyuResultActivity as a Serializable extra. Both getters return "" for null or
 * empty.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

import java.io.Serializable;

public class ZhouyuBean implements Serializable {
    private String prompt_english;
    private String prompt_chinese;

    public String getPrompt_english() {
        return TextUtils.isEmpty(prompt_english)?"":prompt_english;
    }

    public void setPrompt_english(String prompt_english) {
        this.prompt_english = prompt_english;
    }

    public String getPrompt_chinese() {
        return TextUtils.isEmpty(prompt_chinese)?"":prompt_chinese;
    }

    public void setPrompt_chinese(String prompt_chinese) {
        this.prompt_chinese = prompt_chinese;
    }
}

package com.draravex.huaka.utils.baseutil;

import android.text.Html;
import android.widget.TextView;

/**
 * Text pieces shown as one HTML line, the second and fourth in color.
 */
public class TextUtils {

    public static void setTextColor(TextView textView, String first, String second, String third,
                                    String fourth, String fifth, String color) {
        String font = "<font color='" + color + "'>";
        textView.setText(Html.fromHtml(first + font + second + "</font>" + third + font + fourth + "</font>" + fifth));
    }
}

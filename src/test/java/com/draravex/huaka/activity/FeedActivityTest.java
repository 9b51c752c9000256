/*
 * Walks one feedback form through each validation in turn, asserting the toast each invalid state
 * gives, until a valid submit opens the confirmation dialog.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.EditText;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Test;

/** Feedback from the My tab: the text and phone are checked, then the server takes it. */
public class FeedActivityTest extends AppTest {

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        login("13800000030");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.fankui_lay);
        FeedActivity feed = next(main, FeedActivity.class);
        EditText text = feed.findViewById(R.id.feed_edit), phone = feed.findViewById(R.id.userinfo_edit);
        submit(feed);
        assertEquals("请输入反馈内容", toast());
        text.setText("太慢了");
        submit(feed);
        assertEquals("输入反馈内容不得少于6个字", toast());
        // new char[101] holds 101 NUL characters, so replace yields 101 copies of one character,
        // one past the limit. The assertions after show the toast and that the field keeps 100.
        // idle() runs the posted main-thread work first.
        text.setText(new String(new char[101]).replace('\0', '好'));
        idle();
        assertEquals("输入反馈内容不能超过100字", toast());
        assertEquals(100, text.length());
        text.setText("画面很好看😀, 但是生成#有点慢");
        // The assertion shows the field strips the emoji, the # and the space after the comma as
        // the text is set.
        assertEquals("画面很好看,但是生成有点慢", text.getText().toString());
        phone.setText("1380000");
        submit(feed);
        assertEquals("请输入正确手机号", toast());
        // Twelve digits go in and eleven remain, so the phone field is cut to its length limit.
        phone.setText("138000000301");
        idle();
        assertEquals("13800000030", phone.getText().toString());
        submit(feed);
        assertTrue(dialog().isShowing());
        click(dialog(), R.id.cancle_button_tv);
        assertTrue(feed.isFinishing());
    }

    /**
     * Advances SystemClock by one second before each click, so submits are spaced a second apart
     * on the clock the app reads.
     */
    private static void submit(FeedActivity feed) {
        SystemClock.sleep(1000);
        click(feed, R.id.tijiao_feed);
    }
}

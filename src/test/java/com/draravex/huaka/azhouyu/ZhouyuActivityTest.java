/*
 * Drives the prompt library reached from the Draw tab. open() logs in, enters the library,
 * confirms the first type and waits for the label rows. tick() opens a row's word dialog and
 * selects words given as (group, word) index pairs. prompt() reads the comma-joined prompt.
 * drawPrompt() hands the library's result to the main screen and reads the Draw tab's input. The
 * tests add favourites, show that duplicates are refused, then list, delete, rename with length
 * checks, reopen and send favourites to the Draw tab. The last test checks that a reopened
 * favourite is saved under its own type.
 */
package com.draravex.huaka.azhouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** The prompt library behind the Draw tab: tags make a prompt for the Draw tab, and prompts are kept as favourites. */
public class ZhouyuActivityTest extends AppTest {
    /**
     * main and library are set only by open() and read by every helper, so each test calls open()
     * first.
     */
    private MainActivity main;
    private ZhouyuActivity library;

    /** Opens the library from the Draw tab and takes the first type (人物). */
    private void open() throws Exception {
        server.grant(login("13800000013"), 3, 0, 0);
        main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_as);
        click(main, R.id.main_zhouyu_lay);
        library = next(main, ZhouyuActivity.class);
        click(dialog(), R.id.zytype_confirm_lay);
        RecyclerView rows = library.findViewById(R.id.zhouyu_zhuti_view);
        // Rows arrive from the server in the background, so the test waits up to 5 seconds for the
        // adapter before any row is touched.
        assertTrue(waitUntil(() -> rows.getAdapter() != null, 5000));
    }

    /**
     * Clicks the view, then advances the main clock one second before idling, so any work the
     * click posted with a delay has run before the next step reads the screen.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    /** Opens a label row of the library and ticks the given words (group, word) in its dialog. */
    private void tick(int row, int... groupAndWord) {
        tap(item(library.findViewById(R.id.zhouyu_zhuti_view), row).findViewById(R.id.zymain_add_iv));
        Dialog words = dialog();
        RecyclerView groups = words.findViewById(R.id.zycontent_main_view);
        // Reads the arguments two at a time. For example, tick(0, 1, 0, 0, 1, 1, 1) opens row 0
        // and ticks word 0 of group 1, word 1 of group 0, then word 1 of group 1. The count must
        // therefore be even.
        for (int i = 0; i < groupAndWord.length; i += 2) {
            RecyclerView group = item(groups, groupAndWord[i]).findViewById(R.id.zycontent_clild_view);
            item(group, groupAndWord[i + 1]).findViewById(R.id.zy_child_lay).performClick();
            // Idles after each word so its selected state is applied before the next word is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(words, R.id.zycontent_confirm_lay);
    }

    private String prompt() {
        return text(library.getWindow().getDecorView(), R.id.chose_content_tv);
    }

    private String drawPrompt() {
        // Robolectric does not deliver the library's result by itself, so its result code and
        // intent are passed to main by hand before the input field is read.
        shadowOf(main).receiveResult(library.getIntent(), shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        idle();
        return ((EditText) main.findViewById(R.id.input_content_et)).getText().toString();
    }

    @Test
    public void tagsComposeThePromptOfTheDrawTab() throws Exception {
        open();
        // Going to draw with nothing ticked only shows the choose-a-subject toast.
        tap(library.findViewById(R.id.to_syncpage_lay));
        assertEquals("请选择主体", toast());
        tick(0, 1, 0, 0, 1, 1, 1);
        tick(1, 0, 2);
        // All four ticked words are joined with commas: three from row 0, then one from row 1.
        assertEquals("少年,微笑,长发,雨天", prompt());
        tap(library.findViewById(R.id.to_syncpage_lay));
        assertEquals("少年,微笑,长发,雨天", drawPrompt());
    }

    @Test
    public void favouritesAreKeptRenamedReopenedDeletedAndUsed() throws Exception {
        open();
        tick(0, 0, 1, 1, 0);
        tap(library.findViewById(R.id.zy_addfolder_btn));
        assertEquals("添加成功", toast());
        // Adding an unchanged prompt a second time is refused with a toast asking for an edit
        // first.
        tap(library.findViewById(R.id.zy_addfolder_btn));
        assertEquals("已收藏，请修改后重新收藏", toast());
        RecyclerView chips = item(library.findViewById(R.id.zhouyu_zhuti_view), 0).findViewById(R.id.zhouyu_clild_view);
        // Clicking chip 1 of row 0 leaves only 少年. This prompt differs from the first favourite,
        // so the add below creates a second entry.
        item(chips, 1).findViewById(R.id.zyroot_view).performClick();
        assertEquals("少年", prompt());
        tap(library.findViewById(R.id.zy_addfolder_btn));

        tap(library.findViewById(R.id.zy_rb_bs));
        RecyclerView folders = library.findViewById(R.id.folder_zhouyu_view);
        // Both favourites are listed. Deleting the entry at index 0 leaves the one that later
        // reopens as 少年,微笑.
        assertEquals(2, folders.getAdapter().getItemCount());
        tap(item(folders, 0).findViewById(R.id.zyfolder_delete_iv));
        assertEquals("删除成功", toast());
        assertEquals(1, folders.getAdapter().getItemCount());

        tap(item(folders, 0).findViewById(R.id.zyfolder_edittitle_iv));
        Dialog rename = dialog();
        // An empty title is refused on commit. A 12-character title triggers the 10-character
        // toast as soon as the text changes, without any commit.
        click(rename, R.id.commit_button_iv);
        assertEquals("请输入新标题", toast());
        ((EditText) rename.findViewById(R.id.foldertitle_et)).setText("一二三四五六七八九十十一");
        idle();
        assertEquals("输入内容不能超过10字", toast());
        ((EditText) rename.findViewById(R.id.foldertitle_et)).setText("我的少年");
        click(rename, R.id.commit_button_iv);
        assertEquals("修改成功", toast());
        assertEquals("我的少年", text(item(folders, 0), R.id.zyfolder_labletitle_tv));

        // Reopening the favourite restores both its prompt text and its two chips in row 0.
        tap(item(folders, 0).findViewById(R.id.zyfolder_reedit_iv));
        assertEquals("少年,微笑", prompt());
        chips = item(library.findViewById(R.id.zhouyu_zhuti_view), 0).findViewById(R.id.zhouyu_clild_view);
        assertEquals(2, chips.getAdapter().getItemCount());

        tap(library.findViewById(R.id.zy_rb_bs));
        // Sending a favourite straight to draw puts its prompt into the Draw tab's input, as the
        // ticked prompt did in the first test.
        tap(item(library.findViewById(R.id.folder_zhouyu_view), 0).findViewById(R.id.zyfolder_tosync_iv));
        assertEquals("少年,微笑", drawPrompt());
    }

    @Test
    public void aReopenedFavouriteIsSavedAgainUnderItsOwnType() throws Exception {
        open();
        tick(0, 0, 1, 1, 0);
        tap(library.findViewById(R.id.zy_addfolder_btn));
        // Changing type first shows a dialog whose cancel button leads on to the type picker. Item
        // 1 is picked, so the type label reads 风景.
        tap(library.findViewById(R.id.zy_changetype_tv));
        click(dialog(), R.id.cancel_button_tv);
        Dialog types = dialog();
        item(types.findViewById(R.id.zytype_choose_view), 1).findViewById(R.id.yishu_bg_lay).performClick();
        click(types, R.id.zytype_confirm_lay);
        assertEquals("风景", text(library.getWindow().getDecorView(), R.id.zy_type_tv));

        tap(library.findViewById(R.id.zy_rb_bs));
        tap(item(library.findViewById(R.id.folder_zhouyu_view), 0).findViewById(R.id.zyfolder_reedit_iv));
        RecyclerView chips = item(library.findViewById(R.id.zhouyu_zhuti_view), 0).findViewById(R.id.zhouyu_clild_view);
        item(chips, 1).findViewById(R.id.zyroot_view).performClick();
        // After reopening and removing a chip, saving succeeds. The entry at index 0 then reopens
        // as 少年 with type 人物, not the 风景 chosen just before.
        tap(library.findViewById(R.id.zy_addfolder_btn));
        assertEquals("添加成功", toast());
        tap(library.findViewById(R.id.zy_rb_bs));
        tap(item(library.findViewById(R.id.folder_zhouyu_view), 0).findViewById(R.id.zyfolder_reedit_iv));
        assertEquals("少年", prompt());
        assertEquals("人物", text(library.getWindow().getDecorView(), R.id.zy_type_tv));
    }
}

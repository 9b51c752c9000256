/*
 * Opens the tutorial screen from the My tab and checks it loads the jiaocheng string resource. It
 * then hands three link URLs to the page's WebViewClient and inspects the WebActivity each one
 * starts.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Test;

/** The tutorial page from the My tab; its links open the documents by what they name. */
public class JiaochengActivityTest extends AppTest {

    @Test
    public void tutorialLinksOpenTheirDocuments() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.jiaocheng_lay);
        JiaochengActivity tutorial = next(main, JiaochengActivity.class);
        WebView page = WebActivityTest.page(tutorial);
        assertEquals(tutorial.getString(R.string.jiaocheng), shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Each row holds a file name, the expected type extra and the expected page title. The
        // video.html row expects no type and no title.
        String[][] links = {{"miaoshu.html", "4", "如何写好描述"}, {"wenti.html", "5", "其他问题"}, {"video.html", null, null}};
        for (String[] link : links) {
            // True means the client handled the link itself instead of letting the WebView load
            // it. Only the file name at the end of the URL varies between rows.
            assertTrue(client.shouldOverrideUrlLoading(page, "https://doc.example/huaka/" + link[0]));
            WebActivity web = next(tutorial, WebActivity.class);
            assertEquals(link[1], web.getIntent().getStringExtra("type"));
            // For the row without a type, the WebActivity has loaded no URL at all, so no title is
            // checked.
            if (link[2] == null) assertNull(shadowOf(WebActivityTest.page(web)).getLastLoadedUrl());
            else assertEquals(link[2], text(web.getWindow().getDecorView(), R.id.page_title));
        }
    }
}

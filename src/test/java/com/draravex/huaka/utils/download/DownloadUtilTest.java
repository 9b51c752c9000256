/*
 * Serves a known byte array from MockWebServer and downloads it with DownloadUtil. It then checks
 * the path reported to onFinish, the file's bytes and the last progress value. The listener stores
 * its results in arrays and releases a latch on finish or failure, so the test thread waits at
 * most 10 seconds.
 */
package com.draravex.huaka.utils.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draravex.huaka.base.MyApp;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app update download: the served bytes land in the file the listener is told of. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {

    @Test
    public void downloadWritesServedBytesToTheReportedFile() throws Exception {
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            // Multiplying by 31 varies the bytes, so a reordered or shifted file would not match.
            apk[i] = (byte) (i * 31);
        }
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        server.start();
        final String[] path = new String[1];
        final int[] progress = {-1};
        final CountDownLatch done = new CountDownLatch(1);

        new DownloadUtil("update").downloadFile(server.url("/app-release.apk").toString(), new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int currentLength) {
                progress[0] = currentLength;
            }

            @Override
            public void onFinish(String destinationPath) {
                path[0] = destinationPath;
                done.countDown();
            }

            @Override
            public void onFailure(String errorInfo) {
                // A failure also releases the latch so the test does not hang. The path then stays
                // null and the path check fails.
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        server.shutdown();

        // The file lands at download/update.apk under the app's external files folder, matching
        // the "update" name given to DownloadUtil.
        assertEquals(new File(MyApp.getContext().getExternalFilesDir(null), "download/update.apk").getPath(), path[0]);
        assertArrayEquals(apk, Files.readAllBytes(new File(path[0]).toPath()));
        // The last progress report is 100, for the whole file.
        assertEquals(100, progress[0]);
    }
}

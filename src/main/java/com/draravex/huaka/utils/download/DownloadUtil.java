/*
 * Downloads a file to an .apk name in the app's external files directory, under a download folder.
 * It runs a blocking Retrofit call on a new thread and streams the response body to disk. Each
 * step is reported through DownloadListener, and those callbacks run on that thread, so UI updates
 * must be posted to the main thread.
 */
package com.draravex.huaka.utils.download;

import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.netutil.RetrofitManagers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads an APK to <external files>/download/<name>.apk on a worker thread.
 */
public class DownloadUtil {
    private final String fileName;

    public DownloadUtil(String name) {
        // For example, a name of "app" gives the file app.apk, and each download with the same
        // name overwrites that file.
        this.fileName = name + ".apk";
    }

    public void downloadFile(final String url, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                // The directory is app-specific external storage, so no storage permission is
                // needed.
                File dir = new File(MyApp.getContext().getExternalFilesDir(null), "download");
                FileUtils.createOrExistsDir(dir.getPath());
                File file = new File(dir, fileName);
                try {
                    // execute blocks until the response headers arrive, which is why the whole
                    // download runs off the main thread.
                    Response<ResponseBody> response = RetrofitManagers.getInstance().getRequestService().downloadFile(url).execute();
                    ResponseBody body = response.body();
                    // A non-2xx response or a missing body reports the HTTP code in the failure
                    // text, for example a 404 response.
                    if (!response.isSuccessful() || body == null) {
                        listener.onFailure("下载失败：" + response.code());
                        return;
                    }
                    // This is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long sum = 0;
                        int progress = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // Reported only when the percentage changes; unknown lengths report none.
                            if (total > 0 && sum * 100 / total != progress) {
                                // For example, with a total of 200000 bytes, the first 8192-byte
                                // read gives 819200 / 200000 = 4, so onProgress(4) is called.
                                progress = (int) (sum * 100 / total);
                                listener.onProgress(progress);
                            }
                        }
                    }
                    // Called only after try-with-resources has closed both streams, so the file is
                    // complete on disk.
                    listener.onFinish(file.getPath());
                } catch (IOException e) {
                    // Read, write and connection errors all end here with a single generic network
                    // message.
                    listener.onFailure("下载失败，请检查网络");
                }
            }
        }).start();
    }

    public static void deleteFile(String path) {
        // Runs on the caller's thread; a missing file is simply left alone, with no exception.
        new File(path).delete();
    }
}

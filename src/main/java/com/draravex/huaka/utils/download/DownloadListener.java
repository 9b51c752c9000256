package com.draravex.huaka.utils.download;

/**
 * Download callbacks; they arrive on the download thread.
 */
public interface DownloadListener {
    void onStart();

    //0-100
    void onProgress(int currentLength);

    void onFinish(String destinationPath);

    void onFailure(String errorInfo);
}

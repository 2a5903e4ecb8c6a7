// Stand-in for the download library that no registry here serves (see README): fetches the URL into
// dirPath/fileName and calls the listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private static final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url, dirPath, fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    // nothing here pauses or cancels a download, so these listeners are never called
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.start(this);
    }

    void run() {
        if (onStartOrResumeListener != null) mainThread.post(onStartOrResumeListener::onStartOrResume);
        HttpURLConnection connection = null;
        try {
            // Each start fetches from the first byte and overwrites the file, unlike PRDownloader,
            // which can resume a paused download from where it stopped.
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    if (onProgressListener != null) mainThread.post(() -> onProgressListener.onProgress(progress));
                }
            }
            mainThread.post(onDownloadListener::onDownloadComplete);
        } catch (IOException e) {
            Log.w("PRDownloader", "download failed", e);
            mainThread.post(() -> onDownloadListener.onError(new Error()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}

// Stand-in for the download library that no registry here serves (see README): each download runs on
// a thread of its own under a new id.
package com.downloader;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class PRDownloader {
    // ids start at 1: the app keeps 0 for "no download"
    private static final AtomicInteger lastId = new AtomicInteger();

    public static void initialize(Context context) {
        // nothing to set up: each download opens its own connection
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static int start(DownloadRequest request) {
        // Ids here just count up, unlike PRDownloader, where the same url, folder and file name
        // give the same id.
        int id = lastId.incrementAndGet();
        new Thread(request::run, "download-" + id).start();
        return id;
    }

    public static void resume(int downloadId) {
        // nothing here pauses a download, so there is none to resume
    }
}

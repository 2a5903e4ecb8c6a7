// Stand-in for the download library that no registry here serves (see README): each download runs on
// a thread of its own and is tracked by its id until the process ends.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PRDownloader {
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    // ids start at 1: the app keeps 0 for "no download"
    private static final AtomicInteger lastId = new AtomicInteger();

    public static void initialize(Context context) {
        // nothing to set up: each download opens its own connection
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static int start(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        requests.put(id, request);
        run(id, request);
        return id;
    }

    private static void run(int id, DownloadRequest request) {
        request.status = Status.RUNNING;
        new Thread(request::run, "download-" + id).start();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && request.status == Status.PAUSED) {
            run(downloadId, request);
        }
    }
}

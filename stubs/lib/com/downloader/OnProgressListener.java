// Stand-in for the download library that no registry here serves (see README): listener that the app sets.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}

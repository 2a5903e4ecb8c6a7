// Stand-in for the download library that no registry here serves (see README): a download's state.
package com.downloader;

public enum Status {
    RUNNING, PAUSED, COMPLETED, FAILED
}

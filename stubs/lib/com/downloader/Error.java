// Stand-in for the download library that no registry here serves (see README): a failed download.
package com.downloader;

/**
 * Empty, unlike the library's Error, which tells server errors from connection errors.
 */
public class Error {
}

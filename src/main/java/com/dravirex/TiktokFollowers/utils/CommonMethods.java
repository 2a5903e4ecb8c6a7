/*
 * Static helpers and shared state: a connectivity check, the fixed download folder, a FileProvider
 * address for a file, and a share chooser built on that address. The folder path and the selection
 * list are static and non-final, so every screen and test sees the same values.
 */
package com.dravirex.TiktokFollowers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class CommonMethods {

    // Positions picked in the saved grid; while it holds any, the grid shows selection marks.
    public static ArrayList<Integer> selectedPosition = new ArrayList<>();

    // Folder of the downloaded videos. It ends with a separator, so a file name can be appended.
    public static String pathName1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            + File.separator + "TiktokVideos" + File.separator;

    public static boolean isNetworkAvailable(Context context) {
        // Only the active network counts. When there is none, getActiveNetworkInfo gives null and
        // the method returns false; the tests force this case with setActiveNetworkInfo(null).
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A content address of the file at path, served by the app's FileProvider to the app it is
     * handed to.
     */
    public static Uri mediaUri(Context context, String path) {
        // The authority is the package name plus .provider and must equal the FileProvider
        // authority declared in the manifest, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * Offers the file at path to the apps that take the given MIME type; the chooser's answer comes
     * back to the activity under requestCode.
     */
    public static void shareMediaThroughIntent(String type, String path, int requestCode, Activity activity) {
        Uri uri = mediaUri(activity, path);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content address without any storage
        // permission of its own.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(share, "Share via"), requestCode);
    }
}

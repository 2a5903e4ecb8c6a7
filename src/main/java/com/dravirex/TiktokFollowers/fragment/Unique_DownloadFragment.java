/*
 * Lets the user paste a shared link, then finds a video id in the linked page, asks a remote API
 * for that video's details and downloads the playback file into a shared directory. A click on the
 * search button runs scrapDataFromURL, which takes the first link in the text and starts a
 * DownloadFileFromURL task. The task fetches the page off the main thread and queues a Volley
 * request, and that request's response handler calls downloadMedia to start the file download.
 * onCreateView must run first, because it sets context, initializes PRDownloader and binds
 * searchText, which every later step uses. The two dialogs and the request queue are created
 * lazily on first use and reused after that, and downloadId is shared between the download
 * listeners.
 */
package com.dravirex.TiktokFollowers.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.UnsupportedMimeTypeException;
import org.jsoup.nodes.Document;
import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;
import org.nibor.autolink.LinkType;

/**
 * Acts as the click listener for its own three buttons: clear text, open the other app, and
 * search.
 */
public class Unique_DownloadFragment extends Fragment implements View.OnClickListener {


    /**
     * Created on the first showDownloadingDialog call and reused for later downloads; it also
     * holds progressText.
     */
    private Dialog downloadingDialog;
    /**
     * Holds the id returned by PRDownloader.download; the pause listener resumes by this id, and
     * completion or cancel sets it back to 0.
     */
    public int downloadId;
    /**
     * The percent label inside downloadingDialog; it stays null until that dialog is first shown.
     */
    public TextView progressText;
    /**
     * The last playback address parsed from an API response, which is then passed to
     * downloadMedia.
     */
    String download_url = null;
    /**
     * The host activity, captured in onCreateView; toasts, dialogs and broadcasts all go through
     * it.
     */
    public Activity context;
    private EditText searchText;
    /**
     * The most recently started task; onDestroy cancels it only while it is still RUNNING.
     */
    private DownloadFileFromURL downloadFileFromURLTask;
    private ProgressDialog progressDialog;
    private View rootView;
    private boolean isAPrimeMember;
    private InterstitialAd fbinterstitialAd;
    /**
     * Created on first use inside doInBackground and kept for every later request.
     */
    RequestQueue requestQueue;

    com.google.android.gms.ads.InterstitialAd googleinterstitialAd;

    /**
     * Rebuilt by each task run and also returned from doInBackground as the success marker.
     */
    String newVideoURL;


    /**
     * Hides the soft keyboard using the window token of the focused view, or of a fresh unattached
     * view when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept in a field so that intView and later lookups can reach the
        // layout's widgets.
        rootView = inflater.inflate(R.layout.activity_download_home, container, false);
        // Must be set before PRDownloader.initialize and before any click, since every other
        // method dereferences context.
        context = getActivity();

        // The downloader has to be initialized before downloadMedia calls PRDownloader.download.
        PRDownloader.initialize(context);


        intView(rootView);

        // If the preference key is absent, the flag defaults to false.
        isAPrimeMember = context.getSharedPreferences("musically", Context.MODE_PRIVATE).getBoolean("isapremiummember", false);
        FBLoadInterstistial();
        GoogleLoadInterstistial();


        return rootView;
    }

    /**
     * Attaches this fragment as the listener for the three buttons and makes the clear button
     * follow the text field.
     */
    private void intView(View rootView) {

        Button cleartxt = rootView.findViewById(R.id.clear_txt);
        rootView.findViewById(R.id.search_image).setOnClickListener(this);
        rootView.findViewById(R.id.open_tiktok).setOnClickListener(this);
        cleartxt.setOnClickListener(this);

        searchText = rootView.findViewById(R.id.post_url);
        searchText.setMaxWidth(searchText.getWidth());
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text: typing one
                // character shows it, and deleting the last one hides it.
                if (s.length() > 0) {
                    cleartxt.setVisibility(View.VISIBLE);
                } else {
                    cleartxt.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden and the click animation plays before the network check, so both
        // still happen when offline.
        hideKeyboard(context);
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.imageclick));
        // The network check applies to all three buttons, including clear, so with no connection
        // even clearing the text only shows the snackbar.
        if (CommonMethods.isNetworkAvailable(context)) {

            switch (v.getId()) {
                case R.id.clear_txt:
                    searchText.getText().clear();
                    break;

                case R.id.open_tiktok:
                    openTikTok();
                    break;

                case R.id.search_image:
                    try {
                        scrapDataFromURL();
                    } catch (Exception e) {
                        Toast.makeText(context, context.getString(R.string.failed_unknown_err), Toast.LENGTH_SHORT).show();
                        scrapDataFromURL();
                    }
                    break;

            }

        } else {
            simpleSnackBar(v, "No internet connection !!");
        }
    }

    /**
     * Asks the package manager for the launch intent of the package named in a string resource; a
     * null intent means that app is not installed, and a toast is shown instead.
     */
    private void openTikTok() {
        Intent LaunchIntent = context.getPackageManager()
                .getLaunchIntentForPackage (getString(R.string.str_tiktok_package_name));
        if (LaunchIntent!=null) {
            // app is installed
            startActivity(LaunchIntent);
        } else {
            Toast.makeText(getContext(),getString(R.string.str_tiktok_not_installed),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the field, extracts the first link and starts the background task, while any
     * failure along the way becomes a toast or a snackbar.
     */
    private void scrapDataFromURL() {
        String url = "";
        if (searchText.getText().toString().isEmpty()) {

            simpleSnackBar(searchText, "Please enter a URL to download...");
        } else {
            try {
                String txt = searchText.getText().toString();
                // The keyword test runs on the whole text, case-insensitively, so a keyword
                // anywhere in the text lets the extraction continue.
                if (txt.toLowerCase().contains("tiktok") || txt.toLowerCase().contains("musical.ly")) {
                    try {
                        Iterable<LinkSpan> links;

                        // Both URLs and e-mail addresses count as links, and only the first span
                        // found is used.
                        LinkExtractor linkExtractor = LinkExtractor.builder()
                                .linkTypes(EnumSet.of(LinkType.URL, LinkType.EMAIL)) // URLs and e-mail addresses
                                .build();
                        links = linkExtractor.extractLinks(searchText.getText().toString());
                        Iterator<LinkSpan> linkSpan = links.iterator();
                        // If the text holds no link, next() throws NoSuchElementException, which
                        // the catch below turns into the error toast.
                        LinkSpan link = linkSpan.next();
                        int begin = link.getBeginIndex(); // index of "http.."
                        int end = link.getEndIndex(); // index after the link (exclusive)
                        // Only the link is kept: for text like "look at <link> now", the span's
                        // begin and end cut out just "<link>".
                        url = txt.substring(begin, end);

                        // Each search creates a new task object, because an AsyncTask instance can
                        // only be executed once.
                        downloadFileFromURLTask = new DownloadFileFromURL(url);
                        downloadFileFromURLTask.execute();


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.failed_unknown_err), Toast.LENGTH_SHORT).show();
                    }


                } else {
                    simpleSnackBar(searchText, "Please enter a valid URL...");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, context.getString(R.string.failed_unknown_err), Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Shows a spinner on the UI thread in onPreExecute, then fetches and parses the page and
     * queues the API request in doInBackground; onPostExecute removes the spinner and shows a
     * toast when the result is null.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * The link arrives through the constructor, not through execute's arguments.
         */
        String URL;

        public DownloadFileFromURL(String videoUrl) {
            URL = videoUrl;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @SuppressLint("NewApi")
        @Override
        public final String doInBackground(String... params) {
            // Any exception thrown in this block ends the task with a null result through one of
            // the catches below.
            try {
                // the exception object only supplies the "application/json" MIME type for the header
                Document doc = Jsoup.connect(URL).ignoreContentType(true).userAgent("Mozilla/5.0 (Linux; U; Android 4.1.1; en-us; Samsung Galaxy S2 - 4.1.1 - API 16 - 480x800 Build/JRO03S) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30").header("Content-Type", new UnsupportedMimeTypeException("Hey this is Mime", "application/json", "http://dictionary.cambridge.org/dictionary/english/reality").getMimeType()).ignoreContentType(true).get();
                // split the page source at "refer" markers and keep the first part mentioning "aweme"
                String[] pageParts = doc.toString().split("\\\\?refer");
                String list = "";

                // The first part containing "aweme" wins. If there is none, list stays empty, so
                // detailParts is just [""], and reading index 1 throws
                // ArrayIndexOutOfBoundsException, which returns null.
                for(int i=0;i<pageParts.length;i++) {
                    if(pageParts[i].contains("aweme")){
                        list = pageParts[i];
                        break;
                    }
                }
                if(list==null){
                    return null;
                }
                // The regex "\\\\?refer" matches "refer" with an optional backslash in front of
                // it. Because list came out of that same split, referParts[0] is the whole of
                // list.
                String referParts[] = list.split("\\\\?refer");
                // Without "detail/", detailParts[1] throws ArrayIndexOutOfBoundsException, which returns
                // null below. For "…/detail/123?" the id becomes "123".
                String detailParts[] = referParts[0].split("detail/");
                // the video id follows "detail/"
                String videoId = detailParts[1].replace("?","");

                // The parsed video id is the only variable part of this query string; all other
                // parameters are fixed text.
                newVideoURL = "http://api2-21-h2.musical.ly/aweme/v1/aweme/detail/?aweme_id=" + videoId + "&origin_type=web&retry_type=no_retry&iid=YOUR_IID&device_id=YOUR_DEVICE_ID&ac=wifi&channel=googleplay&aid=1233&app_name=musical_ly&version_code=110203&version_name=11.2.3&device_platform=android&ab_version=11.2.3&ssmix=a&device_type=LS-5021&device_brand=LYF&language=en&os_api=22&os_version=5.1.1&openudid=YOUR_OPENUDID&manifest_version_code=2019051203&resolution=1080*1920&dpi=480&update_version_code=2019051203&_rticket=1560166739657&build_number=11.2.3&region=US&uoo=0&timezone_name=Asia%2FCalcutta&timezone_offset=19800&pass-route=1&residence=IN&sys_region=IN&app_language=en&pass-region=1&is_my_cn=0&current_region=IN&ts=1560166825&as=YOUR_AS&cp=YOUR_CP&mas=YOUR_MAS";
                // One request queue serves every task.
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity());
                // Volley runs the request on its own threads and delivers to these listeners on
                // the main thread. doInBackground returns right after queuing, so the response
                // arrives after onPostExecute has already dismissed the spinner.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, newVideoURL, new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The address is cut out in three splits: the text after the first
                            // play_addr" marker, then the text after the next "https", then
                            // everything up to the next quote. For
                            // play_addr":{"uri":"a","url_list":["httpsABC" the result is
                            // "httpsABC".
                            String[] playAddrParts = response.split("play_addr\"");
                            String[] httpsParts = playAddrParts[1].split("https");
                            String[] quoteParts = httpsParts[1].split("\"");
                            download_url = "https"+quoteParts[0];
                            downloadMedia(download_url);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Toast.makeText(context, context.getString(R.string.failed_unknown_err), Toast.LENGTH_LONG).show();
                        }


                    }

                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, "11111111111111111", Toast.LENGTH_LONG).show();
                        // Only the first matching error subclass adds a message toast; types
                        // matched by no branch get only the toast above and the stack trace.
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Can't connect to Internet. Please check your connection.";
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        } else if (error instanceof ServerError) {
                            message = "Unable to login. Either the username or password is incorrect.";
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        } else if (error instanceof ParseError) {
                            message = "Parsing error. Please try again.";
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        } else if (error instanceof NoConnectionError) {
                            message = "Can't connect to internet. Please check your connection.";
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        } else if (error instanceof TimeoutError) {
                            message = "Connection timed out. Please check your internet connection.";
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }
                        error.printStackTrace();
                    }
                }){
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String,String> headers = new HashMap<>();
                        headers.put("User-Agent","com.zhiliaoapp.musically/2019051203 (Linux; U; Android 6.1.1; en_IN; LS-5021; Build/LMY47V; Cronet/58.0.2991.0)");
                        return headers;
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=utf-8";
                    }

                    @Override
                    public int getMethod() {
                        return Method.POST;
                    }
                };
                // Each attempt may take up to 60000 ms, with Volley's default retry count and
                // backoff multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(stringRequest);


            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.w("msg", "IOException in Scraping Data::" + e.toString());
                return null;
            } catch (Exception e) {
                return null;
            }


            // Any non-null value tells onPostExecute that the request was sent; the failures above
            // return null.
            return newVideoURL;
        }


        /**
         * Runs on the UI thread whether or not the request was queued; a null result means parsing
         * or fetching failed before anything was sent.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            dismissDialog();
            if (s == null) {
                Toast.makeText(context, context.getString(R.string.failed_unknown_err), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Shows a long snackbar anchored on the given view, with its text recolored to an opaque
     * near-white ARGB value.
     */
    private void simpleSnackBar(View view, String msg) {
        // view.findViewById(view.getId()) returns the view itself when its own id matches, so the
        // snackbar is anchored on the passed view.
        Snackbar snackbar = Snackbar.make(view.findViewById(view.getId()), msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(0xfffafafa);
        snackbar.show();
    }


    /**
     * Cancels a running task with interruption allowed and closes both dialogs before the fragment
     * goes away.
     */
    @Override
    public void onDestroy() {
        if (downloadFileFromURLTask != null
                && downloadFileFromURLTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadFileFromURLTask.cancel(true);
        }
        dismissDialog();
        dismissDownloadingDialog();
        super.onDestroy();
    }

    /**
     * Builds the non-cancelable spinner once and shows it again on later calls; if showing fails,
     * for example because the activity is gone, the error is only logged.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("Wait While Downloading Video....");
                progressDialog.setCancelable(false);
            }
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing if the spinner was never created or is not showing.
     */
    public void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a title-less dialog with a transparent background once, binding progressText at that
     * moment, and shows it again on later calls.
     */
    private void showDownloadingDialog() {
        try {
            if (downloadingDialog == null) {
                downloadingDialog = new Dialog(context);
                downloadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                downloadingDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                downloadingDialog.setContentView(R.layout.download_via_url);
                downloadingDialog.setCancelable(false);
                progressText = downloadingDialog.findViewById(R.id.progress);

            }

            downloadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from onDestroy, completion and error; it does nothing when the dialog is absent or
     * hidden.
     */
    public void dismissDownloadingDialog() {
        try {
            if (downloadingDialog != null && downloadingDialog.isShowing()) {
                downloadingDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the Volley response handler on the main thread. It opens the progress dialog,
     * makes sure the target directory exists and starts a PRDownloader task with its listeners.
     */
    public void downloadMedia(String download_url) {
        try {
            showDownloadingDialog();
            File dir = new File(CommonMethods.pathName1);
            // mkdirs creates any missing parent directories; its result is not checked, so a
            // failure only shows up later through onError.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name comes from the current time in milliseconds, so a clock reading of 123456
            // gives "123456.mp4".
            final String fileName = System.currentTimeMillis() + ".mp4";

            downloadId = PRDownloader.download(download_url, CommonMethods.pathName1, fileName)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void onStartOrResume() {

                            // Each time the download starts or resumes, the shared pager moves to
                            // page index 2.
                            Unique_HomeActivity.viewPager.setCurrentItem(2);
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                            // A pause immediately resumes the same download by downloadId and then
                            // shows a toast.
                            PRDownloader.resume(downloadId);
                            Toast.makeText(context, "Download Paused", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // A cancel clears the stored id and moves the pager to page index 1.
                            downloadId = 0;
                            Unique_HomeActivity.viewPager.setCurrentItem(1);
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(com.downloader.Progress progress) {
                            // Integer percent, e.g. 512 of 2048 bytes gives 25. An unknown total
                            // (0 or less) shows no percentage.
                            if (progress.totalBytes > 0) {
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                                progressText.setText(progressPercent + "%");
                            }

                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The id is reset first, then the dialog closes and the saved list is
                            // refreshed through a static call before the media system is notified.
                            downloadId = 0;
                            dismissDownloadingDialog();
                            Unique_SavedFragment.fetchingMediaFromDirectory();

                            // KITKAT is API 19. From there on a scan request for the new file is
                            // broadcast; older versions get a mount broadcast for the directory.
                            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {

                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // The path is pathName1 plus fileName with no separator added, so
                                // pathName1 must end with a separator for this URI to name the new
                                // file.
                                intent.setData(Uri.parse("file://" + CommonMethods.pathName1 + fileName));
                                context.sendBroadcast(intent);

                            } else {

                                final Intent bIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + CommonMethods.pathName1));
                                context.sendBroadcast(bIntent);
                            }

                        }

                        @Override
                        public void onError(com.downloader.Error error) {

                            // The partial file is deleted using the same concatenated path, so a
                            // failed download leaves nothing in the directory.
                            dismissDownloadingDialog();
                            Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();

                            File file = new File(CommonMethods.pathName1 + fileName);
                            if (file.exists()) {
                                file.delete();
                            }

                        }
                    });



        } catch (Exception ex) {
            // This catches failures during setup, such as creating the dialog or building the
            // request, which are only logged.
            ex.printStackTrace();
        }

    }

    /**
     * Has an empty body, so the call from onCreateView has no effect.
     */
    private void FBLoadInterstistial() {

    }

    /**
     * Also has an empty body, like the method above.
     */
    private void GoogleLoadInterstistial() {

    }

}

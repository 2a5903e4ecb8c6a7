/*
 * Base class for the app's screens. onCreate opens the private preferences named after the
 * package, which subclasses read for their ad switches. The helpers add a connectivity check, a
 * recursive font reset, a native ad request that shows or hides a given row, and one reusable
 * blocking progress dialog. Subclasses must call super.onCreate before they read prefren.
 */
package com.dravirex.TiktokFollowers.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.utils.CommonMethods;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * What every screen shares: the app's preferences, the connection check, the font, the native ad
 * and the progress dialog.
 */
public class Unique_BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate has run.
     */
    public SharedPreferences prefren;
    /**
     * Built on the first ShowProgress call and reused afterwards, so every show and dismiss acts
     * on the same dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefren = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean checkConnection() {
        return CommonMethods.isNetworkAvailable(this);
    }

    /**
     * Walks the view tree depth first. TextViews, which include Buttons and EditTexts, get the
     * default typeface; other groups are descended into; plain views are left alone.
     */
    public void setMyFontNormal(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(Typeface.DEFAULT);
            } else if (child instanceof ViewGroup) {
                setMyFontNormal((ViewGroup) child);
            }
        }
    }

    /**
     * Asks for a native ad for adsLayout; the layout is hidden while no ad fills it.
     */
    public void loadNativeAd(final LinearLayout adsLayout) {
        // A new ad object is made on each call, with its placement id taken from the
        // facebook_native string resource. The callbacks fire after loadAd returns, and until then
        // the row keeps the visibility the layout gives it.
        NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_native));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                adsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adsLayout.setVisibility(View.VISIBLE);
            }
        });
        nativeAd.loadAd();
    }

    public void ShowProgress() {
        // The dialog is made once and is not cancelable, so the back key does not close it; each
        // ShowProgress needs a matching dismissProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing if ShowProgress never ran or the dialog is already closed, so it may be
        // called more than once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

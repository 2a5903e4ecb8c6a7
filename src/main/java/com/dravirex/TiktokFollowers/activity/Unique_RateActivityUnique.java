/*
 * Fullscreen final screen of each flow. It applies the same font reset and ad requests as the home
 * screen and wires one button that opens the store listing of this package. The address is built
 * from getPackageName at click time, so it always follows the running application id.
 */
package com.dravirex.TiktokFollowers.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.network.Unique_ManageAds;
import com.dravirex.TiktokFollowers.utils.Unique_Consts;

/**
 * Last screen of the flows: its button opens the app's page in the store.
 */
public class Unique_RateActivityUnique extends Unique_BaseActivity {

    private Button btnRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_activity);
        // Must run after setContentView, because it looks the button up in that layout.
        findViews();
        setMyFontNormal(findViewById(R.id.main));
        if (checkConnection()) {
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }

    private void findViews() {
        btnRate = findViewById(R.id.btnRate);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }
}

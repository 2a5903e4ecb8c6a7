/*
 * Screen that offers four tappable follower options. Each tap shows a progress dialog, waits 3000
 * ms through a main-thread Handler, dismisses the dialog, and opens
 * Unique_FollowerSucsessActivityUnique. onCreate switches the window to full screen before
 * super.onCreate, sets the layout, wires the listeners and applies the font. Only when
 * checkConnection succeeds does it load native and fullscreen ads, each gated by a preference flag
 * that defaults to true.
 */
package com.dravirex.TiktokFollowers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.network.Unique_ManageAds;
import com.dravirex.TiktokFollowers.utils.Unique_Consts;

public class Unique_FollowerActivityUnique extends Unique_BaseActivity {

    private LinearLayout main, adsLayout;
    private TextView follower250, follower500, follower750, follower1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follower_activity);
        // Has to run after setContentView; before it, every lookup returns null and the listener
        // setup fails.
        findViews();
        setMyFontNormal(findViewById(R.id.main));
        if (checkConnection()) {
            // Shadows the adsLayout field with a second lookup of the same view.
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            // The default of true means native ads show until the preference is explicitly stored
            // as false.
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }

    private void findViews() {
        main = findViewById(R.id.main);
        follower250 = findViewById(R.id.follower250);
        follower500 = findViewById(R.id.follower500);
        follower750 = findViewById(R.id.follower750);
        follower1000 = findViewById(R.id.follower1000);
        adsLayout = findViewById(R.id.adsLayout);

        follower250.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up for the full delay and is dismissed inside the runnable just
                // before navigating, so it is never left showing across the transition.
                ShowProgress();
                // Created on the main thread, so the posted runnable runs on it. Repeated taps
                // within 3000 ms each queue a separate navigation.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_FollowerActivityUnique.this, Unique_FollowerSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Identical to follower250; only the tapped view changes.
        follower500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_FollowerActivityUnique.this, Unique_FollowerSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Identical to follower250, with the same delay and destination.
        follower750.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_FollowerActivityUnique.this, Unique_FollowerSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Identical to follower250; all four options reach the same success screen.
        follower1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_FollowerActivityUnique.this, Unique_FollowerSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });
    }
}

/*
 * Shows a full-screen notice screen that forwards the "TYPE" string it was started with to
 * UserActivityUnique when the next button is pressed. If checkConnection() passes, it loads a
 * native ad into adsLayout and shows a full-screen ad, each gated by its own preference flag.
 */
package com.dravirex.TiktokFollowers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.network.Unique_ManageAds;
import com.dravirex.TiktokFollowers.utils.Unique_Consts;

public class Unique_NoticeActivityUnique extends Unique_BaseActivity {

    private LinearLayout main, adsLayout;
    private Button btnNext;
    String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate and setContentView, so the window is
        // configured before any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        // Stays null if the launching intent has no "TYPE" extra; the value is passed on unchanged
        // either way.
        type = getIntent().getStringExtra("TYPE");
        findViews();
        setMyFontNormal(findViewById(R.id.main));

        if (checkConnection()) {
            LinearLayout mLinearLayout = findViewById(R.id.adsLayout);

            // A flag that was never stored reads as true, so each ad type shows unless it is
            // explicitly saved as false.
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true)) {
                loadNativeAd(mLinearLayout);
            }
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true)) {
                Unique_ManageAds.showFacebookFullscreenAds(Unique_NoticeActivityUnique.this);
            }
        }
    }

    private void findViews() {
        main = findViewById(R.id.main);
        btnNext = findViewById(R.id.btnNext);
        adsLayout=findViewById(R.id.adsLayout);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Unique_NoticeActivityUnique.this, UserActivityUnique.class);
                // The next screen relies on this extra to pick its hint and its destination.
                i.putExtra("TYPE", type);
                startActivity(i);

            }
        });


    }


}

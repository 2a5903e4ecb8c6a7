/*
 * Confirmation screen reached from the like options. It uses the same full-screen, font and
 * connection-gated ad setup. btnNext opens Unique_RateActivityUnique.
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

public class Unique_LikeSucsessActivityUnique extends Unique_BaseActivity {

    private LinearLayout main, adsLayout;
    private Button btnNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is set before findViews so btnNext resolves; a null button would make the
        // listener setup throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_added_activity);
        findViews();
        setMyFontNormal(findViewById(R.id.main));
        // Ads are requested only when this check passes; offline, the screen shows without them.
        if (checkConnection()) {
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }

    private void findViews() {
        main = findViewById(R.id.main);
        btnNext = findViewById(R.id.btnNext);
        adsLayout = findViewById(R.id.adsLayout);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity stays on the back stack, so back from the rate screen comes here.
                Intent i = new Intent(Unique_LikeSucsessActivityUnique.this, Unique_RateActivityUnique.class);
                startActivity(i);
            }
        });
    }
}

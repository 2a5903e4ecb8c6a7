/*
 * Screen that offers four tappable like options. Every one of them shows a progress dialog, waits
 * 3000 ms via a Handler on the main thread, closes the dialog and opens
 * Unique_LikeSucsessActivityUnique. onCreate first makes the window full screen, then sets the
 * layout, binds the views and applies the font. If checkConnection is true, it loads native and
 * fullscreen ads according to preference flags that default to true.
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

public class Unique_LikeActivityUnique extends Unique_BaseActivity {

    private LinearLayout main, adsLayout;
    private TextView like250, like500, like750, like1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity);
        // Depends on setContentView having run, since the like views are looked up in
        // like_activity.
        findViews();
        setMyFontNormal(findViewById(R.id.main));
        if (checkConnection()) {
            // A local that shadows the adsLayout field but resolves the same view.
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            // Defaults to true, so the fullscreen ad runs unless the flag is stored as false.
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }

    private void findViews() {
        main = findViewById(R.id.main);
        like250 = findViewById(R.id.like250);
        like500 = findViewById(R.id.like500);
        like750 = findViewById(R.id.like750);
        like1000 = findViewById(R.id.like1000);
        adsLayout = findViewById(R.id.adsLayout);

        like250.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown immediately, and the runnable dismisses it right before
                // starting the next screen.
                ShowProgress();
                // Bound to the main looper because it is created during the click. Each tap posts
                // an independent runnable, so quick double taps open two success screens.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_LikeActivityUnique.this, Unique_LikeSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as like250; only the tapped view differs.
        like500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_LikeActivityUnique.this, Unique_LikeSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as like250, with the same delay and target.
        like750.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_LikeActivityUnique.this, Unique_LikeSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as like250; all four options open the same success screen.
        like1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_LikeActivityUnique.this, Unique_LikeSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });
    }
}

/*
 * Screen that offers four tappable comment options. Every option follows the same flow: show a
 * progress dialog, wait 3000 ms on the main thread, dismiss the dialog, then open
 * Unique_CommentSucsessActivityUnique. In onCreate the window goes full screen, the layout is set
 * and wired, and the font is applied. When checkConnection passes, native and fullscreen ads load
 * according to preference flags that default to true. prefren, ShowProgress, dismissProgressDialog
 * and loadNativeAd are inherited, not declared here.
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

public class Unique_CommentActivityUnique extends Unique_BaseActivity {

    private LinearLayout main, adsLayout;
    private TextView comment250, comment500, comment750, comment1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flags are set before super.onCreate and setContentView, so they are
        // already on the window when the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        // Must follow setContentView; before it, findViewById returns null and the
        // setOnClickListener calls would throw.
        findViews();
        setMyFontNormal(findViewById(R.id.main));
        if (checkConnection()) {
            // This local shadows the adsLayout field; both refer to the same view.
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            // A missing preference key reads as true, so both ad types appear until a flag is
            // stored as false.
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            // Reached only when the connection check passes, so without a connection neither ad
            // type is requested.
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }

    private void findViews() {
        main = findViewById(R.id.main);
        comment250 = findViewById(R.id.comment250);
        comment500 = findViewById(R.id.comment500);
        comment750 = findViewById(R.id.comment750);
        comment1000 = findViewById(R.id.comment1000);
        adsLayout = findViewById(R.id.adsLayout);

        comment250.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Handler is created on the main thread during the click, so the runnable also
                // runs there after 3000 ms. Each tap posts its own runnable, so tapping twice
                // within the delay opens the success screen twice.
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_CommentActivityUnique.this, Unique_CommentSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as comment250; only the tapped view differs.
        comment500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_CommentActivityUnique.this, Unique_CommentSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as comment250, with the same 3000 ms delay and target screen.
        comment750.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_CommentActivityUnique.this, Unique_CommentSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });

        // Same flow as comment250; all four options lead to the same success screen.
        comment1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowProgress();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Intent i = new Intent(Unique_CommentActivityUnique.this, Unique_CommentSucsessActivityUnique.class);
                        startActivity(i);
                    }
                }, 3000);
            }
        });
    }
}

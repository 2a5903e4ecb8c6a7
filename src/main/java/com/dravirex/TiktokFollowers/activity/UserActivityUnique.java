/*
 * Collects a user name or video URL for the flow type given by the "TYPE" extra, then opens the
 * follower, like or comment screen. findViews sets the hint from the type and wires the button.
 * The click handler checks that the trimmed input is longer than one character, shows a progress
 * dialog, and after a fixed 3-second delay dismisses it and starts the activity chosen by the
 * type. Ads load as in the earlier screens when a connection is available.
 */
package com.dravirex.TiktokFollowers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.network.Unique_ManageAds;
import com.dravirex.TiktokFollowers.utils.Unique_Consts;

public class UserActivityUnique extends Unique_BaseActivity {
    private LinearLayout adsLayout;
    private Button btnNext;
    public EditText etUserName;
    String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_authentication);
        // findViews calls equals on this value, so the intent must carry a non-null "TYPE" extra.
        type = getIntent().getStringExtra("TYPE");
        findViews();

        setMyFontNormal(findViewById(R.id.main));

        if (checkConnection()) {
            LinearLayout mLinearLayout = findViewById(R.id.adsLayout);

            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true)) {
                loadNativeAd(mLinearLayout);
            }
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true)) {
                Unique_ManageAds.showFacebookFullscreenAds(UserActivityUnique.this);
            }
        }


    }

    private void findViews() {
        etUserName = findViewById(R.id.etUserName);
        btnNext = findViewById(R.id.btnNext);
        adsLayout = findViewById(R.id.adsLayout);
        // For any other type value, the hint from the layout stays in place.
        if (type.equals("FOLLOWER")) {
            etUserName.setHint("Enter TikTok User name.");
        } else if (type.equals("LIKE")) {
            etUserName.setHint("Enter TikTok Video URL.");
        } else if (type.equals("COMMENT")) {
            etUserName.setHint("Enter TikTok Video URL.");
        }


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before its length is measured. For example, " a " becomes
                // "a", with length 1, and is rejected, while "ab" is accepted.
                if (etUserName.getText().toString().trim().length() > 1) {
                    ShowProgress();
                    // The no-argument Handler binds to the current thread's looper, so the
                    // runnable runs on the UI thread after 3000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Intent i = null;
                            // Uses the same type comparisons as the hint selection, so the screen
                            // opened matches the prompt the user saw.
                            if (type.equals("FOLLOWER")) {
                                i = new Intent(UserActivityUnique.this, Unique_FollowerActivityUnique.class);

                            } else if (type.equals("LIKE")) {
                                i = new Intent(UserActivityUnique.this, Unique_LikeActivityUnique.class);

                            } else if (type.equals("COMMENT")) {
                                i = new Intent(UserActivityUnique.this, Unique_CommentActivityUnique.class);
                            }

                            startActivity(i);
                        }
                    }, 3000);
                } else {
                    Toast.makeText(UserActivityUnique.this, "Enter name.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}

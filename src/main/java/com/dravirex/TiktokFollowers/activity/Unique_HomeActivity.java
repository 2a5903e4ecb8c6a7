/*
 * Builds the launcher screen: a fullscreen window, a three-page ViewPager whose adapter creates
 * each page's fragment by position, and the normal font over the whole layout. Only when a network
 * is up does it request the native ad row and a fullscreen ad, and each is skipped when its
 * preference is false. The pager sits in a static field so other code can switch pages without a
 * reference to this activity; it always points at the most recently created instance.
 */
package com.dravirex.TiktokFollowers.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.fragment.Unique_DownloadFragment;
import com.dravirex.TiktokFollowers.fragment.Unique_MenuFragment;
import com.dravirex.TiktokFollowers.fragment.Unique_SavedFragment;
import com.dravirex.TiktokFollowers.network.Unique_ManageAds;
import com.dravirex.TiktokFollowers.utils.Unique_Consts;

/**
 * Launcher screen: a pager of the boost menu (page 0), the download page (1) and the saved
 * videos (2). The download code turns the pager by these numbers.
 */
public class Unique_HomeActivity extends Unique_BaseActivity {

    public static ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before setContentView, so the layout is laid out fullscreen from the
        // first pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewPager = findViewById(R.id.viewPager);
        // all three pages stay alive, so the saved list can be reloaded while another page shows
        viewPager.setOffscreenPageLimit(2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // two go no further than started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 and 1 yields the saved page, so getCount must stay
                // in step with these branches.
                if (position == 0) return new Unique_MenuFragment();
                if (position == 1) return new Unique_DownloadFragment();
                return new Unique_SavedFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        setMyFontNormal(findViewById(R.id.main));
        // Without a network neither ad is requested, and the ad row keeps the visibility its
        // layout gives it.
        if (checkConnection()) {
            LinearLayout adsLayout = findViewById(R.id.adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookNativeAds, true))
                loadNativeAd(adsLayout);
            if (prefren.getBoolean(Unique_Consts.showFacebookFullscreenAds, true))
                Unique_ManageAds.showFacebookFullscreenAds(this);
        }
    }
}

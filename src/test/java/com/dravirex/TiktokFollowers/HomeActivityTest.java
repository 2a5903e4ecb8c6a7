/*
 * Checks that the package's launcher intent resolves to the home activity, that starting it builds
 * all three pager pages in menu, download, saved order, and that the ad row ends up hidden once
 * the looper has run the ad callbacks.
 */
package com.dravirex.TiktokFollowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.fragment.Unique_DownloadFragment;
import com.dravirex.TiktokFollowers.fragment.Unique_MenuFragment;
import com.dravirex.TiktokFollowers.fragment.Unique_SavedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensThePagerOfThreePagesAndNoAdIsShown() throws Exception {
        // getLaunchIntentForPackage reads the manifest's launcher entry, so this check fails if
        // another activity becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravirex.TiktokFollowers");
        assertEquals(Unique_HomeActivity.class.getName(), launch.getComponent().getClassName());

        Unique_HomeActivity home = Robolectric.buildActivity(Unique_HomeActivity.class, launch).setup().get();
        // Idling lets the posted ad callbacks run before the row's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, Unique_HomeActivity.viewPager.getAdapter().getCount());
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // All three fragments exist at once because the offscreen limit of 2 keeps every page
        // attached.
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof Unique_MenuFragment);
        assertTrue(pages.get(1) instanceof Unique_DownloadFragment);
        assertTrue(pages.get(2) instanceof Unique_SavedFragment);
        // the ad stand-in answers with no ad, and the ad row is hidden
        assertEquals(View.GONE, home.findViewById(R.id.adsLayout).getVisibility());
    }
}

/*
 * Run as a Robolectric test, it prints the launcher screen's pager position and the visible text
 * of each page, and optionally performs one download from a link. It asserts nothing, so the
 * printed lines are its whole result. Pages are read by fragment index and through the home
 * activity's static pager, so the output expects the home pager's three pages.
 */
package com.dravirex.TiktokFollowers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Starts the app as a person would (README): the launcher activity that the manifest names, then
 * prints what its screen shows. With -Dlink=..., it pastes that link on the download page, presses
 * Download and prints the saved folder once the video is in it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the resolved component, so the launcher is found through the
        // manifest rather than a fixed class; the unchecked cast is why the warning is suppressed.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager is read through the home activity's static field, so this line works only when
        // the launcher is Unique_HomeActivity.
        System.out.println("Screen: " + launcher.getSimpleName() + ", page " + Unique_HomeActivity.viewPager.getCurrentItem()
                + " of " + Unique_HomeActivity.viewPager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            System.out.print("Page " + page + ":");
            // Fragments come in the order the manager lists them, which matches pages 0 to 2.
            print(((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(page).getView());
            System.out.println();
        }

        String link = System.getProperty("link");
        if (link != null) {
            GridView saved = activity.findViewById(R.id.gridView);
            // The count before the press is the baseline; the loop below ends when the count
            // changes or after 60 seconds.
            int before = saved.getAdapter().getCount();
            Unique_HomeActivity.viewPager.setCurrentItem(1);
            ((EditText) activity.findViewById(R.id.post_url)).setText(link);
            activity.findViewById(R.id.search_image).performClick();
            // the saved list is reloaded when the download completes
            for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end
                    && saved.getAdapter().getCount() == before; Thread.sleep(100)) {
                // Each pass idles the looper, then the loop's step sleeps 100 ms before the time
                // and count are checked again.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Printed whether or not the wait timed out, so a failed download shows up as the
            // latest toast.
            System.out.println("Last message: " + ShadowToast.getTextOfLatestToast());
            System.out.println("Saved folder " + CommonMethods.pathName1 + ": " + Arrays.toString(new File(CommonMethods.pathName1).list()));
        }
    }

    private static void print(View view) {
        // Hidden views and everything beneath them are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text view prints its hint instead, so empty fields still show what they ask
            // for; a missing hint prints as [null].
            System.out.print(" [" + (text.length() > 0 ? text : ((TextView) view).getHint()) + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

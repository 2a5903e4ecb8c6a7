/*
 * Robolectric tests of the download page on the home pager. Before the first test, a separate
 * process runs stubs/site/VideoSite.java over a temp folder holding 7001.mp4. Before each test,
 * the saved folder is emptied, the home activity is built and the pager is turned to page 1. The
 * tests then drive the URL field and button and pump the main looper until the network, task and
 * download callbacks have answered. Assertions read the saved folder, the saved grid, the pager
 * position, toasts and the snackbar text.
 */
package com.dravirex.TiktokFollowers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.fragment.Unique_DownloadFragment;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * 100 000 bytes filled from Random(7) in startSite, so every run serves and compares the same
     * content.
     */
    private static final byte[] video = new byte[100_000];
    /**
     * One server process for the whole class, started before the first test and destroyed after
     * the last.
     */
    private static Process site;
    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<Unique_HomeActivity> controller;
    private Unique_HomeActivity home;

    @BeforeClass
    public static void startSite() throws Exception {
        // A fresh temp directory, so files from an earlier run are never served.
        File videos = Files.createTempDirectory("videos").toFile();
        new Random(7).nextBytes(video);
        Files.write(new File(videos, "7001.mp4").toPath(), video);
        // its own JVM: the TLS server of the JDK does not start beside Robolectric's Conscrypt
        site = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/site/VideoSite.java",
                videos.getPath()).redirectErrorStream(true).start();
        // Blocks until the server prints its first line, with stderr merged into stdout, and takes
        // that as the sign it is ready; the text itself is ignored.
        new BufferedReader(new InputStreamReader(site.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopSite() {
        site.destroy();
    }

    @Before
    public void openDownloadPage() {
        // Emptying the saved folder makes counts such as 1 and 0 exact in the tests; a missing
        // folder gives null and the loop is skipped.
        File[] saved = new File(CommonMethods.pathName1).listFiles();
        for (int i = 0; saved != null && i < saved.length; i++) saved[i].delete();
        // setup runs create, start, resume and visible, so the pager and its three fragments exist
        // before any test step.
        controller = Robolectric.buildActivity(Unique_HomeActivity.class).setup();
        home = controller.get();
        // Page 1 is the download page, the one fragment() returns.
        Unique_HomeActivity.viewPager.setCurrentItem(1);
    }

    @Test
    public void pastedLinkEndsAsSavedVideoOnTheSavedPage() throws Exception {
        // The link sits inside other text, so the download must work from a URL found inside free
        // text.
        press("Look at https://www.tiktok.com/@someone/video/7001 !");
        GridView grid = home.findViewById(R.id.gridView);
        // The grid reaches one item only after the download has completed and the saved list has
        // been reloaded.
        idleUntil(() -> grid.getAdapter().getCount() == 1);

        File[] saved = new File(CommonMethods.pathName1).listFiles();
        assertEquals(1, saved.length);
        // The saved name is digits plus .mp4, the form the saved page relies on to sort newest
        // first.
        assertTrue(saved[0].getName().matches("\\d+\\.mp4"));
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
        assertEquals(saved[0].getAbsolutePath(), grid.getAdapter().getItem(0));
        // After the download the pager has moved to the saved page, number 2.
        assertEquals(2, Unique_HomeActivity.viewPager.getCurrentItem());
        assertEquals("100%", fragment().progressText.getText().toString());
    }

    @Test
    public void downloadEndsAfterTheScreenIsLeft() {
        Unique_DownloadFragment fragment = fragment();
        // Calls downloadMedia directly with a localhost media address and then tears the activity
        // down at once.
        fragment.downloadMedia("https://localhost/media/7001");
        controller.pause().stop().destroy();
        // downloadId returning to 0 marks the download as finished, which here must happen after
        // the activity has been destroyed.
        idleUntil(() -> fragment.downloadId == 0);
        assertEquals(1, new File(CommonMethods.pathName1).listFiles().length);
    }

    @Test
    public void badInputIsRefused() {
        // Empty text, a URL from another host, and text with no URL each give their own message:
        // two snackbars and then a toast.
        press("");
        assertEquals("Please enter a URL to download...", snackbar());
        press("https://example.com/video/7001");
        assertEquals("Please enter a valid URL...", snackbar());
        press("my tiktok video");
        assertEquals(home.getString(R.string.failed_unknown_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkOnlyTellsSo() {
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes CommonMethods.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        press("https://www.tiktok.com/@someone/video/7001");
        assertEquals("No internet connection !!", snackbar());
    }

    @Test
    public void apiErrorForUnknownVideoIsShown() {
        // With video id 404 the expected result is the error text as a toast, with the pager still
        // on page 1.
        press("https://www.tiktok.com/@someone/video/404");
        idleUntil(() -> "Unable to login. Either the username or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Unique_HomeActivity.viewPager.getCurrentItem());
    }

    @Test
    public void failedDownloadLeavesNoFile() {
        // A 404 media address makes the download fail, and no file may be left in the saved
        // folder.
        fragment().downloadMedia("https://localhost/media/404");
        idleUntil(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new File(CommonMethods.pathName1).listFiles().length);
    }

    @Test
    public void clearAndOpenButtons() {
        EditText url = home.findViewById(R.id.post_url);
        View clear = home.findViewById(R.id.clear_txt);
        // Typing makes the clear button appear; clicking it empties the field and hides the button
        // again.
        url.setText("something");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", url.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // With no launcher activity for the package named by str_tiktok_package_name, the open
        // button only shows a toast.
        home.findViewById(R.id.open_tiktok).performClick();
        assertEquals(home.getString(R.string.str_tiktok_not_installed), ShadowToast.getTextOfLatestToast());

        String videoApp = home.getString(R.string.str_tiktok_package_name);
        // Registers a launcher activity for that package, so the second click resolves it and
        // starts it.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = videoApp;
        launcher.activityInfo.name = videoApp + ".Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(videoApp), launcher);
        home.findViewById(R.id.open_tiktok).performClick();
        assertEquals(videoApp, shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    private Unique_DownloadFragment fragment() {
        // Fragments are listed in the order the pager added them, so index 1 is the download page.
        return (Unique_DownloadFragment) home.getSupportFragmentManager().getFragments().get(1);
    }

    private void press(String text) {
        ((EditText) home.findViewById(R.id.post_url)).setText(text);
        // The click is followed by one idle of the main looper so that work it posted runs before
        // the caller asserts; answers from the network need idleUntil instead.
        home.findViewById(R.id.search_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbar() {
        // Reads the text view inside the shown snackbar by its standard id, snackbar_text.
        return ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** Runs the main looper, where Volley, the AsyncTask and the downloader answer, until done holds. */
    private static void idleUntil(BooleanSupplier done) {
        // Fails after 30 seconds. The 50 ms sleep gives background threads time to post their
        // results between idles.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

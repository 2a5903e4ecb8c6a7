/*
 * Robolectric tests of the saved page. Before each test the download folder is created, emptied
 * and given one three-byte file, 1000.mp4, and the home activity is built so the grid lists that
 * file. One test adds a newer file and reloads the list. The others click an item's play or share
 * control, unwrap the chooser's inner intent and open its content address to compare the bytes.
 */
package com.dravirex.TiktokFollowers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.fragment.Unique_SavedFragment;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SavedFragmentTest {
    /**
     * Name 1000 sorts below 2000, which makes this the older file in the reload test.
     */
    private final File older = new File(CommonMethods.pathName1, "1000.mp4");
    private Unique_HomeActivity home;
    private GridView grid;

    @Before
    public void openSavedPageOnOneFile() throws Exception {
        File folder = new File(CommonMethods.pathName1);
        // mkdirs creates the folder on the first run; without it, listFiles below would return
        // null.
        folder.mkdirs();
        for (File file : folder.listFiles()) file.delete();
        Files.write(older.toPath(), new byte[]{1, 2, 3});
        home = Robolectric.buildActivity(Unique_HomeActivity.class).setup().get();
        grid = home.findViewById(R.id.gridView);
    }

    @Test
    public void gridListsTheFolderAndReloadsNewestFirst() throws Exception {
        assertEquals(1, grid.getAdapter().getCount());
        File newer = new File(CommonMethods.pathName1, "2000.mp4");
        Files.write(newer.toPath(), new byte[]{4});
        // The static reload is called directly, since no download is needed to refresh the grid.
        Unique_SavedFragment.fetchingMediaFromDirectory();
        assertEquals(2, grid.getAdapter().getCount());
        // 2000.mp4 comes before 1000.mp4 because the reload sorts the names in reverse.
        assertEquals(newer.getAbsolutePath(), grid.getAdapter().getItem(0));
        assertEquals(older.getAbsolutePath(), grid.getAdapter().getItem(1));
    }

    @Test
    public void playOpensAVideoChooser() throws Exception {
        // The item view comes fresh from the adapter for position 0, and its click handlers work
        // without it being attached to the grid.
        item().findViewById(R.id.image_video).performClick();
        Intent play = chosen();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        // Reading through the content resolver shows that the address leads to the real file
        // through the FileProvider.
        try (InputStream in = home.getContentResolver().openInputStream(play.getData())) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void shareOffersTheFileItself() throws Exception {
        item().findViewById(R.id.share_layout).performClick();
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = home.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    private View item() {
        // A null convertView makes the adapter build a new view.
        return grid.getAdapter().getView(0, null, grid);
    }

    private Intent chosen() {
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}

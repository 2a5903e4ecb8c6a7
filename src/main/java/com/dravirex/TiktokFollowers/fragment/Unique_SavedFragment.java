/*
 * Inflates a GridView as the whole page and binds it to one static list of absolute paths, which
 * the static reload method refills from the download folder. Because both the list and the method
 * are static, other code can refresh the page without holding the fragment. The adapter reference
 * is cleared together with the view, so a reload made while no view exists only refills the list.
 */
package com.dravirex.TiktokFollowers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.dravirex.TiktokFollowers.Adapters.Unique_MediaAdapter;
import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Page 2 of the home pager: a grid of the files in CommonMethods.pathName1, newest first.
 */
public class Unique_SavedFragment extends Fragment {

    /**
     * One list for the whole process. It is handed to each new adapter, so every grid reads the
     * same contents.
     */
    private static final ArrayList<String> mediaFiles = new ArrayList<>();
    private static Unique_MediaAdapter mediaAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_saved, container, false);
        mediaAdapter = new Unique_MediaAdapter(getActivity(), mediaFiles);
        gridView.setAdapter(mediaAdapter);
        fetchingMediaFromDirectory();
        return gridView;
    }

    @Override
    public void onDestroyView() {
        // the static adapter would keep the activity alive
        mediaAdapter = null;
        super.onDestroyView();
    }

    /**
     * Reloads the list from the folder and redraws the grid.
     */
    public static void fetchingMediaFromDirectory() {
        mediaFiles.clear();
        // listFiles returns null when the folder is missing or cannot be read, and the list then
        // stays empty.
        File[] files = new File(CommonMethods.pathName1).listFiles();
        if (files != null) {
            // the names are download times in milliseconds, so the reverse name order is newest first
            Arrays.sort(files, Collections.reverseOrder());
            // File compares by path string, so with 1000.mp4 and 2000.mp4 the reverse sort puts
            // 2000.mp4 first.
            for (File file : files) {
                mediaFiles.add(file.getAbsolutePath());
            }
        }
        if (mediaAdapter != null) {
            mediaAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Inflates the menu page and binds its three buttons through one helper. Each click starts the
 * privacy screen with a TYPE extra of FOLLOWER, LIKE or COMMENT, and the later screens pass that
 * extra along. These strings must match exactly what those screens compare against.
 */
package com.dravirex.TiktokFollowers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.activity.Unique_PrivacyActivityUnique;

/**
 * Page 0 of the home pager: each button starts a flow with the TYPE that UserActivityUnique
 * branches on.
 */
public class Unique_MenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        startFlowOnClick(rootView.findViewById(R.id.btnFollowers), "FOLLOWER");
        startFlowOnClick(rootView.findViewById(R.id.btnLikes), "LIKE");
        startFlowOnClick(rootView.findViewById(R.id.btnComments), "COMMENT");
        return rootView;
    }

    /**
     * type is final so the anonymous listener can capture it, which gives each button its own
     * listener bound to its own string.
     */
    private void startFlowOnClick(View button, final String type) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent starts at the privacy screen, whatever the type; the type only
                // travels as an extra.
                Intent i = new Intent(getActivity(), Unique_PrivacyActivityUnique.class);
                i.putExtra("TYPE", type);
                startActivity(i);
            }
        });
    }
}

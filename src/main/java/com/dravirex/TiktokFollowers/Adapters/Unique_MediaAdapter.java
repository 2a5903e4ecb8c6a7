/*
 * Shows a grid of media files given as filesystem path strings, inflating one cell layout per item
 * and loading each file into its thumbnail with Glide. Paths containing "mp4" count as video:
 * their cell shows a play icon, and tapping it calls playVideo, which sends the file to a chooser.
 * When the shared static list CommonMethods.selectedPosition is non-empty, the grid is in
 * selection mode: share and play controls are hidden and selected positions get a check overlay.
 * An interstitial ad is requested in the constructor and requested again each time it closes.
 */
package com.dravirex.TiktokFollowers.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dravirex.TiktokFollowers.R;
import com.dravirex.TiktokFollowers.utils.CommonMethods;

import java.io.File;
import java.util.ArrayList;

public class Unique_MediaAdapter extends BaseAdapter {
    public Activity context;

    /**
     * Static, so every adapter instance reads the list most recently passed to any constructor;
     * getCount, getItem and all click handlers index into it.
     */
    public static ArrayList<String> mediaPaths;
    /**
     * Static and overwritten on every playVideo call, so it holds the last path sent to a player
     * across all instances.
     */
    public static String filename;
    public InterstitialAd mInterstitialAd;
    /**
     * Incremented on each play-icon tap and only printed; nothing in this class resets it.
     */
    public int play_video_count = 0;

    public Unique_MediaAdapter(Activity localContext, ArrayList<String> paths) {
        context = localContext;
        mediaPaths = paths;

        // The ad is requested once here; later requests come only from
        // interstitialAdListener.onAdClosed.
        this.mInterstitialAd = new InterstitialAd(context);
        this.mInterstitialAd.setAdUnitId(context.getString(R.string.google_interstistialAD));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    public int getCount() {
        return mediaPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mediaPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move with items whenever the path list changes.
        return position;
    }

    /**
     * Builds a content uri through CommonMethods.mediaUri and always declares the type as
     * video/mp4, whatever the extension. The read-permission flag lets the chosen app open that
     * uri, and NEW_TASK is set on the inner intent. If building the uri or starting the chooser
     * throws, the stack trace is printed and a toast asks the user to install a player.
     */
    public void playVideo(String filename) {
        Unique_MediaAdapter.filename = filename;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            System.out.println("videopath" + filename);
            intent.setDataAndType(CommonMethods.mediaUri(context, filename), "video/mp4");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Play with"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Please install any video player to play the video !", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Runs on every getView call and replaces the previous listener each time; each new
        // listener carries its own fresh AdRequest for the reload.
        mInterstitialAd.setAdListener(new interstitialAdListener(new AdRequest.Builder().build()));
        // A cell is inflated and its ViewHolder stored as the tag only when there is no view to
        // recycle. Because recycled cells keep their old visibility, every branch below sets each
        // control's visibility explicitly.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.media_grid_list_item, parent, false);
            holder.Imaage = convertView.findViewById(R.id.Imaage);
            holder.image_video = convertView.findViewById(R.id.image_video);
            holder.share_video = convertView.findViewById(R.id.share_video);
            holder.delte_video = convertView.findViewById(R.id.delte_video);
            holder.selected_layout = convertView.findViewById(R.id.selected_layout);
            holder.share_video_layout = convertView.findViewById(R.id.share_layout);
            holder.delete_check_layout = convertView.findViewById(R.id.delete_check_layout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This is a substring test on the whole path, so "/a/mp4s/b.jpg" is also treated as video.
        // Both branches load the file the same way; only the play icon's visibility differs.
        if (!mediaPaths.get(position).contains("mp4")) {
            holder.image_video.setVisibility(View.GONE);
            Glide.with(context)
                    .load(Uri.fromFile(new File(mediaPaths.get(position)))).into(holder.Imaage);
        } else {
            holder.image_video.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Uri.fromFile(new File(mediaPaths.get(position)))).into(holder.Imaage);
        }

        // A non-empty selection list puts every cell in selection mode, so share and play are
        // hidden even on unselected cells.
        if (CommonMethods.selectedPosition.size() > 0) {
            holder.share_video_layout.setVisibility(View.GONE);
            holder.image_video.setVisibility(View.GONE);
            // position is boxed to Integer, so indexOf compares by value; -1 means this cell is
            // not selected.
            int index = CommonMethods.selectedPosition.indexOf(position);
            if (index == -1) {
                holder.delete_check_layout.setVisibility(View.GONE);
                holder.selected_layout.setVisibility(View.GONE);
            } else {
                if (CommonMethods.selectedPosition.get(index) == position) {
                    // A selected cell shows both the check overlay and the selected highlight.
                    holder.delete_check_layout.setVisibility(View.VISIBLE);
                    holder.selected_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.delete_check_layout.setVisibility(View.GONE);
                    holder.selected_layout.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside selection mode, share is restored and the play icon is shown again for mp4
            // paths, undoing any state left on a recycled cell.
            holder.delete_check_layout.setVisibility(View.GONE);
            holder.share_video_layout.setVisibility(View.VISIBLE);
            holder.image_video.setVisibility(mediaPaths.get(position).contains("mp4") ? View.VISIBLE : View.GONE);
            holder.selected_layout.setVisibility(View.GONE);
        }

        // The listener is reattached on each getView call and captures the final position, so a
        // recycled cell acts on its current item.
        holder.image_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                play_video_count++;
                System.out.print("Ad ################" + play_video_count);

                if (mediaPaths.get(position).contains("mp4")) {
                    playVideo(mediaPaths.get(position));
                }
            }
        });

        holder.share_video_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonMethods.shareMediaThroughIntent(mediaPaths.get(position).contains("mp4") ? "video/*" : "image/*", mediaPaths.get(position), 1, context);
            }
        });

        return convertView;
    }

    /**
     * Caches the cell's child views so findViewById runs only when a cell is inflated, not on
     * every recycle.
     */
    class ViewHolder {
        protected ImageView Imaage;
        protected ImageView image_video;
        protected ImageView share_video;
        protected ImageView delte_video;
        protected RelativeLayout selected_layout;
        protected RelativeLayout share_video_layout;
        protected RelativeLayout delete_check_layout;
    }

    /**
     * Requests a new interstitial after each close, using the request captured when the listener
     * was built, so one is loaded for the next time.
     */
    class interstitialAdListener extends AdListener {
        private final AdRequest adReq;

        public interstitialAdListener(AdRequest adReq) {
            this.adReq = adReq;
        }

        @Override
        public void onAdClosed() {
            mInterstitialAd.loadAd(adReq);
        }
    }
}

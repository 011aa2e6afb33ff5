/*
 * Fills the video-site list with one text row per name from a resource array. Tapping a row opens
 * the URL at the same position in a parallel array, in a new browser window.
 */
package com.vdapp.main;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennotix.bfvimedia.MainActivity;
import com.fennotix.bfvimedia.R;

public class VideoSitesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MainActivity activity;
    private final String[] names, urls;

    public VideoSitesListAdapter(MainActivity activity) {
        this.activity = activity;
        names = activity.getResources().getStringArray(R.array.video_site_names);
        // This array must follow the same order as names and have at least as many entries, since
        // each row reads both arrays at its position.
        urls = activity.getResources().getStringArray(R.array.video_site_urls);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is an anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names[position]);
        holder.itemView.setOnClickListener(view -> activity.browser.newWindow(urls[position]));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}

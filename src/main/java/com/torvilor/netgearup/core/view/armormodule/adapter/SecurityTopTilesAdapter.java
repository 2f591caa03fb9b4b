/*
 * Fills a fixed row of three security tiles: unprotected devices, weakspots and shielded. Each
 * bind picks label, count and circle color by adapter position, reading the count from the shared
 * int array at the matching ArmorSecurityFragment.Tiles ordinal, so tiles show whatever the array
 * holds when they are bound.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.nplus.dashboard.home.ArmorSecurityFragment;

/**
 * Top 3 tiles adapter for security tiles screen.
 */


public class SecurityTopTilesAdapter extends RecyclerView.Adapter<SecurityTopTilesAdapter.SecurityTopTilesViewHolder> {

    private Activity activity;
    private int[] protUnprotStatus;


    /**
     * protUnprotStatus is indexed by ArmorSecurityFragment.Tiles ordinals, so it must be long enough to
     * cover ST_UNPROTECTED, ST_WEEKSPOT and ST_SHIELDED. It is held by reference, not copied.
     */
    public SecurityTopTilesAdapter(Activity activity, int[] protUnprotStatus) {
        this.activity = activity;
        this.protUnprotStatus = protUnprotStatus;
    }

    @NonNull
    @Override
    public SecurityTopTilesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the item correct layout params without attaching it,
        // which RecyclerView requires.
        View view = LayoutInflater.from(activity).inflate(R.layout.secure_top_tiles_adapter, parent, false);
        return new SecurityTopTilesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityTopTilesViewHolder holder, int position) {
        // Position decides the tile: 0 unprotected in magenta, 1 weakspots in yellow, 2 shielded
        // in green.
        switch (position) {
            case 0:
                // Unprotected devices tile
                holder.tileType.setText("Unprotected Device");
                // The next line mutates the circle background before coloring it so the color does
                // not spill onto other views sharing that drawable; the background must be a
                // GradientDrawable or the cast fails.
                holder.tileCount.setText(String.valueOf(protUnprotStatus[ArmorSecurityFragment.Tiles.ST_UNPROTECTED.ordinal()]));
                ((GradientDrawable) holder.statusByCircle.getBackground().mutate()).setColor(activity.getResources().getColor(R.color.magenta));
                break;
            case 1:
                holder.tileType.setText("Weakspots");
                holder.tileCount.setText(String.valueOf(protUnprotStatus[ArmorSecurityFragment.Tiles.ST_WEEKSPOT.ordinal()]));
                ((GradientDrawable) holder.statusByCircle.getBackground().mutate()).setColor(activity.getResources().getColor(R.color.instabug_annotation_color_yellow));
                break;
            case 2:
                holder.tileType.setText("Shielded");
                holder.tileCount.setText(String.valueOf(protUnprotStatus[ArmorSecurityFragment.Tiles.ST_SHIELDED.ordinal()]));
                ((GradientDrawable) holder.statusByCircle.getBackground().mutate()).setColor(activity.getResources().getColor(R.color.accent_green));
                break;
            // Not reached in practice, because getItemCount always reports three items.
            default:
                NtgrLogger.ntgrLog("SecurityTopTilesAdapter", "onBindViewHolder: default case called, no action available.");
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at three regardless of the array's length.
        return 3;
    }

    class SecurityTopTilesViewHolder extends RecyclerView.ViewHolder {
        TextView tileCount;
        TextView tileType;
        View statusByCircle;

        SecurityTopTilesViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in secure_top_tiles_adapter, or the fields stay null and
            // binding fails.
            statusByCircle = itemView.findViewById(R.id.status_by_circle);
            tileCount = itemView.findViewById(R.id.risk_count);
            tileType = itemView.findViewById(R.id.risk_type);
        }
    }
}

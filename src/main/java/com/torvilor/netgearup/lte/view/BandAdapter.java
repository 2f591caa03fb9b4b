/*
 * Binds a list of Band items to RecyclerView rows, showing each band's label and a check icon for
 * selected entries. The constructor stores the list by reference, so changes the owning activity
 * makes appear once the adapter is notified. Row taps are not handled here; each holder forwards
 * the tapped position to the activity's updateUI.
 */
package com.torvilor.netgearup.lte.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Band Adapter for recycler view
 */
public class BandAdapter extends RecyclerView.Adapter<BandAdapter.BandViewHolder> {
    public List<Band> bandList;
    public LteBandSettingActivity act;

    public BandAdapter(List<Band> bandList, LteBandSettingActivity act) {
        new ArrayList<>();
        this.bandList = bandList;
        this.act = act;
    }

    @Override
    @NonNull
    public BandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_band, parent, false);

        return new BandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BandViewHolder holder, final int position) {
        if (!bandList.isEmpty()) {
            holder.bandName.setText(bandList.get(position).getBand());
            // Unselected rows use INVISIBLE rather than GONE, so the icon's space is kept and the
            // rows stay aligned.
            if (bandList.get(position).getSelected()) {
                holder.bandSelected.setVisibility(View.VISIBLE);
            } else {
                holder.bandSelected.setVisibility(View.INVISIBLE);
            }
        } else {
            NtgrLogger.ntgrLog("LteBandSettingActivity", "BandList is empty");
        }
    }

    @Override
    public int getItemCount() {
        return bandList.size();
    }

    public class BandViewHolder extends RecyclerView.ViewHolder {
        public TextView bandName;
        public ImageView bandSelected;

        public BandViewHolder(final View itemView) {
            super(itemView);

            bandSelected = itemView.findViewById(R.id.iv_selected);
            bandName = itemView.findViewById(R.id.tv_band_item);
            itemView.setOnClickListener(view -> {
                // The row's current adapter position is read at tap time rather than at bind time,
                // so the index matches bandList even after earlier changes.
                act.updateUI(getAdapterPosition());
            });
        }
    }
}

/*
 * Lists Wi-Fi band names from a fixed string array, one text row per entry. Each position maps
 * straight to an array index for the count, the item, the id and the displayed text. Row views are
 * reused through a holder stored in the view tag.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Set up home to test WI-fi band adapter
 * reference to {@link BaseAdapter}.
 */
public class WiFIBandListAdapter extends BaseAdapter {

    public static final String CLASS_NAME = "WiFIBandListAdapter";

    public Context context;
    public String[] wifiBands;

    /**
     * WiFIBandListAdapter class constructor.
     *
     * @param nameArrays names of the WI-Fi bands
     * @param context    context
     */
    public WiFIBandListAdapter(@Nullable Context context, @NonNull String[] nameArrays) {
        this.context = context;
        this.wifiBands = nameArrays;
    }

    @Override
    public int getCount() {
        return wifiBands.length;
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        // No bounds check is made, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return wifiBands[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids run 0..length-1.
        return position;
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        WiFiBandViewHolder viewHolder;
        try {
            // A new view is inflated only when none is offered for reuse; otherwise the holder is
            // taken from the reused view's tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.list_item_wifiband, null);
                viewHolder = new WiFiBandViewHolder();
                viewHolder.itemWifiBandValue = convertView.findViewById(R.id.item_wifi_band_value);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (WiFiBandViewHolder) convertView.getTag();
            }

            // The array is read by position only when it is non-null and has entries.
            if (null != wifiBands && wifiBands.length > 0) {
                String wiFiBand = wifiBands[position];
                viewHolder.itemWifiBandValue.setText(wiFiBand);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getView -> Exception" + e.getMessage(), e);
        }
        return convertView;
    }

    public class WiFiBandViewHolder {
        public TextView itemWifiBandValue;
    }
}

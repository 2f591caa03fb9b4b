/*
 * Renders a list of WifiChannel items as rows in a plain list adapter. Each row shows the channel
 * number, a progress bar and a count of the channel's devices, and a clarity label whose
 * background is tinted with the channel's status color. The constructor and setData copy the given
 * items into the adapter's own list, so adding to or removing from the caller's list later has no
 * effect until setData is called again. setData then calls notifyDataSetChanged so the list view
 * asks getCount and getView again. Rows are recycled through a ChannelViewHolder stored as each
 * view's tag, and any exception while binding is logged instead of thrown.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiChannel;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

public class ChannelInterferenceListAdapter extends BaseAdapter {

    public static final String CLASS_NAME = "ChannelInterferenceListAdapter";
    public final Context context;
    /**
     * The adapter's own copy of the rows; getCount, getItem and getView all read from it by
     * position.
     */
    public List<WifiChannel> list = new ArrayList<>();


    /**
     * The context may be declared nullable, but getView needs it to inflate rows and look up
     * strings and colors.
     */
    public ChannelInterferenceListAdapter(@Nullable Context context, @NonNull List<WifiChannel> list) {
        this.context = context;
        this.list.addAll(list);
    }


    /**
     * The list is cleared before the copy, so passing this adapter's own list leaves it empty.
     */
    public void setData(@NonNull List<WifiChannel> list) {
        try {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "setData -> Exception" + e.getMessage(), e);
        }

    }


    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        // Not guarded like getView: a position outside 0 to getCount() - 1 throws
        // IndexOutOfBoundsException to the caller.
        return list.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        try {
            ChannelViewHolder holder;

            // A new row is inflated only when there is no recycled view, and its child lookups are
            // cached in the holder so later binds skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_channels_listview, null);
                holder = new ChannelViewHolder();

                holder.channelInterferenceChannelValue = (TextView) convertView.findViewById(R.id.channel_interference_channel_value);
                holder.channelNumberProgressbar = (ProgressBar) convertView.findViewById(R.id.channel_number_progressbar);
                holder.wifiNumbersOfThisChannel = (TextView) convertView.findViewById(R.id.wifi_numbers_of_this_channel);
                holder.channelClarity = (TextView) convertView.findViewById(R.id.channel_clarity);

                convertView.setTag(holder);
            } else {
                holder = (ChannelViewHolder) convertView.getTag();
            }

            if (list != null && !list.isEmpty()) {

                WifiChannel bean = list.get(position);

                if (ProductTypeUtils.isNighthawk()) {
                    holder.channelInterferenceChannelValue.setTextColor(Color.WHITE);
                }

                holder.channelInterferenceChannelValue.setText(String.valueOf(bean.getChannel()));
                // The bar's maximum is the device number held by the shared WifiDataInfo instance,
                // so the bar shows this channel's share of it. For example, a maximum of 10 and a
                // channel count of 4 fills 40% of the bar.
                holder.channelNumberProgressbar.setMax(WifiDataInfo.createInstacnce().getMacdevicenumber());
                holder.channelNumberProgressbar.setProgress(bean.getDevicenumber());
                holder.wifiNumbersOfThisChannel.setText(String.valueOf(bean.getDevicenumber()));

                // The status text is lowercased and then WordUtils.capitalize uppercases the first
                // letter of each space-separated word, so "VERY GOOD" becomes "very good" and then
                // "Very Good".
                String clarityStatusStr = context.getString(bean.getChannelStatusString()).toLowerCase(Locale.getDefault());
                holder.channelClarity.setText(WordUtils.capitalize(clarityStatusStr));
                Drawable unwrappedDrawable = holder.channelClarity.getBackground();
                // mutate gives this view its own drawable state, so the tint below does not spread
                // to other views that share the same background resource.
                Drawable wrappedDrawable = unwrappedDrawable.mutate();
                // SRC_IN keeps the drawable's shape and replaces its color with the status color.
                wrappedDrawable.setColorFilter(ContextCompat.getColor(context, bean.getChannelStatusColor()), PorterDuff.Mode.SRC_IN);
                holder.channelClarity.setBackground(wrappedDrawable);
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "getView -> Exception" + e.getMessage(), e);
        }

        // The view is returned even if binding failed partway, so a row can show stale or empty
        // fields after a logged exception.
        return convertView;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the four child views of one row so a recycled row can be rebound without new lookups.
     */
    public class ChannelViewHolder {
        public TextView channelInterferenceChannelValue;
        public ProgressBar channelNumberProgressbar;
        public TextView wifiNumbersOfThisChannel;
        public TextView channelClarity;
    }
}

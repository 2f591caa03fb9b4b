/*
 * Lists rooms for a Wi-Fi signal test. Each row shows the room name, a "now" result and a "last"
 * result, and each result is either "N/A" or a signal template filled with a percentage and a link
 * speed. A single row can be marked through selected. That row gets a theme background color and a
 * visible test button, and a click on the button passes the row's bean and position to the
 * registered HomeTestOnClickListener. isFirstInit starts true in the constructor and makes every
 * "now" cell show "N/A" whatever the data holds. setData and setSelected call
 * notifyDataSetChanged, but setFirstInit does not, so a change to it shows only when rows are next
 * redrawn.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiRoomSignalInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeTestingListAdapter extends BaseAdapter {

    public static final String CLASS_NAME = "HomeTestingListAdapter";
    public Context context;
    public List<WifiRoomSignalInfo> list = new ArrayList<>();
    public HomeTestOnClickListener onClickListener;
    /**
     * Index of the highlighted row; -1 means none, because positions start at 0.
     */
    public int selected = -1;

    /**
     * Does not notify the list, so call setData or setSelected afterwards, or wait for a redraw,
     * for the change to appear.
     */
    public void setFirstInit(boolean firstInit) {
        isFirstInit = firstInit;
    }

    public boolean isFirstInit = false;


    /**
     * Starts in first-init mode, so "now" cells show "N/A" until setFirstInit(false) is called.
     */
    public HomeTestingListAdapter(@Nullable Context context, @NonNull List<WifiRoomSignalInfo> list) {
        this.context = context;
        this.list.addAll(list);
        isFirstInit = true;
    }


    /**
     * A null list is accepted and simply leaves the adapter empty.
     */
    public void setData(@Nullable List<WifiRoomSignalInfo> list) {
        try {
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setData -> Exception" + e.getMessage(), e);
        }

    }


    public int getSelected() {
        return selected;
    }

    /**
     * Any int is accepted. A value that matches no position, such as -1, leaves every row
     * unhighlighted with its button hidden.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setOnTestClickListener(@NonNull HomeTestOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Nullable
    @Override
    public WifiRoomSignalInfo getItem(int position) {
        // Returns null when the list is empty or when the position is out of range; the
        // IndexOutOfBoundsException is caught and logged.
        try {
            if (list != null && !list.isEmpty()) {
                return list.get(position);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getItem -> Exception" + e.getMessage(), e);
        }
        return null;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        try {
            HomeTestingViewHolder holder;

            // Rows are inflated with a null parent, and later calls reuse the holder stored in the
            // tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_home_testing_listview, null);
                holder = new HomeTestingViewHolder();

                holder.homeTestingItemMainView = (LinearLayout) convertView.findViewById(R.id.home_testing_item_main_view);
                holder.homeTestingRoomName = (TextView) convertView.findViewById(R.id.home_testing_room_name);
                holder.homeTestingNow = (TextView) convertView.findViewById(R.id.home_testing_now);
                holder.homeTestingNowResult = (TextView) convertView.findViewById(R.id.home_testing_now_result);
                holder.homeTestingLast = (TextView) convertView.findViewById(R.id.home_testing_last);
                holder.homeTestingLastResult = (TextView) convertView.findViewById(R.id.home_testing_last_result);
                holder.homeTestingTestBtn = (Button) convertView.findViewById(R.id.home_testing_test_btn);
                convertView.setTag(holder);
            } else {
                holder = (HomeTestingViewHolder) convertView.getTag();
            }
            if (list != null && !list.isEmpty()) {
                final WifiRoomSignalInfo bean = list.get(position);

                holder.homeTestingRoomName.setText(bean.getRoomName());

                // In first-init mode the current result is hidden even when the bean already holds
                // a signal level.
                if (isFirstInit) {
                    holder.homeTestingNow.setText("N/A");
                    holder.homeTestingNowResult.setText("");
                } else {
                    // A signal level of -1 marks a room that has no current measurement.
                    if (bean.getSignalLevel() == -1) {
                        holder.homeTestingNow.setText("N/A");
                        holder.homeTestingNowResult.setText("");
                    } else {
                        holder.homeTestingNow.setText(context.getString(R.string.text_now));
                        // The template is filled by literal text replacement, not by
                        // String.format. For example, level 75 and link speed 144 turn "{0}" into
                        // "75%" and "{1}" into "144".
                        String signalStr = context.getResources().getString(R.string.wifi_analy_test_signal_info).replace("{0}", bean.getSignalLevel() + "%").replace("{1}", String.valueOf(bean.getSignalLinkSpeed()));
                        holder.homeTestingNowResult.setText(signalStr);
                    }
                }

                // The last result is shown the same way whether or not isFirstInit is set. Only
                // the extra log line differs in first-init mode.
                if (isFirstInit) {
                    NtgrLogger.ntgrLog("HomeTestingListAdapter: " + isFirstInit);
                    if (bean.getLastSignalLevel() == -1) {
                        holder.homeTestingLast.setText("N/A");
                        holder.homeTestingLastResult.setText("");
                    } else {
                        holder.homeTestingLast.setText(context.getString(R.string.text_last));
                        String signalStr = context.getResources().getString(R.string.wifi_analy_test_signal_info).replace("{0}", bean.getLastSignalLevel() + "%").replace("{1}", String.valueOf(bean.getLastSignalLinkSpeed()));
                        holder.homeTestingLastResult.setText(signalStr);
                    }
                } else {

                    if (bean.getLastSignalLevel() == -1) {
                        holder.homeTestingLast.setText("N/A");
                        holder.homeTestingLastResult.setText("");
                    } else {
                        holder.homeTestingLast.setText(context.getString(R.string.text_last));
                        String signalStr = context.getResources().getString(R.string.wifi_analy_test_signal_info).replace("{0}", bean.getLastSignalLevel() + "%").replace("{1}", String.valueOf(bean.getLastSignalLinkSpeed()));
                        holder.homeTestingLastResult.setText(signalStr);
                    }
                }

                // Both branches reset the button and the background, because a recycled view could
                // otherwise keep the highlight from the row it showed before.
                if (selected == position) {
                    Resources.Theme theme = context.getTheme();
                    TypedValue typedValue = new TypedValue();
                    // resolveAttribute with resolveRefs true follows theme references, so
                    // typedValue.data holds the final color int used below.
                    theme.resolveAttribute(R.attr.wifi_analytics_selected_row_bg_color, typedValue, true);
                    holder.homeTestingTestBtn.setVisibility(View.VISIBLE);
                    convertView.setBackgroundColor(typedValue.data);
                } else {
                    holder.homeTestingTestBtn.setVisibility(View.GONE);
                    convertView.setBackground(null);
                }

                // The listener is set again on every bind and captures this row's bean and
                // position, so a recycled button never reports the row it used to show.
                // onClickListener is read at click time, so it may be registered after rows are
                // bound.
                holder.homeTestingTestBtn.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(bean, position);
                    }
                });
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getView -> Exception" + e.getMessage(), e);
        }

        return convertView;
    }


    /**
     * Receives the room whose test button was tapped, together with its list position.
     */
    public interface HomeTestOnClickListener {
        void onClick(@NonNull WifiRoomSignalInfo bean, int position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches one row's child views so that a recycled row can be rebound without new findViewById
     * calls.
     */
    public class HomeTestingViewHolder {
        public LinearLayout homeTestingItemMainView;
        public TextView homeTestingRoomName;
        public TextView homeTestingNow;
        public TextView homeTestingNowResult;
        public TextView homeTestingLast;
        public TextView homeTestingLastResult;
        public Button homeTestingTestBtn;
    }
}

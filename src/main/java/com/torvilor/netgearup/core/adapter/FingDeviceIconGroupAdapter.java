/*
 * Shows a list of group names and marks the one equal to selectedGroup with the subtitle text
 * color and a visible marker view. updateSelectedGroup swaps the stored name and asks the list to
 * redraw, so every visible row is rebound by getView and checked against the new name. Rows are
 * matched by their text, not by position.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;

public class FingDeviceIconGroupAdapter extends BaseAdapter {
    @NonNull public final String[] fingDeviceIconGroupList;
    @NonNull public final Context context;
    public String selectedGroup;
    public LayoutInflater inflater;

    public FingDeviceIconGroupAdapter(@NonNull final Context context,
                                      @Nullable final String[] fingDeviceIconGroupList,
                                      @NonNull final String selectedGroup) {
        this.context = context;
        // A null list becomes an empty array, so the final field is never null and getCount
        // returns 0 for it.
        this.fingDeviceIconGroupList = null==fingDeviceIconGroupList?new String[0]:fingDeviceIconGroupList;
        this.selectedGroup = selectedGroup;
        // The inflater is built once from the context and reused by getView for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return fingDeviceIconGroupList.length;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable final View view, @Nullable final ViewGroup viewGroup) {
        View vi;
        // A recycled row is reused as it is; the layout is inflated, with no parent attached, only
        // when the list passes no view.
        if (view == null) {
            vi = inflater.inflate(R.layout.fing_device_icon_group_item, null);
        } else {
            vi = view;
        }
        TextView tvGroupName = (TextView) vi.findViewById(R.id.tv_device_icon_group_name);
        TextView tvSelected = (TextView) vi.findViewById(R.id.tv_device_icon_group_selected);

        //for name
        tvGroupName.setText(fingDeviceIconGroupList[position]);

        //for textview color code change, when user selected on any item from dialog
        if (selectedGroup.equals(fingDeviceIconGroupList[position])) {
            tvGroupName.setTextColor(ContextCompat.getColor(this.context, R.color.textColorSubTitle));
            tvSelected.setVisibility(View.VISIBLE);
        } else {
            tvGroupName.setTextColor(ContextCompat.getColor(this.context, R.color.textColorSecondary));
            tvSelected.setVisibility(View.INVISIBLE);
        }
        return vi;
    }

    /**
     * Update selected group name and notify data set has been change
     * @param selectedGroup is string typed new selected group name
     */
    public void updateSelectedGroup(@NonNull final String selectedGroup) {
        // Only the stored name changes; the name array itself stays as given to the constructor.
        this.selectedGroup = selectedGroup;
        //repaint the ListView
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }
}

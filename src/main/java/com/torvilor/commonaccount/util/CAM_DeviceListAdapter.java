/*
 * Builds ListView rows for Item objects, each either a section header or an authentication factor.
 * getItemViewType gives every position its own view type, so the list only hands getView a
 * recycled row from the same position. getView also rebuilds that row when its tag names a
 * different item. Factor rows show a nickname and platform, or a masked address or number for
 * EMAIL and SMS factors. A tap on the methods area goes back to the ListView as an item click
 * carrying R.id.rl_methods.
 */
package com.torvilor.commonaccount.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CAM_DeviceListAdapter extends ArrayAdapter{

    private class ViewHolder{
        TextView rowItem;
        TextView osName;
        RelativeLayout parentView;
        RelativeLayout rlMethods;
        LinearLayout header_layout;
        Item item;
    }

    private Context context;
    private LayoutInflater inflater;

    public CAM_DeviceListAdapter(Context context, ArrayList<Item> factorsList, Boolean showRemoveButton) {
        super(context, 0, factorsList);
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getViewTypeCount() {
        // At least one type is reported because a ListView rejects a view type count below one.
        // With 3 items this returns 3, and positions 0, 1 and 2 each get their own type.
        return Math.max(1, this.getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public @NotNull
    View getView(final int position, View row, final @NotNull ViewGroup parent) {
        final ViewHolder viewHolder;
        // A row is built when none is given or the given one was built for another item;
        // otherwise the recycled row is returned as it is.
        if(row == null || ((ViewHolder) row.getTag()).item != getItem(position)){
            viewHolder = new ViewHolder();
        // getItem must not give null here, since isSectionHeader is called on the result at once.
        final Item item = (Item)getItem(position);
        //It is a Section Header
        if(item.isSectionHeader()){
            row = inflater.inflate(R.layout.cam_device_list_factor_item_header, null);

            row.setClickable(false);
            row.setFocusable(true);

            viewHolder.header_layout = (LinearLayout) row.findViewById(R.id.header_layout);
            TextView header = (TextView) row.findViewById(R.id.item_header);

            // Header text is hidden when the display name matches any of the five fixed names
            // below, ignoring case, and shown otherwise.
            if (!item.getDisplayName().equalsIgnoreCase("CAM SDK") &&
                    !item.getDisplayName().equalsIgnoreCase("Orbi") &&
                    !item.getDisplayName().equalsIgnoreCase("Insight") &&
                    !item.getDisplayName().equalsIgnoreCase("Nighthawk") &&
                    !item.getDisplayName().equalsIgnoreCase("Up")) {
                header.setVisibility(View.VISIBLE);
                header.setText(item.getDisplayName());
            } else {
                header.setVisibility(View.GONE);
            }

        } else {
                row = inflater.inflate(R.layout.cam_new_list_factor_item, null);

            viewHolder.rowItem = (TextView) row.findViewById(R.id.item);
            viewHolder.parentView = (RelativeLayout)row.findViewById(R.id.parentView);
            viewHolder.osName = (TextView) row.findViewById(R.id.os_name);

            String factorNickName = item.getFactorNickName();
            if(context != null && factorNickName != null){
                viewHolder.rowItem.setText(StringEscapeUtils.unescapeJava(Util.getFactorNickName(factorNickName)));
                   // When the nickname carries a "$Android" or "$iOS" marker, osName gets the text
                   // after the last "$", e.g. "Pixel$Android" gives "Android". Any other nickname
                   // shows the unknown-platform string, and a null nickname leaves both labels
                   // unset.
                   if(factorNickName.contains("$Android") || factorNickName.contains("$iOS")){
                    viewHolder.osName.setText(StringEscapeUtils.unescapeJava(StringUtils.substringAfterLast(factorNickName, "$")));
                } else {
                    viewHolder.osName.setText(StringEscapeUtils.unescapeJava(context.getResources().getString(R.string.cam_platform_unknown)));
                }

            }
            viewHolder.rlMethods = (RelativeLayout)row.findViewById(R.id.rl_methods);


            // For EMAIL and SMS the nickname text set above is replaced by a masked form from
            // Util, and the platform label is hidden. Factor type is read without a check, so it
            // must be non-null for every non-header item.
            if(item.getFactorType().equalsIgnoreCase("EMAIL")){
                viewHolder.rowItem.setText(Util.getEmailHide(item.getFactorNickName()));
                viewHolder.osName.setVisibility(View.GONE);
            }
            else if(item.getFactorType().equalsIgnoreCase("SMS")){
                viewHolder.rowItem.setText(Util.getMobileNumberHide(item.getFactorNickName()));
                viewHolder.osName.setVisibility(View.GONE);
            }

            // parent is cast to ListView, so this adapter must back a ListView. The click is
            // reported with this row's position and R.id.rl_methods as the id, so the list's item
            // listener can tell it came from the methods area.
            viewHolder.rlMethods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(viewHolder.rlMethods, position, R.id.rl_methods);
                }
            });

        }
            viewHolder.item = item;
            // The tag is what lets the check above find the item this row was built for when the
            // row comes back for reuse.
            row.setTag(viewHolder);
        } else {
            // The row was built for this same item, so its holder is reused as it is; it is not
            // used afterwards.
            viewHolder = (ViewHolder) row.getTag();
        }

        return  row;

    }
}

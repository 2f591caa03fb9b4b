/*
 * Builds ListView rows for Item objects that are section headers or authentication factors. View
 * types are fixed at the item count seen on the first getViewTypeCount call. getView builds a row
 * only when the list offers none, and returns any offered row unchanged. Factor rows show a
 * nickname and platform, or a masked address or number. Taps on the methods area reach the
 * ListView as item clicks with R.id.rl_methods, and building an EMAIL row fires that click itself.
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

/**
 * List adapter for choosing an MFA method. Each position present when the view type count is first
 * read has its own view type, so those rows are built once per position.
 */
public class MFAMethodsListAdaptor extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Zero until getViewTypeCount first runs, then never changed. For example, with 4 items it
     * becomes 4; if the list later holds 6, positions 4 and 5 get IGNORE_ITEM_VIEW_TYPE.
     */
    private int viewTypeCount;

    public MFAMethodsListAdaptor(final Context context, ArrayList<Item> factorsList, Boolean showRemoveButton) {
        super(context, 0, factorsList);
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getViewTypeCount() {
        if (viewTypeCount == 0) {
            // Math.max keeps the count at one or more, as a ListView rejects fewer than one view
            // type.
            viewTypeCount = Math.max(1, this.getCount());
        }
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows of type IGNORE_ITEM_VIEW_TYPE are not recycled by the ListView. Before the count is
        // cached every position gets that type, since position < 0 never holds.
        return position < viewTypeCount ? position : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public @NotNull
    View getView(final int position, View row, final @NotNull ViewGroup parent) {
        final ViewHolder viewHolder;
        // An offered row has the same view type, and so comes from the same position within the
        // cached count, which is why it is returned without rebinding.
        if(row == null){
            viewHolder = new ViewHolder();
        final Item item = (Item)getItem(position);
        //It is a Section Header
        if(item.isSectionHeader()){
            row = inflater.inflate(R.layout.cam_new_list_factor_item_header, null);

            row.setClickable(false);
            row.setFocusable(true);

            viewHolder.header_layout = (LinearLayout) row.findViewById(R.id.header_layout);
           TextView header = (TextView) row.findViewById(R.id.item_header);
           header.setText(item.getDisplayName());

        }
        //It is a normal row
        else {
                row = inflater.inflate(R.layout.cam_new_list_factor_item, null);

            viewHolder.rowItem = (TextView) row.findViewById(R.id.item);
            viewHolder.parentView = (RelativeLayout)row.findViewById(R.id.parentView);
            viewHolder.osName = (TextView) row.findViewById(R.id.os_name);

            String factorNickName = item.getFactorNickName();
            if(context != null && factorNickName != null){
                viewHolder.rowItem.setText(StringEscapeUtils.unescapeJava(Util.getFactorNickName(factorNickName)));
                    // The text after the last "$" is the platform, e.g. "Pixel$Android" gives
                    // "Android"; other nicknames show the unknown-platform string.
                    if(factorNickName.contains("$Android") || factorNickName.contains("$iOS")){

                        viewHolder.osName.setText(StringEscapeUtils.unescapeJava(StringUtils.substringAfterLast(factorNickName, "$")));
                } else {
                    viewHolder.osName.setText(StringEscapeUtils.unescapeJava(context.getResources().getString(R.string.cam_platform_unknown)));
                }

            }
            viewHolder.rlMethods = (RelativeLayout)row.findViewById(R.id.rl_methods);
            // parent must be a ListView; the row's position and R.id.rl_methods are passed as the
            // click's position and id.
            viewHolder.rlMethods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(viewHolder.rlMethods, position, R.id.rl_methods);
                }
            });


            // Factor type is read without a check, so it must be non-null for every non-header
            // item.
            if(item.getFactorType().equalsIgnoreCase("EMAIL")){
                viewHolder.rowItem.setText(Util.getEmailHide(item.getFactorNickName()));
                viewHolder.osName.setVisibility(View.GONE);
                // performClick runs the listener set above straight away, so each build of an
                // EMAIL row reports an item click for its position to the list.
                viewHolder.rlMethods.performClick();
            }
            else if(item.getFactorType().equalsIgnoreCase("SMS")){
                viewHolder.rowItem.setText(Util.getMobileNumberHide(item.getFactorNickName()));
                viewHolder.osName.setVisibility(View.GONE);
            }


        }
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        return  row;

    }

    public class ViewHolder{
        TextView rowItem;
        TextView osName;
        RelativeLayout parentView;
        RelativeLayout rlMethods;
        LinearLayout header_layout;

    }
}

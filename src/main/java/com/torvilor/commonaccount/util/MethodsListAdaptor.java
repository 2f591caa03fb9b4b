/*
 * Builds ListView rows for section headers and authentication factors, inflating a fresh row on
 * every getView call rather than reusing the one offered. The showRemoveButton flag given at
 * construction picks the row mode. True shows a remove action and a primary marker; false shows a
 * selection radio button. Row actions reach the ListView as item clicks whose id is the acting
 * view's id, so one item listener can tell remove, set-primary and select apart.
 */
package com.torvilor.commonaccount.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.torvilor.commonaccount.Activity.MFASettingsActivity;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class MethodsListAdaptor extends ArrayAdapter {
    private Context context;
    private String factorNickName;
    /**
     * Unboxed each time a factor row is built, so it must be non-null.
     */
    private Boolean showRemoveButton;
    private LayoutInflater inflater;
    private String platformName;

    public MethodsListAdaptor(Context context, ArrayList<Item> factorsList, Boolean showRemoveButton) {
        super(context, 0, factorsList);
        this.showRemoveButton = showRemoveButton;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View row, final ViewGroup parent) {
        // getItem must give a non-null Item. Factor items also need a non-null factor type, and in
        // remove mode a non-null role.
        final Item item = (Item)getItem(position);

        //It is a Section Header
        if(item.isSectionHeader()){
            row = inflater.inflate(R.layout.cam_list_factor_item_header, null);

            row.setClickable(false);
            row.setFocusable(true);

            LinearLayout header_layout = (LinearLayout) row.findViewById(R.id.header_layout);
           TextView header = (TextView) row.findViewById(R.id.item_header);
           header.setText(item.getDisplayName());

           // A header whose text matches the email, trusted-device or SMS title resources,
           // ignoring case, gets the light grey background; other headers keep the layout's own.
           if(item.getDisplayName().equalsIgnoreCase(getContext().getResources().getString(R.string.cam_email_verification_title)) ||
                   item.getDisplayName().equalsIgnoreCase(getContext().getResources().getString(R.string.cam_trusted_device_title)) ||
                   item.getDisplayName().equalsIgnoreCase(getContext().getResources().getString(R.string.cam_sms_verification_title))){
               header_layout.setBackgroundColor(getContext().getResources().getColor(R.color.cam_header_light_grey));
           }

        }
        //It is a normal row
        else {
            row = inflater.inflate(R.layout.cam_list_factor_item, null);

            // row is reassigned above, so it is not effectively final; the listeners below capture
            // this copy instead.
            final View finalRow = row;
            final TextView rowItem = (TextView) row.findViewById(R.id.item);
            RelativeLayout rlSampleView = (RelativeLayout)row.findViewById(R.id.parentView);

            String factorNickName = item.getFactorNickName();
            if(factorNickName != null && !factorNickName.isEmpty()){
                    // For a "$Android" or "$iOS" nickname the text before the last "$" is shown,
                    // e.g. "Pixel$Android" gives "Pixel". Other nicknames are shown whole after
                    // unescaping, and a null or empty one leaves the layout's text.
                    if(factorNickName.contains("$Android") || factorNickName.contains("$iOS")){
                    rowItem.setText(StringEscapeUtils.unescapeJava(StringUtils.substringBeforeLast(factorNickName, "$")));
                } else {
                    rowItem.setText(StringEscapeUtils.unescapeJava(factorNickName));
                }
            }

            //Hide all remaining views here to show it as required
            TextView removeButton = (TextView)row.findViewById(R.id.remove_factor);

            Switch setPrimary = (Switch)row.findViewById(R.id.set_primary);
            RadioButton selectItem = (RadioButton)row.findViewById(R.id.select_item);

            TextView itemPrimary = (TextView)row.findViewById(R.id.item_primary);
            // The primary marker reads as the primary title in parentheses; it stays hidden unless
            // remove mode finds a primary role.
            itemPrimary.setText("("+getContext().getResources().getString(R.string.cam_title_primary)+")");

            // The set-primary switch is hidden on every row built here.
            setPrimary.setVisibility(View.GONE);

            // EMAIL and SMS factors replace the nickname text with a masked address or number from
            // Util.
            if(item.getFactorType().equalsIgnoreCase("EMAIL")){
                rowItem.setText(Util.getEmailHide(item.getFactorNickName()));
            }
            else if(item.getFactorType().equalsIgnoreCase("SMS")){
                rowItem.setText(Util.getMobileNumberHide(item.getFactorNickName()));
            }


            if(showRemoveButton){
                removeButton.setVisibility(View.VISIBLE);
                // The role is compared case-sensitively here, so only an exact "PRIMARY" shows the
                // marker.
                if(item.getFactorRole().equals("PRIMARY"))
                    itemPrimary.setVisibility(View.VISIBLE);

                // In remove mode the row is made non-clickable and focusable, matching what header
                // rows get.
                row.setClickable(false);
                row.setFocusable(true);
            } else {
                selectItem.setVisibility(View.VISIBLE);
            }
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(finalRow, position, R.id.remove_factor);
                }
            });

            // Only a change to checked is reported; unchecking sends nothing to the list.
            setPrimary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ((ListView) parent).performItemClick(finalRow, position, R.id.set_primary);
                    }
                }
            });

            selectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(finalRow, position, R.id.select_item);
                }
            });

            // Returning true marks every long press on the row body as handled.
            rlSampleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(item != null && item.getFactorType() != null && context instanceof MFASettingsActivity) {
                        item.getFactorType().equalsIgnoreCase("PUSH");
                    }
                    return true;
                }
            });
        }
        return row;
    }

}

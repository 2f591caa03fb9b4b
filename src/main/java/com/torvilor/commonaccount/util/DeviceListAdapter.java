/*
 * Binds authentication factors to swipe-to-reveal RecyclerView rows, showing only items whose
 * application name matches the selected segment. All other rows are bound but hidden. The check
 * value picks the factor type: 1 shows PUSH factors with device name, platform and a rename
 * action; any other value shows SMS factors with a masked number. Each row's swipe layout is bound
 * to its factor id through one shared ViewBinderHelper. The rename, set-primary and remove actions
 * close the swipe layout, then report the adapter position and the action's view id to the
 * OnDeviceItemClickListener.
 */
package com.torvilor.commonaccount.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.OnDeviceItemClickListener;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.customviews.SwipeRevealLayout;
import com.torvilor.commonaccount.customviews.ViewBinderHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {
    private Context context;

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; updateList replaces it, and getItemCount reads it without a
     * null check.
     */
    private ArrayList<Item> factorsList;
    /**
     * One instance serves all rows, so every swipe layout is bound through the same helper, keyed
     * by factor id.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private OnDeviceItemClickListener mListener;
    /**
     * Compared, ignoring case, with each item's application name to decide whether its row is
     * shown.
     */
    private String selectedSegment;
    /**
     * 1 selects PUSH-factor rows; any other value selects SMS-factor rows.
     */
    private int check;


    class DeviceListViewHolder extends RecyclerView.ViewHolder {

        TextView renameDevice;
        TextView setPrimary;
        TextView removeDevice;
        TextView deviceName;
        TextView factorNickName;
        TextView factorRole;
        SwipeRevealLayout swipeRevealLayout;
        FrameLayout parent;
        RelativeLayout rlParent;
        View divider;

        DeviceListViewHolder(View itemView) {
            super(itemView);
            renameDevice = itemView.findViewById(R.id.rename_device);
            setPrimary = itemView.findViewById(R.id.set_primary);
            removeDevice = itemView.findViewById(R.id.remove_device);
            deviceName = itemView.findViewById(R.id.device_name);
            factorNickName = itemView.findViewById(R.id.factor_nick_name);
            factorRole = itemView.findViewById(R.id.factor_role);
            swipeRevealLayout = itemView.findViewById(R.id.swipe_layout);
            parent = itemView.findViewById(R.id.parent);
            rlParent = itemView.findViewById(R.id.rlParent);
            divider = itemView.findViewById(R.id.divider);
        }
    }


    public DeviceListAdapter(Context context, ArrayList<Item> factorsList, String selectedSegment, int check, OnDeviceItemClickListener mListener) {
        this.context = context;
        this.factorsList = factorsList;
        this.selectedSegment = selectedSegment;
        this.check = check;
        this.mListener = mListener;
        inflater = LayoutInflater.from(context);
        binderHelper.setOpenOnlyOne(true);
    }

    @NotNull
    @Override
    public DeviceListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. Passing parent with attachToRoot
        // false applies the parent's layout params while leaving attachment to RecyclerView.
        View view = inflater.inflate(R.layout.cam_device_list_row, parent, false);
        return new DeviceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull DeviceListViewHolder holder, int position) {

        // With a null or empty list nothing is bound, so a recycled holder keeps whatever it
        // showed before.
        if (factorsList != null && !factorsList.isEmpty()) {

            if (position >= 0 && position < factorsList.size()) {
                String fId = factorsList.get(position).getFactorId();
                // The swipe layout is bound under the item's factor id rather than its position,
                // so the helper gets the same key for a factor wherever it sits.
                binderHelper.bind(holder.swipeRevealLayout, fId);
            }

            Item item = factorsList.get(position);

            // A row is shown only when its item has a non-empty application name equal to
            // selectedSegment, ignoring case. For example, with segment "App" an item of "app" is
            // shown, while one of "Other" falls to the final else and is hidden.
            if (item != null && item.getApplicationName() != null && !item.getApplicationName().isEmpty() &&
                    item.getApplicationName().equalsIgnoreCase(selectedSegment)) {
                // Visibility is set explicitly on every path because holders are recycled and
                // would otherwise keep the state of the item last bound to them.
                holder.swipeRevealLayout.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);

                // In mode 1 only PUSH factors stay visible; rename, device name and platform text
                // are shown for them.
                if (check == 1) {

                    holder.renameDevice.setVisibility(View.VISIBLE);

                    holder.deviceName.setVisibility(View.VISIBLE);
                    holder.factorNickName.setVisibility(View.VISIBLE);

                    if (item.getFactorType() != null && item.getFactorType().equalsIgnoreCase("PUSH")) {
                        holder.deviceName.setText(StringEscapeUtils.unescapeJava(Util.getFactorNickName(item.getFactorNickName())));


                        if (context != null && item.getFactorNickName() != null) {
                            // The platform text is what follows the last "$" when a "$Android" or
                            // "$iOS" marker is present, e.g. "Tab$iOS" gives "iOS". Otherwise the
                            // unknown-platform string is used.
                            if (item.getFactorNickName().contains("$Android") || item.getFactorNickName().contains("$iOS")) {
                                holder.factorNickName.setText(StringEscapeUtils.unescapeJava(StringUtils.substringAfterLast(item.getFactorNickName(), "$")));
                            } else {
                                holder.factorNickName.setText(StringEscapeUtils.unescapeJava(context.getResources().getString(R.string.cam_platform_unknown)));
                            }

                        }

                        // A role of "PRIMARY", in any case, shows the primary label and hides the
                        // set-primary action. Any other role, or none, hides the label and offers
                        // set-primary.
                        if (item.getFactorRole() != null) {
                            if (item.getFactorRole().equalsIgnoreCase("PRIMARY")) {
                                holder.factorRole.setVisibility(View.VISIBLE);
                                holder.factorRole.setText(context.getResources().getString(R.string.cam_title_primary));
                                holder.setPrimary.setVisibility(View.GONE);
                            } else {
                                holder.factorRole.setVisibility(View.GONE);
                                holder.setPrimary.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.factorRole.setVisibility(View.GONE);
                            holder.setPrimary.setVisibility(View.VISIBLE);
                        }

                        holder.swipeRevealLayout.setVisibility(View.VISIBLE);
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.swipeRevealLayout.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);

                    }


                } else {
                    // In any other mode the rename action and platform text are hidden, and only
                    // SMS factors stay visible, showing a masked number.
                    holder.renameDevice.setVisibility(View.GONE);

                    holder.deviceName.setVisibility(View.VISIBLE);
                    holder.factorNickName.setVisibility(View.GONE);

                    if (item.getFactorType() != null && item.getFactorType().equalsIgnoreCase("SMS")) {
                        holder.deviceName.setText(Util.getMobileNumberHide(item.getFactorNickName()));

                        if (item.getFactorRole() != null) {
                            if (item.getFactorRole().equalsIgnoreCase("PRIMARY")) {
                                holder.factorRole.setVisibility(View.VISIBLE);
                                holder.factorRole.setText(context.getResources().getString(R.string.cam_title_primary));
                                holder.setPrimary.setVisibility(View.GONE);
                            } else {
                                holder.factorRole.setVisibility(View.GONE);
                                holder.setPrimary.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.factorRole.setVisibility(View.GONE);
                            holder.setPrimary.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.swipeRevealLayout.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                    }

                }
            } else {
                holder.swipeRevealLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);

            }

            // Listeners are set anew on each bind, replacing those from the item previously bound
            // to this holder. The captured item is used only for the null checks.
            holder.setPrimary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe layout closes even when no listener is set or the item lacks a
                    // factor type. The position is read at click time and may be
                    // RecyclerView.NO_POSITION if the row is being removed.
                    holder.swipeRevealLayout.close(true);
                    if (item != null && item.getFactorType() != null && mListener != null) {
                        mListener.onDeviceItemClick(holder.getAdapterPosition(), R.id.set_primary);
                    }
                }
            });

            holder.renameDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.swipeRevealLayout.close(true);
                    if (item != null && item.getFactorType() != null && mListener != null)
                        mListener.onDeviceItemClick(holder.getAdapterPosition(), R.id.rename_device);
                }
            });

            holder.removeDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove also reports a "CAM_REMOVE_FACTOR" "Started" event through Util
                    // before the checks below, so the event is sent even when the listener is not
                    // called.
                    Util.addGlassboxEvent("CAM_REMOVE_FACTOR","Started",null);
                    holder.swipeRevealLayout.close(true);
                    if (item != null && item.getFactorType() != null && mListener != null)
                        mListener.onDeviceItemClick(holder.getAdapterPosition(), R.id.remove_device);
                }
            });
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, since any row's visibility can change with the
     * segment.
     */
    public void updateSelectedSegment(String selectedSegment) {
        this.selectedSegment = selectedSegment;
        notifyDataSetChanged();
    }

    /**
     * The given list itself is kept, so later changes to it appear only after another notify call.
     */
    public void updateList(ArrayList<Item> factorsList, String selectedSegment) {
        this.selectedSegment = selectedSegment;
        this.factorsList = factorsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every item, including other segments and types, which are bound as hidden rows.
        return factorsList.size();
    }

}

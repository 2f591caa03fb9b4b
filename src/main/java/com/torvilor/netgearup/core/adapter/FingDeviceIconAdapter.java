package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.CustomRecyclerViewICallback;
import com.torvilor.netgearup.core.callback_interfaces.FingDeviceIconCallback;
import com.torvilor.netgearup.core.model.vo.FingDeviceIconModel;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter class for displaying a list of Fing device icons in a RecyclerView.
 * Handles icon selection and updating the list.
 */
public class FingDeviceIconAdapter extends RecyclerView.Adapter<FingDeviceIconAdapter.ViewHolder> implements CustomRecyclerViewICallback {

    /**
     * Keeps the selection as it was at construction; every callback reports it as the previous
     * value, whatever has been picked since.
     */
    public final String prevSelectedDeviceIconName;
    @NonNull
    public final Context mContext;
    @NonNull
    public final FingDeviceIconCallback fingDeviceIconCallback;
    @NonNull
    public List<FingDeviceIconModel> fingDeviceIconModelList;
    public String selectedDeviceIconName;
    public Map<String, Integer> mMapIndex;

    /**
     * Constructor for FingDeviceIconAdapter.
     *
     * @param context                   The context.
     * @param deviceFingIconModelList  List of Fing device icon models.
     * @param selectedFingDeviceName   Name of the initially selected device icon.
     * @param mapIndex                  Section index map.
     * @param fingDeviceIconCallback   Callback for device icon selection.
     */
    public FingDeviceIconAdapter(@NonNull Context context, @Nullable List<FingDeviceIconModel> deviceFingIconModelList, @NonNull String selectedFingDeviceName
            , @NonNull Map<String, Integer> mapIndex, @NonNull FingDeviceIconCallback fingDeviceIconCallback) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.fingDeviceIconModelList = deviceFingIconModelList == null ? new ArrayList<>() : deviceFingIconModelList;
        this.selectedDeviceIconName = selectedFingDeviceName;
        this.fingDeviceIconCallback = fingDeviceIconCallback;
        this.prevSelectedDeviceIconName = selectedFingDeviceName;
        this.mMapIndex = mapIndex;
    }

    /**
     * Inflates the view for each device icon item.
     * */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_icon_fing_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds data to each device icon item view.
     * Handles selection UI updates.
     * */
    @Override
    public void onBindViewHolder(@NonNull FingDeviceIconAdapter.ViewHolder holder, int position) {
        DeviceTypeIconFingHelper.setTTFFileFing(mContext, holder.deviceIcon);
        holder.deviceIcon.setText(fingDeviceIconModelList.get(position).getDeviceIcon());

        holder.deviceIconName.setText(fingDeviceIconModelList.get(position).getDeviceName());

        // Selection is matched by device name, so icons sharing a name are all shown as selected.
        if (selectedDeviceIconName.equals(fingDeviceIconModelList.get(position).getDeviceName())) {
            holder.clDeviceIcon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray1));
            holder.deviceIconSelect.setText(mContext.getString(R.string.round_tick_icon));
            holder.deviceIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.accent_green));
        } else {
            holder.clDeviceIcon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.deviceIconSelect.setText(mContext.getString(R.string.round_deselected_icon));
            holder.deviceIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.textColorSecondary));
        }

        // The listener captures the bind-time position; this holds because every selection rebinds
        // all rows through notifyDataSetChanged.
        holder.clDeviceIcon.setOnClickListener(v -> {
            selectedDeviceIconName = fingDeviceIconModelList.get(position).getDeviceName();
            // A full refresh is needed because both the old and the new selected rows must redraw.
            notifyDataSetChanged();
            // Called after the refresh, so the list already shows the new tick when the callback
            // runs.
            fingDeviceIconCallback.onFingDeviceIconSelected(selectedDeviceIconName, prevSelectedDeviceIconName);
        });

    }

    /**
     * Returns the size of the Fing device icon list.
     * */
    @Override
    public int getItemCount() {
        return fingDeviceIconModelList.size();
    }

    /**
     * Updates the device icon list and section index map.
     * 
     *  */
    public void updateFingDeviceIconList(@NonNull  List<FingDeviceIconModel> deviceFingIconModelList, @NonNull Map<String, Integer> mapIndex) {
        // The current selection name is kept across the list swap and matches again if the new
        // list holds the same name.
        this.fingDeviceIconModelList = deviceFingIconModelList;
        setMapIndex(mapIndex);
        notifyDataSetChanged();
    }

    /**
     * Gets the section index map, creating an empty one if none is set.
     * 
     *  */
    @Override
    @NonNull
    public Map<String, Integer> getMapIndex() {
        // Created lazily, so callers of the section index never get null even after a null map was
        // stored.
        if (mMapIndex == null) mMapIndex = new HashMap<>();
        return mMapIndex;
    }

    /**
     * Sets the section index map.
     *
     *  */
    public final void setMapIndex(@NonNull Map<String, Integer> mapIndex) {
        mMapIndex = mapIndex;
    }
    /**
     * ViewHolder for holding views for each Fing device icon item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected final TextView deviceIconSelect;
        protected final TextView deviceIcon;
        protected final TextView deviceIconName;
        protected final ConstraintLayout clDeviceIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setClickable(true);
            this.deviceIconSelect = itemView.findViewById(R.id.tv_device_icon_select);
            this.deviceIcon = itemView.findViewById(R.id.tv_device_icon);
            this.deviceIconName = itemView.findViewById(R.id.tv_device_icon_name);
            this.clDeviceIcon = itemView.findViewById(R.id.cl_device_icon);
        }
    }
}

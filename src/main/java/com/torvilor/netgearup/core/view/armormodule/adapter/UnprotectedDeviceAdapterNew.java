/*
 * Shows a list of unprotected devices as data-bound rows and leaves the click handling to a
 * subclass through clickOnUnprotectedParentView. Each bind first restyles the row with
 * adjustViewstoMatchUX and then fills it in one of two ways. If the DeviceList has an
 * AttachedDevice with a non-empty name, CircleUIHelper fills the row; otherwise the row shows the
 * DeviceList's own display name, device type and mapped icon text. The activity supplies the
 * theme, resources and colours, and the RouterStatusModel is passed on to the helper.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBinding;

import java.util.List;

public abstract class UnprotectedDeviceAdapterNew extends RecyclerView.Adapter<UnprotectedDeviceAdapterNew.DevicesViewHolder> {

    /**
     * Kept by reference, not copied, so getItemCount and binding always read the list's current
     * contents.
     */
    public final List<DeviceList> deviceLists;
    public final @NonNull BaseActivity activity;
    /**
     * Stays null until the first onCreateViewHolder call, then is reused for every later row.
     */
    public LayoutInflater layoutInflater;
    public final @NonNull RouterStatusModel routerStatusModel;

    public UnprotectedDeviceAdapterNew(@NonNull List<DeviceList> deviceLists,
                                       @NonNull BaseActivity activity,
                                       @NonNull RouterStatusModel routerStatusModel) {
        this.deviceLists = deviceLists;
        this.activity = activity;
        this.routerStatusModel = routerStatusModel;
    }

    @NonNull
    @Override
    public DevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once from the first parent's context; later parents reuse it.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }

        final RowCircleDmDevicelistBinding rowCircleDmDevicelistBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_circle_dm_devicelist, parent, false);
        return new DevicesViewHolder(rowCircleDmDevicelistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesViewHolder holder, int position) {
        final DeviceList currentDeviceList = deviceLists.get(position);
        final AttachedDevice currentDevice = deviceLists.get(position).getAttachedDevice();
        // Styling runs before the data is set, so anything the binding code below sets on the same
        // views overrides it.
        adjustViewstoMatchUX(holder);
        // A null AttachedDevice, or one whose name is null or empty, falls back to the
        // DeviceList's own fields.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getName())) {
            CircleUIHelper.setCommonDataOnConnectedDeviceRow(currentDevice, holder.rowCircleDmDevicelistBinding, activity, routerStatusModel);
        } else {
            // setting name and type of device and its image
            holder.rowCircleDmDevicelistBinding.connectedDevicesName.setText(currentDeviceList.getDisplayName());
            holder.rowCircleDmDevicelistBinding.connectedDevicesType.setText(currentDeviceList.getDeviceType());
            // A null device type becomes an empty string, so the image lookup below never gets
            // null.
            String deviceTypeString = currentDeviceList.getDeviceType() != null ? CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, currentDeviceList.getDeviceType()) : "";
            holder.rowCircleDmDevicelistBinding.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(activity, deviceTypeString));
        }

        // The listener is set again on every bind and captures this position's DeviceList, so a
        // recycled row reports the item it was last bound to.
        holder.rowCircleDmDevicelistBinding.container.setOnClickListener(v -> clickOnUnprotectedParentView(currentDeviceList));
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so it follows the row's place in the list, not the
        // device in it.
        return position;
    }

    @Override
    public int getItemCount() {
        return deviceLists.size();
    }

    public static class DevicesViewHolder extends RecyclerView.ViewHolder {
        public RowCircleDmDevicelistBinding rowCircleDmDevicelistBinding;

        public DevicesViewHolder(@NonNull final RowCircleDmDevicelistBinding rowCircleDmDevicelistBinding) {
            super(rowCircleDmDevicelistBinding.getRoot());
            this.rowCircleDmDevicelistBinding = rowCircleDmDevicelistBinding;
        }
    }

    /**
     * Restyles the row: themed background, left margin, hidden status views and white text.
     *
     * @param holder ViewHolder that contains the views
     */
    public final void adjustViewstoMatchUX(@NonNull final DevicesViewHolder holder) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        // With resolveRefs true, resourceId holds the colour resource the theme attribute points
        // to, which getColor then resolves.
        theme.resolveAttribute(R.attr.armor_security_bg, typedValue, true);
        int color = ContextCompat.getColor(activity, typedValue.resourceId);

        holder.rowCircleDmDevicelistBinding.container.setBackgroundColor(color);
        holder.rowCircleDmDevicelistBinding.behindViews.setBackgroundColor(color);

        // The left offset is the 10dp dimension, truncated to int, plus half the frame size minus
        // half the dot size, using integer halves; e.g. 30 + 40/2 - 9/2 = 30 + 20 - 4 = 46 px.
        int parentRowConstant = (int) activity.getResources().getDimension(R.dimen._10dp)
                + (activity.getResources().getDimensionPixelSize(R.dimen.conndevice_profile_frame_size) / 2) -
                (activity.getResources().getDimensionPixelSize(R.dimen.conndevice_type_dot_size) / 2);


        CircleUIHelper.setMargins(holder.rowCircleDmDevicelistBinding.connectedDeviceLayout, parentRowConstant, 0, 0, 0);

        // The status image, internet switch and separator are hidden on every bind, because
        // recycled rows do not reset them.
        holder.rowCircleDmDevicelistBinding.connectionStatusImg.setVisibility(View.GONE);
        holder.rowCircleDmDevicelistBinding.internetAccessSwitch.setVisibility(View.GONE);
        holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.GONE);
        holder.rowCircleDmDevicelistBinding.connectedDevicesName.setTextColor(ContextCompat.getColor(activity, R.color.white));
        holder.rowCircleDmDevicelistBinding.connectedDevicesType.setTextColor(ContextCompat.getColor(activity, R.color.white));
        holder.rowCircleDmDevicelistBinding.connectedDeviceImage.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Gets the DeviceList of the tapped row; subclasses decide what a tap does.
     */
    public abstract void clickOnUnprotectedParentView(@NonNull DeviceList deviceList);
}

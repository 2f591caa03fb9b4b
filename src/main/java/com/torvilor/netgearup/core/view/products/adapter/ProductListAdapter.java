/*
 * Builds list rows for items that may be Extender objects or RemoteDeviceInfo objects, using the
 * list_item_remote_device layout. getView checks each item's runtime type. It fills the model,
 * status, serial, hero image, online dot and check or info icons from the item, from the shared
 * RouterStatusModel's internet state and serial number, and from the global mode. Items of any
 * other type get a row with only the default hero image. On remote rows, the info icon passes the
 * device id to the host's showRemoveDialog callback.
 */
package com.torvilor.netgearup.core.view.products.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.OnboardingImages;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;

import java.util.List;

/**
 * This Adapter used to display product list of Nsd devices (extenders) or
 * remote devices
 */

public class ProductListAdapter<T> extends ArrayAdapter<T> {

    public static final String CLASS_NAME = "ProductListAdapter";

    public final Context context;
    /**
     * The same list is handed to the ArrayAdapter superclass, so getItem(position) and
     * deviceInfoArrayList.get(position) return the same item.
     */
    public final List<T> deviceInfoArrayList;
    public final UpdateProductListAdapterInterface updateProductListAdapterInterface;
    public final ConfigModel configModel;
    public final RouterStatusModel routerStatusModel;


    public ProductListAdapter(@NonNull Context context, @NonNull List<T> deviceInfoArrayList,
                              @NonNull ConfigModel configModel,
                              @NonNull RouterStatusModel routerStatusModel,
                              @NonNull UpdateProductListAdapterInterface updateProductListAdapterInterface) {
        // The resource id 0 is never inflated, because getView inflates its own layout for every
        // row.
        super(context, 0, deviceInfoArrayList);
        this.context = context;
        this.deviceInfoArrayList = deviceInfoArrayList;
        this.configModel = configModel;
        this.routerStatusModel = routerStatusModel;
        this.updateProductListAdapterInterface = updateProductListAdapterInterface;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {

        View listItem;
        // Rows are recycled, so each branch below sets the visibility of the views it uses. For
        // example, serial is set to GONE for extenders and to VISIBLE for remote devices.
        if (convertView == null) {
            listItem = LayoutInflater.from(context).inflate(R.layout.list_item_remote_device, parent, false);
        } else {
            listItem = convertView;
        }
        final TextView model = listItem.findViewById(R.id.remote_model);
        final TextView status = listItem.findViewById(R.id.remote_status);
        final TextView serial = listItem.findViewById(R.id.remote_serial);
        final ImageView remoteOnlineIcon = listItem.findViewById(R.id.remote_online_icon);
        final ImageView remoteHero = listItem.findViewById(R.id.remote_hero);
        final ImageView remoteCheck = listItem.findViewById(R.id.remote_check);
        final ImageView remoteInfo = listItem.findViewById(R.id.remote_info);
        // The default hero image is set first, so rows of other types or with null items do not
        // keep a recycled image; the typed branches replace it.
        remoteHero.setImageResource(OnboardingImages.getRouterImage());

        final View keepRemoteCheck = listItem.findViewById(R.id.keep_remote_check);

        if (deviceInfoArrayList.get(position) instanceof Extender) {

            Extender extender = (Extender) getItem(position);
            serial.setVisibility(View.GONE);
            if (extender != null) {
                NtgrLog.log(CLASS_NAME, "getView: instanceof Extender,  position = " + position + ", model = " + extender.model + ", macAddress = " + extender.macAddress);
                remoteHero.setImageResource(routerStatusModel.getRouterHeroImage(extender.model));
                // The model name is shown first and is replaced by the device name only when that
                // name is non-empty. An extender with an empty device name keeps its model text.
                model.setText(extender.model);
                status.setText(context.getResources().getString(R.string.connect_locally));

                if (!TextUtils.isEmpty(extender.getDeviceName())) {
                    model.setText(extender.getDeviceName());
                }

                // For extenders, the dot reflects only routerStatusModel.internetAvailable, not
                // any state of the extender itself.
                if (routerStatusModel.internetAvailable) {
                    remoteOnlineIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_green, context.getTheme()));
                } else {
                    remoteOnlineIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_grey, context.getTheme()));
                }
                // Hide remote info option as it is not Remote Router
                remoteInfo.setVisibility(View.GONE);
                // Extender rows hide both the check and the info icons, so they never offer the
                // remove dialog.
                remoteCheck.setVisibility(View.GONE);

            }
        }


        if (deviceInfoArrayList.get(position) instanceof RemoteDeviceInfo) {

            RemoteDeviceInfo remoteDeviceInfo = (RemoteDeviceInfo) getItem(position);
            serial.setVisibility(View.VISIBLE);
            if (remoteDeviceInfo != null) {
                NtgrLog.log(CLASS_NAME, "getView: instanceof RemoteDeviceInfo,  position = " + position + ", model = " + remoteDeviceInfo.getModel() + ", HardwareID = " + remoteDeviceInfo.getHardwareID());
                remoteHero.setImageResource(routerStatusModel.getRouterHeroImage(remoteDeviceInfo.getModel(), true));
                model.setText(remoteDeviceInfo.getModel());

                // Check if the router is online and update the status TextView accordingly
                // If the router is offline, show the unavailable status and the grey online icon
                if (routerStatusModel.internetAvailable && remoteDeviceInfo.getOnline().equals("true")) {
                    status.setText(context.getResources().getString(R.string.remote_connection_available));
                    remoteOnlineIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_green, context.getTheme()));
                    // The tag stores the drawable id so the icon's current state can be read back
                    // from the view.
                    remoteOnlineIcon.setTag(R.drawable.circle_shape_green);
                } else {
                    status.setText(context.getResources().getString(R.string.remote_connection_unavailable));
                    remoteOnlineIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_shape_grey, context.getTheme()));
                    remoteOnlineIcon.setTag(R.drawable.circle_shape_grey);
                }
                serial.setText(context.getResources().getString(R.string.remote_serial_number, remoteDeviceInfo.getHardwareID()));

                // Check if the remote device is the one currently connected in remote mode
                // If it is, show the remote connection status and the check icon
                if (!remoteDeviceInfo.getHardwareID().equals(routerStatusModel.serialNumber) || !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    keepRemoteCheck.setVisibility(View.VISIBLE);
                    remoteCheck.setVisibility(View.GONE);
                    remoteInfo.setVisibility(View.VISIBLE);

                } else {
                    // Overrides the available or unavailable status text set above.
                    status.setText(context.getResources().getString(R.string.remote_connection));
                    remoteCheck.setVisibility(View.VISIBLE);
                    remoteInfo.setVisibility(View.GONE);
                    keepRemoteCheck.setVisibility(View.GONE);
                }
            }
            // The listener is set even when the item is null, in which case showRemoveDialog
            // receives null.
            remoteInfo.setOnClickListener(v -> updateProductListAdapterInterface.showRemoveDialog(remoteDeviceInfo != null ? remoteDeviceInfo.getId() : null));
        }


        return listItem;
    }

}

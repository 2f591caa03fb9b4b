/*
 * Renders a list of DeviceList entries as circular device tiles showing a name, a type, a
 * font-glyph icon and an optional count, and hands taps to a subclass through
 * imageOnClickCallBack. onBindViewHolder matches each entry's first MAC to an AttachedDevice in
 * the RouterStatusModel and prefers that device's name and type over the entry's own. The
 * fromThreatAdapter mode picks which count is shown and whether the dashboard host receives the
 * list size. isNewDesign and fromBlockedThreatAct pick the tile styling. lastClickedPostion is
 * shared between the click listener, which writes it, and later binds, which highlight that row.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;

import java.util.List;
import java.util.Locale;

public abstract class BlockedThreatAdapter extends RecyclerView.Adapter<BlockedThreatAdapter.BlockedThreatViewHolder>
{

    public Activity activity;
    public List<DeviceList> mostBlockedThreatList;
    public RouterStatusModel routerStatusModel;
    public ApiConstants.FromThreatAdapter fromThreatAdapter;
    public boolean fromBlockedThreatAct;
    public boolean isNewDesign;
    public LocalStorageModel localStorageModel;
    /**
     * Starts at 0, so before any tap the first row is drawn as selected in the new design and in
     * the old design with fromBlockedThreatAct. The click listener only records the new index; the
     * highlight moves on the next rebind.
     */
    public int lastClickedPostion=0;

    /**
     * Keeps the caller's list reference as given, so the caller's later changes to that list show
     * up on the next bind. The list can also be swapped through notifyDataChanged.
     */
    public BlockedThreatAdapter(@NonNull ApiConstants.FromThreatAdapter fromThreatAdapter, @NonNull Activity activity, @NonNull List<DeviceList> mostBlockedThreatList, boolean fromBlockedThreatAct, @NonNull RouterStatusModel routerStatusModel, boolean isNewDesign, @NonNull LocalStorageModel localStorageModel)
    {
        this.activity = activity;
        this.routerStatusModel = routerStatusModel;
        this.mostBlockedThreatList = mostBlockedThreatList;
        this.fromBlockedThreatAct = fromBlockedThreatAct;
        this.fromThreatAdapter = fromThreatAdapter;
        this.isNewDesign = isNewDesign;
        this.localStorageModel = localStorageModel;
    }

    @NonNull
    @Override
    public BlockedThreatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // parent still supplies the layout params.
        View  view = LayoutInflater.from(activity).inflate(R.layout.blocked_threat_adapter, parent, false);
        BlockedThreatViewHolder blockedThreatViewHolder = new BlockedThreatViewHolder(view);

        return blockedThreatViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BlockedThreatViewHolder holder, final int position)
    {
        DeviceList deviceList;
        AttachedDevice attachedDevice=null;
        String deviceType;
        // Pushes the list size to the host screen on every bind, so the count follows the list
        // that notifyDataChanged supplies while holders are reused. Only a NetgearDashboardActivity
        // host takes the count; it hands it to its ArmorSecurityFragment page.
        if(fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_ARMOR_MOST_BLOCK_THREAT)
        {
            if(activity instanceof NetgearDashboardActivity)
                ((NetgearDashboardActivity)activity).setTextOnMostBlockCount(mostBlockedThreatList.size());
        }
        else if(fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_ARMOR_PROTECTED_DEVICE)
        {
            if(activity instanceof NetgearDashboardActivity)
                ((NetgearDashboardActivity)activity).setTextOnProtectedDeviceCount(mostBlockedThreatList.size());
        }
        else
        {
            NtgrLogger.ntgrLog(" No action required");
        }
        // Entries may be null; every later use of deviceList is null-guarded.
        deviceList = mostBlockedThreatList.get(position);
        if(deviceList != null && deviceList.getMacs() != null && !deviceList.getMacs().isEmpty() && deviceList.getMacs().get(0) != null)
        {
            // Only the first MAC is looked up. With no MACs, or a null first MAC, attachedDevice
            // stays null, and the name, type and status fall back to the entry's own fields.
            attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(deviceList.getMacs().get(0), routerStatusModel);
        }

         if(attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName()))
         {
             holder.deviceName.setText(attachedDevice.getName());
         }
         else if(deviceList != null && deviceList.getDisplayName() != null)
         {
             holder.deviceName.setText(deviceList.getDisplayName());
         }
         else
         {
             NtgrLogger.ntgrLog(" No action required");
         }

         if(attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getDeviceType()))
         {
             holder.deviceType.setText(attachedDevice.getDeviceType());
             // The type label always shows the raw type text, but the icon key deviceType depends
             // on the feature list. With V3 icon support, the key is getDeviceType when
             // isCDILAndCirclev2Supported holds and getAttachedDeviceType otherwise. Without V3
             // support, the type name is mapped through mapDeviceNameToDeviceTypeNewerVersion.
             if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon()))
             {
                 if(FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel,
                         localStorageModel))
                     deviceType = attachedDevice.getDeviceType();
                 else
                     deviceType = attachedDevice.getAttachedDeviceType();
             }
             else
             {
                 deviceType = CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, attachedDevice.getDeviceType());
             }
         }
         else if(deviceList != null && deviceList.getDeviceType() != null)
         {
             holder.deviceType.setText(deviceList.getDeviceType());
             if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon()))
                 deviceType = deviceList.getDeviceType();
             else
                 deviceType = CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, deviceList.getDeviceType());
         }
         else
         {
             NtgrLogger.ntgrLog(" No action required");
             // With no type from either source, the icon lookup below gets an empty key rather
             // than null.
             deviceType="";
         }

         // Under V3 the icon is a glyph from a font, so setTTFFileFing first sets the typeface on
         // the TextView before the glyph text is set. The older path sets text from
         // getDeviceTypeToImageNewerVersion without that typeface step.
         if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon()))
         {
             DeviceTypeIconFingHelper.setTTFFileFing(activity, holder.deviceImage);
             holder.deviceImage.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(activity, deviceType));
         }
         else
         {
             holder.deviceImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(activity, deviceType));
         }

         // Both most-blocked modes show the active threat count, for example 3 gives "(3)".
         // Protected-device mode clears the count, and weak-spot mode shows the vulnerability
         // count. A null entry gets an empty count. Locale.getDefault() formats the digits for the
         // user's locale.
         if(fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_ARMOR_MOST_BLOCK_THREAT ||  fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_MOST_BLOCK_ACTIVITY)
        {
            holder.deviceCount.setText(deviceList != null ? String.format(Locale.getDefault(), "(%d)",deviceList.getActiveDevThreatCount()) : "");
        }
        else if(fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_ARMOR_PROTECTED_DEVICE )
        {
            holder.deviceCount.setText("");
        }
        else  if(fromThreatAdapter ==  ApiConstants.FromThreatAdapter.FROM_WEAK_SPOT_DEVICE)
        {
            holder.deviceCount.setText(deviceList != null ? String.format(Locale.getDefault(),"(%d)",deviceList.getActiveDevVulnerabilityCount()) : "");
        }
        else
        {
            NtgrLogger.ntgrLog(" No action required");
        }


        // These white backgrounds are set before the design branches below, which then recolour
        // the same circles with changeTheShape.
        if(fromBlockedThreatAct)
        {
            holder.outterCircle.setBackgroundResource(R.drawable.circular_white);
            holder.innerCircle.setBackgroundResource(R.drawable.circular_white);
        }
        // attachedDevice may be null here when no MAC matched, and the status colour is then
        // chosen by CircleUIHelper from that null.
        CircleUIHelper.setConnectedDeviceStatusColor(activity, attachedDevice, holder.deviceStatus, holder.deviceType);
        // The tag carries the row's DeviceList entry, which may be null, and the click listener
        // passes it to imageOnClickCallBack as its object.
        holder.deviceImage.setTag(mostBlockedThreatList.get(position));

        // The new design dims every row but the selected one to 40% alpha and uses the gray1_40
        // circle colour, against full alpha and gray1 for the selected row. Both design branches
        // cast activity to BaseActivity, so the host must be a BaseActivity or the bind throws
        // ClassCastException.
        if (isNewDesign)
        {
            holder.deviceName.setTextColor(ContextCompat.getColor(activity, R.color.gray5));
            holder.deviceType.setTextColor(ContextCompat.getColor(activity, R.color.gray5));
            holder.deviceCount.setTextColor(ContextCompat.getColor(activity, R.color.gray5));
            holder.deviceImage.setTextColor(ContextCompat.getColor(activity, R.color.gray5));
            if(lastClickedPostion == position)
            {
                holder.deviceName.setAlpha(1.0f);
                holder.deviceType.setAlpha(1.0f);
                holder.deviceCount.setAlpha(1.0f);
                holder.deviceStatus.setAlpha(1.0f);
                holder.deviceImage.setAlpha(1.0f);
                ((BaseActivity)activity).changeTheShape(holder.innerCircle,R.color.gray1);
                ((BaseActivity)activity).changeTheShape(holder.outterCircle,R.color.gray1);
            }
            else
            {
                holder.deviceName.setAlpha(0.4f);
                holder.deviceType.setAlpha(0.4f);
                holder.deviceCount.setAlpha(0.4f);
                holder.deviceStatus.setAlpha(0.4f);
                holder.deviceImage.setAlpha(0.4f);
                ((BaseActivity)activity).changeTheShape(holder.innerCircle,R.color.gray1_40);
                ((BaseActivity)activity).changeTheShape(holder.outterCircle,R.color.gray1_40);
            }
        }
        else //old design
        {
            // In the old design, the circle colours are changed only when fromBlockedThreatAct is
            // set. Otherwise only the icon colour changes, to white.
            if (fromBlockedThreatAct)
            {
                holder.deviceImage.setTextColor(Color.BLACK);
                if (lastClickedPostion == position) {
                    ((BaseActivity) activity).changeTheShape(holder.outterCircle, R.color.white);
                    ((BaseActivity) activity).changeTheShape(holder.innerCircle, R.color.white);
                }else {
                    ((BaseActivity) activity).changeTheShape(holder.outterCircle, R.color.sp_brandGray);
                    ((BaseActivity) activity).changeTheShape(holder.innerCircle, R.color.sp_brandGray);
                }
            }
            else
            {
                holder.deviceImage.setTextColor(Color.WHITE);
            }
        }

        // The position is read from the holder at click time rather than taken from the bound
        // position, because rows can move after binding. getAdapterPosition returns NO_POSITION
        // (-1) for a holder that is no longer in the adapter.
        holder.deviceImage.setOnClickListener(view -> {

            lastClickedPostion = holder.getAdapterPosition();
            imageOnClickCallBack(view.getTag(),holder.getAdapterPosition(),fromThreatAdapter);
        });

    }


    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so no row is bound and no count is pushed to the dashboard.
        return mostBlockedThreatList!=null?mostBlockedThreatList.size():0;
    }

    /**
     * Static holder that looks up the row's views once per inflated layout. The adapter reuses
     * these references on every later bind.
     */
    public static class BlockedThreatViewHolder extends RecyclerView.ViewHolder
    {
        public TextView deviceName,deviceType,deviceCount,deviceImage;
        public View outterCircle,innerCircle;
        public ImageView deviceStatus;
        public BlockedThreatViewHolder(@NonNull View itemView)
        {
            super(itemView);

            deviceName = itemView.findViewById( R.id.device_name);
            deviceType = itemView.findViewById( R.id.device_type);
            deviceCount = itemView.findViewById( R.id.device_count);
            outterCircle = itemView.findViewById( R.id.outter_circle);
            innerCircle = itemView.findViewById( R.id.inner_circle);
            deviceImage = itemView.findViewById( R.id.device_image);
            deviceStatus = itemView.findViewById( R.id.device_status);
        }
    }

    /**
     * Subclasses decide what a tap does. They receive the tapped row's tag (its DeviceList entry),
     * its current adapter position and the adapter's mode.
     */
    public abstract void imageOnClickCallBack(@NonNull Object object, int position, @NonNull ApiConstants.FromThreatAdapter fromThreatAdapter);

    /**
     * Replaces the list reference and rebinds every row. Because each bind pushes the size to the
     * dashboard, the shown counts follow the new list.
     */
    public void notifyDataChanged(@NonNull List<DeviceList> mostBlockedThreatList) {
        this.mostBlockedThreatList = mostBlockedThreatList;
        notifyDataSetChanged();
    }


}

/*
 * Shows and edits one satellite's LED light settings, its light schedule summary and its
 * indoor-mode choice, drawing all state and API access from the hosting SatelliteInfoActivity. A
 * brightness seek bar and an on/off checkbox each send a lighting request through the activity's
 * DeviceAPIController, while updateLEDLightingSettings writes the satellite's stored values back
 * into both widgets. The isTogglebuttonChanged flag is cleared around programmatic checkbox
 * changes so that the checkbox listener sends nothing for them. A dialog lets the user switch
 * indoor mode, and the request is forwarded to the activity.
 */
package com.torvilor.netgearup.orbi.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Iterator;
import java.util.Map;

public class SatelliteLightsFragment extends Fragment {
    @Nullable
    protected AppCompatCheckBox satelliteLightsOnOff;
    /**
     * Progress runs from 0 to 75 and stands for a brightness of 25 to 100, so the progress is
     * always the brightness minus 25.
     */
    public AppCompatSeekBar satelliteLightsBrightness;
    public TextView scheduleLabel;
    /**
     * While false, handleSatLightsOnOffClick does nothing, so checkbox changes made by code send
     * no request; it is set back to true right after each such change.
     */
    protected boolean isTogglebuttonChanged = true;
    /**
     * Taken from getActivity() in onCreate, so it is null when the fragment has no activity at
     * that point.
     */
    protected @Nullable
    SatelliteInfoActivity parentActivity;
    public TextView tvEnableIndoor;
    public RelativeLayout rlIndoor;
    public View viewBelowIndoorLayout;
    public AlertDialog alertDialogIndoorInfo;

    public static final int LIGHT_PROGRESS_25_PERCENT = 25;
    public static final int LIGHT_PROGRESS_50_PERCENT = 50;
    public static final int LIGHT_PROGRESS_75_PERCENT = 75 ;
    /**
     * Equals the 25 offset between seek bar progress and the brightness value sent to the device.
     */
    public static final int SATELLITE_LIGHTS_MIN_BRIGHTNESS = 25;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the host activity is of any other type.
        parentActivity = ( SatelliteInfoActivity ) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_satellite_lights, container, false);
        RelativeLayout rlSchedules = view.findViewById(R.id.rl_schedules);
        scheduleLabel = view.findViewById(R.id.label_manual);
        this.satelliteLightsOnOff = view.findViewById(R.id.satellite_lights_on_off);
        this.satelliteLightsBrightness = view.findViewById(R.id.satellite_lights_brightness);
        tvEnableIndoor = view.findViewById(R.id.ev_enable_indoor);
        rlIndoor = view.findViewById(R.id.rl_indoor_mode);
        viewBelowIndoorLayout = view.findViewById(R.id.view_indoor_mode);

        // A max of 75 plus the 25 offset covers brightness 25 to 100.
        satelliteLightsBrightness.setMax(75) ;// 75 Range from 25 to 100
        Drawable thumb = null;
        if(parentActivity != null) {
            thumb = ContextCompat.getDrawable(parentActivity,R.drawable.satellite_light_brightness_thumb_icon);
        }

        satelliteLightsBrightness.setThumb(thumb);
        ImageView leftBrightnessIcon = view.findViewById(R.id.left_brightness_icon);
        leftBrightnessIcon.setAlpha(.7f);
        // The lighting request is sent before the widgets are filled, so they first show the
        // satellite's current cached values.
        sendAPIGetOutdoorResponse();
        updateLEDLightingSettings();

        // Hides the schedule row and its dividers when the firmware is older than the schedule
        // minimum, or when the version check gives null, since only TRUE counts as supported.
        if(parentActivity != null && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(parentActivity.routerStatusModel.firmware, parentActivity.routerStatusModel.scheduleMinVer))){
            rlSchedules.setVisibility(View.GONE);
            View divider = view.findViewById(R.id.divider1);
            divider.setVisibility(View.GONE);

            View divider2 = view.findViewById(R.id.divider2);
            divider2.setVisibility(View.GONE);
        }else if(parentActivity == null){
            rlSchedules.setVisibility(View.GONE);
            View divider = view.findViewById(R.id.divider1);
            divider.setVisibility(View.GONE);

            View divider2 = view.findViewById(R.id.divider2);
            divider2.setVisibility(View.GONE);
        }
        // Passes null instead of a MAC address when no satellite is loaded.
        rlSchedules.setOnClickListener(v -> parentActivity.navController.showScheduleListActivity(parentActivity.mSatellite == null ? null : parentActivity.mSatellite.getMacAddress()));

        satelliteLightsBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing the flag first stops setChecked(true) from running
                // handleSatLightsOnOffClick and sending a second request.
                isTogglebuttonChanged = false;
                if(satelliteLightsOnOff !=null){
                    satelliteLightsOnOff.setChecked(true);
                }

                // Rounds the drop point up to the next quarter step, for example 40 becomes 50 and
                // 60 becomes 75; 0 and 75 are left as they are.
                if(seekBar.getProgress() > 0 && seekBar.getProgress() <= LIGHT_PROGRESS_25_PERCENT) {
                    seekBar.setProgress(LIGHT_PROGRESS_25_PERCENT) ;
                } else if(seekBar.getProgress() > LIGHT_PROGRESS_25_PERCENT && seekBar.getProgress() <= LIGHT_PROGRESS_50_PERCENT) {
                    seekBar.setProgress(LIGHT_PROGRESS_50_PERCENT) ;
                } else if(seekBar.getProgress() > LIGHT_PROGRESS_50_PERCENT && seekBar.getProgress() <= LIGHT_PROGRESS_75_PERCENT) {
                    seekBar.setProgress(LIGHT_PROGRESS_75_PERCENT) ;
                } else {
                    NtgrLogger.ntgrLog("No action required");
                }
                isTogglebuttonChanged = true;
                parentActivity.navController.showProgressDialog(parentActivity,"");
                Satellite satellite = parentActivity.mSatellite;
                DeviceAPIController deviceAPIController = parentActivity.deviceAPIController;
                String macAddress =  satellite != null && satellite.getMacAddress() != null ? satellite.getMacAddress() : "";

                // Sends the satellite's stored on/off status (0 when no satellite) and the
                // progress plus 25, so a progress of 50 is sent as brightness "75".
                deviceAPIController.sendSetLightingLEDSettings(macAddress,"" +(parentActivity.mSatellite != null ? parentActivity.mSatellite.getCurrentLightingLEDOnOffStatus() : 0),""+(seekBar.getProgress() +25));
            }
        });

        if(this.satelliteLightsOnOff !=null) {
            this.satelliteLightsOnOff.setOnCheckedChangeListener((compoundButton, isChecked) -> handleSatLightsOnOffClick(isChecked));
        }
        tvEnableIndoor.setOnClickListener(v-> {
            showIndoorInfoPopUp();
        });
        updateIndoorSatelliteView(parentActivity.isIndoorMode) ;
        return view;
    }

    /**
     * Turning on moves the bar to 25 and sends brightness "50", which matches that position plus
     * the 25 offset; turning off moves it to 0 and sends "0". A request goes out only when a
     * satellite with a MAC address is loaded, but the bar moves either way.
     */
    public final void handleSatLightsOnOffClick(final boolean isChecked) {
        if (isTogglebuttonChanged) {
            String brightnessValue = "0";
            if (isChecked) {
                satelliteLightsBrightness.setProgress(LIGHT_PROGRESS_25_PERCENT);
                brightnessValue = "50";
            } else {
                satelliteLightsBrightness.setProgress(0);
            }
            if (parentActivity != null) {
                Satellite satellite = parentActivity.mSatellite;
                if (satellite != null && satellite.getMacAddress() != null) {
                    parentActivity.navController.showProgressDialog(parentActivity, "");
                    DeviceAPIController deviceAPIController = parentActivity.deviceAPIController;

                    deviceAPIController.sendSetLightingLEDSettings(parentActivity.mSatellite == null ? "" :parentActivity.mSatellite.getMacAddress(), "" + (isChecked ? 1 : 0), brightnessValue);
                }
            }
        }
    }

    /**
     * Used whenever there is no schedule to show.
     */
    public final void showManualSchedule() {

        scheduleLabel.setText(getString(R.string.satelite_label_manual));
        scheduleLabel.setTextColor(getResources().getColor(R.color.gray1));
    }

    /**
     * Shows one schedule's label, or the first label with a count of the rest, for example three
     * schedules give the first label and 2; which schedule counts as first follows the map's
     * iteration order. With no activity, no satellite, or a null or empty map, the gray manual
     * label is shown instead.
     */
    public void updateScheduleName() {
        if (parentActivity != null && parentActivity.mSatellite != null) {
            Map<Integer, OutdoorSatelliteSchedule> outdoorSatelliteList = parentActivity.mSatellite.getOutdoorSatelliteSchedules();
            if (outdoorSatelliteList != null && outdoorSatelliteList.size() > 0) {
                if (outdoorSatelliteList.size() == 1) {
                    Iterator<Map.Entry<Integer, OutdoorSatelliteSchedule>> iterator = outdoorSatelliteList.entrySet().iterator();
                    Map.Entry<Integer, OutdoorSatelliteSchedule> firstSchedule = iterator.next();
                    scheduleLabel.setText(firstSchedule.getValue().getScheduleLabel());
                } else {
                    Iterator<Map.Entry<Integer, OutdoorSatelliteSchedule>> iterator = outdoorSatelliteList.entrySet().iterator();
                    Map.Entry<Integer, OutdoorSatelliteSchedule> firstSchedule = iterator.next();
                    scheduleLabel.setText(parentActivity.getResources().getQuantityString(R.plurals.and_others, outdoorSatelliteList.size()-1, firstSchedule.getValue().getScheduleLabel(), outdoorSatelliteList.size()-1));

                }
                // White text sets a named schedule apart from the gray manual label.
                scheduleLabel.setTextColor(parentActivity.getResources().getColor(R.color.white));
            } else {
                showManualSchedule();
            }
        } else {
            showManualSchedule();
        }
    }

    /**
     * Copies the satellite's cached status into the widgets, with the flag cleared so that
     * setChecked sends no request. The checkbox is ticked only for status 1. A stored brightness
     * of "75" becomes progress 50, while a value that is zero or not a number gives 0 and stays 0.
     */
    public void updateLEDLightingSettings() {
        isTogglebuttonChanged = false;
        if(satelliteLightsOnOff !=null) {
            satelliteLightsOnOff.setChecked(parentActivity != null && parentActivity.mSatellite != null && parentActivity.mSatellite.getCurrentLightingLEDOnOffStatus() == 1);
        }

        int brightness = parentActivity != null && parentActivity.mSatellite!= null ? StringUtils.parseIntWithDefaultZero(parentActivity.mSatellite.getLightingLEDBrightnessStatus()) : 0;
        if(brightness > 0){
            brightness = brightness - 25;
        }// The seek bar progress is the stored brightness offset by 25.

        satelliteLightsBrightness.setProgress(brightness);
        if(parentActivity != null && parentActivity.mSatellite!= null) {
            // The hero image gets the raw brightness string, not the offset progress.
            parentActivity.updateHeroImage(parentActivity.mSatellite.getLightingLEDBrightnessStatus());
        }
        isTogglebuttonChanged = true;
    }

    @Nullable
    public AppCompatCheckBox getSatelliteLightsOnOff() {
        return satelliteLightsOnOff;
    }

    @NonNull
    public AppCompatSeekBar getSatelliteLightsBrightness() {
        return satelliteLightsBrightness;
    }

    /**
     * Always 25, the bottom of the range the seek bar stands for.
     */
    public int getSatelliteLightsMinBrightness() {
        return SATELLITE_LIGHTS_MIN_BRIGHTNESS;
    }

    /**
     * Registers the outdoor callback handler and shows a progress dialog, then asks for the
     * lighting settings of every satellite; nothing happens without an activity.
     */
    public final void sendAPIGetOutdoorResponse(){
        if(parentActivity != null) {
            parentActivity.outdoorSatelliteHandler.registerOutdoorOrbiCallBackHandler();
            parentActivity.navController.showProgressDialog(parentActivity, "");
            parentActivity.deviceAPIController.sendGetConfigLightingLEDSettingsAllSatellites();
        }
    }

    /**
     * Only refreshes the lighting widgets; the schedule label and indoor views are left as they
     * are.
     */
    public void updateView() {
        updateLEDLightingSettings();
    }

    /**
     * The activity builds and sends the request, so this does nothing when the fragment has no
     * activity.
     */
    public final void sendAPIChangeSatelliteOutdoorMode(){
        if(parentActivity!=null){
            parentActivity.sendSetSatelliteOutdoorMode();
        }
    }

    /**
     * Enabled indoor mode gives the button a filled white background with dark text; disabled
     * gives a white border with white text. requireActivity throws when the fragment is not
     * attached.
     */
    public void updateIndoorSatelliteView(boolean enabled)
    {
        Resources resources = getResources();
        if(!enabled) {
            tvEnableIndoor.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.button_border_white, requireActivity().getTheme()));
            tvEnableIndoor.setTextColor(getResources().getColor(R.color.white));
        }
        else {
            tvEnableIndoor.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.white_button_background, requireActivity().getTheme()));
            tvEnableIndoor.setTextColor(getResources().getColor(R.color.orbi_bg_color));
            }
    }

    /**
     * Only ever shows the indoor row and the view below it; passing false leaves them as they are.
     */
    public void enableIndoorModeLayout(boolean isIndoor){
        if(isIndoor) {
            rlIndoor.setVisibility(View.VISIBLE);
            viewBelowIndoorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both layouts are hidden, then one is shown: the turn-off choice when indoor mode is on, and
     * the enable choice otherwise or when there is no activity. Both action buttons send the same
     * mode-change request and then close the dialog.
     */
    public final void showIndoorInfoPopUp() {
        if(getActivity() == null )
        {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        LayoutInflater inflater = getLayoutInflater();

        builder.setTitle("");
        builder.setCancelable(true);

        // A new content view is inflated on every call, but the dialog is built from it only when
        // no dialog is kept.
        View passwordConfigView = inflater.inflate(R.layout.dialog_enable_indoor_description, null);
        builder.setView(passwordConfigView);
        if (alertDialogIndoorInfo == null) {
            alertDialogIndoorInfo = builder.create();
        }
        LinearLayout llEnableIndoorLayout = passwordConfigView.findViewById(R.id.ll_enable_indoor_layout);
        LinearLayout llDisableIndoorLayout = passwordConfigView.findViewById(R.id.ll_disable_indoor_layout);
        llDisableIndoorLayout.setVisibility(View.GONE);
        llEnableIndoorLayout.setVisibility(View.GONE);

        if (parentActivity != null && parentActivity.isIndoorMode) // if indoor is true then the dialog lets the user disable the indoor mode
        {
            llDisableIndoorLayout.setVisibility(View.VISIBLE);
            TextView tvLeaveIndoorModeOn = passwordConfigView.findViewById(R.id.tv_leave_indoor_mode_on);
            TextView tvTurnOffIndoorMode = passwordConfigView.findViewById(R.id.tv_i_am_sure_turn_off);
            tvTurnOffIndoorMode.setOnClickListener(view -> {
                sendAPIChangeSatelliteOutdoorMode();
                dismissAlertDialog();
            });
            tvLeaveIndoorModeOn.setOnClickListener(view -> dismissAlertDialog());
        }
        else{
            llEnableIndoorLayout.setVisibility(View.VISIBLE);
            TextView tvEnableIndoor = passwordConfigView.findViewById(R.id.tv_enable_indoor_mode);
            tvEnableIndoor.setOnClickListener(view ->  {
                sendAPIChangeSatelliteOutdoorMode();
                dismissAlertDialog();
            });

        }
        if (!alertDialogIndoorInfo.isShowing()) {
            if(!alertDialogIndoorInfo.isShowing()) {
                alertDialogIndoorInfo.show();
            }
        }
    }

    /**
     * Clearing the field after dismissing means the next popup builds a new dialog with fresh
     * content and listeners.
     */
    public final void dismissAlertDialog() {
        if (alertDialogIndoorInfo != null && alertDialogIndoorInfo.isShowing()) {
            alertDialogIndoorInfo.dismiss();
            alertDialogIndoorInfo = null;
        }
    }

}

/*
 * Shows the detail screen for one mesh router, satellite or extender. It fills the screen from the
 * hosting SatelliteInfoActivity's routerStatusModel and satellite objects, and wires the
 * voice-assistant account controls. onCreate and onCreateView copy mSatellite, mSatelliteCurrent
 * and isRouter from the activity, so that activity must be a SatelliteInfoActivity; onCreateView
 * then fills the views through one of three branches (mesh router, mesh satellite, extender or
 * plain router). showVoiceControlUI refreshes the login-state views and runs again on resume, on
 * becoming visible, on a positive status result and after log-off. A log-off goes from the dialog
 * to addPositiveBtnLogoutDialog, which stops status polling; setVoiceControlLogOffResults applies
 * the outcome and restarts polling.
 */
package com.torvilor.netgearup.orbi.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.lte.util.LteUIHelper;

import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

public class SatelliteInfoFragment extends Fragment {
    /**
     * Tag passed to NtgrLogger for every log line written here.
     */
    public static final String CLASS_NAME = "SatelliteInfoFragment";
    /**
     * Passed as the state argument whenever an account screen is opened for a device whose voice
     * registration is not active.
     */
    public static final String NOT_LOGGED_IN = "not_logged_in";
    /**
     * Package looked up through PackageManager to choose the label of the open-app button, and
     * opened by its click handler.
     */
    public static final String ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app";
    /**
     * Device shown in the satellite branch; it is replaced from the activity in onCreate and
     * onCreateView, so the constructor argument only lasts until then.
     */
    public Satellite mSatellite;
    /**
     * Second satellite reference from the activity; here it is only touched on a successful
     * log-off, where its registration status is reset to 0.
     */
    public Satellite mSatelliteCurrent;
    /**
     * Set by the first onResume and never cleared, so that setUserVisibleHint refreshes the voice
     * views only once views exist and a resume has run.
     */
    public boolean isOnResumeCalled = false;

    public TextView satelliteConnType;
    public RelativeLayout rlVoice;
    public RelativeLayout rlAmazonAccount;
    public RelativeLayout rlVoiceLang;
    public TextView tvVoiceLang;
    public RelativeLayout rlReqSound;
    public RelativeLayout rlSpotify;
    public TextView btnAmazonLogout;
    public ImageView ivAmazonAccount;
    public ImageView connectionTypeImg;
    public TextView tvOpenAlexaApp;
    public TextInputLayout satelliteNameLabel;
    public TextView satelliteName;
    public TextView satelliteSerialNumber;
    public TextView satelliteIp;

    public SatelliteInfoActivity activity;
    public boolean isRouter;

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment; state then
     * comes only from the activity in onCreate.
     */
    public SatelliteInfoFragment() {
    }

    @SuppressLint("ValidFragment")
    public SatelliteInfoFragment(@Nullable Satellite satellite, boolean isRouter) {
        mSatellite = satellite;
        this.isRouter = isRouter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the host is any other activity; every later method
        // reads routerStatusModel and navController through this field.
        activity = (SatelliteInfoActivity) getActivity();

        if (activity != null) {
            mSatellite = activity.mSatellite;
            mSatelliteCurrent=activity.mSatelliteCurrent;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = null;

        try {
            view = inflater.inflate(R.layout.fragment_satellite_info, container, false);
            // Re-read at view creation so the view reflects the activity's current objects even if
            // the fragment outlived an earlier onCreate.
            mSatellite = activity.mSatellite;
            mSatelliteCurrent=activity.mSatelliteCurrent;
            isRouter = activity.isRouter;
            TextView satelliteMac = view.findViewById(R.id.satellite_mac);
            satelliteIp = view.findViewById(R.id.satellite_ip);
            TextView satelliteHardwareVersion = view.findViewById(R.id.tv_hardware_ver);
            TextView satelliteFWVersion = view.findViewById(R.id.tv_fw_ver);
            TextView satelliteType = view.findViewById(R.id.tv_device_type);
            satelliteSerialNumber = view.findViewById(R.id.satellite_serial_number);
            rlVoice = view.findViewById(R.id.rl_voice);
            rlAmazonAccount = view.findViewById(R.id.rl_amazon_accnt);
            rlVoiceLang = view.findViewById(R.id.rl_voice_lang);
            tvVoiceLang = view.findViewById(R.id.tv_voice_lang);
            rlReqSound = view.findViewById(R.id.rl_req_sound);
            rlSpotify = view.findViewById(R.id.rl_spotify);
            btnAmazonLogout = view.findViewById(R.id.btn_logout);
            ivAmazonAccount = view.findViewById(R.id.iv_amazn_accnt);
            tvOpenAlexaApp = view.findViewById(R.id.btn_open_alexa_app);

            satelliteConnType = view.findViewById(R.id.tv_conn_type);
            connectionTypeImg = view.findViewById(R.id.conn_type_img);

            RelativeLayout connTypeRl = view.findViewById(R.id.conn_type_rl);
            View separatorConnType = view.findViewById(R.id.separator_conn_type);

            RelativeLayout rlLteFwVer = view.findViewById(R.id.rl_lte_fw_ver);
            TextView tvLteFwVer = view.findViewById(R.id.tv_lte_fw_ver);

            satelliteNameLabel = view.findViewById(R.id.text_input_layout_satellite_name);
            satelliteName = view.findViewById(R.id.tv_satellite_name);

            // Picks the branch: mesh-class devices use either router fields or satellite fields;
            // everything else is shown as an extender or a plain router.
            if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(activity.routerStatusModel)) {
                if (activity.checkIsVoiceOrbiConnected()) {
                    // The click lambdas set here read mSatellite at click time, so they see the
                    // empty Satellite created just below.
                    showVoiceLayout();
                }
                if (mSatellite == null) {
                    // From here on the mesh path always has a non-null mSatellite, so the click
                    // handlers take their satellite branch rather than the extender branch.
                    mSatellite = new Satellite();
                }

                if (isRouter) {
                    // satellite name editing hint is used to the check editing router and satellite as well.
                    satelliteNameLabel.setHint(getString(R.string.router_name_init_caps));
                    satelliteName.setText(activity.routerStatusModel.deviceName);

                    // A mesh router is labelled with a fixed string; other devices show the
                    // model's deviceClass text as is.
                    if (ProductTypeUtils.isMeshRouter(activity.routerStatusModel)) {
                        satelliteType.setText(activity.getString(R.string.router));
                    } else {
                        satelliteType.setText(activity.routerStatusModel.deviceClass);
                    }

                    satelliteHardwareVersion.setText(activity.routerStatusModel.modelName);
                    // removeFWRegion strips the region part from the firmware string before it is
                    // shown.
                    satelliteFWVersion.setText(RouterVersionHelper.removeFWRegion(activity.routerStatusModel.firmware));

                    satelliteMac.setText(NetworkUtils.getFormattedMacAddress(activity.routerStatusModel.lanMacAddress).toUpperCase(Locale.US));

                    setRouterIp();

                    // Backhaul connection type only applies to satellites, so the row and its
                    // separator are hidden for the router.
                    separatorConnType.setVisibility(View.GONE);
                    connTypeRl.setVisibility(View.GONE);

                    // The LTE firmware row is only made visible here; when the experiment is off,
                    // the layout's own visibility is left unchanged.
                    if (activity.lteFirmwareUpdateHandler.getLteFwUpdateExp().isFeatureEnabled()) {
                        rlLteFwVer.setVisibility(View.VISIBLE);
                        tvLteFwVer.setText(LteUIHelper.getLteFwVersion(activity.routerStatusModel));
                    }
                } else {
                    satelliteName.setText(mSatellite.getDeviceName());
                    // A lighting-LED flag of exactly 1 takes priority over the voice check; only
                    // this case sets an edit hint, so other satellites keep the hint from the
                    // layout.
                    if (mSatellite.getLightingLEDSupported() == 1) {
                        satelliteType.setText(getString(R.string.outdoor_lights));
                        satelliteNameLabel.setHint(getString(R.string.edit_satellite_name));
                    } else if(ProductTypeUtils.isVoiceEnabled(mSatellite, activity.routerStatusModel)) {
                        satelliteType.setText(getString(R.string.orbi_voice));
                    } else{
                        satelliteType.setText(getString(R.string.satellite));
                    }

                    satelliteHardwareVersion.setText(mSatellite.getModelName());
                    satelliteFWVersion.setText(mSatellite.getFirmwareVersion());
                    // The MAC is formatted and upper-cased only when present; a null MAC leaves
                    // the text view as inflated.
                    if(mSatellite.getMacAddress() != null) {
                        satelliteMac.setText(NetworkUtils.getFormattedMacAddress(mSatellite.getMacAddress()).toUpperCase(Locale.US)); //Always displays the satellite information in upper case
                    }
                    satelliteIp.setText(mSatellite.getIpAddress());
                    separatorConnType.setVisibility(View.VISIBLE);
                    connTypeRl.setVisibility(View.VISIBLE);
                    setConnectionType();
                }
            } else {
                // Extenders take their IP from the SOAP service address and their MAC from the 2.4
                // GHz band status rather than the LAN MAC.
                if (ProductTypeUtils.isExtender(activity.routerStatusModel)) {
                    if (activity.checkIsVoiceOrbiConnected()) {
                        showVoiceLayout();
                    }
                    satelliteIp.setText(RouterBaseSoapService.getAddress());
                    satelliteNameLabel.setHint(getString(R.string.extender_name));
                    // An empty or null 2.4 GHz MAC hides the MAC view entirely instead of showing
                    // a blank value.
                    if (!TextUtils.isEmpty(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress())) {
                        if (activity.routerStatusModel.getBand2GStatus().getWlanMACAddress() != null)
                            satelliteMac.setText(NetworkUtils.getFormattedMacAddress(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress()).toUpperCase(Locale.US)); //Always displays the satellite information in upper case
                    }else{
                        satelliteMac.setVisibility(View.GONE);
                    }
                } else {
                    // Shows the LAN IP first; setRouterIp then re-applies it or falls back to the
                    // device's own IP, or hides the view.
                    satelliteIp.setText(activity.routerStatusModel.lanIpAddress);
                    satelliteNameLabel.setHint(getString(R.string.router_name_init_caps));
                    satelliteMac.setText(NetworkUtils.getFormattedMacAddress(activity.routerStatusModel.lanMacAddress).toUpperCase(Locale.US));
                    setRouterIp();
                }
                satelliteHardwareVersion.setText(activity.routerStatusModel.modelName);
                satelliteFWVersion.setText(RouterVersionHelper.removeFWRegion(activity.routerStatusModel.firmware));
                satelliteName.setText(activity.routerStatusModel.deviceName);

                if (ProductTypeUtils.isExtender(activity.routerStatusModel)) {
                    satelliteType.setText(R.string.extender);
                } else {
                    satelliteType.setText(activity.routerStatusModel.deviceClass);
                }

                // Only the row is hidden in this path; its separator keeps its layout visibility.
                connTypeRl.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception in view binding is only logged, so the code below still runs on
            // whatever views were bound before the failure.
            NtgrLogger.ntgrLog(CLASS_NAME, "onCreateView: ", e);
        }

        // A satellite serial number takes precedence; otherwise the router serial is used only
        // when non-empty, else the layout text stays.
        if(mSatellite!=null && mSatellite.getSerialNumber()!=null) {
            satelliteSerialNumber.setText(mSatellite.getSerialNumber());
        }else{
            if(activity.routerStatusModel.serialNumber!=null && !activity.routerStatusModel.serialNumber.isEmpty()) {
                satelliteSerialNumber.setText(activity.routerStatusModel.serialNumber);
            }
        }

        // Editing needs both the feature flag and firmware at or above editSatNameMinVer;
        // Boolean.TRUE.equals treats a null comparison result as false.
        boolean enableEditRouterName = FeatureListHelper.isEditRouterNameSupported(activity.routerStatusModel.getFeatureList().editRouterNameSupport);

        if (enableEditRouterName && Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(activity.routerStatusModel.firmware,
                activity.routerStatusModel.editSatNameMinVer))) {
            showEditIcon();
            satelliteName.setEnabled(true);
            // The hint is read after the branches above set it, so the edit view gets the router,
            // extender or satellite label; a null hint becomes an empty string.
            CharSequence satelliteEditHint = satelliteNameLabel.getHint();
            satelliteName.setOnClickListener(v ->
                    activity.showEditView(satelliteEditHint == null ? "" : satelliteEditHint.toString(),
                            satelliteName.getText().toString(), isRouter)
            );

        }

        return view;
    }

    public final void showEditIcon() {
        // Loads the common edit drawable with the context's theme, tints it white and places it at
        // the end of the name text.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_edit_common, getContext().getTheme());
        icon.setTint(Color.WHITE);
        satelliteName.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    public final void showVoiceLayout() {
        // Reveals the voice section, sets its login-state views, then attaches click handlers to
        // each of its rows.
        rlVoice.setVisibility(View.VISIBLE);
        showVoiceControlUI();
        rlAmazonAccount.setOnClickListener(view -> {
            // Only status 0 opens the account screen; for example a status of 1 or 2 falls through
            // to the log line and the click does nothing.
            if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 0) {
                activity.navController.showAmazonAccountActivity(activity, mSatellite.getMacAddress(), NOT_LOGGED_IN);
            } else if (ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null
                    && activity.routerStatusModel.getVoiceControl().getAvsRegStatus() == 0 && activity.routerStatusModel.getBand2GStatus() != null) {
                activity.navController.showAmazonAccountActivity(activity, activity.routerStatusModel.getBand2GStatus().getWlanMACAddress(), NOT_LOGGED_IN);
            }else{
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        });
        rlVoiceLang.setOnClickListener(view -> handleVoiceLangClick());

        rlReqSound.setOnClickListener(view -> handleReqSoundClick());

        rlSpotify.setOnClickListener(view -> activity.navController.showVoiceSpotifyActivity());

        btnAmazonLogout.setOnClickListener(view -> showAmazonLogoutAlertDialog());

        tvOpenAlexaApp.setOnClickListener(view -> activity.navController.openAppWithPackageName(activity, ALEXA_APP_PACKAGE_NAME));

    }

    public final void handleVoiceLangClick(){
        // Status 1 opens the language screen for that MAC; any other status, or no voice control,
        // sends the user to the account screen instead.
        if (mSatellite != null) {
            if(mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 1) {
                activity.navController.showVoiceAlexaLanguageActivity(activity, mSatellite.getMacAddress(), "voice_detail");
            }else{
                activity.navController.showAmazonAccountActivity(activity, mSatellite.getMacAddress(), NOT_LOGGED_IN);
            }
        }else if (ProductTypeUtils.isExtender(activity.routerStatusModel)) {
            if(activity.routerStatusModel.getVoiceControl() != null &&  activity.routerStatusModel.getVoiceControl().getAvsRegStatus() == 1) {
                if (activity.routerStatusModel.getBand2GStatus() != null) {
                    activity.navController.showVoiceAlexaLanguageActivity(activity, activity.routerStatusModel.getBand2GStatus().getWlanMACAddress(), "voice_detail");
                }
            }else{
                if (activity.routerStatusModel.getBand2GStatus() != null)
                    activity.navController.showAmazonAccountActivity(activity, activity.routerStatusModel.getBand2GStatus().getWlanMACAddress(), NOT_LOGGED_IN);
            }
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * Same routing as handleVoiceLangClick, except that a registered device opens the
     * request-sound screen, which takes only the MAC.
     */
    public final void handleReqSoundClick(){
        if (mSatellite != null) {
            if(mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 1) {
                activity.navController.showAmazonRequestSoundActivity(mSatellite.getMacAddress());
            }else{
                activity.navController.showAmazonAccountActivity(activity, mSatellite.getMacAddress(), NOT_LOGGED_IN);
            }
        }else if(ProductTypeUtils.isExtender(activity.routerStatusModel)) {
            if(activity.routerStatusModel.getVoiceControl() != null && activity.routerStatusModel.getVoiceControl().getAvsRegStatus() == 1) {
                if (activity.routerStatusModel.getBand2GStatus() != null) {
                    activity.navController.showAmazonRequestSoundActivity(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress());
                }
            }else{
                if (activity.routerStatusModel.getBand2GStatus() != null)
                    activity.navController.showAmazonAccountActivity(activity, activity.routerStatusModel.getBand2GStatus().getWlanMACAddress(), NOT_LOGGED_IN);
            }
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    private void setConnectionType() {
        // Read before the branch, so the connection-type text is used whenever the satellite is
        // not shown as offline.
        String bhConnType = mSatellite.getBHConnType();
        // Offline is shown only when opened from topology and the backhaul status is 0; from
        // anywhere else the type is shown even for status 0.
        if (activity.fromTopogyActivity.equalsIgnoreCase(SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY)) {//checking for coming from topology screen, need to avoid this in other cases
            if (mSatellite.getBHConnStatus() == 0) //checking satellite online or not
            {
                satelliteConnType.setText(getString(R.string.offline));
            } else {
                setConnectionTypeForOnlineSatellite(satelliteConnType,bhConnType);
            }
        } else {
            setConnectionTypeForOnlineSatellite(satelliteConnType,bhConnType);
        }
    }

    // if satellite is online then show connection type with the first letter capitalized
    public final void setConnectionTypeForOnlineSatellite(TextView satelliteConnType, String connectionType) {
        // WordUtils.capitalize uppercases the first letter of each whitespace-separated word, e.g.
        // "wired" gives "Wired" and "wireless backhaul" gives "Wireless Backhaul".
        satelliteConnType.setText(WordUtils.capitalize(connectionType)); //the first letter should be capitalized for all language
        // Icons are only set while attached; the text above is set regardless.
        if (getActivity() != null) {
            // Only a case-insensitive exact "wired" gets the wired icon; any other value, such as
            // "wired2", gets the wifi icon.
            if (connectionType.equalsIgnoreCase("wired")) {
                connectionTypeImg.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.icon_wired, getActivity().getTheme()));
            } else {
                connectionTypeImg.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.icon_wifi, getActivity().getTheme()));
            }
        }
    }

    private void showVoiceControlUI() {
        // A registered state means status 1 on the satellite, or status 1 on the router model when
        // the device is an extender.
        if (activity.checkIsVoiceOrbiConnected()) {
            if ((mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 1)
                    || (ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null && activity.routerStatusModel.getVoiceControl().getAvsRegStatus() == 1)) {
                btnAmazonLogout.setVisibility(View.VISIBLE);
                ivAmazonAccount.setVisibility(View.GONE);
                // The language comes from the satellite's trigger language first, then from the
                // router model's; with neither, the label keeps its previous text and visibility.
                if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getCurrentTriggerLanguage() != null) {
                    tvVoiceLang.setText(mSatellite.getVoiceControl().getCurrentTriggerLanguage().getDisplayLanguage());
                    tvVoiceLang.setVisibility(View.VISIBLE);
                } else if (activity.routerStatusModel.getVoiceControl() != null && activity.routerStatusModel.getVoiceControl().getCurrentTriggerLanguage() != null) {
                    tvVoiceLang.setText(activity.routerStatusModel.getVoiceControl().getCurrentTriggerLanguage().getDisplayLanguage());
                    tvVoiceLang.setVisibility(View.VISIBLE);
                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            } else {
                btnAmazonLogout.setVisibility(View.GONE);
                ivAmazonAccount.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the language label's space in the row while
                // logged out.
                tvVoiceLang.setVisibility(View.INVISIBLE);
            }

        } else {
            btnAmazonLogout.setVisibility(View.GONE);
            ivAmazonAccount.setVisibility(View.VISIBLE);
            tvVoiceLang.setVisibility(View.INVISIBLE);
        }

        PackageManager manager = activity.getPackageManager();
        // A null launch intent means the package is not installed, which switches the button label
        // from open to get.
        Intent i = manager.getLaunchIntentForPackage(ALEXA_APP_PACKAGE_NAME);
        if (i == null) {
            tvOpenAlexaApp.setText(R.string.get_alexa);
        } else {
            tvOpenAlexaApp.setText(R.string.open_alexa);
        }
    }

    public final void showAmazonLogoutAlertDialog() {
        // Not cancelable, so the dialog closes only through its two buttons; only the positive one
        // starts the log-off.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.alexa_logout_msg)
                .setTitle(getString(R.string.app_name))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.log_out_satellite_info),
                        (dialog, id) -> addPositiveBtnLogoutDialog())
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final void addPositiveBtnLogoutDialog() {
        // Polling is stopped and a progress dialog shown before the log-off request;
        // setVoiceControlLogOffResults later restarts polling.
        if (mSatellite != null) {
            activity.stopPollingOfGetVoiceControlStatusAPI();
            activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
            if(mSatellite.getMacAddress()!=null) {
                activity.deviceAPIController.sendSetVoiceControlLogOff(mSatellite.getMacAddress());
            }
        }else if(ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getBand2GStatus() != null ) {
                activity.stopPollingOfGetVoiceControlStatusAPI();
                activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
                if(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                    activity.deviceAPIController.sendSetVoiceControlLogOff(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress());
                }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes login-state views each time the fragment resumes, since a log-in may have
        // happened on another screen.
        showVoiceControlUI();
        isOnResumeCalled = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility changes before the first onResume are ignored; after it, each time the
        // fragment becomes visible the voice views are refreshed.
        if (isVisibleToUser && isOnResumeCalled) {
            showVoiceControlUI();
        }
    }

    public void getVoiceControlStatusResult(boolean isVoiceControlEnabled) {
        // A false result leaves the current voice views untouched.
        if (isVoiceControlEnabled) {
            showVoiceControlUI();
        }
    }

    public void setSatelliteNewName(@Nullable final String satelliteNewName) {
        if (getActivity() != null) {
            // Posted to the UI thread because the text view may only be changed there; when
            // detached, the new name is dropped.
            getActivity().runOnUiThread(() -> satelliteName.setText(satelliteNewName));
        }
    }

    public void setVoiceControlLogOffResults(boolean result) {
        if (result) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Avs unregistered successfully!");
            //Update the avs/voice status to unregistered so device not being counted for voice .
            if(mSatellite != null && mSatellite.getVoiceControl() != null) {
                mSatellite.getVoiceControl().setAvsRegStatus(0);
            }
            if(mSatelliteCurrent!=null && mSatelliteCurrent.getVoiceControl()!=null) {
                mSatelliteCurrent.getVoiceControl().setAvsRegStatus(0);
            }
            if(ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null ){
                activity.routerStatusModel.getVoiceControl().setAvsRegStatus(0);
            }
            // Clears the stored authorization fields on the shared navController so that a later
            // log-in starts without them.
            activity.navController.authorizationCode = null;
            activity.navController.redirectUri = null;
            activity.navController.clientId = null;
            activity.navController.lwaUserId = null;
            activity.setAlexaVoiceStatus();
            showVoiceControlUI();
            activity.navController.showAlertDialog(activity, getString(R.string.successfully_logout), 0);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "SetVoiceControlLogOff: " + getString(R.string.generic_error_desc));
            Toast.makeText(activity, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
        }

        // Runs for both success and failure, so polling stopped by addPositiveBtnLogoutDialog
        // always resumes once a result arrives.
        activity.setAlexaVoiceStatus();
        activity.startPollingOfGetVoiceControlStatusAPI();
    }

    public final void setRouterIp() {
        // Prefers the model's LAN IP, falls back to the IP NetworkUtils reports for this activity,
        // and hides the view when both are null or empty.
        if (activity.routerStatusModel.lanIpAddress != null && !activity.routerStatusModel.lanIpAddress.isEmpty()) {
            satelliteIp.setText(activity.routerStatusModel.lanIpAddress);
        } else if (null != NetworkUtils.getIpAdress(activity) && !NetworkUtils.getIpAdress(activity).isEmpty()) {
            satelliteIp.setText(NetworkUtils.getIpAdress(activity));
        } else {
            satelliteIp.setVisibility(View.GONE);
        }
    }

}

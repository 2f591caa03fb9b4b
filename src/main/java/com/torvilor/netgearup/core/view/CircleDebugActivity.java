/*
 * A debug screen that lets a tester send each parental-control request of the device API
 * controller by hand and read back the raw result code and response text. onCreate inflates the
 * data-bound layout, then initViews finds every input and output view and wires the send buttons.
 * Most buttons go through onClick, which shows a progress dialog and picks a send method by view
 * id. Each send method looks up a device id from local storage using the router serial number and
 * the current CamWrapper access token, then calls the controller with that token and id. Replies
 * come back through the CircleCallBackHandler methods once onResume has registered this activity;
 * the handled ones cancel the dialog and print the code and the response's toString into the
 * matching TextView, while the rest have empty bodies.
 */
package com.torvilor.netgearup.core.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.databinding.ActivityCircleDebugBinding;
import com.torvilor.nhora.cam.CamWrapper;

import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener and as the circle callback handler, so a request and its reply
 * meet in one object. The navController, deviceAPIController, localStorageModel and
 * routerStatusModel it uses are inherited from BaseActivity. The view fields are public and are
 * filled by initViews.
 */
public class CircleDebugActivity extends BaseActivity implements DeviceAPIController.CircleCallBackHandler, View.OnClickListener {

    /**
     * Tag passed to NtgrLogger when onClick meets a view id it has no branch for.
     */
    public static final String CLASS_NAME = "CircleDebugActivity";
    /**
     * Inputs for the create request: name, description and filter id. Their text is read only at
     * click time, so edits made before pressing send_create are what gets sent.
     */
    public EditText circleProfileNameCreate;
    public EditText circleProfileDescCreate;
    public EditText circleProfileFilterCreate;
    /**
     * Written only by createCircleProfileResponse; each other *Resp TextView below is likewise
     * written by exactly one callback.
     */
    public TextView createResp;
    /**
     * Id of the profile to change; the update request carries this id with the new name and
     * description but no filter.
     */
    public EditText circleProfileId;
    public EditText circleProfileNameUpdate;
    public EditText circleProfileDescUpdate;
    /**
     * Profile id read when send_delete is clicked.
     */
    public EditText circleDeleteProfileId;
    public TextView deleteProfileResp;
    /**
     * Profile id used together with macAddr by the add-device request.
     */
    public EditText circleAddDeviceProfileId;
    /**
     * Profile id for the pause-profile request; its flag comes from pauseProfileCb.
     */
    public EditText circlePauseProfileId;
    /**
     * Profile id whose devices are listed by the get-devices request.
     */
    public EditText circleGetDevicesProfileId;
    public EditText macAddr;
    public TextView addDeviceProfileResp;
    public TextView getProfileListResp;
    public TextView updateResp;
    public TextView activateResp;
    public TextView deactivateResp;
    /**
     * Checked state is read at click time and sent as the pause flag: checked sends true,
     * unchecked sends false.
     */
    public CheckBox pauseInternetCb;
    public TextView pauseInternetResp;
    public TextView getDevicesProfileResp;
    public TextView pauseProfileResp;
    public TextView getCategoriesResp;
    public TextView getFiltersResp;
    public TextView getStatusResp;
    /**
     * Same role as pauseInternetCb, but for the profile-level request that also needs
     * circlePauseProfileId.
     */
    public CheckBox pauseProfileCb;

    /**
     * Set in onCreate and used for the two included history panels, ilVisitedHistory and
     * ilFilteredHistory, whose views are not looked up by findViewById.
     */
    public ActivityCircleDebugBinding activityCircleDebugBinding;
    /**
     * Key under which this activity registers as circle callback handler; it is the full class
     * name.
     */
    public static final String CIRCLE_CALLBACK_KEY = "com.torvilor.netgearup.core.view.CircleDebugActivity";

    /**
     * Has to run after the binding is set, since the last two listeners reach the history panels
     * through activityCircleDebugBinding. Send buttons stay local because only their listener
     * matters; the other views go into fields that onClick and the callbacks read later.
     */
    private void initViews() {

        circleProfileNameCreate = findViewById(R.id.circle_profile_name_create);
        circleProfileDescCreate = findViewById(R.id.circle_profile_desc_create);
        circleProfileFilterCreate = findViewById(R.id.circle_profile_filter);
        createResp = findViewById(R.id.create_resp);
        TextView sendCreateButton = findViewById(R.id.send_create);
        circleProfileId = findViewById(R.id.circle_profile_id);
        circleProfileNameUpdate = findViewById(R.id.circle_profile_name_update);
        circleProfileDescUpdate = findViewById(R.id.circle_profile_desc_update);
        updateResp = findViewById(R.id.update_resp);
        TextView sendUpdateButton = findViewById(R.id.send_update);
        circleDeleteProfileId = findViewById(R.id.circle_delete_profile_id);
        deleteProfileResp = findViewById(R.id.delete_profile_resp);
        TextView sendDeleteButton = findViewById(R.id.send_delete);
        circleAddDeviceProfileId = findViewById(R.id.circle_add_device_profile_id);
        macAddr = findViewById(R.id.mac_addr);
        addDeviceProfileResp = findViewById(R.id.add_device_profile_resp);
        TextView sendAddDeviceButton = findViewById(R.id.send_add_device);
        getProfileListResp = findViewById(R.id.get_profile_list_resp);
        TextView sendGetProfileListButton = findViewById(R.id.send_get_profile_list);
        activateResp = findViewById(R.id.activate_resp);
        TextView sendActivateButton = findViewById(R.id.send_activate);
        deactivateResp = findViewById(R.id.deactivate_resp);
        TextView sendDeactivateButton = findViewById(R.id.send_deactivate);
        pauseInternetCb = findViewById(R.id.pause_internet_cb);
        pauseInternetResp = findViewById(R.id.pause_internet_resp);
        TextView sendPauseButton = findViewById(R.id.send_pause);
        pauseProfileCb = findViewById(R.id.pause_profile_cb);
        circlePauseProfileId = findViewById(R.id.circle_pause_profile_id);
        pauseProfileResp = findViewById(R.id.pause_profile_resp);
        TextView sendPauseProfileButton = findViewById(R.id.send_pause_profile);
        circleGetDevicesProfileId = findViewById(R.id.circle_get_devices_profile_id);
        getDevicesProfileResp = findViewById(R.id.get_devices_profile_resp);
        TextView sendGetDevicesButton = findViewById(R.id.send_get_devices);
        getCategoriesResp = findViewById(R.id.get_categories_resp);
        TextView sendGetCategoriesButton = findViewById(R.id.send_get_categories);
        getFiltersResp = findViewById(R.id.get_filters_resp);
        TextView sendGetFiltersButton = findViewById(R.id.send_get_filters);
        TextView sendGetStatusButton = findViewById(R.id.send_get_status);
        getStatusResp = findViewById(R.id.get_status_resp);

        // All thirteen send buttons share this activity as listener, so onClick must tell them
        // apart by view id; a new button needs both a line here and a branch there.
        sendCreateButton.setOnClickListener(this);
        sendUpdateButton.setOnClickListener(this);
        sendActivateButton.setOnClickListener(this);
        sendDeleteButton.setOnClickListener(this);
        sendDeactivateButton.setOnClickListener(this);
        sendPauseButton.setOnClickListener(this);
        sendPauseProfileButton.setOnClickListener(this);
        sendAddDeviceButton.setOnClickListener(this);
        sendGetProfileListButton.setOnClickListener(this);
        sendGetDevicesButton.setOnClickListener(this);
        sendGetCategoriesButton.setOnClickListener(this);
        sendGetFiltersButton.setOnClickListener(this);
        sendGetStatusButton.setOnClickListener(this);
        // The two history panels bypass onClick and so skip its progress dialog; their send
        // methods show their own back-enabled dialog. Both panels use the same child names, so the
        // binding field, not the id, decides which request goes out.
        activityCircleDebugBinding.ilVisitedHistory.sendHistoryStatus.setOnClickListener(v -> {
            sendGetVisitedHistoryStatusAPI();
        });
        activityCircleDebugBinding.ilFilteredHistory.sendHistoryStatus.setOnClickListener(view -> sendGetFilteredHistoryAPI());
    }

    @Override
    public void onClick(@NonNull View v) {
        // The dialog is shown before the branch, the logging default included; the matching
        // response callback is what cancels it.
        navController.showProgressDialog(CircleDebugActivity.this, getString(R.string.please_wait));
        int id = v.getId();
        // Text is passed as typed, with no trimming or checks here, so an empty field goes out as
        // an empty string.
        if (id == R.id.send_create) {
            sendCreateProfileAPI(circleProfileNameCreate.getText().toString(),
                    circleProfileDescCreate.getText().toString(),
                    circleProfileFilterCreate.getText().toString());
        } else if (id == R.id.send_update) {
            // Profile id comes first, then the new name and description.
            sendUpdateProfileAPI(circleProfileId.getText().toString(),
                    circleProfileNameUpdate.getText().toString(),
                    circleProfileDescUpdate.getText().toString());
        } else if (id == R.id.send_delete) {
            sendDeleteProfileAPI(circleDeleteProfileId.getText().toString());
        } else if (id == R.id.send_activate) {
            sendActivateCircleAPI();
        } else if (id == R.id.send_deactivate) {
            sendDeactivateCircleAPI();
        } else if (id == R.id.send_add_device) {
            sendAddDeviceToProfileAPI(circleAddDeviceProfileId.getText().toString(),
                    macAddr.getText().toString());
        } else if (id == R.id.send_pause) {
            // The checkbox state at the moment of the click becomes the pause flag.
            sendPauseInternetAPI(pauseInternetCb.isChecked());
        } else if (id == R.id.send_pause_profile) {
            // The flag comes first here, but sendPauseProfileAPI passes it to the controller after
            // the profile id.
            sendPauseProfileAPI(pauseProfileCb.isChecked(),
                    circlePauseProfileId.getText().toString());
        } else if (id == R.id.send_get_profile_list) {
            sendGetProfileListAPI();
        } else if (id == R.id.send_get_devices) {
            // Only the profile id is needed; the reply is a list of connected devices.
            sendGetDevicesFromProfileAPI(circleGetDevicesProfileId.getText().toString());
        } else if (id == R.id.send_get_categories) {
            sendGetCategoriesAPI();
        } else if (id == R.id.send_get_filters) {
            sendGetFiltersAPI();
        } else if (id == R.id.send_get_status) {
            sendGetStatusAPI();
        } else {
            // Reached for any clicked view without a branch; only a log line is written.
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding. It has
        // to come before initViews: there, findViewById would otherwise return null and the
        // listener calls would fail on null views or a null binding.
        activityCircleDebugBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_debug);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, so controller replies are routed to the callbacks
        // below; CIRCLE_CALLBACK_KEY names this handler to the controller.
        deviceAPIController.registerCircleCallBackHandler(this,CIRCLE_CALLBACK_KEY);
    }

    /**
     * Builds a Profile with name, description and a Filter holding only the typed id, resolves the
     * device id, then sends the create request; the reply comes to createCircleProfileResponse.
     */
    public final void sendCreateProfileAPI(final String profileName,
                                      final String profileDesc,
                                      final String filterID) {

        Profile profile = new Profile();
        profile.setName(profileName);
        profile.setDescription(profileDesc);
        Filter filter = new Filter();
        filter.setId(filterID);
        profile.setFilter(filter);
        // The access token is fetched twice, once to look up the device id and once for the
        // request, and each fetch takes the token current at that moment.
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.createCircleProfile(CamWrapper.get().getAccessToken(), deviceID,profile);
    }

    /**
     * Unlike create, sets the profile id and leaves the filter unset; the reply comes to
     * updateCircleProfileResponse.
     */
    public final void sendUpdateProfileAPI(final String profileId,
                                      final String profileName,
                                      final String profileDesc) {

        Profile profile = new Profile();
        profile.setId(profileId);
        profile.setName(profileName);
        profile.setDescription(profileDesc);
        String deviceId = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        this.deviceAPIController.updateCircleProfile(CamWrapper.get().getAccessToken(), deviceId,profile);
    }

    /**
     * Sends only the typed profile id; the reply comes to deleteCircleProfileResponse.
     */
    public final void sendDeleteProfileAPI(final String profileID) {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.deleteCircleProfile(CamWrapper.get().getAccessToken(), deviceID,profileID);
    }

    /**
     * The reply comes to addDeviceToCircleProfileResponse, which also receives the profile id and
     * MAC back.
     */
    public final void sendAddDeviceToProfileAPI(final String profileId, final String macAddr) {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.addDeviceToCircleProfile(CamWrapper.get().getAccessToken(), deviceID,profileId,macAddr);
    }

    /**
     * The reply comes to getDevicesFromCircleProfileResponse as a list of ConnectedDevice.
     */
    public final void sendGetDevicesFromProfileAPI(final String profileId) {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.getDevicesFromCircleProfile(CamWrapper.get().getAccessToken(), deviceID,profileId);
    }

    /**
     * Needs no input beyond the device id; the reply comes to getProfileListFromCircleResponse.
     */
    public final void sendGetProfileListAPI() {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.getCircleProfiles(CamWrapper.get().getAccessToken(), deviceID);
    }

    /**
     * Device-wide request with no input from the screen; the reply comes to
     * activateCircleResponse.
     */
    public final void sendActivateCircleAPI() {
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.activateCircle(CamWrapper.get().getAccessToken(), deviceID);
    }

    /**
     * Counterpart of sendActivateCircleAPI; the reply comes to deactivateCircleResponse.
     */
    public final void sendDeactivateCircleAPI() {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.deactivateCircle(CamWrapper.get().getAccessToken(), deviceID);
    }

    /**
     * Device-wide pause flag from pauseInternetCb; the reply comes to pauseInternetResponse.
     */
    public final void sendPauseInternetAPI(final boolean pause) {
        String deviceID = this.localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.pauseInternetCircle(CamWrapper.get().getAccessToken(), deviceID,pause);
    }

    public final void sendPauseProfileAPI(final boolean pause, final String profileID) {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        // The controller takes the profile id before the flag, the reverse of this method's own
        // parameter order.
        deviceAPIController.pauseProfileCircle(CamWrapper.get().getAccessToken(), deviceID,profileID,pause);
    }

    /**
     * The reply comes to getCategoriesResponse.
     */
    public final void sendGetCategoriesAPI() {
        String deviceID = localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.getCategoriesCircle(CamWrapper.get().getAccessToken(), deviceID);
    }

    /**
     * The reply comes to getFiltersResponse.
     */
    public final void sendGetFiltersAPI() {
        String deviceID = this.localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.getFiltersCircle(CamWrapper.get().getAccessToken(), deviceID);
    }

    /**
     * The reply comes to getPCStatusResponse.
     */
    public final void sendGetStatusAPI() {
        String deviceID = this.localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        deviceAPIController.getParentalControlStatus(CamWrapper.get().getAccessToken(), deviceID);
    }
    /**
     * Called only from the filtered-history panel listener. It shows its own back-enabled dialog,
     * then sends profile id, day, max records and time as raw strings from that panel, where
     * getTextFromEditText turns a missing field into an empty string. The reply comes to
     * getPCFilteredHistoryStatusResponse.
     */
    public final void sendGetFilteredHistoryAPI() {
        String deviceID = this.localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        navController.showProgressDialogBackEnable(CircleDebugActivity.this, getString(R.string.please_wait));
        deviceAPIController.getPcFilteredHistory(CamWrapper.get().getAccessToken(), deviceID,
                getTextFromEditText(activityCircleDebugBinding.ilFilteredHistory.etProfileId),
                getTextFromEditText(activityCircleDebugBinding.ilFilteredHistory.etDay),
                getTextFromEditText(activityCircleDebugBinding.ilFilteredHistory.etCircleMaxRecords),
                getTextFromEditText(activityCircleDebugBinding.ilFilteredHistory.etTime));

    }
    /**
     * Same flow as sendGetFilteredHistoryAPI, but reads the visited-history panel and calls
     * getPCVisitedHistoryStatus; the reply comes to getPCVisitedHistoryStatusResponse.
     */
    public final void sendGetVisitedHistoryStatusAPI() {
        String deviceID = this.localStorageModel.getDeviceId(this.routerStatusModel.serialNumber,CamWrapper.get().getAccessToken());
        navController.showProgressDialogBackEnable(CircleDebugActivity.this, getString(R.string.please_wait));
        deviceAPIController.getPCVisitedHistoryStatus(CamWrapper.get().getAccessToken(), deviceID,
                  getTextFromEditText(activityCircleDebugBinding.ilVisitedHistory.etProfileId),
                getTextFromEditText(activityCircleDebugBinding.ilVisitedHistory.etDay),
                getTextFromEditText(activityCircleDebugBinding.ilVisitedHistory.etCircleMaxRecords),
                getTextFromEditText(activityCircleDebugBinding.ilVisitedHistory.etTime));

    }

    /**
     * Like every handled callback, cancels the progress dialog first and then shows the code and
     * response text.
     */
    @Override
    public void activateCircleResponse(final int resultCode, @NonNull BaseResModel baseResModel) {
        navController.cancelProgressDialog();
        // Example: resultCode 200 and a model whose toString gives "ok" show as "200 ok";
        // Locale.getDefault controls how the number's digits are written.
        this.activateResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, baseResModel.toString()));
    }

    /**
     * Required by the handler interface; no send method here issues this request, and a reply of
     * this kind is dropped without cancelling the dialog.
     */
    @Override
    public void circlev2EnableDisableResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    /**
     * Shows the reply to sendDeactivateCircleAPI in deactivateResp.
     */
    @Override
    public void deactivateCircleResponse(final int resultCode, @NonNull BaseResModel deactivateResModel) {
        navController.cancelProgressDialog();
        this.deactivateResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, deactivateResModel.toString()));
    }

    /**
     * Shows the reply to sendPauseInternetAPI in pauseInternetResp.
     */
    @Override
    public void pauseInternetResponse(final int resultCode, @NonNull BaseResModel pauseInternetResModel) {
        navController.cancelProgressDialog();
        this.pauseInternetResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode,pauseInternetResModel.toString()));
    }

    /**
     * Shows the reply to sendPauseProfileAPI in pauseProfileResp.
     */
    @Override
    public void pauseProfileResponse(final int resultCode, @NonNull BaseResModel pauseProfileResModel) {
        navController.cancelProgressDialog();
        this.pauseProfileResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, pauseProfileResModel.toString()));
    }

    /**
     * Empty; no send method here issues a profile-picture delete.
     */
    @Override
    public void deleteProfilePicResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    /**
     * Empty; no send method here pauses a single connected device.
     */
    @Override
    public void pauseConnectedDeviceResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    /**
     * Shows the whole categories response through its toString, with no parsing.
     */
    @Override
    public void getCategoriesResponse(final int resultCode, @NonNull CategoriesResponse categoriesResponse) {
        navController.cancelProgressDialog();
        this.getCategoriesResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode,categoriesResponse.toString()));
    }

    /**
     * Shows the whole filters response through its toString.
     */
    @Override
    public void getFiltersResponse(final int resultCode, @NonNull FiltersResponse filtersResponse) {
        navController.cancelProgressDialog();
        this.getFiltersResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, filtersResponse.toString()));
    }

    /**
     * Reply to sendGetStatusAPI, shown in getStatusResp.
     */
    @Override
    public void getPCStatusResponse(final int resultCode, @NonNull GetParentalControlStatusResponse getParentalControlStatusResponse) {
        navController.cancelProgressDialog();
        this.getStatusResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, getParentalControlStatusResponse.toString()));
    }

    /**
     * This and the set, authorize, update and add-to-apps callbacks that follow are empty: no
     * button here sends these requests, so their replies are ignored.
     */
    @Override
    public void setOffTimesResponse(int resultCode, @NonNull OffTimeSetResponse offTimeSetResponse) {
    }

    @Override
    public void setBedTimesResponse(int resultCode, @NonNull BedTimeSetResponse bedTimeSetResponse) {
    }

    @Override
    public void setTimeLimitsResponse(int resultCode, @NonNull TimeLimitAddResponse timeLimitAddResponse) {
    }

    @Override
    public void authorizeKidAppResponse(int resultCode, @NonNull BaseResModel baseResModel) {
    }

    @Override
    public void updateCategoryResponse(int resultCode, @NonNull CategoryFilterUpdateResponse categoryFilterUpdateResponse) {
    }

    @Override
    public void updatePlatformResponse(int resultCode, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
    }

    @Override
    public void addToAppsResponse(int resultCode, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
    }

    /**
     * Reply to sendCreateProfileAPI, shown in createResp.
     */
    @Override
    public void createCircleProfileResponse(final int resultCode, @NonNull ProfileCreateResponse profileCreateResponse) {
        navController.cancelProgressDialog();
        this.createResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, profileCreateResponse.toString()));
    }

    /**
     * Reply to sendGetProfileListAPI, shown in getProfileListResp.
     */
    @Override
    public void getProfileListFromCircleResponse(final int resultCode, @NonNull ProfileListResponse profileListResponse) {
        navController.cancelProgressDialog();
        this.getProfileListResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, profileListResponse.toString()));
    }

    /**
     * The profile id and MAC sent back with the reply are not used; only the code and model text
     * are shown.
     */
    @Override
    public void addDeviceToCircleProfileResponse(final int resultCode, @NonNull BaseResModel addDeviceToProfileResModel, @NonNull String profileId, @NonNull String macAddr) {
        navController.cancelProgressDialog();
        this.addDeviceProfileResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode,addDeviceToProfileResModel.toString()));
    }

    /**
     * Reply to sendUpdateProfileAPI, shown in updateResp.
     */
    @Override
    public void updateCircleProfileResponse(final int resultCode, @NonNull ProfileUpdateResponse profileUpdateResponse) {
        navController.cancelProgressDialog();
        this.updateResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, profileUpdateResponse.toString()));
    }

    /**
     * Reply to sendDeleteProfileAPI, shown in deleteProfileResp.
     */
    @Override
    public void deleteCircleProfileResponse(final int resultCode, @NonNull BaseResModel deleteResModel) {
        navController.cancelProgressDialog();
        this.deleteProfileResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, deleteResModel.toString()));
    }

    @Override
    public void getDevicesFromCircleProfileResponse(final int resultCode, @NonNull List<ConnectedDevice> connectedDevices) {
        navController.cancelProgressDialog();
        // The list's toString wraps its items in brackets, so code 200 with no devices shows as
        // "200 []".
        this.getDevicesProfileResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode , connectedDevices.toString()));
    }

    /**
     * Empty, like the reward-clear, kid-device, internet-status and usage callbacks after it; no
     * send method here issues those requests.
     */
    @Override
    public void addTimeLimitRewardResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void clearTimeLimitRewardResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void deleteKidDeviceResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void listKidDevicesResponse(int status, @NonNull KidDevicesResponse kidDevicesResponse) {

    }

    @Override
    public void getPCInternetStatusResponse(int status, @NonNull PCInternetStatusResponse pcInternetStatusResponse) {

    }

    /**
     * Empty; the hash, profile id and day range passed back are not used on this screen.
     */
    @Override
    public void getUsageCategoryResponse(int resultCode,
                                         @NonNull CircleUsageCategoryResponse circleUsageCategoryResponse,
                                         @NonNull String hash,
                                         @NonNull String profileId,
                                         @NonNull String day,
                                         @NonNull String nDay) {

    }
    /**
     * Writes into the TextView of the included visited-history panel, reached through the binding
     * rather than a field set in initViews.
     */
    @Override
    public void getPCVisitedHistoryStatusResponse(final int resultCode, @NonNull CircleVisitedHistoryResponse circleVisitedHistoryResponse) {
        navController.cancelProgressDialog();
        activityCircleDebugBinding.ilVisitedHistory.getHistoryStatusResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, circleVisitedHistoryResponse.toString()));
    }
    /**
     * Same as the visited-history reply, but writes into the filtered-history panel's TextView.
     */
    @Override
    public void getPCFilteredHistoryStatusResponse(final int resultCode, @NonNull CircleFilteredHistoryResponse circleFilteredHistoryResponse) {
        navController.cancelProgressDialog();
        activityCircleDebugBinding.ilFilteredHistory.getHistoryStatusResp.setText(String.format(Locale.getDefault(), "%d %s", resultCode, circleFilteredHistoryResponse.toString()));
    }

    /**
     * Null-checked read used only for the history panels' binding fields: a null view gives "",
     * otherwise the current text. The other inputs are read directly, without this check.
     */
    public final String getTextFromEditText(EditText editText) {
        return editText != null ? editText.getText().toString() : "";
    }

    /**
     * Empty; the bitmap, profile and hash key are ignored, since no send method here downloads a
     * picture.
     */
    @Override
    public void downloadProfilePicResponse(int status, @NonNull BaseResModel baseResModel, @Nullable Bitmap bitmap, @NonNull Profile profile, @NonNull String hashKey) {

    }

    /**
     * Empty; no send method here uploads a profile picture.
     */
    @Override
    public void uploadProfilePicResponse(int status, @NonNull UploadPicResponse uploadPicResponse) {

    }

    /**
     * Empty; no send method here lists connected devices.
     */
    @Override
    public void getCircleConnectedDevicesResponse(int resultCode, @NonNull UpCloudConnectedDevicesResp upCloudConnectedDevicesResp) {

    }

    /**
     * Empty, like the category-save, admin-MAC, usage-site and custom-filter callbacks after it;
     * no send method here issues those requests.
     */
    @Override
    public void saveCirclePlatformFilterListResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void saveCircleCategoryFilterListResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void setAdminDeviceMacResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void getCircleUsageSitesResponse(int status, @NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull String key, @NonNull String day, @NonNull String nDay) {

    }

    @Override
    public void addCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void deleteCustomFilterToUrlResponse(int status, @NonNull BaseResModel baseResModel) {

    }
}

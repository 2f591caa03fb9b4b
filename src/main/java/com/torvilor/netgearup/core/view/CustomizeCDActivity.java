/*
 * Lets the user rename one connected device and choose its type icon, then saves the change and
 * updates the matching entry in routerStatusModel. onCreate finds the device by the MAC address
 * passed in the intent, and setValues records its current name and type as the baseline. From then
 * on the text watcher and enableDisableButton keep the save button disabled until something
 * differs from that baseline and the name is valid. The icon dialogs and the save path share the
 * deviceTypePosition field. When the CDIL check passes, hitEditApi sends the change through
 * hitCustomizeCDApi, otherwise through updateEditDeviceAPI, and the matching result callback
 * updates the local model and closes the screen.
 */
package com.torvilor.netgearup.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.FingDeviceIconAdapter;
import com.torvilor.netgearup.core.adapter.FingDeviceIconGroupAdapter;
import com.torvilor.netgearup.core.callback_interfaces.FingDeviceIconCallback;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.FingDeviceIconModel;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.CustomRecyclerViewItemDecoration;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.components.AttachedDeviceFragment;
import com.torvilor.netgearup.databinding.DialogEditDeviceIconFingBinding;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link CustomizeCDActivity}
 * <p>
 * <code><pre>
 * CLASS:
 *          extends {@link BaseActivity} used to update Attached Device Name
 *
 * RESPONSIBILITIES:
 *          The Activity is responsible for setting the new name to the router of the device selected in the AttachedDeviceList
 *
 * COLABORATORS:
 *          {@link com.torvilor.netgearup.core.model.vo.AttachedDevice}
 *
 * USAGE:
 *          See each method.
 *
 * </pre></code>
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class CustomizeCDActivity extends BaseActivity implements DeviceAPIController.RouterCDCallbackHandler, DeviceAPIController.RouterExtraInfoCallbackHandler, View.OnClickListener, FingDeviceIconCallback {

    // Used as the log tag and as the suffix of the callback registration key below.
    public static final String CLASSNAME = "CustomizeCDActivity";
    // The one key under which this screen registers both its customize-result handler and its
    // extra-info handler with deviceAPIController, and under which each result callback
    // unregisters it again.
    public static final String CD_UP_CLOUD_CONNECTED_DEVICE_CUSTOMIZE_KEY = "com.torvilor.netgearup.core.view."+ CLASSNAME;
    public LinearLayout mBackground;
    public LinearLayout mBrandView;
    public LinearLayout mModelView;
    public TextView headerTv;
    // mTempHero is not a picture view: setEditImage writes the chosen type icon into it as text.
    public TextView mTempHero,iconClose,editIcon,deviceNameTV,brandTitleTV,brandNameTv,modelTileTv,modelNameTv;
    public Button saveButton;

    //Used for maintain the state
    @NonNull
    protected String deviceTypePosition = "";
    // The device being edited, looked up by MAC address in onCreate. It stays null when no device
    // matches; setValues then fills nothing in and the edit-icon click shows a "no longer
    // connected" toast.
    public AttachedDevice attachedDevice;
    // newDeviceName and newDeviceType hold the values of the last save request, so the result
    // callbacks can write them into the local device list after the call returns.
    public String newDeviceName = "";
    public String newDeviceType = "";
    // Set from the device in setValues and set again by both save paths; both result handlers use
    // it to find the device to update in routerStatusModel.attachedDevices.
    public String macAddress = "";
    // previousDeviceName and previousDeviceTypePosition are the baseline that enableDisableButton
    // compares against; a failed router save reloads them from attachedDevice.
    public String previousDeviceName = "";
    public String previousDeviceTypePosition = "";
    // Holds the name validation error; enableDisableButton treats a non-null error as a reason to
    // keep saving disabled.
    public TextInputLayout nameTextInputLayout;
    // Inflated again on every call to showEditIconAndNameFromFing; onFingDeviceIconSelected does
    // nothing while this is still null.
    @Nullable
    protected DialogEditDeviceIconFingBinding binding;
    /**
     * A reference to Icon FingDeviceIconAdapter.
     */
    @Nullable
    protected FingDeviceIconAdapter fingDeviceIconAdapter;
    /**
     * A List to hold available Fing Device icons
     */
    @NonNull
    protected List<FingDeviceIconModel> fingDeviceIconModelList = new ArrayList<>();
    /**
     * A String array holding available Fing Device icon Group names like ALL, HUB, SECURITY, ENTERTAINMENT etc...
     */
    @Nullable
    protected String[] fingDeviceIconGroupList;
    /**
     * Hold the Group name selected by user
     */
    @Nullable
    protected static String selectedGroup;
    /**
     * A flag to set true when user selects a list from Group spinner.
     * This is used while setting the adapter to spinner as when view is visible then spinner selects the first adapter item + it calls onItemSelected() which is not required.
     */
    protected boolean isGroupSelectedManually = false;

    // Its text is the name that is saved, trimmed first; changes to it drive validation and the
    // state of the save button.
    @Nullable
    protected EditText deviceNameEdit;


    // The theme is applied after super.onCreate but before setContentView, so the inflated layout
    // uses the style for the current product type.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        }else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        // The views must exist before initViews looks them up and before setValues writes into
        // them, so this order cannot change.
        setContentView(R.layout.connected_device_customize_activity);

        // Unregister the attached device fragment's extra info callback
        deviceAPIController.unRegisterExtraInfoCallBackHandler(AttachedDeviceFragment.getInfoCallbackHandlerKey());

        //initilize the view
        initViews();

        //Gets values from the Intent and set it to the fields
        final Intent intent = getIntent();
        // With no intent nothing is filled in, attachedDevice stays null and the baselines keep
        // their empty defaults.
        if (intent != null) {
            // Returns the device in routerStatusModel whose MAC address matches the
            // "connected_device_mac" extra; the result may be null, and setValues checks for that.
            attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(intent.getStringExtra("connected_device_mac"), routerStatusModel);

            // Must run after initViews, because it fills the views found there and its setText
            // fires the text watcher added there.
            setValues();
        }
    }

    /**
     * Used to initialize the views
     */
    private void initViews() {
        saveButton = findViewById(R.id.saveButton);
        deviceNameEdit = findViewById(R.id.deviceNameEdit);
        mTempHero = findViewById(R.id.temp_hero);
        iconClose = findViewById(R.id.icon_close);
        // The listener is attached here, but enableDisableButton removes and restores it as the
        // input changes, so a click only reaches onClick while saving is allowed.
        saveButton.setOnClickListener(this);
        mBrandView = findViewById(R.id.ll_brandView);
        mModelView = findViewById(R.id.ll_modelView);
        mBackground = findViewById(R.id.rl_background);
        headerTv = findViewById(R.id.tv_header);
        editIcon = findViewById(R.id.edit_icon);

        deviceNameTV = findViewById(R.id.tv_device_name);
        brandTitleTV = findViewById(R.id.tv_brandNameTitle);
        brandNameTv = findViewById(R.id.brandNameTxt);
        modelTileTv = findViewById(R.id.tv_model_title);
        modelNameTv = findViewById(R.id.modelNameTxt);


        // The close icon and the edit icon send their clicks to onClick, which tells them apart by
        // view id.
        iconClose.setOnClickListener(this);

        editIcon.setOnClickListener(this);

        nameTextInputLayout = findViewById(R.id.name_input_layout);

        // On Android onTextChanged runs before afterTextChanged, so validation has already set or
        // cleared the error by the time enableDisableButton reads it.
        if (deviceNameEdit != null) {
            deviceNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
                    validateEditDeviceName(deviceNameEdit);
                }

                @Override
                public void afterTextChanged(@NonNull Editable editable) {
                    enableDisableButton(editable.toString());
                }
            });
        }

        // Runs last because it recolours views found above; a missing view in the layout would
        // throw here.
        setTheme();
    }

    // Two palettes. With the CDIL check passing, the screen uses a white background with gray and
    // accent text. Otherwise every label, divider, the name field and its hint are made white, and
    // the save button gets a white background whose text colour depends on the product type.
    private void setTheme() {
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            mTempHero.setTextColor(ContextCompat.getColor(this, R.color.gray4));
            mBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            if (ProductTypeUtils.isOrbi()) {
                saveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_button_bg));
            }
            iconClose.setTextColor(ContextCompat.getColor(this, R.color.insight));

        } else {
            headerTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            iconClose.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTempHero.setTextColor(ContextCompat.getColor(this, R.color.white));
            editIcon.setTextColor(ContextCompat.getColor(this, R.color.white));

            deviceNameTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            findViewById(R.id.dividerView2).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            findViewById(R.id.dividerView3).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            findViewById(R.id.dividerView4).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            if (deviceNameEdit != null){
                deviceNameEdit.setTextColor(ContextCompat.getColor(this, R.color.white));
                deviceNameEdit.setHintTextColor(ContextCompat.getColor(this, R.color.white));
            }

            brandTitleTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            brandNameTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            modelTileTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            modelNameTv.setTextColor(ContextCompat.getColor(this, R.color.white));

            saveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.white_button_background));
            if (ProductTypeUtils.isOrbi()) {
                saveButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                saveButton.setTextColor(ContextCompat.getColor(this, R.color.insight));
            }
        }
    }

    // Saving stays disabled when the text equals previousDeviceName and either no type has been
    // picked or the picked type equals the baseline. It is enabled only when something changed and
    // the input layout shows no error. For example, with name "Kitchen TV" unchanged and
    // deviceTypePosition "", the button is disabled; after picking type "5" against a baseline of
    // "3" it is enabled. The text is compared untrimmed, so an added trailing space counts as a
    // change.
    public void enableDisableButton(@NonNull String charSequence) {
        if (charSequence.equals(previousDeviceName) && (deviceTypePosition.isEmpty() || previousDeviceTypePosition.equals(deviceTypePosition))) {
            // Removing the listener as well as making the button unclickable ensures onClick
            // cannot start a save; the alpha change only shows the state.
            saveButton.setOnClickListener(null);
            saveButton.setClickable(false);
            saveButton.setAlpha(0.5f);
        } else if (nameTextInputLayout != null && nameTextInputLayout.getError() == null) {
            saveButton.setOnClickListener(this);
            saveButton.setClickable(true);
            saveButton.setAlpha(1f);
        } else {
            saveButton.setOnClickListener(null);
            saveButton.setClickable(false);
            saveButton.setAlpha(0.5f);
        }
    }

    // Shows the icon for a type value. The V3 check is made first, so a router that reports V3
    // uses the V3 icon set and font, then V2, then the oldest mapping. value is a V3 type id or a
    // numeric type position, depending on which branch handles it.
    public final void setEditImage(String value) {
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
            NtgrLog.log(CLASSNAME, "setEditImage: isDeviceTypeV3Supported = true");
            // Applies the V3 icon font to mTempHero before setting the text, since the icon is
            // drawn as a glyph of that font.
            DeviceTypeIconFingHelper.setTTFFileFing(this, mTempHero);
            mTempHero.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(this, value));
        }
        else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
            mTempHero.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(CustomizeCDActivity.this, value));
        }
        else {
            mTempHero.setText(CDManagmentHelper.getDeviceTypeToImage(CustomizeCDActivity.this, value));
        }
    }

    /**
     * Used to set the values to the Views
     */
    public final void setValues() {

        // With no device found, all fields and baselines keep their defaults.
        if(attachedDevice!=null) {
            TextView brandNameText = findViewById(R.id.brandNameTxt);
            TextView modelNameText = findViewById(R.id.modelNameTxt);
            // Recorded before setText below, so the text watcher that setText triggers already
            // compares against the real name.
            previousDeviceName = attachedDevice.getName();

            // With the CDIL check passing, the brand and model rows are shown only for values that
            // are not empty, and the type baseline comes from the device type name through
            // getCDILDeviceTypePosition; otherwise both rows are hidden and the baseline is the
            // raw attached-device type.
            if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {

                mBrandView.setVisibility(View.VISIBLE);
                mModelView.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(attachedDevice.getCdModel())){
                    modelNameText.setText(attachedDevice.getCdModel());
                }else{
                    mModelView.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(attachedDevice.getCdBrand())){
                    brandNameText.setText(attachedDevice.getCdBrand());
                }else{
                    mBrandView.setVisibility(View.GONE);
                }

                macAddress = attachedDevice.getMacAddress();
                previousDeviceTypePosition = getCDILDeviceTypePosition();
            } else {
                mBrandView.setVisibility(View.GONE);
                mModelView.setVisibility(View.GONE);

                macAddress = attachedDevice.getMacAddress();
                previousDeviceTypePosition = attachedDevice.getAttachedDeviceType();
            }

            // Shows the device's current icon when the screen opens.
            setEditImage(previousDeviceTypePosition);

            if (deviceNameEdit != null) {
                // This fires the text watcher. The text equals previousDeviceName and
                // deviceTypePosition is still "", so the save button starts disabled.
                deviceNameEdit.setText(attachedDevice.getName());
            }
        }
    }

    // Only logs; no state is saved or released when the screen stops.
    @Override
    public void onStop() {
        super.onStop();
        NtgrLog.log(CLASSNAME, "onStop method called");
    }

    /**
     * To hit api for customize connected devices
     *
     * @param macAddress, deviceMacAddress of the device
     * @param deviceName, device name to be updated
     * @param type, device type of the device
     */
    public final void hitCustomizeCDApi(final String macAddress, final String deviceName, final String type) {

        // Cloud save path, used when the CDIL check passes. The type sent to the cloud is
        // converted from the numeric position to its CDIL value first.
        NtgrLog.log(CLASSNAME, "hitCustomizeCDApi:: type is:: " + type);

        // The fields are stored before any checks, so they hold the latest request even when the
        // checks below stop the call.
        this.macAddress = macAddress;
        this.newDeviceName = deviceName;
        // newDeviceType keeps the converted value; getCDCustomizeStatusResult later writes it into
        // the device through updateAttachedDeviceData.
        this.newDeviceType = CDManagmentHelper.mapNumericDeviceTypeToOriginalCDIL(type, routerStatusModel);

        NtgrLog.log(CLASSNAME, "hitCustomizeCDApi:: converted type is:: " + this.newDeviceType);
        // With an empty access token the method returns without a request, a progress dialog or
        // any message.
        String accessToken = CamWrapper.get().getAccessToken();
        if (!accessToken.isEmpty()) {
            // The cloud device id is looked up from local storage by the router serial number and
            // the access token.
            String deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);

            // All four values must be non-empty. The check is made on the raw type argument, not
            // on the converted one. If any is empty, nothing is sent and nothing is shown.
            if (!deviceId.isEmpty() && !this.macAddress.isEmpty() && !deviceName.isEmpty() && !type.isEmpty()) {
                //Calling api for updating connected device info
                navController.showProgressDialog(this, getString(R.string.loading_attach_devices));
                // Registered before the request is made, so the response reaches
                // getCDCustomizeStatusResult on this screen.
                deviceAPIController.registerCDCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_CUSTOMIZE_KEY);
                // handleUpCloudApiResponse takes its update-and-close branch only when the result
                // arrives with this same api type.
                deviceAPIController.hitDeviceCustomizeApi(accessToken, deviceId, this.macAddress,
                        deviceName, newDeviceType,
                        ApiConstants.UpCloudApi.GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS);
            }
        }
    }

    /**
     * Check result of update api and update attached devices accordingly
     *
     * @param status, status code
     * @param responseModel, response model form the api
     * @param apiType, api type of the api hit
     */
    @Override
    public void getCDCustomizeStatusResult(final int status,@NonNull BaseResModel responseModel, @NonNull ApiConstants.UpCloudApi apiType) {

        // Both the success and the error handling are done in handleUpCloudApiResponse.
        handleUpCloudApiResponse(status, responseModel, apiType);
    }

    // The handler is unregistered and the progress dialog closed first, for every status and api
    // type, so no result path leaves either behind.
    private void handleUpCloudApiResponse(final int status, BaseResModel responseModel,
                                          final ApiConstants.UpCloudApi apiType) {
        deviceAPIController.unRegisterCDModeCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_CUSTOMIZE_KEY);
        navController.cancelProgressDialog();
        switch (apiType) {
            case GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS:
                // Status 1 is success. The first device whose trimmed MAC address equals
                // macAddress, ignoring case, gets the new name and type. For example "
                // aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF".
                if (status == 1) {
                    for (AttachedDevice attachedDevice: routerStatusModel.attachedDevices) {
                        if (macAddress.equalsIgnoreCase((attachedDevice.getMacAddress().trim()))){
                            updateAttachedDeviceData(attachedDevice, newDeviceType, newDeviceName, deviceTypePosition);
                            break;
                        }
                    }
                    // The screen closes with the success toast even when no device in the list
                    // matched.
                    finishActivity();
                }else {
                    // 450 and 470 are passed on as the error code themselves; any other status
                    // shows the error code carried by the response.
                    switch (status){
                        case 450:
                            navController.showUpCloudError(450);
                            break;
                        case 470:
                            navController.showUpCloudError(470);
                            break;
                        default:
                            navController.showUpCloudError(responseModel.getErrorCode());
                            break;
                    }
                    // Returning keeps the screen open with the user's edits in place, so the user
                    // can try the save again.
                    return;
                }
                break;
            // A result for the update-status api is accepted but causes no action.
            case GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS:
                break;
            default:
                // Any other api type shows the response's error code.
                navController.showUpCloudError(responseModel.getErrorCode());

        }
    }

    // Each time the screen comes to the front, the periodic device update task is stopped and
    // polling is marked as not needed; the screen also registers itself with navController.
    @Override
    public void onResume() {
        super.onResume();

        //Stop the update task while customizing
        deviceAPIController.stopUpdateTask();
        UtilityMethods.setNeedToStartPooling(false);
        navController.registerCustomizeCDProgressActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registration made in onResume.
        navController.unRegisterCustomizeCDProgressActivity();
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Runs after the default back handling; the close icon calls finish directly and skips
        // this navController call.
        navController.finishConnectedDeviceCustomizeProgressActivity();
    }

    /**
     * Used to handle the case after the result from the editDeviceName
     *
     * @param success, to check the result received
     */
    @Override
    public void editDeviceNameResult(final boolean success) {
        // Router save result. It undoes what updateEditDeviceAPI set up: the extra-info handler,
        // the progress dialog and the operation-in-progress flag.
        deviceAPIController.unRegisterExtraInfoCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_CUSTOMIZE_KEY);
        navController.cancelProgressDialog();
        //Setting to false Connected Device Hard/Soft changes are over
        securityHandler.setCDoperationInProgress(false);

        if (success) {
            // A null type is replaced by the "unknown device" string before it is stored.
            if(newDeviceType==null) {
                newDeviceType = getString(R.string.unknown_device);
            }
            // Here the MAC addresses are compared ignoring case but without trimming, unlike in
            // the cloud path.
            for (AttachedDevice attachedDevice:routerStatusModel.attachedDevices) {
                if (macAddress.equalsIgnoreCase(attachedDevice.getMacAddress())){
                    updateAttachedDeviceData(attachedDevice, newDeviceType, newDeviceName, deviceTypePosition);
                    break;
                }
            }

            finishActivity();
        } else {
            //Setting back the previous values to the edit text
            if (attachedDevice != null) {
                previousDeviceName = attachedDevice.getName();
                if(FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                    previousDeviceTypePosition = getCDILDeviceTypePosition();
                } else {
                    previousDeviceTypePosition = attachedDevice.getAttachedDeviceType();
                }
                Toast.makeText(this, getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Shows the "device updated" toast and closes; both success paths end here.
    private void finishActivity() {
        Toast.makeText(CustomizeCDActivity.this, getString(R.string.device_if_update), Toast.LENGTH_LONG).show();
        finish();
    }

    // Grid icon picker for routers without V3 support. currentPosition is the zero-based grid cell
    // of the current type, so a type that maps to 5 opens at cell 4.
    public final void showEditIconAndName(final int currentPosition) {
        final Dialog dialog = new Dialog(CustomizeCDActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_cd_edit_device_icon);
        GridView gridview = dialog.findViewById(R.id.gridview);


        Button btn_save = dialog.findViewById(R.id.save_button_device);
        Button btn_cancel = dialog.findViewById(R.id.cancel_button_device);
        RelativeLayout root_layout = dialog.findViewById(R.id.root_layout);
        TextView headerTv = dialog.findViewById(R.id.tv_header);

        // Colours the dialog to match the screen theme.
        setThemeForDialog(btn_save, btn_cancel, root_layout, headerTv);

        // The snapshot must be taken before the GridImageAdapter is built below, because its
        // constructor overwrites deviceTypePosition with the starting cell; cancelling restores
        // this snapshot.
        final String deviceTypeBeforeDialog = deviceTypePosition;
        dialog.setOnCancelListener(d -> deviceTypePosition = deviceTypeBeforeDialog);
        btn_cancel.setOnClickListener(view -> dialog.cancel());

        // Saving calls dismiss rather than cancel, so the cancel listener does not run and the
        // chosen cell is kept.
        btn_save.setOnClickListener(view -> handleSaveBtnClick(dialog));

        gridview.setAdapter(new GridImageAdapter(this, currentPosition));
        // Scrolls so the cell of the current type is visible when the dialog opens.
        gridview.smoothScrollToPosition(currentPosition);
        dialog.show();
    }

    /**
     * Used to handle the event after clicking save button
     *
     * @param dialog, object of the dialog
     */
    public final void handleSaveBtnClick(@NonNull final Dialog dialog) {
        // Converts the zero-based cell held in deviceTypePosition into the value sent to the
        // server. With V2 it adds one: cell 4 becomes "5", and text that does not parse counts as
        // 0 and becomes "1". The older set uses a helper mapping, because its grid skips some
        // types.
        if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            deviceTypePosition = String.valueOf(StringUtils.parseIntWithDefaultZero(deviceTypePosition)+ 1);
        } else {
            deviceTypePosition = CDManagmentHelper.getActualPositionSendToServerOlderVersion(deviceTypePosition);
        }
        // Refreshes the screen icon and re-runs the button rules with the current name, so
        // choosing a different type can enable saving with the name unchanged.
        setEditImage(deviceTypePosition);
        if (deviceNameEdit != null){
            enableDisableButton(deviceNameEdit.getText().toString());
        }
        dialog.dismiss();
    } //end handleSaveBtnClick()


    /**
     * Setups {@link FingDeviceIconAdapter} and other required things and views like Title, header, Buttons to display Fing Device icon modal.
     */
    public final void showEditIconAndNameFromFing(final String selectedDeviceIconName) {
        // Icon picker for V3 routers: a spinner of icon groups above a list of icons. The chosen
        // icon reaches deviceTypePosition through onFingDeviceIconSelected, not through the save
        // button.
        NtgrLog.log(CLASSNAME, "showEditIconAndNameFromFing: selectedDeviceIconName = " + selectedDeviceIconName);
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        // Gets the binding object for inflation of the layout R.layout.dialog_edit_device_icon_fing.
        // This ensures that the view is inflated and ready to be used in conjunction with data binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_device_icon_fing,
                null, false);

        // A fresh binding is used for each dialog, so the list decoration added below is added
        // only once to each new list.
        dialog.setContentView(binding.getRoot());
        // Reset value
        isGroupSelectedManually = false;

        binding.titleHeader.rootHeaderLayout.setBackgroundColor(ContextCompat.getColor(this,
                ProductTypeUtils.isOrbi() ? R.color.colorPrimary : R.color.netgear_black));

        // Opens on the group that contains the icon currently assigned to the device.
        selectedGroup = DeviceTypeIconFingHelper.getFingDeviceIconGroupName(selectedDeviceIconName);
        fingDeviceIconGroupList = getResources().getStringArray(R.array.array_fing_device_type_icons_group);
        // This list is the one getDeviceIconPosition searches later, so it must be loaded before
        // that call.
        fingDeviceIconModelList = DeviceTypeIconFingHelper.getFingDeviceIconList(this, selectedGroup);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvDeviceTypeGroup.setLayoutManager(layoutManager);

        // The group adapter also receives the selected group, passed again through
        // updateSelectedGroup when the user picks another group.
        FingDeviceIconGroupAdapter fingDeviceIconGroupAdapter = new FingDeviceIconGroupAdapter(this, fingDeviceIconGroupList, selectedGroup);
        binding.spDeviceTypeGroup.setAdapter(fingDeviceIconGroupAdapter);
        // Setup initial selected section as per selected icon
        binding.spDeviceTypeGroup.setSelection(DeviceTypeIconFingHelper.getFingDeviceIconGroupNamePosition(selectedGroup));

        // Built from the same list that is handed to the icon adapter, and rebuilt whenever the
        // list changes.
        Map<String, Integer> calculateIndexesForName = DeviceTypeIconFingHelper.calculateIndexesForName(fingDeviceIconModelList);
        binding.titleHeader.title.setText(getString(R.string.edit_device_title));
        //Setup click listeners on back_btn and Save button
        final String deviceTypeBeforeDialog = deviceTypePosition;
        // Cancelling with the back button restores the type held before the dialog opened,
        // discarding any icon tapped inside it.
        dialog.setOnCancelListener(d -> deviceTypePosition = deviceTypeBeforeDialog);
        binding.titleHeader.backBtn.setOnClickListener(view -> dialog.cancel());
        // deviceTypePosition was already set when the icon was tapped; save only refreshes the
        // screen icon and the button state, and dismiss skips the restore in the cancel listener.
        binding.btnSave.setOnClickListener(view -> {
            setEditImage(deviceTypePosition);
            if (deviceNameEdit != null){
                enableDisableButton(deviceNameEdit.getText().toString());
            }
            dialog.dismiss();
        });

        //Setup Item Selected Listener on spinner
        binding.spDeviceTypeGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                NtgrLog.log(CLASSNAME, "onItemSelected: position = " + position);
                // The first callback only sets the flag. Each later one loads the icons of the
                // group at that position and rebuilds the name index map for them.
                if (isGroupSelectedManually) {
                    if (fingDeviceIconGroupList != null){
                        selectedGroup = fingDeviceIconGroupList[position];
                    }
                    fingDeviceIconGroupAdapter.updateSelectedGroup(selectedGroup);
                    fingDeviceIconModelList = DeviceTypeIconFingHelper.getFingDeviceIconList(CustomizeCDActivity.this, selectedGroup);
                    Map<String, Integer> calculateIndexesForName = DeviceTypeIconFingHelper.calculateIndexesForName(fingDeviceIconModelList);
                    // A new adapter is created only while the field is null; otherwise the new
                    // list and index map are swapped into the existing adapter.
                    if (fingDeviceIconAdapter == null) {
                        fingDeviceIconAdapter = new FingDeviceIconAdapter(CustomizeCDActivity.this, fingDeviceIconModelList, selectedDeviceIconName,
                                calculateIndexesForName, CustomizeCDActivity.this);
                        binding.rvDeviceTypeGroup.setAdapter(fingDeviceIconAdapter);
                    } else {
                        fingDeviceIconAdapter.updateFingDeviceIconList(fingDeviceIconModelList, calculateIndexesForName);
                        binding.rvDeviceTypeGroup.setupThings();
                        // Item decorations are recomputed so they match the new list.
                        binding.rvDeviceTypeGroup.invalidateItemDecorations();
                    }
                } else {
                    isGroupSelectedManually = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Setup adapter on recyclerView
        fingDeviceIconAdapter = new FingDeviceIconAdapter(this, fingDeviceIconModelList, selectedDeviceIconName,
                calculateIndexesForName, this);
        // Replaces any adapter left in the field by an earlier dialog with one bound to this
        // dialog's list.
        binding.rvDeviceTypeGroup.setAdapter(fingDeviceIconAdapter);
        // The scroll is requested after the adapter is attached; the position comes from the
        // freshly loaded list, and 0 is used when the icon is not found.
        binding.rvDeviceTypeGroup.scrollToPosition(getDeviceIconPosition(selectedDeviceIconName));
        // Adds the list decoration and the default item animation to the fresh list view.
        CustomRecyclerViewItemDecoration customRecyclerViewItemDecoration = new CustomRecyclerViewItemDecoration(this);
        binding.rvDeviceTypeGroup.addItemDecoration(customRecyclerViewItemDecoration);
        binding.rvDeviceTypeGroup.setItemAnimator(new DefaultItemAnimator());
        dialog.show();
    }

    /**
     * Returns the position of deviceIcon from list of {@link #fingDeviceIconModelList}
     *
     * @param selectedDeviceIconName - target deviceIconName whose position needs to be find
     * @return position of deviceIcon in {@link #fingDeviceIconModelList}
     */
    public final int getDeviceIconPosition(final String selectedDeviceIconName) {
        // Linear scan of fingDeviceIconModelList for the first exact name match. A null or empty
        // name, or no match, gives 0; for example, in a list A, B, C the name "C" gives 2.
        NtgrLog.log(CLASSNAME, "getDeviceIconPosition: selectedDeviceIconName = " + selectedDeviceIconName);
        int position = 0;
        if (!TextUtils.isEmpty(selectedDeviceIconName)) {
            for (int i = 0; i < fingDeviceIconModelList.size(); i++) {
                if (selectedDeviceIconName.equals(fingDeviceIconModelList.get(i).getDeviceName())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    // Mirrors setTheme for the grid dialog. With the CDIL check passing, only one product type
    // gets recoloured buttons and the others keep the layout defaults; without it, the header and
    // buttons are made white and the background depends on the product type.
    public final void setThemeForDialog(Button btn_save, Button btn_cancel, RelativeLayout root_layout, TextView headerTv) {
        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            if (ProductTypeUtils.isOrbi()) {
                btn_save.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_button_bg));
                btn_cancel.setBackground(ContextCompat.getDrawable(this, R.drawable.sec_btn_outline_blue_bg));
                btn_cancel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            }
        } else {
            headerTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            btn_cancel.setTextColor(ContextCompat.getColor(this, R.color.white));
            btn_cancel.setBackground(ContextCompat.getDrawable(this, R.drawable.sec_btn_outline_bg_white));
            btn_save.setBackground(ContextCompat.getDrawable(this, R.drawable.white_button_background));
            if (ProductTypeUtils.isOrbi()) {
                root_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                btn_save.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                root_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.nighthawk_bg_color));
                btn_save.setTextColor(ContextCompat.getColor(this, R.color.insight));

            }
        }
    }


    /**
     * To update the device name and type, making an api call to the router
     *
     * @param deviceName,        new name of the device
     * @param deviceMacAddress,  mac address of the device
     * @param deviceType,        type of the device.
     */
    public void updateEditDeviceAPI(@NonNull final String deviceName, @NonNull final String deviceMacAddress, @NonNull final String deviceType) {
        // The request values are stored first so editDeviceNameResult can find the device and
        // write them in.
        this.newDeviceName = deviceName;
        this.macAddress = deviceMacAddress;
        this.newDeviceType = deviceType;

        // The conversion only affects the type stored in the local model: V3 uses the icon name,
        // V2 and older versions map the position to a device string. The router call below is sent
        // the unconverted deviceType.
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
            NtgrLog.log(CLASSNAME, "updateEditDeviceAPI: isDeviceTypeV3Supported = true");
            this.newDeviceType = DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(deviceType);
        }
        else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            this.newDeviceType = CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(this, deviceType);
        } else {
            this.newDeviceType =  CDManagmentHelper.mapDeviceTypeToDeviceString(this, deviceType);
        }

        // Registered before sending, so editDeviceNameResult arrives on this screen; it
        // unregisters the handler and clears the in-progress flag.
        deviceAPIController.registerExtraInfoCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_CUSTOMIZE_KEY);
        //Setting True when Hard/Soft changes are in progress for Connected Devices
        securityHandler.setCDoperationInProgress(true);
        // Sends the name, MAC address and numeric type to the router.
        deviceAPIController.sendSetDeviceNameByMAC(deviceName, deviceMacAddress, String.valueOf(deviceType));
        navController.showProgressDialog(this, getString(R.string.updating));
    }

    /**
     * Used to update AttachedDevice data. Also check whether AP populated the device data or not and separate the logic for that.
     * @param attachedDevice, the device to which values to be updated
     * @param newDeviceName, new name of the device
     * @param newDeviceTypePosition, new Device Type of the device.
     */
    public final void updateAttachedDeviceData(final AttachedDevice attachedDevice, String newDeviceType, final String newDeviceName, String newDeviceTypePosition) {
        // Writes the new name into the device and stores the type in the form each feature level
        // expects. With the CDIL check passing, only deviceType is set: V3 keeps the id as is, V2
        // and older versions map it to a device string. Otherwise deviceType gets the mapped name
        // and attachedDeviceType keeps the raw position.
        NtgrLog.log(CLASSNAME, "updateAttachedDeviceData:: new DeviceType:"+newDeviceType +":::"+newDeviceTypePosition);

        if (attachedDevice != null) {
            NtgrLog.log(CLASSNAME, "updateAttachedDeviceData:: newDeviceTypePosition = " + newDeviceTypePosition +
                    " getAttachedDeviceType = " + attachedDevice.getAttachedDeviceType() + " getDeviceType " + attachedDevice.getDeviceType());
            // The CDIL branch leaves attachedDeviceType untouched, so later screens that read
            // attachedDeviceType still see the old value there.
            if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                    attachedDevice.setName(newDeviceName);

                    if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
                        NtgrLog.log(CLASSNAME, "updateAttachedDeviceData: isDeviceTypeV3Supported = true");
                    }
                    else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                        newDeviceTypePosition = CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(this, newDeviceTypePosition);
                    } else {
                        newDeviceTypePosition = CDManagmentHelper.mapDeviceTypeToDeviceString(this, newDeviceTypePosition);
                    }
                    attachedDevice.setDeviceType(newDeviceTypePosition);
            } else {
                    attachedDevice.setName(newDeviceName);
                    // Maps the device type position to the device type name.
                    // If device type V3 is supported, get the device type icon name from the Fing helper.
                    // Otherwise, if device type V2 is supported, map it with the newer version mapping.
                    // If neither is supported, map it with the older version mapping.
                    String deviceTypeName;
                    // V3 is checked first, so a router that reports both V3 and V2 uses the V3
                    // name.
                    if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
                        NtgrLog.log(CLASSNAME, "updateAttachedDeviceData: isDeviceTypeV3Supported = true");
                        deviceTypeName = DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(newDeviceTypePosition);
                    }
                    else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                        deviceTypeName = CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(this, newDeviceTypePosition);
                    } else {
                        deviceTypeName = CDManagmentHelper.mapDeviceTypeToDeviceString(this, newDeviceTypePosition);
                    }
                    attachedDevice.setDeviceType(deviceTypeName);
                    // Storing the raw position as well lets setValues and getDeviceType read it
                    // back as the baseline the next time this screen opens.
                    attachedDevice.setAttachedDeviceType(newDeviceTypePosition);
                    NtgrLog.log(CLASSNAME, "updateAttachedDeviceData:: DeviceType = " + attachedDevice.getDeviceType() +
                            " AttachedDeviceType = " + attachedDevice.getAttachedDeviceType());
            }
        }
    }


    @Override
    public void onClick(@NonNull final View view) {
        NtgrLog.log(CLASSNAME, "onClick: called");
        // Handles the three click sources by view id; any other view is only logged.
        int id = view.getId();

        if (id == R.id.icon_close) {
            // Closes without saving and without the navController call that onBackPressed makes.
            finish();
        } else if (id == R.id.saveButton) {
            if (deviceNameEdit != null) {
                // Validates again at click time and sets the error, so the button cannot save a
                // name that has just become invalid.
                final ValidatorResult validatorResult = validateEditDeviceName(deviceNameEdit);

                if (validatorResult.valid) {
                    // When no icon was picked, the device's current type is filled in first, so
                    // each save sends a type and the cloud path's non-empty check passes.
                    if (deviceTypePosition.isEmpty()) {
                        getDeviceType();
                    }
                    hitEditApi();
                } else if (nameTextInputLayout != null) {
                    nameTextInputLayout.setError(validatorResult.error);
                }
            }
        } else if (id == R.id.edit_icon) {
            if (attachedDevice != null) {
                final String deviceType = attachedDevice.getDeviceType();
                // V3 routers open the icon dialog at the device's current icon. That icon is read
                // from deviceType when the CDIL check passes and from attachedDeviceType
                // otherwise.
                if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())){
                    String attachedDeviceType = FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) ? attachedDevice.getDeviceType() : attachedDevice.getAttachedDeviceType();
                    NtgrLog.log(CLASSNAME, "onClick: isDeviceTypeV3Supported = true");
                    showEditIconAndNameFromFing(DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(attachedDeviceType));
                }
                else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                    NtgrLog.log(CLASSNAME, "onClick: isDeviceTypeV2Supported = true");
                    // The device type name maps to a one-based number, and subtracting one gives
                    // the grid cell; for example, a type that maps to "3" opens with cell 2
                    // selected.
                    showEditIconAndName((StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(CustomizeCDActivity.this, deviceType)) - 1));
                } else {
                    NtgrLog.log(CLASSNAME, "onClick: niether isDeviceTypeV2Supported nor isDeviceTypeV3Supported");
                    showEditIconAndName(StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceType(CustomizeCDActivity.this, deviceType)) - 1);
                }

            } else {
                Toast.makeText(this, R.string.device_no_longer_connected, Toast.LENGTH_LONG).show();
            }
        } else {
            NtgrLog.log(CLASSNAME, "onClick: default case called, no action available.");
        }
    }

    // The name is trimmed before sending. The type passed on is deviceTypePosition, the picked
    // icon or the value getDeviceType filled in.
    public final void hitEditApi() {
        if (deviceNameEdit != null){
            if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel))
                hitCustomizeCDApi(macAddress, deviceNameEdit.getText().toString().trim(), deviceTypePosition);
            else
                updateEditDeviceAPI(deviceNameEdit.getText().toString().trim(), macAddress, deviceTypePosition);
        }
    }

    // Sets deviceTypePosition from the device itself. It uses the same forms the dialogs produce:
    // the raw V3 id, a one-based V2 number rewritten as text, or the raw attached-device type.
    public final void getDeviceType() {
        if (attachedDevice != null) {
            String deviceType = attachedDevice.getDeviceType();
            NtgrLog.log(CLASSNAME, "attachedDevice is non-null , deviceType: " + deviceType);
            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLog.log(CLASSNAME, "getDeviceType: isDeviceTypeV3Supported = true");
                    deviceTypePosition = FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) ? deviceType : attachedDevice.getAttachedDeviceType();
            } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                // Parsing and re-stringing gives the same one-based form that handleSaveBtnClick
                // produces, so both sources send identical values.
                deviceTypePosition = String.valueOf(StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(CustomizeCDActivity.this, deviceType)));
            } else {
                deviceTypePosition = attachedDevice.getAttachedDeviceType();
            }
        } else {
            NtgrLog.log(CLASSNAME, "attachedDevice is null");
        }
    }

    /**
     * Validates the device name entered in the UI and shows the error, if any, below the text box.
     *
     * @param etDeviceName, existing Device name in UI
     * @return the result of the validation
     */
    @NonNull
    public ValidatorResult validateEditDeviceName(@NonNull final EditText etDeviceName) {

         // Leading and trailing spaces are ignored for validation, and hitEditApi trims the name
         // the same way before sending.
         final String deviceName = etDeviceName.getText().toString().trim();

        final ValidatorResult result = validator.validateDeviceName(deviceName, routerStatusModel);
        // Writes the validation error into the input layout; enableDisableButton later reads it to
        // decide whether saving is allowed.
        nameTextInputLayout.setError(result.error);
        return result;
    }


    /**
     * Returns the device Type Position from locally cached {@link #attachedDevice} when CDIL is supported.
     *
     * @return Returns the device Type Position.
     */
    public final String getCDILDeviceTypePosition() {
        // Derives the type baseline from attachedDevice, so callers must make sure attachedDevice
        // is not null. V3 uses the stored type as is; otherwise the type name is mapped to its
        // number with the V2 or the older table.
        String deviceTypePosition;

        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLog.log(CLASSNAME, "getCDILDeviceTypePosition: isDeviceTypeV3Supported = true");
            deviceTypePosition = attachedDevice.getDeviceType();
        } else {
            deviceTypePosition = FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())
                    ? CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(this, attachedDevice.getDeviceType()) :
                    CDManagmentHelper.mapDeviceNameToDeviceType(this, attachedDevice.getDeviceType());
        }

        return deviceTypePosition;
    }

    // A null icon, or a tap made while no dialog binding exists, is ignored and leaves
    // deviceTypePosition unchanged.
    @Override
    public void onFingDeviceIconSelected(@Nullable String selectedIcon, @NonNull String prevSelectedDeviceIconName) {
        // Choosing the icon that was already set disables the dialog's save button and sets
        // deviceTypePosition back to that icon, so reselecting the original icon records no
        // change.
        if (selectedIcon != null){
            NtgrLog.log(CLASSNAME, "onFingDeviceIconSelected: selectedIcon = " + selectedIcon + " prevSelectedDeviceIconName = " + prevSelectedDeviceIconName);
            if (binding != null){
                if (!selectedIcon.equals(prevSelectedDeviceIconName)){
                    binding.btnSave.setAlpha(1.0f);
                    binding.btnSave.setEnabled(true);
                } else{
                    binding.btnSave.setAlpha(0.5f);
                    binding.btnSave.setEnabled(false);
                }
                // Stores the id of the tapped icon; the dialog's save button then only refreshes
                // the screen from it.
                deviceTypePosition = DeviceTypeIconFingHelper.getDeviceTypeIconIdFing(selectedIcon);
            }
        }

    }

    /**
     * inner class for grid adapter
     */
    public class GridImageAdapter extends BaseAdapter {

        /**
         * Grid adapter for the icon dialog. currentSelectedItemPosition is the highlighted
         * zero-based cell, and each tap copies it into deviceTypePosition.
         */
        public final Context mContext;
        public int currentSelectedItemPosition;
        public final LayoutInflater mInflater;

        /**
         * Label arrays read from resources; each must have an entry at every index of its matching
         * icon array, because getView reads both at the same position.
         */
        public String[] connectedDeviceImagesNames;
        public String[] connectedDeviceImagesOlderVersionNames;

        /**
         * The newer icon set, 28 entries, used when the router supports V2 device types.
         */
        public final Integer[] connectedDeviceImages = {
                R.string.computer_icon, R.string.laptop_icon, R.string.desktop_icon, R.string.video_icon, R.string.tv_icon, R.string.media_streamer_icon,
                R.string.gaming_icon, R.string.smart_speaker_icon, R.string.home_office_icon, R.string.printer_icon,
                R.string.iot_wifi_icon, R.string.smart_plug_icon, R.string.refrigerator_icon, R.string.lighting_icon, R.string.thermostat_icon,
                R.string.frame_icon, R.string.mobile_icon, R.string.tablet_icon, R.string.generic_icon,
                R.string.nas_icon, R.string.wifi_router_icon, R.string.extender_icon,
                R.string.ip_phone_icon, R.string.iot_shield_icon, R.string.camera_icon, R.string.doorbell_icon,
                R.string.smart_lock_icon, R.string.wearable_icon
        };

        /**
         * The older set of 15 entries is shorter, so its cells do not match V2 type numbers;
         * handleSaveBtnClick maps them through a helper instead of adding one.
         */
        public final Integer[] connectedDeviceImagesOlderVersion = {
                R.string.computer_icon, R.string.laptop_icon,
                R.string.video_icon, R.string.tv_icon, R.string.media_streamer_icon,
                R.string.gaming_icon,
                R.string.home_office_icon, R.string.printer_icon,
                R.string.mobile_icon, R.string.tablet_icon, R.string.generic_icon, R.string.nas_icon,
                R.string.wifi_router_icon, R.string.extender_icon, R.string.camera_icon
        };

        /**
         * Reads both label arrays, so either icon set can be shown.
         */
        public GridImageAdapter(@NonNull final Context context, final int selection) {
            super();
            connectedDeviceImagesNames = getResources().getStringArray(R.array.array_connected_device_image_name_new);
            connectedDeviceImagesOlderVersionNames = getResources().getStringArray(R.array.array_connected_device_image_name_old);
            mInflater = LayoutInflater.from(context);
            mContext = context;
            currentSelectedItemPosition = selection;
            // Opening the grid immediately overwrites deviceTypePosition with the starting cell.
            // If the user cancels, the value held before the dialog opened is restored.
            deviceTypePosition = "" + (currentSelectedItemPosition);
        }

        @Override
        public int getCount() {
            // The grid size follows the same V2 check that getView uses to choose the arrays, so
            // positions never go past the array in use.
            if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                return connectedDeviceImages.length;
            }
            else {
                return connectedDeviceImagesOlderVersion.length;
            }
        }

        @Nullable
        @Override
        public Object getItem(final int position) {
            // getItem and getItemId return fixed values; getView reads the arrays directly by
            // position.
            return null;
        }

        @Override
        public long getItemId(final int position) {
            return 0;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @Nullable ViewGroup parent) {

            final ViewHolder holder;
            // Standard view recycling: a new cell stores its holder as the tag, and a recycled
            // cell reads it back, so lookups run only once per view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.grid_image, null);

                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.connected_device_image);
                holder.iconName = convertView.findViewById(R.id.connected_device_name);
                holder.selectedImage = convertView.findViewById(R.id.selected_image);
                holder.relativeLayoutShowBackground = convertView.findViewById(R.id.grid_image);
                holder.gridLayout = convertView.findViewById(R.id.image_grid_layout);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The highlighted cell gets a background, a visible check mark and a black icon. The
            // other cells get a transparent background and gray or white text, depending on the
            // CDIL check.
            if (position == currentSelectedItemPosition) {
                if (!FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                    holder.icon.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.relativeLayoutShowBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_rect_corner_white_bg));
                } else {
                    holder.relativeLayoutShowBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_grey_rectacle));
                    holder.iconName.setTextColor(ContextCompat.getColor(mContext, R.color.gray4));
                }
                holder.selectedImage.setVisibility(View.VISIBLE);
                holder.icon.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            } else {
                holder.relativeLayoutShowBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

                if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                    holder.icon.setTextColor(ContextCompat.getColor(mContext, R.color.gray4));
                    holder.iconName.setTextColor(ContextCompat.getColor(mContext, R.color.gray4));
                } else {
                    holder.icon.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.iconName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
                holder.selectedImage.setVisibility(View.INVISIBLE);
            }

            // A tap moves the highlight and redraws the grid. It only records the zero-based cell;
            // nothing is sent until the screen's save button is pressed.
            holder.gridLayout.setOnClickListener(v -> {
                currentSelectedItemPosition = position;
                // Each tap only records the zero-based cell; the conversion to a server type
                // happens in handleSaveBtnClick, and a cancelled dialog restores the earlier value.
                deviceTypePosition = "" + (currentSelectedItemPosition);
                notifyDataSetChanged();
            });
            // Icon glyph and label come from the newer or the older arrays, using the same V2
            // check as getCount.
            if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                holder.icon.setText(connectedDeviceImages[position]);
                holder.iconName.setText(connectedDeviceImagesNames[position]);
            }
            else {
                holder.icon.setText(connectedDeviceImagesOlderVersion[position]);
                holder.iconName.setText(connectedDeviceImagesOlderVersionNames[position]);
            }

            return convertView;
        }

        /**
         * Holds the views of one grid cell so recycled cells skip the findViewById lookups.
         */
        public class ViewHolder {

            public TextView icon;
            public ImageView selectedImage;
            public RelativeLayout relativeLayoutShowBackground;
            public LinearLayout gridLayout;
            public TextView iconName;
        }
    } //end class GridImageAdapter

    // From here on the remaining callback methods have empty bodies, so the results they deliver
    // are ignored by this screen.
    @Override
    public void editRouterNameResult(final boolean success){}

    @Override
    public void updateAttachedDevices(final boolean success, @NonNull final List<AttachedDevice> attachedDeviceArrayList, final boolean fromUpdateTask){}

    @Override
    public void getAllSatelliteResult(final boolean success, @NonNull final List<Satellite> satellites, final boolean fromUpdateTask){}

    @Override
    public void getCurrentSatellitesResult(final boolean success, @NonNull final List<Satellite> satellites){}

    @Override
    public void getSatelliteNumber(final boolean success, final int theNumberOfSatellites){}

    @Override
    public void getWPSStatusResult(final boolean success, @NonNull final Satellite satellite, @NonNull final String state){}

    @Override
    public void getTrafficMeterEnabledResults(final boolean success, @NonNull final String status, final boolean fromUpdateTask){}

    @Override
    public void getTrafficMeterStatisticsResults(final boolean success, @NonNull final String todayConnectionTime, @NonNull final String todayDownload, @NonNull final String todayUpload,
                                                 @NonNull final String yesterdayConnectionTime, @NonNull final String yesterdayDownload, @NonNull final String yesterdayUpload,
                                                 @NonNull final String weekConnectionTime, @NonNull final String weekDownload, @NonNull final String weekUpload,
                                                 @NonNull final String monthsConnectionTime, @NonNull final String monthsDownload, @NonNull final String monthsUpload,
                                                 @NonNull final String lastMonthConnectionTime, @NonNull final String lastMonthDownload, @NonNull final String lastMonthUpload, final boolean fromUpdateTask){}

    @Override
    public void netgearFileDownloadResult(@NonNull final InternetCheckResult result){}

    @Override
    public void wanIPInfoResult(final boolean success, final boolean isPublicIp){}

    @Override
    public void getCableStatusResults(final boolean success, @NonNull final String frequency, @NonNull final String downStream){}

    // Tagging results are ignored here; only the customize result handled above updates this
    // screen.
    @Override
    public void getCDTaggingStatusResult(final int status, @NonNull final BaseResModel baseResModel, @NonNull final ApiConstants.UpCloudApi apiType){}

    @Override
    public void getCMMACAddressResults(final boolean success, @NonNull final String upStream){}

    // Update-status results are ignored here, matching the empty update-status case in
    // handleUpCloudApiResponse.
    @Override
    public void getCDUpdateStatusResult(final int status, @NonNull final BaseResModel result, @NonNull final ApiConstants.UpCloudApi apiType){}


}//end CustomizeCDActivity.java

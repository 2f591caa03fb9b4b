package com.torvilor.netgearup.core.detection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.detection.DetectionController.DetectionError;
import com.torvilor.netgearup.core.detection.DetectionController.DetectionErrorPriority;
import com.torvilor.netgearup.core.model.vo.TTDErrorModel;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SpanUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.core.ConnectToWiFiModal;
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen;
import com.torvilor.nhora.dashboard.ConnectToWiFiViewModel;

public final class DetectionViewHelper {

    public static final String CLASS_NAME = "DetectionViewHelper";
    /**
     * Position in the detection error list that holds the remote error.
     */
    public static final int REMOTE_INDEX = 0; //index to check remote settings.
    /**
     * Position of the local error; read only when remote is the primary config and the list has
     * more than one entry.
     */
    public static final int LOCAL_INDEX = 1; //index to check local settings.

    /**
     * Single shared snackbar; each showSnackBar call overwrites it, so only the latest bar can be
     * hidden through this class.
     */
    public static Snackbar snackbar = null;



    /**
     * showSnackBar shows the connection status of the device in a snack bar.
     *
     * @param baseActivity - activity to show the snack bar on.
     */
    @SuppressLint("RestrictedApi")
    public static void showSnackBar(@NonNull BaseActivity baseActivity) {

        // Logs the status name that the switch below uses to pick text, icon and duration.
        NtgrLogger.ntgrLog(CLASS_NAME, "showSnackBar -> " + baseActivity.detectionController.getStatus().name());

        String actionText = null;
        String snackbarText;
        View icon = null;
        View.OnClickListener onClickListener = null;
        // Only CONNECTED overrides this to LENGTH_LONG; connecting and offline bars stay until
        // dismissed.
        int duration = BaseTransientBottomBar.LENGTH_INDEFINITE;
        boolean isShowingProgress = false;

        // The default branch sits before OFFLINE but only catches statuses other than CONNECTED
        // and OFFLINE; Java matches cases by value, not by position.
        switch (baseActivity.detectionController.getStatus()) {
            case CONNECTED:
                icon = getIcon(baseActivity, R.string.round_tick_icon, R.color.accent_green);
                snackbarText = baseActivity.getString(R.string.ttd_connected);
                duration = BaseTransientBottomBar.LENGTH_LONG;
                break;

            default:
                isShowingProgress = true;
                snackbarText = baseActivity.getString(R.string.ttd_connecting);
                break;

            case OFFLINE:
                icon = getIcon(baseActivity, R.string.about_icon, R.color.accent_red);
                onClickListener = view -> showErrorDialog(baseActivity);
                actionText = baseActivity.getString(R.string.ttd_reconnect);
                snackbarText = baseActivity.getString(R.string.ttd_offline);
                break;
        }

        // The snackbar is anchored to the activity's content root.
        @SuppressLint("RestrictedApi") final View rootView = baseActivity.findViewById(android.R.id.content);

        try {

            // The new snackbar replaces the shared static reference, so hideSnackbar and
            // isSnackbarShowing only see the most recent one.
            snackbar = Snackbar.make(rootView, snackbarText, duration);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    if (snackbar == transientBottomBar) {
                        snackbar = null;
                    }
                }
            });
            // For CONNECTED and connecting states both action text and listener are null, so no
            // action button is shown.
            snackbar.setAction(actionText, onClickListener);
            snackbar.setActionTextColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary));
            final Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView tvSnackbarText = snackBarLayout.findViewById(R.id.snackbar_text);
            tvSnackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseActivity.getResources().getDimension(R.dimen.text_size_very_small));
            tvSnackbarText.setText(snackbarText);

            // The progress bar or icon is added at index 0 of the text view's parent so it appears
            // before the message.
            ViewGroup layout = (ViewGroup) tvSnackbarText.getParent();
            // Both the progress bar and the icon use the same 20dp square, vertically centred.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(baseActivity.getResources().getDimensionPixelSize(R.dimen._20dp), baseActivity.getResources().getDimensionPixelSize(R.dimen._20dp));
            params.gravity = Gravity.CENTER_VERTICAL;

            if (isShowingProgress) {
                final ProgressBar progressBar = new ProgressBar(baseActivity);
                progressBar.setIndeterminate(true);
                progressBar.setLayoutParams(params);
                layout.addView(progressBar, 0);
            } else {
                icon.setLayoutParams(params);
                layout.addView(icon, 0);
            }

            snackbar.show();

        } catch (IllegalArgumentException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception thrown when creating SnackBar: " + e.getMessage(), e);
        }

    }


    /**
     * hideSnackbar dismisses the connection status snack bar.
     */
    public static void hideSnackbar() {

        NtgrLogger.ntgrLog(CLASS_NAME, "hideSnackbar");

        // Dismisses only when a bar exists and is on screen; repeated calls are harmless.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

    }

    /**
     * isSnackbarShowing returns whether the connection status snack bar is showing.
     *
     * @return isShowing
     */
    public static boolean isSnackbarShowing() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isSnackbarShowing");
        return snackbar != null && snackbar.isShown();
    }

    /**
     * getIcon returns the icon to display on the snackbar based on its state.
     *
     * @param context  - to access app resources.
     * @param stringID - ID of the icon in the string
     * @param colorID  - color of the icon to display
     * @return TextView of the icon to display
     */
    public static TextView getIcon(@NonNull Context context, int stringID, int colorID) {

        final TextView tvIcon = new TextView(context);
        tvIcon.setText(context.getString(stringID));
        tvIcon.setTextColor(ContextCompat.getColor(context, colorID));
        tvIcon.setGravity(Gravity.CENTER);
        tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_large));
        // The icon is a glyph from the bundled icon font, so stringID must name a character in
        // that font, not readable text.
        tvIcon.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/icomoon.ttf"));

        return tvIcon;
    }


    /**
     * showErrorDialog shows the offline error dialog.
     *
     * @param baseActivity - to access the properties needed to show the dialog.
     */
    public static void showErrorDialog(final @NonNull BaseActivity baseActivity) {

        final ConnectToWiFiViewModel connectToWiFiViewModel = baseActivity.getConnectToWiFiViewModel();
        // Each call builds a new LiveData and registers a new observer tied to the activity
        // lifecycle; the observer detaches after its first value, so each call opens one dialog.
        final LiveData<Boolean> shouldShowDialogLiveData = FlowLiveDataConversions.asLiveData(connectToWiFiViewModel.shouldShowModalFlow());
        final Observer<Boolean> connectToWiFiModalObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldShowDialog) {
                shouldShowDialogLiveData.removeObserver(this);
                showErrorDialogActual(baseActivity, shouldShowDialog, connectToWiFiViewModel);
            }
        };
        shouldShowDialogLiveData.observe(baseActivity, connectToWiFiModalObserver);
    }


    /**
     * showErrorDialogActual shows either the connect to WiFi dialog or the can't find device dialog.
     *
     * @param baseActivity        - to access the properties needed to show the dialog.
     * @param shouldShowDialog    - to see if the connect to WiFi dialog should be shown
     * @param connectToWiFiViewModel  - vm for this screen
     */
    public static void showErrorDialogActual(final @NonNull BaseActivity baseActivity, @NonNull Boolean shouldShowDialog, @NonNull ConnectToWiFiViewModel connectToWiFiViewModel) {
        // True routes to the connect-to-WiFi modal, false to the can't-find-device dialog.
        if (shouldShowDialog) {
            showConnectToWiFiDialog(baseActivity, connectToWiFiViewModel);
        } else {
            showCantFindDeviceDialog(baseActivity);
        }
    }


    /**
     * showConnectToWiFiDialog shows the connect to WiFi dialog for the current screen.
     *
     * @param baseActivity        - to access the properties needed to show the dialog.
     * @param connectToWiFiViewModel  - vm for this screen
     */
    public static void showConnectToWiFiDialog(final @NonNull BaseActivity baseActivity, @NonNull ConnectToWiFiViewModel connectToWiFiViewModel) {

        final LiveData<ConnectToWiFiScreen> connectToWiFiScreenLD = FlowLiveDataConversions.asLiveData(connectToWiFiViewModel.getScreenFlow());
        // observeOnce takes just one screen value, so a later screen emission does not reopen the
        // modal.
        LiveDataExtensionsKt.observeOnce(connectToWiFiScreenLD, screen -> {
            // Nothing is shown when the activity has no offline dialog.
            if (baseActivity.getOfflineDialog() != null) {
                new ConnectToWiFiModal(baseActivity.getOfflineDialog(), screen).show();
            }
        });

    }

    /**
     * showCantFindDeviceDialog shows the offline error message dialog.
     *
     * @param baseActivity - to access the properties needed to show the dialog.
     */
    public static void showCantFindDeviceDialog(final @NonNull BaseActivity baseActivity) {

        NtgrLogger.ntgrLog(CLASS_NAME, "showErrorDialog");

        final Dialog dialog = baseActivity.getOfflineDialog();

        // Without an offline dialog from the activity there is nothing to fill, so the method
        // returns quietly.
        if (dialog == null) {
            return;
        }

        // The content is re-inflated on every call, so the listeners below are attached to fresh
        // views each time.
        dialog.setContentView(R.layout.layout_offline_dialog);

        final TextView tvTitle = dialog.findViewById(R.id.tv_title);
        final TextView tvClose = dialog.findViewById(R.id.tv_close);
        final TextView tvSecondaryCTA = dialog.findViewById(R.id.tv_secondary_cta);
        final TextView tvBody1 = dialog.findViewById(R.id.tv_body1);
        final TextView tvBody2 = dialog.findViewById(R.id.tv_body2);
        final TextView tvBody2Icon = dialog.findViewById(R.id.tv_body2_icon);
        final Button btnPrimaryCTA = dialog.findViewById(R.id.btn_primary_cta);

        updateDialogDetails(baseActivity, tvTitle, tvBody1, tvBody2, tvBody2Icon);

        tvSecondaryCTA.setOnClickListener(view -> {
            // Both buttons mark the attempt as a retry before acting, so the controller treats the
            // next connection as a retry.
            baseActivity.detectionController.setConnectionAttemptRetry(true);
            baseActivity.navController.showRemoteDeviceListActivity(false);
            dialog.dismiss();
        });

        btnPrimaryCTA.setOnClickListener(view -> {
            baseActivity.detectionController.setConnectionAttemptRetry(true); //we assume a connection retry taking place
            // The argument true is passed straight to connectToRouter; the dialog is dismissed
            // after the attempt starts.
            baseActivity.detectionController.connectToRouter(true);
            dialog.dismiss();
        });

        tvClose.setOnClickListener(view -> dialog.dismiss());

        // Showing a dialog on a finishing or destroyed activity would fail, and a dialog already
        // showing is just refreshed in place.
        if ((!dialog.isShowing()) && (!baseActivity.isFinishing()) && (!baseActivity.isDestroyed())) {
            dialog.show();
        }

    }

    /**
     * updateDialogDetails updates the dialog details accordingly
     *
     * @param baseActivity - to access the properties needed to show the dialog.
     * @param tvTitle      - title text view to set the message on
     * @param tvBody1      - Body 1 text view to set the message on
     * @param tvBody2      - Body 2 text view to set the message on
     * @param tvBody2Icon  - Body 2 Icon text view to set the icon on
     */
    public static void updateDialogDetails(final @Nullable BaseActivity baseActivity, final @NonNull TextView tvTitle, final @NonNull TextView tvBody1,
                                            final @NonNull TextView tvBody2, final @NonNull TextView tvBody2Icon) {

        NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetails");

        // A null activity leaves the text views untouched.
        if (baseActivity == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetails: baseActivity is null");
            return;
        }

        // The return value is discarded, so this call does not affect the messages below.
        ProductTypeUtils.isOrbi();
        TTDErrorModel ttdErrorModel = new TTDErrorModel();

        // The model is first filled with the priority-1 connectivity message, so it still holds
        // text when the error list is empty or no branch below overwrites it.
        updateErrorMsgDeviceConnectivityPriority1(baseActivity, ttdErrorModel);

        //set priority based on order of detectionError.
        if (!baseActivity.detectionController.getDetectionErrorList().isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetails : getDetectionErrorList = " + baseActivity.detectionController.getDetectionErrorList().toString());
            int errorIndex = REMOTE_INDEX;

            if (baseActivity.detectionController.isRemotePrimaryConfig() && (baseActivity.detectionController.getDetectionErrorList().size() > 1)) { //For Local devices
                errorIndex = LOCAL_INDEX;
            }

            // With remote-primary config and at least two errors, index 1 (the local error) is
            // read; otherwise index 0. A one-element list always reads index 0, so the size check
            // keeps get() in range.
            DetectionError detectionError = baseActivity.detectionController.getDetectionErrorList().get(errorIndex);

            NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetails : detectionError = " + detectionError.toString());
            // Each branch writes the chosen priority back to the controller; the subsequent-errors
            // path reads that stored value on the next call, so the order of these writes matters.
            switch (detectionError) {

                case LOCAL_ERROR_NOT_FOUND_LTE:
                    baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.UNIQUE);
                    // err message for connected to LTE
                    updateErrorMsgLTEUnique(baseActivity, ttdErrorModel);
                    break;

                // Both detection failures share one unique message with the cable icon.
                case LOCAL_GET_INFO_FAIL:
                case LOCAL_BLANK_STATE_FAIL:
                    baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.UNIQUE);
                    updateErrorMsgDeviceDetectionFailUnique(baseActivity, ttdErrorModel);
                    break;

                default: //include LOCAL_WIFI_OFF error

                    //no internet reported by the router status
                    if (!baseActivity.routerStatusModel.internetAvailable) {
                        baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.UNIQUE);
                        updateErrorMsgDeviceNoInternetUnique(baseActivity, ttdErrorModel);
                        break;
                    }

                    // Reached only when the router reports internet available; a WiFi-off error
                    // then shows the same mobile-data message as the LTE case.
                    if (detectionError.toString().equals(DetectionError.LOCAL_WIFI_OFF.toString())) { //WIFI Off Error
                        baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.UNIQUE);
                        updateErrorMsgLTEUnique(baseActivity, ttdErrorModel);
                        break;
                    }

                    //Sub sequent errors by priority
                    updateDialogDetailsSubSequentErrors(baseActivity, ttdErrorModel);
                    break;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetails : priority = " + baseActivity.detectionController.getDetectionErrorPriority());
        tvTitle.setText(ttdErrorModel.getTitleMsg());
        tvBody1.setText(ttdErrorModel.getBody1Msg());
        if (ttdErrorModel.isDeviceSettings()) {
            // When the model is flagged for device settings, body 2 gets a clickable settings span
            // instead of plain text.
            SpanUtils.setDeviceDetectSpanTextWithClick(baseActivity, tvBody2, ttdErrorModel.getBody2Msg()); //Need to set Settings span in tvBody2
        } else {
            tvBody2.setText(ttdErrorModel.getBody2Msg());
        }
        // Body 2 icon is a glyph string drawn with the icon font set up in the layout.
        tvBody2Icon.setText(ttdErrorModel.getBody2Icon());
    }

    /**
     * Update ttd error msg by error priority.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateDialogDetailsSubSequentErrors(@NonNull BaseActivity baseActivity, @NonNull TTDErrorModel ttdErrorModel) {

        NtgrLogger.ntgrLog(CLASS_NAME, "updateDialogDetailsSubSequentErrors");

        //update according to priority.
        switch (baseActivity.detectionController.getDetectionErrorPriority()) {
            case PRIORITY1:
                baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.PRIORITY2);
                updateErrorMsgVPNPriority2(baseActivity, ttdErrorModel);
                break;

            case PRIORITY2:
                baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.PRIORITY3);
                updateErrorMsgGuestWiFiPriority3(baseActivity, ttdErrorModel);
                break;

            case PRIORITY3:
                baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.PRIORITY4);
                updateErrorMsgGuestWiFiPriority4(baseActivity, ttdErrorModel);
                break;

            case PRIORITY4:
                baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.PRIORITY5);
                updateErrorMsgRouterOfflinePriority5(baseActivity, ttdErrorModel);
                break;

            default:
                baseActivity.detectionController.setDetectionErrorPriority(DetectionErrorPriority.PRIORITY1);
                updateErrorMsgDeviceConnectivityPriority1(baseActivity, ttdErrorModel);
                break;
        }
    }


    /**
     * updateErrorMsgLTEUnique gets the error message for the given LTE error.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgLTEUnique(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_local_lte, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_local_lte));
        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.mobile_icon));
        ttdErrorModel.setDeviceSettings(true);
    }

    /**
     * updateErrorMsgDeviceDetectionFailUnique gets the error message for the given error when device detection fails.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgDeviceDetectionFailUnique(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {

        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_local_device_detection_fail, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_local_device_detection_fail, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.cable_icon));
        ttdErrorModel.setDeviceSettings(false);
    }


    /**
     * updateErrorMsgDeviceNoInternetUnique gets the error message for the given error when there is no internet connectivity error.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgDeviceNoInternetUnique(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_no_internet_connection));
        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_no_internet));
        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_no_internet));
        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.wifi_icon));
        ttdErrorModel.setDeviceSettings(true);
    }

    /**
     * updateErrorMsgDeviceConnectivityPriority1 gets the error message for the given error when Device Connectivity Error occurs.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgDeviceConnectivityPriority1(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_local_device_connectivity));

        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_local_device_connectivity, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.router_icon));
        ttdErrorModel.setDeviceSettings(true);
    }

    /**
     * updateErrorMsgVPNPriority2 gets the error message for the given error when VPN Connectivity Error occurs.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgVPNPriority2(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_local_vpn));
        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_local_vpn));
        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.test_vpn_server_connection_icon));
        ttdErrorModel.setDeviceSettings(false);
    }

    /**
     * updateErrorMsgGuestWiFiPriority3 gets the error message for the given error when Guest WiFi Error occurs.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgGuestWiFiPriority3(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_local_guest_network, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_local_guest_network, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.guest_wifi_icon));
        ttdErrorModel.setDeviceSettings(true);
    }

    /**
     * updateErrorMsgGuestWiFiPriority4 gets the error message for the given error when the device is in bridge mode.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgGuestWiFiPriority4(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_bridge_mode, baseActivity.getString(R.string.app_name)));

        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_bridge_mode));

        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.orbi_system_icon));
        ttdErrorModel.setDeviceSettings(false);
    }


    /**
     * updateErrorMsgRouterOfflinePriority5 gets the error message for the given error when Router Offline Error occurs.
     *
     * @param baseActivity  - to access the properties needed to show the dialog.
     * @param ttdErrorModel - ttd error model to update the message on
     */
    public static void updateErrorMsgRouterOfflinePriority5(final @NonNull BaseActivity baseActivity, final @NonNull TTDErrorModel ttdErrorModel) {
        ttdErrorModel.setTitleMsg(baseActivity.getString(R.string.ttd_offline_title_not_find, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody1Msg(baseActivity.getString(R.string.ttd_offline_body1_router_offline, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody2Msg(baseActivity.getString(R.string.ttd_offline_body2_router_offline, baseActivity.getString(R.string.app_name)));
        ttdErrorModel.setBody2Icon(baseActivity.getString(R.string.account_settings_icon));
        ttdErrorModel.setDeviceSettings(false);
    }

}

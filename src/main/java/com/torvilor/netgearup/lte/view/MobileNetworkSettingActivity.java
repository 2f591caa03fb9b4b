/*
 * Shows a list of mobile network settings and, when an entry is tapped, shows a progress dialog,
 * asks the router for the related data through lteHandler, then hides the dialog and either opens
 * the matching screen through navController or shows an error alert. The list always has four
 * entries, plus a fifth when the launching intent sets SIM_SECURITY_SUPPORT. A tapped row's
 * position picks the action in handleNetworkSettingClick, so the order of the list.add calls and
 * the switch cases must stay matched. The APN entry re-sends its request every five seconds while
 * the router reports auto APN in progress. The SIM entry chains two requests: broadband info
 * first, then PIN mode.
 */
package com.torvilor.netgearup.lte.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.lte.handler.LteHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MobileNetworkSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "MobileNetworkSettingActivity";
    /**
     * Built in onCreate and also read directly by the adapter's getView, so the row text comes
     * from this field rather than from the adapter's own copy of the data.
     */
    public ArrayList<String> list;
    public static final String SIM_SECURITY_SUPPORT = "simSecuritySupport";
    /**
     * Set only when the APN entry is tapped; timeDifference measures the APN polling window from
     * this moment.
     */
    public Date startTime;
    /**
     * Milliseconds to wait between APN polls while auto APN is still in progress.
     */
    public static final int API_DELAY = 5000;
    @NonNull
    protected Date currentTime = Calendar.getInstance().getTime();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_mobile_network_setting);

        // When the extra is absent this is false, so only four rows exist and case 4 of the click
        // switch can never be reached.
        boolean simSecuritySupported = getIntent().getBooleanExtra(SIM_SECURITY_SUPPORT, false);//by default boolean data type stores false value

        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(view -> onBackPressed());

        ListView listMobileNetworkSetting = findViewById(R.id.list_mobile_network_setting);

        // Row index equals switch case: 0 network selection, 1 APN, 2 internet type, 3 band, 4 SIM
        // security.
        list = new ArrayList<>();
        list.add(getResources().getString(R.string.network_selection));
        list.add(getString(R.string.apn_setup));
        list.add(getString(R.string.internet_type));
        list.add(getString(R.string.band_Setting));
        if (simSecuritySupported) {
            list.add(getString(R.string.sim_security));
        }
        MobileNetworkSettingListAdapter mobileNetworkSettingListAdapter = new MobileNetworkSettingListAdapter(getApplicationContext(), R.layout.list_item_wifi_settings, list);
        listMobileNetworkSetting.setAdapter(mobileNetworkSettingListAdapter);
        listMobileNetworkSetting.setOnItemClickListener((parent, view, position, id) -> handleNetworkSettingClick(position));
    }

    public final void handleNetworkSettingClick(int position) {
        // Every case except 3 shows the loader before its request; case 3 shows it inside
        // onBandSettingClick.
        switch (position) {
            case 0:
                showLoader(true);
                getNetworkMode();
                break;
            case 1:
                // Recorded once, before the first request, because later polls call getApnSetting
                // directly and must keep counting from this tap.
                startTime = Calendar.getInstance().getTime();
                showLoader(true);
                getApnSetting();
                break;
            case 2:
                showLoader(true);
                getConnectionType();
                break;
            case 3:
                onBandSettingClick();
                break;
            case 4:
                showLoader(true);
                hitGetWirelessBroadbandInfo();
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onItemClick: default case called, no action available.");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing when the activity is torn down.
        showLoader(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a screen opened by a callback closes any leftover dialog and registers
        // the LTE callbacks again.
        showLoader(false);
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    @Override
    public void onPause() {
        super.onPause();
        NtgrLogger.ntgrLog(CLASS_NAME, "onPause method called");
    }

    @Override
    public void onStop() {
        super.onStop();
        NtgrLogger.ntgrLog(CLASS_NAME, "onStop method called");
    }

    public final void getNetworkMode() {
        NtgrLogger.ntgrLog(CLASS_NAME, "GET NETWORK MODE");
        // Registers callbacks again right before this request, just as onBandSettingClick does.
        lteHandler.registerLteHandlerCallbacks();
        lteHandler.getNetworkMode(new LteHandler.GetNetworkModeCallback() {
            @Override
            public void success() {
                showLoader(false);
                navController.showNetworkSelectionScreen();
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.unknown_error));
            }
        });
    }


    public void getApnSetting() {
        NtgrLogger.ntgrLog(CLASS_NAME, "GET APN SETTING");
        lteHandler.getApnSetting(new LteHandler.GetApnSettingCallback() {
            @Override
            public void success() {
                showLoader(false);
                // A stored APN with a non-empty name opens the setup screen; a null setting or an
                // empty name opens the add screen instead.
                if (routerStatusModel.getApnSetting() != null && !routerStatusModel.getApnSetting().getApnName().isEmpty()) {
                    navController.showApnSetupScreen();
                } else {
                    navController.showAddApnScreen();
                }
            }

            @Override
            public void autoAPNInProgress() {
                // The loader stays visible while polling. With integer seconds, a reply at 29.9 s
                // gives 29, which is below 30, so another poll is posted; the next reply comes
                // about 5 s later (about 34) and shows the error alert.
                currentTime = Calendar.getInstance().getTime();
                // keep polling for up to 30 seconds since the APN item was tapped
                if (timeDifference() < 30) {
                    // The retry calls getApnSetting again with a fresh callback and leaves
                    // startTime unchanged.
                    new Handler().postDelayed(() -> getApnSetting(), API_DELAY);
                } else {
                    showLoader(false);
                    navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.unknown_error));
                }
            }

            @Override
            public void autoAPNFails() {
                // A failed auto APN is handled like a missing APN, so the add screen opens.
                showLoader(false);
                navController.showAddApnScreen();
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.unknown_error));
            }
        });
    }

    public final void getConnectionType() {
        NtgrLogger.ntgrLog(CLASS_NAME, "GET CONNECTION TYPE");
        lteHandler.getConnectionType(new LteHandler.GetConnectionTypeCallback() {
            @Override
            public void success() {
                showLoader(false);
                navController.showInternetSelectionScreen();
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.unknown_error));
            }
        });
    }

    /**
     * True shows a please-wait progress dialog through navController; false cancels it.
     */
    public void showLoader(boolean show) {
        NtgrLogger.ntgrLog(CLASS_NAME, "SHOW LOADER");
        if (show) {
            navController.showProgressDialog(this, getString(R.string.please_wait));
        } else {
            navController.cancelProgressDialog();
        }
    }

    public final void hitGetWirelessBroadbandInfo() {
        NtgrLogger.ntgrLog(CLASS_NAME, "WIRELESS BROADBAND INFO");
        lteHandler.getWirelessBroadbandInfo(new LteHandler.GetWirelessBroadbandInfoCallback() {
            @Override
            public void success() {
                // A SIM status of UNINSERT ends the flow with an alert. Otherwise the loader stays
                // up and hitGetPinModeApi hides it when its reply arrives.
                if (routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus().
                        equals(LteWizardController.UNINSERT)) {
                    showLoader(false);
                    navController.showAlertDialog(MobileNetworkSettingActivity.this,
                            getString(R.string.sim_not_present));
                } else {
                    hitGetPinModeApi();
                }
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this,
                        getString(R.string.something_went_wrong));
            }
        });
    }

    public void hitGetPinModeApi() {
        NtgrLogger.ntgrLog(CLASS_NAME, "GET PIN MODE");
        lteHandler.getSimPinMode(new LteHandler.GetSimPinModeCallback() {
            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.something_went_wrong));
            }

            @Override
            public void success(@NonNull String simPinMode) {
                showLoader(false);
                if (routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus().
                        equals(LteWizardController.SIM_PIN)) {
                    navController.showPinSecurityScreen("pin", "", "Setting");
                } else if (routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus().
                        equals(LteWizardController.SIM_PUK)) {
                    navController.showPinSecurityScreen("puk", "", "Setting");
                } else {
                    navController.showPinToggleScreen();
                }
            }
        });
    }

    public final void onBandSettingClick() {
        NtgrLogger.ntgrLog(CLASS_NAME, "BAND SETTING CLICKED");
        // Callback registration and the loader are handled here, not in the click switch.
        lteHandler.registerLteHandlerCallbacks();
        showLoader(true);
        lteHandler.getBandRegion(new LteHandler.GetBandRegionCallback() {
            @Override
            public void success() {
                showLoader(false);
                navController.showBandSetting();
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(MobileNetworkSettingActivity.this, getString(R.string.unknown_error));
            }
        });

    }

    /**
     * Whole seconds from the APN tap to the latest poll, truncated by long division; for example,
     * 12,700 ms gives 12.
     */
    public long timeDifference() {
        return (currentTime.getTime() - startTime.getTime()) / 1000;
    }

    /**
     * An inner class, so getView can read the activity's list field.
     */
    public class MobileNetworkSettingListAdapter extends ArrayAdapter<String> {
        public MobileNetworkSettingListAdapter(Context context, int resourceId, List<String> data) {
            super(context, resourceId, data);
        }

        @Override
        public @NonNull
        View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Reuses a recycled row view when one is given and inflates the item layout only when
            // convertView is null.
            if (convertView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                convertView = layoutInflater.inflate(R.layout.list_item_wifi_settings, null);
            }
            TextView textViewName = convertView.findViewById(R.id.wifi_settings_title);
            // The text is taken from the outer list at the same position as the row.
            textViewName.setText(list.get(position));
            return convertView;
        }
    }
}

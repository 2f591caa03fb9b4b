/*
 * Shows the languages that a voice-enabled satellite or extender supports, marks the current one,
 * and sends the user's choice to the device. onCreate reads the device MAC and the launching
 * screen from the intent. It looks the device up in both the navigation controller and the
 * router's satellite list, then fills the list from the satellite or, failing that, from an
 * extender's router status. In the dashboard and satellite-banner flows the Next button sends an
 * auth-data request. In the voice-detail flow a row click sends a trigger-language request at
 * once. Result handlers copy the chosen language into each matching model, and the isInBackground
 * flag holds back navigation until the screen is resumed.
 */
package com.torvilor.netgearup.orbi.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Display Avs registered Languages to which the user can switch between.
 */
public class AlexaLanguageActivity extends BaseActivity {

    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "AlexaLanguageActivity";
    // UI components
    public TextView tvHeading;
    /**
     * Shows one row per entry of alexaLanguageArrayList; its layout manager and adapter are
     * attached only in setLanguageListData.
     */
    public RecyclerView rvAlexaLanguage;
    /**
     * Visible only for the dashboard and satellite-banner flows (see updateUI); onResume uses that
     * visibility to tell which flow it is in.
     */
    public TextView tvNext;
    public TextView tvAlexaLangDesc;
    /**
     * Starts as an adapter that is never attached; setLanguageListData replaces it with the one
     * given to the RecyclerView, and notifyDataSetChanged calls go to whichever instance the field
     * holds.
     */
    @NonNull
    protected AlexaLanguageAdapter alexaLanguageAdapter = new AlexaLanguageAdapter();
    /**
     * Device entry held by the navigation controller for the intent MAC; null means no satellite
     * matched, and the extender paths in routerStatusModel are then tried.
     */
    @Nullable
    protected Satellite mSatellite;
    /**
     * Replaced in onCreate by the intent extra; handleItemClick sends it as the target of the
     * trigger-language request.
     */
    @NonNull
    protected String mac = "";
    /**
     * Launch source tag compared against "dashboard", "sat_detail_banner" and "voice_detail" to
     * pick the flow.
     */
    @NonNull
    protected String from = "";
    /**
     * Read directly by the adapter on every bind, so assigning a new list here must be followed by
     * a notify or a new adapter.
     */
    @NonNull
    protected List<TriggerLanguage> alexaLanguageArrayList = new ArrayList<>();
    /**
     * Language the check mark follows: first the device's saved language, then whatever row was
     * tapped; result handlers write it back into the models.
     */
    @Nullable
    protected TriggerLanguage currentTriggerLang;
    // selected list position, -1 if no language was picked
    protected int changedPosition = -1;
    /**
     * Set true in onPause and false at the end of onResume; while true, setAvsAuthDataResult skips
     * navigation and onResume performs it instead.
     */
    public boolean isInBackground = false;
    /**
     * Counts failed auth-data results with retryable codes; reset to 0 on each Next press.
     */
    public int count = 0;
    /**
     * Second copy of the same satellite, taken from routerStatusModel.allSatellites, so that
     * successful results update both models.
     */
    public Satellite mSatelliteAll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView inflates the layout, otherwise the views
        // keep the previous theme's styling.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_alexa_language);

        // unregister Satellite info activity
        navController.unRegisterSatelliteInfoActivity();

        // On recreation, restore the background flag and show the wait dialog again for this new
        // instance if the controller's dialog was still showing.
        if (savedInstanceState != null) {
            isInBackground = savedInstanceState.getBoolean("isInBackground");

            if (navController.getProgressDialog() != null && navController.getProgressDialog().isShowing()){
                if (!isFinishing()) {
                    navController.showProgressDialog(this, getString(R.string.please_wait));
                }
            }
        }

        // get the mac and from to check from where this activity is launched.
        if (getIntent() != null) {
            mac = getIntent().getStringExtra("mac");
            from = getIntent().getStringExtra("from");
        }

        // Both lookups use the MAC from the intent; either may leave its field null, and each
        // later update checks them separately.
        mSatellite = navController.getSatellite(mac);

        getSatelliteFromAll(mac);

        tvHeading = findViewById(R.id.tv_heading);
        ImageButton backBtn = findViewById(R.id.orbi_wizard_back);
        rvAlexaLanguage = findViewById(R.id.rv_alexa_language);
        tvNext = findViewById(R.id.tv_next);
        tvAlexaLangDesc = findViewById(R.id.tv_alexa_lang_desc);

        // Must run after the findViewById calls above, because updateUI changes those views.
        updateUI(from);

        backBtn.setOnClickListener(v -> onBackPressed());
        // Next sends the auth-data request; in the voice-detail flow it is hidden, so only row
        // clicks act there.
        tvNext.setOnClickListener(v -> setAvsAuthApi());

        // prepopulate language data
        if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getCurrentTriggerLanguage() != null) {
            // A satellite with a saved trigger language wins; an extender's router status is used
            // only when no such satellite data exists.
            setLanguageListData(mSatellite);
        } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getCurrentTriggerLanguage() != null) {
            setLanguageListData(routerStatusModel);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
        }
    }

    /**
     * Prepopulate Language List data
     *
     * @param device Satellite/RouterStatus
     */
    public final void setLanguageListData(Object device) {

        // Takes the supported list and current language from the given satellite's voice control;
        // if that is null, both fields keep their previous values.
        if (device instanceof Satellite) {
            VoiceControl voiceControl = ((Satellite) device).getVoiceControl();

            if (voiceControl != null) {
                alexaLanguageArrayList = voiceControl.getSupportLanguageTableArrayList();
                currentTriggerLang = voiceControl.getCurrentTriggerLanguage();
            }
        } else if (device instanceof RouterStatusModel) {
            // This branch reads routerStatusModel directly rather than device, and it assumes
            // getVoiceControl is not null. The caller checks that before calling.
            alexaLanguageArrayList = routerStatusModel.getVoiceControl().getSupportLanguageTableArrayList();
            currentTriggerLang = routerStatusModel.getVoiceControl().getCurrentTriggerLanguage();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
        }

        // A fresh adapter is attached every call, so it reads whichever list was just assigned
        // above.
        rvAlexaLanguage.setLayoutManager(new LinearLayoutManager(this));
        alexaLanguageAdapter = new AlexaLanguageAdapter();
        rvAlexaLanguage.setAdapter(alexaLanguageAdapter);
    }

    /**
     * Call SET_AVS_AUTH_DATA API with the selected language, or the current one if none was selected.
     */
    public void setAvsAuthApi() {
        // Restarting the counter lets setAvsAuthDataResult count retries for this submission only.
        count = 0;
        // An empty user id lets the request go out when none is known; the satellite checks below
        // therefore do not test it.
        if (navController.lwaUserId == null)
            navController.lwaUserId = "";

        // A picked row is sent as list[changedPosition], which handleItemClick has already copied
        // into currentTriggerLang; otherwise the saved language is resent.
        if (changedPosition != -1) {
            // A satellite is addressed by its own MAC; when there is none, an extender is
            // addressed by its 2.4 GHz WLAN MAC below.
            if (mSatellite != null && navController.authorizationCode != null && navController.clientId != null &&
                    navController.redirectUri != null) {
                // The status pop-up is shown before the request, and setAvsAuthDataResult
                // dismisses it on success or on a final failure.
                navController.showCheckOrbiVoiceStatusPopUp(this, getString(R.string.voice_orbi_popup_language_message), false);
                if (mSatellite.getMacAddress() != null) {
                    deviceAPIController.sendSetAvsAuthData(mSatellite.getMacAddress(), navController.authorizationCode, navController.clientId,
                            navController.redirectUri, navController.lwaUserId, alexaLanguageArrayList.get(changedPosition));
                }

            } else {
                // extender
                if(ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && navController.authorizationCode != null
                        && navController.clientId != null && navController.redirectUri != null &&
                        navController.lwaUserId != null) {
                    navController.showCheckOrbiVoiceStatusPopUp(this, getString(R.string.voice_orbi_popup_language_message), false);
                    if (routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                        deviceAPIController.sendSetAvsAuthData(routerStatusModel.getBand2GStatus().getWlanMACAddress(), navController.authorizationCode, navController.clientId,
                                navController.redirectUri, navController.lwaUserId, alexaLanguageArrayList.get(changedPosition));
                    }
                } else {
                    // Reached when neither a satellite nor a fully described extender is
                    // available, or the stored authorization values are missing.
                    Toast.makeText(this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            // no language selected, resend the current one
            if (mSatellite != null && navController.authorizationCode != null && navController.clientId != null &&
                    navController.redirectUri != null && currentTriggerLang != null) {
                // Same pair of targets as above, but sends currentTriggerLang, so both targets
                // also require it to be non-null.
                navController.showCheckOrbiVoiceStatusPopUp(this, getString(R.string.voice_orbi_popup_language_message), false);
                if (mSatellite.getMacAddress() != null) {
                    deviceAPIController.sendSetAvsAuthData(mSatellite.getMacAddress(), navController.authorizationCode, navController.clientId,
                            navController.redirectUri, navController.lwaUserId, currentTriggerLang);
                }

            } else {
                if(ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && navController.authorizationCode != null
                        && navController.clientId != null && navController.redirectUri != null &&
                        navController.lwaUserId != null && currentTriggerLang != null) {
                    navController.showCheckOrbiVoiceStatusPopUp(this, getString(R.string.voice_orbi_popup_language_message), false);
                    if (routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                        deviceAPIController.sendSetAvsAuthData(routerStatusModel.getBand2GStatus().getWlanMACAddress(), navController.authorizationCode, navController.clientId,
                                navController.redirectUri, navController.lwaUserId, currentTriggerLang);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Linear search that keeps the first satellite whose MAC equals mac; with no match, or a null
     * or empty list, mSatelliteAll keeps its prior value.
     */
    public final void getSatelliteFromAll(String mac) {
        // find the satellite with this mac among all satellites
        if (routerStatusModel.allSatellites != null && !routerStatusModel.allSatellites.isEmpty()) {
            for (Satellite sat : routerStatusModel.allSatellites) {
                if (sat.getMacAddress() != null && sat.getMacAddress().equals(mac)) {
                    mSatelliteAll = sat;
                    break;
                }
            }
        }
    }

    /**
     * update language value to every satellite.
     *
     * @param isSuccess true/false response
     * @param errCode   error code
     */
    public void setVoiceControlTriggerLangResults(boolean isSuccess, @Nullable String errCode) {
        // On success, the tapped language is written into each model that exists, but only when a
        // row was actually picked; then the screen closes.
        if (isSuccess) {
            if (mSatellite != null && mSatellite.getVoiceControl() != null && changedPosition != -1 && currentTriggerLang != null) {
                mSatellite.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
            }
            if (mSatelliteAll != null && mSatelliteAll.getVoiceControl() != null && changedPosition != -1 && currentTriggerLang != null) {
                mSatelliteAll.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
            }
            // for extenders
            if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && changedPosition != -1 && currentTriggerLang != null) {
                routerStatusModel.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
            }
            finish();
        } else {
            // On failure the models were never changed, so the saved language is read back and the
            // list redrawn to move the check mark to it again.
            Toast.makeText(this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
            if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getCurrentTriggerLanguage() != null) {
                currentTriggerLang = mSatellite.getVoiceControl().getCurrentTriggerLanguage();
                alexaLanguageAdapter.notifyDataSetChanged();
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getCurrentTriggerLanguage() != null) {
                currentTriggerLang = routerStatusModel.getVoiceControl().getCurrentTriggerLanguage();
                alexaLanguageAdapter.notifyDataSetChanged();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
            }
        }
    }


    /**
     * Update UI Component
     *
     * @param from screen this activity was opened from
     */
    public void updateUI(@NonNull String from) {
        // Also stores the tag, so later checks see the same value that chose the layout.
        this.from = from;
        // Both branches set the same heading; only the Next button and the description differ,
        // hidden for any other tag such as "voice_detail".
        if (from.equals("dashboard") || from.equals("sat_detail_banner")) {
            tvHeading.setText(getString(R.string.amazon_alexa_language));
            tvNext.setVisibility(View.VISIBLE);
            tvAlexaLangDesc.setVisibility(View.VISIBLE);
        } else {
            tvHeading.setText(getString(R.string.amazon_alexa_language));
            tvNext.setVisibility(View.GONE);
            tvAlexaLangDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class so that rows read the activity's list and current language directly, without
     * keeping copies of their own.
     */
    public class AlexaLanguageAdapter extends RecyclerView.Adapter<AlexaLanguageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row is not attached here; RecyclerView adds it
            // when laying out.
            View itemView = LayoutInflater.from(AlexaLanguageActivity.this).inflate(R.layout.row_alexa_language, null, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TriggerLanguage criteria = alexaLanguageArrayList.get(position);
            holder.tvLang.setText(criteria.getDisplayLanguage());
            // A row is checked only when both its language and region designators equal the
            // current language; a row with the same language but another region stays unchecked.
            if (currentTriggerLang != null) {
                // match by language and region designator
                if (currentTriggerLang.getLanguageDesignator().equals(criteria.getLanguageDesignator())
                        && currentTriggerLang.getRegionDesignator().equals(criteria.getRegionDesignator())) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.ivCheck.setVisibility(View.GONE);
                }
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows whatever list the field holds at the moment.
            return alexaLanguageArrayList.size();
        }

        /**
         * Language row view holder
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            protected final TextView tvLang;
            protected final ImageView ivCheck;

            /**
             * Each row is made clickable and wired to handleItemClick once, when its holder is
             * created, not on every bind.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setClickable(true);
                tvLang = itemView.findViewById(R.id.tv_lang_name);
                ivCheck = itemView.findViewById(R.id.iv_check);

                final View view_divider = itemView.findViewById(R.id.view_divider);

                // For one product type the divider takes a gray colour; otherwise the layout's own
                // colour stays.
                if (ProductTypeUtils.isNighthawk()) {
                    view_divider.setBackgroundColor(getResources().getColor(R.color.gray4));
                }

                itemView.setOnClickListener(v -> handleItemClick());
            }

            /**
             * Selects the clicked language and, when opened from voice detail, applies it.
             */
            public final void handleItemClick() {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position, which matches the "nothing picked" value, so such clicks do
                // nothing.
                changedPosition = getAdapterPosition();
                if (changedPosition != -1) {
                    currentTriggerLang = alexaLanguageArrayList.get(changedPosition);
                    // Every row is redrawn, so the old check mark is cleared and the new one
                    // shown.
                    AlexaLanguageAdapter.this.notifyDataSetChanged();

                    // if from voice Detail
                    if (from.equals("voice_detail")) {
                        // call the api only if the new incoming language & previous language saved in different regions.
                        if (changedPosition != -1 && mSatellite != null && mSatellite.getVoiceControl() != null
                                && mSatellite.getVoiceControl().getCurrentTriggerLanguage() != null &&
                                !alexaLanguageArrayList.get(changedPosition).getRegionDesignator().
                                        equals(mSatellite.getVoiceControl().getCurrentTriggerLanguage().getRegionDesignator())) {
                            // A request is sent only when the tapped language's region differs
                            // from the saved one; for a satellite it targets the intent MAC.
                            navController.showProgressDialog(AlexaLanguageActivity.this, getString(R.string.please_wait));
                            deviceAPIController.sendSetVoiceControlTriggerLang(mac, alexaLanguageArrayList.get(changedPosition));
                        } else {
                            if (changedPosition != -1 && ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null
                                    && routerStatusModel.getVoiceControl().getCurrentTriggerLanguage() != null &&
                                    !alexaLanguageArrayList.get(changedPosition).getRegionDesignator().
                                            equals(routerStatusModel.getVoiceControl().getCurrentTriggerLanguage().getRegionDesignator())
                                    && routerStatusModel.getBand2GStatus() != null) {
                                // Extender case: the same region test against the router status,
                                // with the request addressed to the 2.4 GHz WLAN MAC.
                                navController.showProgressDialog(AlexaLanguageActivity.this, getString(R.string.please_wait));
                                if (routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                                    deviceAPIController.sendSetVoiceControlTriggerLang(routerStatusModel.getBand2GStatus().getWlanMACAddress(), alexaLanguageArrayList.get(changedPosition));
                                }
                            } else {
                                // Same region as before (or no usable device data), so the screen
                                // just closes without a request.
                                finish();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handle SET_AVS_AUTH_DATA API result
     *
     * @param isSuccess success/failure
     * @param errCode   error code
     */
    public void setAvsAuthDataResult(boolean isSuccess, @NonNull String errCode) {
        // On success the pop-up and its timer are stopped, then each model is marked registered
        // (status 1) and given the current language.
        if (isSuccess) {
            navController.dismissCheckOrbiVoiceStatusPopUp(this);
            navController.stopTimerOfVoiceCheckStatus();

            NtgrLogger.ntgrLog(CLASS_NAME, "Avs registration successful");

            // in case of successful registration, set the current language in those fields
            if (mSatellite != null && mSatellite.getVoiceControl() != null) {
                mSatellite.getVoiceControl().setAvsRegStatus(1);
                if (currentTriggerLang != null) {
                    mSatellite.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
                }
            }

            if (mSatelliteAll != null && mSatelliteAll.getVoiceControl() != null) {
                mSatelliteAll.getVoiceControl().setAvsRegStatus(1);
                if (currentTriggerLang != null) {
                    mSatelliteAll.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
                }
            }

            // for extenders
            if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null) {
                routerStatusModel.getVoiceControl().setAvsRegStatus(1);
                if (currentTriggerLang != null) {
                    routerStatusModel.getVoiceControl().setCurrentTriggerLanguage(currentTriggerLang);
                }
            }

            // When the screen is paused, navigation is skipped here; onResume sees the status of 1
            // set above and performs it then.
            if (!isInBackground) {

                // Dashboard launches reopen the connect screen tagged "language"; every other
                // launch closes the account screen and reopens it tagged "sat_detail_banner".
                if (from.equals("dashboard")) {
                    navController.finishAmazonAlexaConnectActivity();
                    navController.showAmazonAlexaConnectActivity(mac, "language");
                }
                // from satellite screen
                else {
                    navController.finishAmazonAccountActivity();
                    navController.showAmazonAlexaConnectActivity(mac, "sat_detail_banner");
                }

                finish();

            }

        } else {

            // Only these two codes count as retries and move the progress bar; any other code ends
            // the wait and shows the error at once.
            if (errCode.equals("503") || errCode.equals("001")) {

                // Each retryable failure adds 8 to the progress value; the ninth sets it to 100
                // outright. For example, with progress at 40, failures one to three raise it to
                // 64.
                if (++count == 9) {
                    navController.setProgressTime(100);
                } else {
                    navController.setProgressTime(navController.getProgressTime() + 8);
                }

            } else {
                navController.dismissCheckOrbiVoiceStatusPopUp(this);
                navController.stopTimerOfVoiceCheckStatus();
                showTimeoutErrorPopUp(getString(R.string.voice_orbi_alert_alexaLang_message));
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "SetAvsAuthData: " + getString(R.string.generic_error_desc) + ", count: " + count);

            // TimeOut pop up error after too many retries
            if (count == 10) {
                navController.dismissCheckOrbiVoiceStatusPopUp(this);
                navController.stopTimerOfVoiceCheckStatus();
                showTimeoutErrorPopUp(getString(R.string.voice_orbi_alert_alexaLang_message));
            }
        }
    }

    @Override
    public void showDetectionIndicatorForResume() {
        // no detection indicator on this screen
    }

    /**
     * Registers this instance with the navigation controller and the voice callback handler each
     * time the screen returns; onBackPressed undoes both.
     */
    @Override
    public void onResume() {
        super.onResume();

        navController.registerAlexaLanguageActivity(this);
        voiceOrbiHandler.registerVoiceOrbiCallBackHandler();

        // Handles a registration that succeeded while paused, but only in the flows with a visible
        // Next button; either a satellite or an extender status of 1 qualifies.
        if (isInBackground) {
            // check the status
            if (tvNext.getVisibility() == View.VISIBLE) {
                if ((mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 1) ||
                        (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getAvsRegStatus() == 1)) {
                    if (from.equals("dashboard")) {
                        navController.finishAmazonAlexaConnectActivity();
                        navController.showAmazonAlexaConnectActivity(mac, "language");
                    } else {
                        navController.finishAmazonAccountActivity();
                        navController.showAmazonAlexaConnectActivity(mac, "sat_detail_banner");
                    }
                    finish();
                }
            }
        }

        // Cleared only after the check above, which still needs to see that the screen was in the
        // background.
        isInBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before onSaveInstanceState runs, so a saved state normally records true.
        isInBackground = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first and may finish the activity; the registrations made in onResume are
        // then removed.
        navController.unRegisterAlexaLanguageActivity();
        voiceOrbiHandler.unRegisterVoiceOrbiCallBackHandler();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Restored in onCreate so that a recreated screen still defers navigation until onResume.
        outState.putBoolean("isInBackground", isInBackground);
        super.onSaveInstanceState(outState);
    }

    /**
     * show error pop up with the given message
     *
     * @param msg string message for pop up
     */
    public void showTimeoutErrorPopUp(@NonNull String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(msg);
        // Not cancelable, so only the OK button closes the dialog.
        builder.setTitle(getString(R.string.voice_orbi_alert_alexaLangtitle)).setCancelable(false);

        builder.setPositiveButton(getString(R.string.ok_btn), (dialog1, id) -> dialog1.dismiss());

        final AlertDialog alertTitle = builder.create();

        try {
            // A finishing activity cannot host the dialog, so nothing is shown then.
            if (!alertTitle.isShowing() && !isFinishing()) {
                alertTitle.show();

                if(ProductTypeUtils.isNighthawk()) {
                    // The button is recoloured after show() because AlertDialog.getButton returns
                    // null until the dialog has been shown.
                    alertTitle.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.insight));
                } else {
                    alertTitle.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.orbi_blue));
                }
            }
        } catch (Exception e) {
            // Any exception from showing or styling the dialog is logged, not thrown, so a failed
            // pop-up does not end the screen.
            NtgrLogger.ntgrLog(CLASS_NAME, "showTimeoutErrorPopUp -> Exception" + e.getMessage(), e);
        }
    }
}

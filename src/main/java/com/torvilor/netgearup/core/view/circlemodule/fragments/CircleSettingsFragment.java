/*
 * Shows and edits one profile's parental-control settings: four rows for bedtime, off time,
 * content level and time limit, each with a setup button or a right arrow, plus continue and
 * delete buttons. onCreate stores the host CircleProfileActivity. onCreateView wires the click
 * listeners, then initView styles the screen, sets visibility and calls updateSubtitles. onResume
 * calls updateSubtitles again. For a profile that circleHelper reports as basic, the setup buttons
 * start billing instead of opening editors. Deleting a profile goes through a confirm dialog; on
 * success the fragment cleans up the profile's local data and closes the host activity.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import static com.torvilor.netgearup.core.utils.CDManagmentHelper.reAssignDevices;
import static com.torvilor.netgearup.core.utils.NtgrLogger.ntgrLog;
import static com.torvilor.netgearup.core.utils.ProductTypeUtils.isOrbi;
import static com.torvilor.netgearup.core.utils.StringUtils.getIcomoonTtfTypeface;
import static com.torvilor.netgearup.core.utils.UtilityMethods.getLocalizedUpBackendError;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.ImageUtils;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.databinding.FragmentCircleSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * circleHelper, navController, circleWizardController, routerStatusModel and localStorageModel are
 * used here without being declared, so they come from CircleBaseFragment; the generic argument
 * fixes the type that getBinding() returns.
 */
public class CircleSettingsFragment extends CircleBaseFragment<FragmentCircleSettingBinding> {

    /**
     * Used as the log tag for every ntgrLog call in this class.
     */
    public static final String CLASS_NAME = "CircleSettingsFragment";
    @Nullable
    protected CircleProfileActivity parentActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() returns null when the fragment is not attached; a host of any other type
        // makes this cast throw ClassCastException.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just after creation, so the subtitles show the profile state
        // now held by circleWizardController.
        updateSubtitles();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_setting;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call's return value is ignored; the views are reached through getBinding() from
        // here on.
        super.onCreateView(inflater, container, savedInstanceState);
        // Tapping a row does nothing for a basic profile; in that case only the setup buttons
        // react, and they open billing.
        getBinding().llBedTime.setOnClickListener(view -> {
            if(parentActivity != null && !circleHelper.isBasicProfile()) {
                parentActivity.openCircleBedTimeSettingScreen();
            }
        });

        getBinding().llOfftime.setOnClickListener(view -> {
            if(parentActivity != null && !circleHelper.isBasicProfile()) {
                parentActivity.openCircleOffTimeScreen();
            }
        });

        // Unlike the other rows, this one does not need parentActivity; it opens the V2 filter
        // activity through navController, while contentSetUp opens a different filter screen
        // through the activity.
        getBinding().llContentLevel.setOnClickListener(view -> {
            if(!circleHelper.isBasicProfile()) {
                sendAppseeEvent("settings_content", "SpcProfileNav");
                navController.openCircleFilterV2Activity();
            }
        });

        getBinding().llTimeLimit.setOnClickListener(view -> {
            if(parentActivity != null && !circleHelper.isBasicProfile()) {
                parentActivity.openCircleTimeLimitScreen();
            }
        });

        // Each setup button passes the source tag "profile_settingstab" to billing for a basic
        // profile; otherwise it opens the same editor as its row.
        getBinding().bedTimeSetup.setOnClickListener(view -> {
            if(parentActivity != null) {
                if(circleHelper.isBasicProfile()) {
                    parentActivity.handleCommonBilling("profile_settingstab");
                } else {
                    parentActivity.openCircleBedTimeSettingScreen();
                }
            }
        });

        getBinding().offtimeSetup.setOnClickListener(view -> {
            if(parentActivity != null) {
                if(circleHelper.isBasicProfile()) {
                    parentActivity.handleCommonBilling("profile_settingstab");
                } else {
                    parentActivity.openCircleOffTimeScreen();
                }
            }
        });

        getBinding().contentSetUp.setOnClickListener(view -> {
            if(parentActivity != null) {
                if(circleHelper.isBasicProfile()) {
                    parentActivity.handleCommonBilling("profile_settingstab");
                } else {
                    sendAppseeEvent("settings_content", "SpcProfileNav");
                    parentActivity.openCircleFilterScreen();
                }
            }
        });

        // For a non-basic profile whose content filter type is none, the button does nothing;
        // updateSubtitles also hides it and disables the row in that case.
        getBinding().timeSetup.setOnClickListener(view -> {
            if(parentActivity != null) {
                if (circleHelper.isBasicProfile()) {
                    parentActivity.handleCommonBilling("profile_settingstab");
                } else if (!CircleUIHelper
                        .isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                    parentActivity.openCircleTimeLimitScreen();
                }
            }
        });

        // isAdded() keeps a tap on a detached fragment from navigating.
        getBinding().btnContinue.setOnClickListener(view -> {
            if(parentActivity != null && isAdded()) {
                if(CircleUIHelper.isSPCMyTimePromoNeedToBeShown(parentActivity,circleHelper,
                        localStorageModel,circleWizardController,routerStatusModel)) {
                    // When the promo applies, the host is finished and the method returns, so the
                    // congrats screen is never opened as well.
                    navController.openSPCMyTimePromoActivity("", "from_settings");
                    parentActivity.finish();
                    return;
                }

                navController.openSPCCongratsActivity(parentActivity.isFromProfileUpgrade());
            }
        });

        getBinding().delete.setOnClickListener(view -> {
            handleDeleteClick();
        });

        View view = getBinding().getRoot();
        // Runs after the listeners are set, so the visibility changes made here act on views that
        // are already wired.
        initView();

        return view;
    }

    /**
     * Stops early if there is no host or no managed profile, since the dialog needs both the
     * activity and the profile id.
     */
    public final void handleDeleteClick(){
        if (parentActivity == null || circleWizardController.getManagedProfile() == null){
            ntgrLog(CLASS_NAME,"handleDeleteClick -> parentActivity or circleWizardController.getManagedProfile() is null");
            return;
        }
        // attempt to delete profile
        navController.showDeleteProfileConfirmDialog(parentActivity, circleWizardController.getManagedProfile().getId(), new CircleHelper.CircleDeleteProfileCallback() {
            @Override
            public void success() {
                ntgrLog(CLASS_NAME, "Delete profile success");

                // remove profile
                if (circleWizardController.getManagedProfile() != null) {
                    //delete profile image from DB
                    ImageUtils.deleteProfileImageFromDb(parentActivity.getAppContext(),
                            routerStatusModel.getSerialNumber(), circleWizardController.getManagedProfile().getId());
                    //Reassign devices of deleted profile to home profile
                    reAssignDevices(circleWizardController.getManagedProfile().getId(),
                            CDManagmentHelper.getHomeProfile(routerStatusModel).getId(), routerStatusModel);
                    // List.remove(Object) drops only the first entry equal to the managed profile;
                    // the list is left as it was if no entry matches.
                    routerStatusModel.getPcProfileList().remove(circleWizardController.getManagedProfile());
                } else {
                    ntgrLog(CLASS_NAME, "handleDeleteClick -> success circleWizardController.getManagedProfile() is null");
                }

                navController.cancelProgressDialog();
                // Closes the host activity, because the deleted profile can no longer be shown.
                parentActivity.finish();
            }

            @Override
            public void failure(int errorCode) {
                ntgrLog(CLASS_NAME, "Delete profile failure");
                navController.cancelProgressDialog();
                // Maps the backend error code to a localized message; the dialog stays dismissed
                // and the host stays open.
                Toast.makeText(parentActivity,getLocalizedUpBackendError(errorCode, parentActivity), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {

            if(parentActivity != null) {
                //set typeface
                getBinding().bedTimeIcon.setTypeface(getIcomoonTtfTypeface(parentActivity));
                getBinding().contentIcon.setTypeface(getIcomoonTtfTypeface(parentActivity));
                getBinding().timeLimitIcon.setTypeface(getIcomoonTtfTypeface(parentActivity));
                getBinding().offTimeIcon.setTypeface(getIcomoonTtfTypeface(parentActivity));
                // On Orbi products the four icons get the Orbi text color and the setup and
                // continue buttons get blue backgrounds. Other products keep the layout defaults.
                if (isOrbi()) {
                    getBinding().bedTimeIcon.setTextColor(getResources().getColor(R.color.orbi_primary_text_color));
                    getBinding().bedTimeSetup.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.round_rect_chart_blue));
                    getBinding().contentIcon.setTextColor(getResources().getColor(R.color.orbi_primary_text_color));
                    getBinding().contentSetUp.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.round_rect_chart_blue));
                    getBinding().timeLimitIcon.setTextColor(getResources().getColor(R.color.orbi_primary_text_color));
                    getBinding().timeSetup.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.round_rect_chart_blue));
                    getBinding().offTimeIcon.setTextColor(getResources().getColor(R.color.orbi_primary_text_color));
                    getBinding().offtimeSetup.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.round_rect_chart_blue));
                    getBinding().btnContinue.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.blue_button_bg));
                }
            }

        //hide content level setup button
        getBinding().contentSetUp.setVisibility(View.INVISIBLE);
        ntgrLog(CLASS_NAME, "isCreateProfile::"+parentActivity.isCreateProfile() + "::: is onboarding ::"+parentActivity.isOnboarding());
        //delete button visibility
        if(parentActivity.isCreateProfile() || parentActivity.isOnboarding()) {
            getBinding().delete.setVisibility(View.INVISIBLE);
        } else {

            Profile managedProfile = circleWizardController.getManagedProfile();
            if(managedProfile != null && managedProfile.getId().contains("home")) {
                getBinding().delete.setVisibility(View.INVISIBLE);
            }
        }

        //arrow and setup visibility
        ntgrLog(CLASS_NAME, "is basic profile::"+circleHelper.isBasicProfile() + "::");
        // A basic profile shows the premium-feature label on all four setup buttons, with no
        // arrows and no subtitles.
        if (circleHelper.isBasicProfile()) {
            getBinding().contentSetUp.setText(getString(R.string.circle_premium_feature));
            getBinding().bedTimeSetup.setText(getString(R.string.circle_premium_feature));
            getBinding().timeSetup.setText(getString(R.string.circle_premium_feature));
            getBinding().offtimeSetup.setText(getString(R.string.circle_premium_feature));
            //hide all arrows and show setup buttons
            makeArrowsGoneAndSetupVisible();
            getBinding().contentTypeSubtitle.setVisibility(View.GONE);
            getBinding().offtimeSubtitle.setVisibility(View.GONE);
            getBinding().bedTimeSubtitle.setVisibility(View.GONE);
            getBinding().timeLimitSubtitle.setVisibility(View.GONE);
        } else {
            // Only the content row's arrow is fixed here. The arrows and setup buttons of the
            // other three rows are set by setSetUpBtnVisibility, which updateSubtitles calls.
            getBinding().contentLevelArrowRight.setVisibility(View.VISIBLE);
            getBinding().contentSetUp.setVisibility(View.GONE);
            getBinding().contentTypeSubtitle.setVisibility(View.VISIBLE);
            getBinding().offtimeSubtitle.setVisibility(View.VISIBLE);
            getBinding().bedTimeSubtitle.setVisibility(View.VISIBLE);
            getBinding().timeLimitSubtitle.setVisibility(View.VISIBLE);

        }

        // In update mode the continue button is removed, and the onboarding path it starts cannot
        // be reached.
        if(parentActivity.isUpdateMode()) {
            getBinding().btnContinue.setVisibility(View.GONE);
        }

        //update subtitles
        updateSubtitles();
    }

    /**
     * Shows a setup button in place of the arrow on all four rows; the basic-profile branch of
     * initView relies on this.
     */
    public final void makeArrowsGoneAndSetupVisible() {
        getBinding().contentLevelArrowRight.setVisibility(View.GONE);
        getBinding().bedtimeArrowRight.setVisibility(View.GONE);
        getBinding().downtimeArrowRight.setVisibility(View.GONE);
        getBinding().timelimitArrowRight.setVisibility(View.GONE);
        //set up visible
        getBinding().contentSetUp.setVisibility(View.VISIBLE);
        getBinding().bedTimeSetup.setVisibility(View.VISIBLE);
        getBinding().timeSetup.setVisibility(View.VISIBLE);
        getBinding().offtimeSetup.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the event when the fragment has no host.
     */
    public final void sendAppseeEvent(@NonNull String type, @NonNull String eventName) {
        if(parentActivity != null) {
            parentActivity.sendSpcApseeEvents(type, eventName);
        }
    }

    /**
     * The content subtitle is always written, and is the empty string without a host. The rest is
     * skipped when there is no managed profile.
     */
    public final void updateSubtitles() {
            //get ContentLevel
            String contentLevel = "";
            if(parentActivity != null) {
                contentLevel = CircleUIHelper.getContentLevelSubtitle(parentActivity,
                        circleWizardController.getProfileFilter());
            }

            getBinding().contentTypeSubtitle.setText(contentLevel);
            ntgrLog(CLASS_NAME, "updateSubtitles() -> contentLevel: " +contentLevel);

            if(circleWizardController.getManagedProfile() == null)
                return;
            //get TimeLimit info
            String timeLimitText = CircleUIHelper.getTimeLimitSubtitle(parentActivity,
                    CircleUIHelper.getTodayTimeLimits(circleWizardController.getManagedProfile()),
                    contentLevel != null ? contentLevel : "",
                    circleWizardController.getManagedProfile().getCategoryFilters()!=null?
                            circleWizardController.getManagedProfile().getCategoryFilters() :
                            new ArrayList<>(),
                    circleWizardController.getManagedProfile().getPlatformFilters() != null ?
                            circleWizardController.getManagedProfile().getPlatformFilters() :
                            new ArrayList<>(),
                    CircleUIHelper.isProfileTimeLimitEnabled(circleWizardController.getManagedProfile().getTimeLimits()));
            getBinding().timeLimitSubtitle.setText(timeLimitText);
            ntgrLog(CLASS_NAME, "updateSubtitles() -> OffTime: " + CircleUIHelper.getDowntimeSubtitle(parentActivity,
                    circleWizardController.getProfileFlexOffTime())
                    +"; BedTime: " + CircleUIHelper.getBedTimeSubtitle(parentActivity,
                    circleWizardController.getProfileFlexOffTime()) + "; TimeLimit: " + timeLimitText);
            //manage setup and right arrow
            setSetUpBtnVisibility();

            getBinding().offtimeSubtitle.setText(CircleUIHelper.getDowntimeSubtitle(parentActivity,
                    circleWizardController.getProfileFlexOffTime()));
            getBinding().bedTimeSubtitle.setText(CircleUIHelper.getBedTimeSubtitle(parentActivity,
                    circleWizardController.getProfileFlexOffTime()));


            // time limit can't be edited when the content filter type is none
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile()) && !circleHelper.isBasicProfile()) {
                getBinding().timelimitArrowRight.setVisibility(View.GONE);
                getBinding().timeSetup.setVisibility(View.GONE);
                getBinding().llTimeLimit.setEnabled(false);
                getBinding().llTimeLimit.setClickable(false);
            } else {
                getBinding().llTimeLimit.setEnabled(true);
                getBinding().llTimeLimit.setClickable(true);
            }
    }

    /**
     * For a basic profile it returns without changes, keeping the setup buttons that initView
     * showed. Otherwise an empty bedtime, time-limit or downtime list shows that row's setup
     * button; a non-empty list shows the arrow.
     */
    public final void setSetUpBtnVisibility() {
        ntgrLog(CLASS_NAME, "setSetUpBtnVisibility");
        if(circleHelper.isBasicProfile()) {
            ntgrLog(CLASS_NAME, "setSetUpBtnVisibility--> profile is basic so returning from this method");
            return;
        }

        // Time limits come from circleWizardController here, while the time-limit subtitle reads
        // them from the managed profile.
        List<TimeLimit> timeLimits = circleWizardController.getTimeLimits();
        List<FlexOffTime> downtimeList = CircleUIHelper
                .getDowntimeList(circleWizardController.getProfileFlexOffTime());
        List<FlexOffTime> bedtimeList = CircleUIHelper
                .getBedTimeList(circleWizardController.getProfileFlexOffTime());

        showArrowOrSetup(getBinding().bedTimeSetup, getBinding().bedtimeArrowRight,
                bedtimeList.isEmpty());
        showArrowOrSetup(getBinding().timeSetup, getBinding().timelimitArrowRight,
                timeLimits.isEmpty());
        showArrowOrSetup(getBinding().offtimeSetup, getBinding().downtimeArrowRight,
                downtimeList.isEmpty());

    }

    /**
     * Exactly one of the two views stays visible. For example, showSetUp true shows the setup text
     * and sets the arrow to GONE.
     */
    public final void showArrowOrSetup(@NonNull final TextView setUpTv, @NonNull final ImageView rightArrowImg,
                                  final boolean showSetUp) {
        ntgrLog(CLASS_NAME, "showArrowOrSetup : showSetUp: "+ showSetUp);
        if (showSetUp) {
            setUpTv.setVisibility(View.VISIBLE);
            rightArrowImg.setVisibility(View.GONE);
        } else {
            setUpTv.setVisibility(View.GONE);
            rightArrowImg.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Shows one managed profile: a header with name, picture, pause ring, usage bar and expiry banner,
 * above a six-page pager of tabs. onCreate loads the localized and API category/app name maps,
 * caching them on routerStatusModel. It then builds the education bottom sheet and the pager, and
 * sorts the profile's custom filters into three lists that tab fragments read back through
 * getProfileUrlFilters. Each page change saves the last tab for the profile, sends a navigation
 * event, refreshes the visible fragment and shows that tab's education sheet once. The field
 * currentTab is updated from pager scroll callbacks. It decides whether usage is redrawn and which
 * education flag is saved when the sheet closes.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleExpiryBannerCTADataClass;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleProfileViewPagerAdapter;
import com.torvilor.netgearup.core.view.circlemodule.fragments.BrowseUrlBSDialogFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleCDFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleHistoryFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleRewardFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUrlManagerFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;
import com.torvilor.netgearup.core.view.components.NonSwipableViewPager;
import com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager;
import com.torvilor.netgearup.databinding.ActivityCircleProileBinding;
import com.torvilor.netgearup.databinding.LayoutProfileTabsEducationScreenBinding;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The controllers and models used here without a declaration (routerStatusModel,
 * circleWizardController, navController, circleHelper, localStorageModel, deviceAPIController,
 * validator) come from the UploadImage superclass chain. So do the profile-picture sheet and the
 * uploadPicInProgress flag.
 */
@SuppressWarnings({"PMD.AvoidDuplicateLiterals", "PMD.ExcessivePublicCount"})
public class  CircleProfileActivity extends UploadImage {
    // Key of an intent extra read in onCreate. A missing extra, or no extras at all, leaves the
    // matching flag false.
    public static final String IS_PROFILE_CREATED = "isCreateProfile";
    public static final String CLASS_NAME = "CircleProfileActivity";
    // Matches the pager positions 0 to 5 handled by the switches below. It also sets the size of
    // the tab-view array in checkProfileTabbedMode and the loop bound in setTabViewAndColor.
    public static final int TAB_COUNT = 6;
    public static final String IS_UPGRADE = "isUpgrade";
    // Each of these four keys marks that one tab's education sheet has been seen. The keys are
    // written by saveEducationScreenData and checked by setTabsEducationBSDialogData, for tabs 1,
    // 2, 3 and 5.
    private static final String USAGE_FRAGMENT = "usage_fragment";
    private static final String HISTORY_FRAGMENT = "history_fragment";
    private static final String SITE_MNGR_FRAGMENT = "site_mngr_fragment";
    private static final String REWARD_FRAGMENT = "reward_fragment";
    // These three keys are checked before the bed-time, off-time and time-limit screens open.
    // While a key is unsaved, the education screen for it opens instead.
    private static final String BED_TIME_ACTIVITY = "bed_time_activity";
    private static final String OFF_TIME_ACTIVITY = "off_time_activity";
    private static final String TIME_LIMIT_ACTIVITY = "time_limit_activity";
    // Holds the last position reported by onPageScrolled, not onPageSelected. It starts at 0, so
    // updateUsageData does nothing until the pager has reported a scroll to another page.
    protected int currentTab;

    // Created in setView. Methods that may run before that, or from callbacks, check it for null.
    public CircleProfileViewPagerAdapter circleProfileViewPagerAdapter;
    public boolean isFromProfileUpgrade;
    public boolean isCreateProfile;

    /**
     * Data for filter list
     */
    public ArrayList<CustomFilterState> limitedFilterList = new ArrayList<>();
    // Together with limitedFilterList above and restrictedFilterList below, this list splits the
    // profile's custom filters by state. "On" goes to limited and "Off" to restricted, matched
    // without regard to case; any other state goes here. initCustomFilterList clears and refills
    // these lists in place, so references already handed out stay current.
    public ArrayList<CustomFilterState> unLimitedFilterList = new ArrayList<>();
    public ArrayList<CustomFilterState> restrictedFilterList = new ArrayList<>();

    /**
     * Custom filter map, key is site name value is filter type
     */
    public HashMap<String, String> customFiltersMap = new HashMap<>();

    // Assigned in onCreate from DataBindingUtil. Most view work goes through it, so the null
    // checks guard calls that might come before that.
    @Nullable
    protected ActivityCircleProileBinding activityCircleProileBinding;

    /**
     * API response category map
     */
    public Map<String, String> apiCategoryMap = new HashMap<>();

    /**
     * API response apps map
     */
    public Map<String, String> apiAppsMap = new HashMap<>();

    /**
     * Local category map
     */
    public Map<String, String> localizedCategoryMap = new HashMap<>();

    /**
     * Local apps map
     */
    public Map<String, String> localizedAppsMap = new HashMap<>();

    // Inflated once by setEducationBSDialog. setTabsEducationBSDialogData writes new header, text
    // and image into it before each showing.
    public LayoutProfileTabsEducationScreenBinding tabsEducationScreenBinding;

    // A single sheet shared by all tabs that have an education screen. Its dismiss listener saves
    // the seen flag for whatever currentTab is at that moment.
    public BottomSheetDialog tabsEducationBSDialog;

    @Nullable
    public CircleProfileTabsFragment calledFromTab;

    // True when the managed profile has a non-empty picture-modified timestamp. setView,
    // setProfilePic and setProfilePicAfterUpload recompute it.
    public boolean profilePicExist = false;

    // The name captured when editing starts. While it is empty, validateProfileName always returns
    // false and the done action sends no rename.
    public String profileOldName = "";

    @Override
    @SuppressWarnings({"PMD.NPathComplexity", "PMD.NcssCount", "PMD.AvoidUsingShortType", "PMD.EmptyCatchBlock"})
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is chosen by product type and applied before the layout is inflated, so the
        // inflated views use its attributes.
        super.onCreate(savedInstanceState);

        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_circle_proile);
        activityCircleProileBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_proile);
        // With no extras, isCreateProfile and isFromProfileUpgrade keep their default of false.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isCreateProfile = bundle.getBoolean(IS_PROFILE_CREATED);
            isFromProfileUpgrade = bundle.getBoolean(IS_UPGRADE);
        }

        // The localized name maps are built from resources only when the cached category map
        // exists and is empty. Otherwise the cached maps are used, so later openings of this
        // screen skip the rebuild.
        if (routerStatusModel.getLocalizeCategoryMap() != null && routerStatusModel.getLocalizeCategoryMap().size() <= 0) {

            localizedAppsMap = CircleUIHelper.getLocalizedCategoryORAppsMap(this, true);
            localizedCategoryMap = CircleUIHelper.getLocalizedCategoryORAppsMap(this, false);
            routerStatusModel.setLocalizeAppsMap(localizedAppsMap);
            routerStatusModel.setLocalizeCategoryMap(localizedCategoryMap);
        } else {
            localizedAppsMap = routerStatusModel.getLocalizeAppsMap();
            localizedCategoryMap = routerStatusModel.getLocalizeCategoryMap();
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate localized apps/category list " + localizedCategoryMap.size() +
                " appList " + localizedAppsMap.size());
        // get category list
        getCategoryList();

        // The education sheet must exist before setView. setView selects a page, which can reach
        // setTabsEducationBSDialogData, and that method writes into tabsEducationScreenBinding.
        setEducationBSDialog();
        setView();
        initCustomFilterList();

        // In my-time mode the kid-devices list is not requested. The devices tab then relies on
        // whatever routerStatusModel already holds.
        if (!circleWizardController.isProfileMyTimeMode()) {
            hitListKidDevicesAPI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "onResume");
        // Registers this screen with navController on every resume. onDestroy removes the
        // registration.
        navController.registerCircleProfileActivity(this);
        if (activityCircleProileBinding != null) {
            // The name is refreshed on each resume, so a rename saved while the screen was in the
            // background shows up.
            activityCircleProileBinding.proficDesc.tvProfileName.setText(circleWizardController.getProfileName());
        }
        activityCircleProileBinding.proficDesc.tvProfileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
        showCircleExpiryBanner();
        updateUsageData();
        setProfilePic();
        // While this screen is in front, the polling flag is cleared and the device update task is
        // stopped.
        UtilityMethods.setNeedToStartPooling(false);
        deviceAPIController.stopUpdateTask();

        // Runs on every resume, but the request itself is throttled inside by the profile's
        // last-visited timestamp.
        hitGetCategoryUsageAPI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterCircleProfileActivity();
    }

    @Override
    public void onBackPressed() {
        // During profile creation the back press is swallowed. The keyboard is hidden in both
        // cases.
        if (!isCreateProfile()) {
            super.onBackPressed();
        }
        ActivityUtils.hideKeyboard(this);
    }

    @SuppressWarnings("PMD")
    public final void hitGetCategoryUsageAPI() {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetCategoryUsageAPI, isCreateProfile: " + isCreateProfile);
        final Profile profile = circleWizardController.getManagedProfile();
        if (profile != null && !isCreateProfile && !circleHelper.isBasicProfile()
                && DateUtils.isTimeStampExpired(profile.getLastVisitedSPCDashboard(), 1L)) {
            // The loading indicators appear only when no usage response is cached yet and the
            // settings tab (position 0) is not showing. A cached response stays visible while the
            // refresh runs.
            if (profile.getCircleUsageCategoryResponse() == null && !CircleUIHelper.isContentFilterTypeIsNone(profile)
                    && currentTab != 0) {
                if (activityCircleProileBinding != null) {
                    activityCircleProileBinding.proficDesc.pbUsageIndicator.setVisibility(View.VISIBLE);
                    activityCircleProileBinding.proficDesc.tvProfileTimeLimit.setVisibility(View.INVISIBLE);
                    activityCircleProileBinding.proficDesc.pbProfile.setVisibility(View.VISIBLE);
                    activityCircleProileBinding.proficDesc.rlProgressbar.setVisibility(View.VISIBLE);
                }
            }

            if (!CircleUIHelper.isContentFilterTypeIsNone(profile)) {
                circleHelper.getCircleUsageCategory(profile.getId(), "0", "0",
                        CLASS_NAME, new CircleHelper.CircleUsageCategoryCallback() {
                            @Override
                            public void success(@NonNull CircleUsageCategoryResponse circleUsageCategoryResponse
                                    , @NonNull String profileId, @NonNull String startDay, @NonNull String endDay) {
                                // The response is stored on the profile and the called flag is
                                // cleared. updateUsageData then redraws the header from the stored
                                // data.
                                profile.setCircleUsageCategoryResponse(circleUsageCategoryResponse);
                                profile.setLastVisitedSPCDashboard(new Timestamp(System.currentTimeMillis()));
                                NtgrLogger.ntgrLog(CLASS_NAME, "getCircleUsageCategory success, profile name: " + profile.getName());
                                profile.setCatUsageAPICalledOnSPCDash(false);
                                updateUsageData();
                            }

                            @Override
                            public void failure(int status, @NonNull String profileId, @NonNull String startDay, @NonNull String endDay) {
                                if (activityCircleProileBinding != null) {
                                    activityCircleProileBinding.proficDesc.pbUsageIndicator.setVisibility(View.GONE);
                                }
                                profile.setLastVisitedSPCDashboard(new Timestamp(System.currentTimeMillis()));
                                profile.setCatUsageAPICalledOnSPCDash(false);
                                // The gray placeholder bar replaces the usage view only when
                                // nothing was cached before. After a failed refresh, earlier data
                                // stays on screen.
                                if (profile.getCircleUsageCategoryResponse() == null) {
                                    CircleUIHelper.hideUsageDataAndShowGrayBar(CircleProfileActivity.this, activityCircleProileBinding.proficDesc, true, profile);
                                }
                            }
                        });
            }
        }
    }

    @SuppressWarnings({"PMD.NPathComplexity"})
    public void updateUsageData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateUsageData current tab: " + currentTab);
        if (currentTab != 0 && !circleWizardController.isProfileMyTimeMode()) {
            Profile profile = circleWizardController.getManagedProfile();

            if (activityCircleProileBinding != null && profile != null) {
                if (!isCreateProfile && !circleHelper.isBasicProfile()) {
                    List<TimeLimit> timeLimits = profile.getTimeLimits();
                    // A profile with no time limits is treated as having an empty list, so
                    // getGlobalTimeLimit always receives a list.
                    if (timeLimits == null) {
                        timeLimits = new ArrayList<>();
                    }
                    TimeLimit timeLimitItem = CircleUIHelper.getGlobalTimeLimit(timeLimits, profile.getWeekend());
                    if (!CircleUIHelper.isContentFilterTypeIsNone(profile)) {
                        CircleUIHelper.updateUsageData(CircleProfileActivity.this, activityCircleProileBinding.proficDesc, timeLimitItem, profile);
                    } else {
                        CircleUIHelper.hideUsageDataAndShowGrayBar(CircleProfileActivity.this, activityCircleProileBinding.proficDesc, true, profile);
                    }

                } else {
                    CircleUIHelper.hideUsageDataAndShowGrayBar(CircleProfileActivity.this, activityCircleProileBinding.proficDesc, false, profile);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "Either activityCircleProileBinding or profile is null");
            }
        }
    }

    public void setProfilePic() {
        // A home profile always shows the text view with a transparent background and its image
        // view hidden. It returns before the camera icon is styled. Other profiles get a filled
        // camera badge. A picture is fetched when the profile has a picture timestamp; otherwise
        // initials are drawn.
        NtgrLogger.ntgrLog(CLASS_NAME, "setProfilePic--> profilePicExist: " + profilePicExist);
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            return;
        }
        // The accent color is picked by product type. The same choice is repeated in
        // setCurrentFragment and in the tab-selected listener.
        int matBlue = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark);
        profilePicExist = !TextUtils.isEmpty(circleWizardController.getManagedProfile().getProfilePicModifiedAt());
        NtgrLogger.ntgrLog(CLASS_NAME, "setProfilePic-------------> profilePicExist: " + profilePicExist + "::: " + uploadPicInProgress);
        if (CDManagmentHelper.isHomeProfile(profile)) {
            if (activityCircleProileBinding != null) {
                CircleUIHelper.setProfilePic(this, profile, activityCircleProileBinding.proficDesc.proficPic.tvProfilePic);
                activityCircleProileBinding.proficDesc.proficPic.profileImage.setVisibility(View.GONE);
                activityCircleProileBinding.proficDesc.proficPic.tvProfilePic.setVisibility(View.VISIBLE);
                activityCircleProileBinding.proficDesc.proficPic.tvProfilePic.setTextColor(matBlue);
                activityCircleProileBinding.proficDesc.proficPic.tvProfilePic.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            return;
        }
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.proficPic.tvProfileCamera.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
            if (profilePicExist) {
                // While an upload is in progress the fetch is skipped, so the image currently on
                // screen is left as it is.
                if (!uploadPicInProgress) {
                    circleHelper.fetchAndShowProfilepic(getAppContext(), circleWizardController
                            .getManagedProfile(), this, activityCircleProileBinding.proficDesc.proficPic.tvProfilePic, activityCircleProileBinding.proficDesc.proficPic.profileImage);
                }

            } else {
                CircleUIHelper.showProfileInitials(this, activityCircleProileBinding.proficDesc.proficPic.tvProfilePic,
                        activityCircleProileBinding.proficDesc.proficPic.profileImage, circleWizardController.getManagedProfile());
            }
        }
    }

    // Fills the picture ring to 100 and colors it amber when the profile is paused, green
    // otherwise. The cross button shows the resume icon for a paused profile and the pause icon
    // otherwise. A null paused value counts as not paused. The usage whisper text is refreshed
    // afterwards.
    public void updatePauseProfileData() {
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.proficPic.profileProgressbar.setProgress(100);
        }
        Profile profile = circleWizardController.getManagedProfile();
        if (profile != null && Boolean.TRUE.equals(profile.isPaused())) {
            activityCircleProileBinding.circleHeader.crossBtn.setText(Html.fromHtml(getString(R.string.resume_icon)));
            activityCircleProileBinding.proficDesc.proficPic.profileProgressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_amber_ring, getTheme()));
        } else {
            activityCircleProileBinding.circleHeader.crossBtn.setText(Html.fromHtml(getString(R.string.pause_icon)));
            activityCircleProileBinding.proficDesc.proficPic.profileProgressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_green_ring, getTheme()));
        }
        CircleUIHelper.setUsageWhisperText(this, activityCircleProileBinding.proficDesc, circleWizardController.getManagedProfile());
    }

    public final void hitPauseProfileAPI() {
        // The progress dialog opens only when there is a managed profile, so a callback always
        // closes it.
        if (circleWizardController.getManagedProfile() != null) {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            final Profile profile = circleWizardController.getManagedProfile();
            Boolean paused = profile.isPaused();
            // A null paused value is read as false. A profile with no pause state is therefore
            // sent a pause request (true).
            final boolean isPaused = paused != null && paused;
            circleHelper.pauseProfile(profile.getId(), !isPaused, new CircleHelper.CirclePauseProfileCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog(CLASS_NAME, " pauseProfile success");
                    navController.cancelProgressDialog();
                    // The new state is the opposite of the state read before the request. It is
                    // written to the managed profile, if one is still set, and to the global
                    // profile list before the header is redrawn.
                    boolean updatedPauseState = !isPaused;
                    if (circleWizardController.getManagedProfile() != null) {
                        circleWizardController.getManagedProfile().setPaused(updatedPauseState);
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "hitPauseProfileAPI -> circleWizardController.getManagedProfile() is null");
                    }
                    circleWizardController.updateDataInGlobalProfileList(profile, updatedPauseState);
                    updatePauseProfileData();
                }

                @Override
                public void failure(String message, int errorCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " pauseProfile failure");
                    // On failure no pause state is changed, so the header keeps showing the old
                    // state.
                    navController.cancelProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void setCircleProfileHeader(int position) {
        // The position only chooses the format. The title text always comes from the pager's
        // current item. On tab 0 during creation or onboarding the bare tab title is shown;
        // otherwise it is wrapped in the circle_profile_header string. setView passes 1, so its
        // call always takes the wrapped form.
        if (position == 0 && (isCreateProfile() || isOnboarding()) && activityCircleProileBinding != null) {
            activityCircleProileBinding.circleHeader.title.setText(circleProfileViewPagerAdapter
                    .getPageTitle(activityCircleProileBinding.profileDetailPager.getCurrentItem()));
            return;
        }
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.circleHeader.title.setText(getString(R.string.circle_profile_header,
                    circleProfileViewPagerAdapter.getPageTitle(activityCircleProileBinding.profileDetailPager.getCurrentItem())));
        }
    }

    public final void setView() {
        // Computed before setProfilePicBSDialog so the picture sheet is built for the right case:
        // an existing picture or none.
        profilePicExist = !TextUtils.isEmpty(getProfilePicModifiedAt());

        NtgrLogger.ntgrLog(CLASS_NAME, "setView --> " + "profilePicExist:: " + profilePicExist);
        setProfilePicBSDialog(profilePicExist, this);


        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.circleHeader.crossBtn.setVisibility(View.VISIBLE);
        }
        CircleUIHelper.updatePCInternetStatus(activityCircleProileBinding.circleHeader.crossBtn, routerStatusModel, this, null, true);
        CircleUIHelper.updateHeaderBGColorWithText(getAppContext(), activityCircleProileBinding.circleHeader, "");

        // The listener is attached before the adapter is set, so page changes made during setup
        // already update currentTab, the header and the edit controls.
        activityCircleProileBinding.profileDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll callbacks fire many times during a page change. currentTab, the header
                // and the edit/usage visibility therefore follow the page under the scroll, before
                // onPageSelected runs.
                currentTab = position;
                setCircleProfileHeader(position);
                setEditProfileAndUsageVisibility(position);
            }

            @Override
            public void onPageSelected(int position) {
                if (circleWizardController.getManagedProfile() != null) {
                    // Saves the page name for this profile id. On the next opening,
                    // setCurrentFragment reads it back through getLastVisitedTab to reopen the
                    // same tab.
                    DatabaseManager.getInstance(getAppContext()).saveProfileData(circleWizardController.getManagedProfile().getId()
                            , CircleUIHelper.getFragmentName(position));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onPageSelected -> circleWizardController.getManagedProfile() is null");
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "onPageSelected " + position + " name is: " + CircleUIHelper.getFragmentName(position));
                // Only positions 3, 4 and 0 send a navigation event, labelled rewards, devices and
                // settings. Other positions only log.
                switch (position) {
                    case 3:
                        sendSpcApseeEvents("rewards", "SpcProfileNav");
                        break;
                    case 4:
                        sendSpcApseeEvents("devices", "SpcProfileNav");
                        break;
                    case 0:
                        sendSpcApseeEvents("settings", "SpcProfileNav");
                        break;
                    default:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment  -default case executed");
                        break;
                }
                updateCurrentVisibleFragment(activityCircleProileBinding.profileDetailPager.getCurrentItem());
                setTabsEducationBSDialogData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter receives this activity, and the fragment lookups below go through its
        // getCurrentVisibleFragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        circleProfileViewPagerAdapter = new CircleProfileViewPagerAdapter(fragmentManager, this);

        activityCircleProileBinding.profileDetailPager.setAdapter(circleProfileViewPagerAdapter);

        // setupWithViewPager builds the tabs from the adapter, so custom tab views can only be set
        // after this call.
        activityCircleProileBinding.tabLayout.setupWithViewPager(activityCircleProileBinding.profileDetailPager);

        setTabViewAndColor(CircleUIHelper.isSPCDevicesToolTipNeedToBeShown(this, circleHelper,
                localStorageModel, circleWizardController, routerStatusModel));

        // Set header title
        setCircleProfileHeader(1);

        updatePauseProfileData();

        // The back arrow goes through onBackPressed, so the create-profile guard there applies to
        // it as well.
        activityCircleProileBinding.circleHeader.backBtn.setOnClickListener(v -> onBackPressed());

        activityCircleProileBinding.circleHeader.crossBtn.setOnClickListener(view -> {
            if (circleWizardController.getManagedProfile() != null) {
                // The analytics label is chosen from the state before the request, which will flip
                // it.
                if (Boolean.TRUE.equals(circleWizardController.getManagedProfile().isPaused())) {
                    sendSpcApseeEvents("profile_unpause", "SpcProfileCTA");
                } else {
                    sendSpcApseeEvents("profile_pause", "SpcProfileCTA");
                }
            }
            hitPauseProfileAPI();
        });

        activityCircleProileBinding.proficDesc.tvProfileName.setOnClickListener(v -> handleProfileNameClick());

        activityCircleProileBinding.proficDesc.etProfileName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the DONE action with a valid name saves. The trimmed text is stored on the
            // controller. A rename request is sent only when an old name was captured and the new
            // one differs. For example, "Kids" edited to " Kids " trims back to "Kids", so no
            // request is sent. Returning true consumes every editor action, DONE or not.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                if (validateProfileName()) {
                    Editable editable = activityCircleProileBinding.proficDesc.etProfileName.getText();
                    if (editable != null) {
                        circleWizardController.setProfileName(editable.toString().trim());
                        String currentProfileName = editable.toString().trim();

                        if (!StringUtils.isEmpty(profileOldName) &&
                                !profileOldName.equals(currentProfileName)) {
                            circleWizardController.sendUpdateProfileName(this, profileOldName);
                        }
                    }
                }
            }
            return true;
        });

        activityCircleProileBinding.proficDesc.etProfileName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                View view = getCurrentFocus();
                // Validation runs only while the edit field holds focus. Text changes made while
                // another view is focused are not checked.
                if (view == activityCircleProileBinding.proficDesc.etProfileName) {
                    validateProfileName();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        activityCircleProileBinding.proficDesc.tvInfo.setOnClickListener(v -> CircleUIHelper.showUsageInfoDialog(this));

        // Each tap on the camera toggles the picture sheet. Nothing happens when the sheet is
        // missing or the activity is finishing.
        activityCircleProileBinding.proficDesc.proficPic.tvProfileCamera.setOnClickListener(v -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "Camera icon clicked");
            if (editProfilePicBSDialog != null && editProfilePicBSDialog.isShowing() && !isFinishing()) {
                editProfilePicBSDialog.cancel();
            } else if (editProfilePicBSDialog != null && !editProfilePicBSDialog.isShowing() && !isFinishing()) {
                editProfilePicBSDialog.show();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }

        });

        //For create-profile OR my-time flow
        if (isCreateProfile() || circleWizardController.isProfileMyTimeMode()) {
            activityCircleProileBinding.circleHeader.backBtn.setVisibility(View.INVISIBLE);
            activityCircleProileBinding.circleHeader.crossBtn.setVisibility(View.INVISIBLE);
            activityCircleProileBinding.proficDesc.pbProfile.setVisibility(View.INVISIBLE);
            activityCircleProileBinding.proficDesc.tvProfileTimeLimit.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.rlPremium.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.rlProgressbar.setVisibility(View.GONE);
        }

        if (circleWizardController.isProfileMyTimeMode()) {
            activityCircleProileBinding.circleHeader.backBtn.setVisibility(View.VISIBLE);
        }

        // Swiping is turned off here and again in disableSwipeOfViewPager. Together with the tab
        // touch blocking in checkProfileTabbedMode, page changes outside update mode are left to
        // code alone.
        activityCircleProileBinding.profileDetailPager.disableScroll(true);

        checkProfileTabbedMode();

        disableSwipeOfViewPager(activityCircleProileBinding.profileDetailPager);
    }

    public final void handleProfileNameClick() {

        sendSpcApseeEvents("profile_nameedit", "SpcProfileCTA");
        NtgrLogger.ntgrLog(CLASS_NAME, "Edit profile clicklistener");
        profileOldName = circleWizardController.getProfileName();
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.tvProfileName.setVisibility(View.GONE);
        }
        setTILProfileNameVisibility(View.VISIBLE);
        activityCircleProileBinding.proficDesc.etProfileName.setImeOptions(EditorInfo.IME_ACTION_DONE);

        activityCircleProileBinding.proficDesc.etProfileName.setText(circleWizardController.getProfileName());

        Editable editable = activityCircleProileBinding.proficDesc.etProfileName.getText();
        if (editable != null) {
            activityCircleProileBinding.proficDesc.etProfileName.setSelection(editable.length());
        }
        activityCircleProileBinding.proficDesc.etProfileName.requestFocus();
        InputMethodManager keyboardManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    public enum CircleProfileTabsFragment {
        USAGE_FRAGMENT, HISTORY_FRAGMENT, SITE_MANAGER_FRAGMENT, DEVICES_FRAGMENT, SETTINGS_FRAGMENT, NONE_FRAGMENT
    }


    public void openCircleFilterScreen() {
        navController.openCircleFilterV2Activity();
    }

    public void openCircleBedTimeSettingScreen() {
        // Until the bed-time education screen has been seen, that screen opens instead of the
        // settings. The analytics event is sent only when going straight to the settings. The
        // off-time and time-limit methods below follow the same pattern with their own keys.
        if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, BED_TIME_ACTIVITY)) {
            navController.openCircleProfileEducationScreen(BED_TIME_ACTIVITY);
        } else {
            sendSpcApseeEvents("settings_bedtime", "SpcProfileNav");
            navController.openCircleBedTimeSettingScreen();
        }
    }

    public void openCircleOffTimeScreen() {
        if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, OFF_TIME_ACTIVITY)) {
            navController.openCircleProfileEducationScreen(OFF_TIME_ACTIVITY);
        } else {
            sendSpcApseeEvents("settings_offtime", "SpcProfileNav");
            navController.openCircleOffTimeListScreen();
        }
    }

    public void openCircleTimeLimitScreen() {
        if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, TIME_LIMIT_ACTIVITY)) {
            navController.openCircleProfileEducationScreen(TIME_LIMIT_ACTIVITY);
        } else {
            sendSpcApseeEvents("settings_timelimit", "SpcProfileNav");
            navController.openCircleTimeLimitListActivity();
        }
    }

    public boolean isCreateProfile() {
        return isCreateProfile;
    }

    // Delegates to the controller's update-mode flag, the same flag checkProfileTabbedMode
    // branches on.
    public boolean isUpdateMode() {
        return circleWizardController.isProfileUpdateMode();
    }

    public boolean isOnboarding() {
        return circleWizardController.isProfileOnboardingMode();
    }

    @SuppressWarnings("PMD")
    public final void checkProfileTabbedMode() {
        if (!circleWizardController.isProfileUpdateMode()) {
            setCurrentFragment(!circleWizardController.isProfileMyTimeMode());

            if (activityCircleProileBinding != null) {
                activityCircleProileBinding.profileDetailPager.beginFakeDrag();
            }

            LinearLayout ll = (LinearLayout) activityCircleProileBinding.tabLayout.getChildAt(0);

            // Slots for children that are null stay null. disableTabOnClickOfViewPager skips
            // those.
            View[] views = new View[TAB_COUNT];

            if (ll != null) {
                for (int i = 0; i < ll.getChildCount(); i++) {
                    View itemView = ll.getChildAt(i);
                    if (itemView != null) {
                        views[i] = itemView;
                    }
                }
                disableTabOnClickOfViewPager(views);
            }

        } else if (circleWizardController.isProfileUpdateMode()) {
            setCurrentFragment(false);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    public final void setCurrentFragment(boolean createMode) {
        // Picks the starting page in order of priority. First, a pending deep link for
        // "profileUsage" or "profileDefault": it is cleared, then opens tab 4 for a basic profile
        // or tab 1 otherwise. Then create mode opens tab 0, a basic profile or my-time mode opens
        // tab 4, and any other case restores this profile's last visited tab from the database.
        // For example, a deep link to "profileDefault" on a non-basic profile lands on tab 1.
        NtgrLogger.ntgrLog(CLASS_NAME, "handleDeeplinkForUpdateMode createMode:" + createMode);

        int matBlue = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark);

        if (deepLinkStatus.getDeepLinkStatus() && ("profileUsage".equals(deepLinkStatus.getDeepLinkCurrentScreen()) ||
                "profileDefault".equals(deepLinkStatus.getDeepLinkCurrentScreen()))) {

            NtgrLogger.ntgrLog(CLASS_NAME, "handling deeplink " + deepLinkStatus.getDeepLinkCurrentScreen() +
                    ":: profile mode::" + !circleWizardController.isProfileUpdateMode());
            // The deep link is reset before navigating, so a later call to this method falls
            // through to the non-deep-link choices.
            resetDeepLinkStatus();

            if (circleHelper.isBasicProfile() && activityCircleProileBinding != null) {
                activityCircleProileBinding.proficDesc.tvLockIcon.setVisibility(View.GONE);
                activityCircleProileBinding.profileDetailPager.setCurrentItem(4, true);
            } else if (activityCircleProileBinding != null) {
                activityCircleProileBinding.profileDetailPager.setCurrentItem(1, true);
            }

        } else {
            if (createMode && activityCircleProileBinding != null) {
                activityCircleProileBinding.profileDetailPager.setCurrentItem(0, true);
                Tab tabSetting = activityCircleProileBinding.tabLayout.getTabAt(0);
                if (tabSetting != null) {
                    // Only the create-mode and last-visited branches color the tab title here. In
                    // the other branches the color is left to the tab listener.
                    setTabTextColor(tabSetting, matBlue);
                }
            } else if (circleHelper.isBasicProfile() && activityCircleProileBinding != null) {
                activityCircleProileBinding.proficDesc.tvLockIcon.setVisibility(View.GONE);
                activityCircleProileBinding.profileDetailPager.setCurrentItem(4, true);
            } else if (circleWizardController.isProfileMyTimeMode() && activityCircleProileBinding != null) {
                activityCircleProileBinding.profileDetailPager.setCurrentItem(4, true);
            } else if (activityCircleProileBinding != null && circleWizardController.getManagedProfile() != null) {
                String profileFrag = DatabaseManager.getInstance(getAppContext()).getLastVisitedTab(circleWizardController.getManagedProfile().getId());
                activityCircleProileBinding.profileDetailPager.setCurrentItem(CircleUIHelper
                        .getFragmentPosition(profileFrag), true);

                Tab currentTabIndicator = activityCircleProileBinding.tabLayout.getTabAt(CircleUIHelper
                        .getFragmentPosition(profileFrag));
                if (currentTabIndicator != null) {
                    setTabTextColor(currentTabIndicator, matBlue);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "setCurrentFragment -> Either activityCircleProileBinding is null or circleWizardController.getManagedProfile() is null");

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void disableTabOnClickOfViewPager(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener((view1, motionEvent) -> true);
            }
        }
    }

    public enum FragmentMethods {
        RESUME_CALLED, SET_USER_VISIBILITY, NONE
    }

    public void showBanner(@Nullable String updatedValue, @NonNull String modifiedSites,
                           @NonNull String updatedState, boolean isFromListFragment) {
        if (!StringUtils.isEmpty(updatedValue)) {
            if (activityCircleProileBinding != null) {
                activityCircleProileBinding.bannerText.setText(updatedValue);
                activityCircleProileBinding.bannerRl.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(() -> activityCircleProileBinding.bannerRl.setVisibility(View.GONE), 3000);

                if (!StringUtils.isEmpty(updatedState) && !StringUtils.isEmpty(modifiedSites)) {
                    updateProfileData(modifiedSites, updatedState, isFromListFragment);
                }
            }
        }
    }

    /**
     * Initialize custom filter list
     */
    @SuppressWarnings("PMD")
    public void initCustomFilterList() {
        // Always clears first, so repeated calls never duplicate entries. With no custom filters,
        // the three lists and the map all end up empty. Each filter goes to one list by state. Its
        // site-to-state pair also goes into customFiltersMap, where a site listed twice keeps the
        // later state. A null state is not "on" or "off" and lands in the unlimited list.
        if (circleWizardController.getManagedProfile() != null &&
                circleWizardController.getManagedProfile().getCustomFilters() != null &&
                !circleWizardController.getManagedProfile().getCustomFilters().isEmpty()) {
            ArrayList<CustomFilterState> customFilters = (ArrayList<CustomFilterState>)
                    circleWizardController.getManagedProfile().getCustomFilters();
            clearPreviousSiteManagerData();
            for (CustomFilterState customFilter : customFilters) {
                if ("On".equalsIgnoreCase(customFilter.getState())) {
                    limitedFilterList.add(customFilter);
                } else if ("Off".equalsIgnoreCase(customFilter.getState())) {
                    restrictedFilterList.add(customFilter);
                } else {
                    unLimitedFilterList.add(customFilter);
                }
                customFiltersMap.put(customFilter.getSite(), customFilter.getState());
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "customFiltersMap size after update " + customFiltersMap.size());

        } else {
            clearPreviousSiteManagerData();
            NtgrLogger.ntgrLog(CLASS_NAME, "customFiltersMap size " + customFiltersMap.size());
        }
    }

    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public final void clearPreviousSiteManagerData() {
        restrictedFilterList.clear();
        limitedFilterList.clear();
        unLimitedFilterList.clear();
        customFiltersMap.clear();
    }


    @NonNull
    public List<CustomFilterState> getProfileUrlFilters(@NonNull CircleSwipeBaseFragment.CircleProfileFragmentType type) {
        // Returns the live list for the three URL manager types. Any other type gets a new empty
        // list that is not connected to this activity.
        switch (type) {
            case URL_MANAGER_LIMITED:
                return limitedFilterList;
            case URL_MANAGER_RESTRICTED:
                return restrictedFilterList;
            case URL_MANAGER_UNLIMITED:
                return unLimitedFilterList;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "URLManager default type executed");
                break;
        }

        return new ArrayList<>();
    }


    public void disableSwipeOfViewPager(@Nullable NonSwipeableDynamicHeightViewPager pager) {
        // Consumes every touch on the pager and turns off its scrolling. A null pager is ignored.
        // The overload below does the same for the other pager type.
        if (pager != null) {
            pager.setOnTouchListener(
                    (view, motionEvent) -> true);
            pager.disableScroll(true);
        }
    }

    public void disableSwipeOfViewPager(@Nullable NonSwipableViewPager pager) {
        if (pager != null) {
            pager.setOnTouchListener(
                    (view, motionEvent) -> true);
            pager.disableScroll(true);
        }
    }

    @SuppressWarnings("PMD")
    public void filterCategoryAndAppData() {
        if (circleWizardController.getManagedProfile() != null) {
            List<CategoryFilterState> categoryFilters = circleWizardController.getManagedProfile().getCategoryFilters();
            if (categoryFilters != null) {
                for (CategoryFilterState categoryFilterState : categoryFilters) {
                    apiCategoryMap.put(categoryFilterState.getId(), categoryFilterState.getCategory());
                }
            }

            List<PlatformFilterState> platformFilters = circleWizardController.getManagedProfile().getPlatformFilters();
            if (platformFilters != null) {
                for (PlatformFilterState platformFilterState : platformFilters) {
                    apiAppsMap.put(platformFilterState.getId(), platformFilterState.getPlatform());
                }
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "filterCategoryAndAppData profile data " + apiCategoryMap.size() + " " + apiAppsMap.size());
            setAPIResponseData();
        }
    }

    @NonNull
    public Map<String, String> getCustomFiltersMap() {
        return customFiltersMap;
    }

    @SuppressWarnings("PMD")
    public void updateProfileData(@NonNull String modifiedSites, @NonNull String updatedState, boolean isFromListFragment) {

        circleWizardController.updateCustomFilterList(modifiedSites, updatedState, isFromListFragment);

        initCustomFilterList();
        NtgrLogger.ntgrLog(CLASS_NAME, "updateCurrentVisibleFragment after updating filter type");


        if (activityCircleProileBinding != null) {
            updateCurrentVisibleFragment(activityCircleProileBinding.profileDetailPager.getCurrentItem());
        }
    }

    /**
     * @param whichScreen - billing source screen
     */
    public void handleCommonBilling(@NonNull String whichScreen) {
        // The progress dialog opens before the flow. Success, skipped and failure close it at
        // once. createProfileReq keeps it open until initializeOnboarding reports complete or
        // skipped. Success and createProfileReq also refresh the current page and hide the lock
        // icon.
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleHelper.startOnboardingFlow(CircleProfileActivity.this, true, whichScreen, false, new CircleHelper.CircleCommonOnboardingFlow() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                if (activityCircleProileBinding != null) {
                    updateCurrentVisibleFragment(activityCircleProileBinding.profileDetailPager.getCurrentItem());
                }
                activityCircleProileBinding.proficDesc.tvLockIcon.setVisibility(View.GONE);
                NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling Onboarding -> COMPLETED");
            }

            @Override
            public void createProfileReq() {
                NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling Create profile flow from Onboarding -> STARTED");
                if (activityCircleProileBinding != null) {
                    updateCurrentVisibleFragment(activityCircleProileBinding.profileDetailPager.getCurrentItem());
                }
                activityCircleProileBinding.proficDesc.tvLockIcon.setVisibility(View.GONE);
                circleWizardController.initializeOnboarding(new CircleWizardController.OnboardingComplete() {
                    @Override
                    public void complete() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling Create profile flow from Onboarding -> COMPLETED");
                        navController.cancelProgressDialog();

                    }

                    @Override
                    public void skipped() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling Create profile flow from Onboarding -> SKIPPED");
                        navController.cancelProgressDialog();
                    }
                });
            }

            @Override
            public void skipped(@NonNull String skipResponse) {
                NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling  -> SKIPPED");
                navController.cancelProgressDialog();
                circleHelper.showBillingSkippedError(skipResponse, CircleProfileActivity.this);
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "handleCommonBilling  -> FAil");
                navController.cancelProgressDialog();
                showToast(getString(R.string.something_went_wrong));
            }
        });
    }

    @SuppressWarnings("PMD")
    public void updateCurrentVisibleFragment(int position) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment after data initialization");
        if (circleProfileViewPagerAdapter != null) {
            Fragment fragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(position);
            if (fragment != null) {
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment circleUsageFragment " + position);
                        break;
                    case 2:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment circleHistoryFragment");
                        if (fragment instanceof CircleHistoryFragment && fragment.isVisible()) {
                            ((CircleHistoryFragment) fragment).update();
                        }
                        break;
                    case 5:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment circleUrlManagerFragment");
                        if (fragment instanceof CircleUrlManagerFragment && fragment.isVisible()) {
                            ((CircleUrlManagerFragment) fragment).update();
                        }
                        break;
                    case 4:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment circleCDFragment, fragment added: " + fragment.isAdded() + ", fragment visible: " + fragment.isVisible());
                        if (fragment instanceof CircleCDFragment && fragment.isVisible()) {
                            if (!routerStatusModel.getAttachedDevices().isEmpty()) {
                                ((CircleCDFragment) fragment).notifyAdapter();
                                ((CircleCDFragment) fragment).showDevicesTabMyTimeToolTip();
                            }

                        }
                        break;
                    default:
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment  -default case executed");
                        break;
                }

            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " updateFragment Fragment is null");
            }

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, " updateFragment Adapter is null");
        }
    }

    private void showCircleExpiryBanner() {
        NtgrLogger.ntgrLog(CLASS_NAME, "inside showCircleExpiryBanner...");
        // Skipped for basic profiles, profile creation and my-time mode. Otherwise the banner is
        // drawn and its click handler is rebuilt on each resume with the current models and banner
        // views.
        if (!circleHelper.isBasicProfile() && !isCreateProfile && !circleWizardController.isProfileMyTimeMode()) {

            if (activityCircleProileBinding != null) {
                CircleUIHelper.showCircleExpiryBanner(this, routerStatusModel, activityCircleProileBinding.includeExpiryBanner.rlExpiryBanner,
                        activityCircleProileBinding.includeExpiryBanner.tvCircleExpiry, billingSdkHandler);

                CircleExpiryBannerCTADataClass circleExpiryBannerCTADataClass = new CircleExpiryBannerCTADataClass(this,
                        routerStatusModel, navController, billingSdkHandler, activityCircleProileBinding.includeExpiryBanner.rlExpiryBanner,
                        activityCircleProileBinding.includeExpiryBanner.tvCircleExpiry, "profile_expirybanner", circleHelper);

                activityCircleProileBinding.includeExpiryBanner.rlExpiryBanner
                        .setOnClickListener(view -> CircleUIHelper.circleExpiryBannerCTA(circleExpiryBannerCTADataClass));
            }
        }
    }

    public void sendSpcApseeEvents(@NonNull String eventValue, @NonNull String eventType) {
        // Every event carries the router serial number from routerStatusModel along with the value
        // and the type.
        NtgrLogger.ntgrLog(CLASS_NAME, eventType + eventValue);
        NtgrEventManager.setSpcNavigationOrCtaEvent(eventValue, routerStatusModel.getSerialNumber(), eventType);

    }


    @SuppressWarnings("PMD.UseIndexOfChar")
    public void getCategoryList() {
        if (routerStatusModel.getPcCategoryList() != null && !routerStatusModel.getPcCategoryList().isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList stored data");
            if (routerStatusModel.getApiCategoryMap().size() <= 0) {
                initializeCategoryAppApiList(routerStatusModel.getPcCategoryList());
            } else {
                apiCategoryMap = routerStatusModel.getApiCategoryMap();
                apiAppsMap = routerStatusModel.getApiAppsMap();

            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList list called");
            circleHelper.getCategories(new CircleHelper.CircleCategoriesListCallback() {
                @Override
                public void success(List<Category> circleCategories) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList CircleCategory list " + circleCategories.size());
                    initializeCategoryAppApiList(routerStatusModel.getPcCategoryList());
                }

                @Override
                public void failure() {
                    filterCategoryAndAppData();
                    NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList CircleCategory list API failed");
                }
            });
        }
    }

    public void initializeCategoryAppApiList(@Nullable List<Category> categoryList) {
        // Sorts categories into the two API maps. A parent of "None", matched without regard to
        // case, marks a top-level category. Anything else, including a null parent, is treated as
        // an app. For example, id "12" with parent "none" goes to apiCategoryMap, while id "40"
        // with a named parent goes to apiAppsMap. A null list changes nothing and does not
        // publish.
        if (categoryList != null) {
            for (Category category : categoryList) {
                if ("None".equalsIgnoreCase(category.getParentCategory())) {
                    apiCategoryMap.put(category.getId(), category.getName());
                } else {
                    apiAppsMap.put(category.getId(), category.getName());
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "initializeCategory AppApiList " + "CircleCategory list " + apiCategoryMap.size() + " appList " + apiAppsMap.size());
            setAPIResponseData();
        }
    }


    @NonNull
    public Map<String, String> getApiCategoryMap() {
        return apiCategoryMap;
    }

    // These setters only replace the activity's reference. routerStatusModel keeps its old maps
    // until setAPIResponseData runs.
    public void setApiCategoryMap(@NonNull Map<String, String> apiCategoryMap) {
        this.apiCategoryMap = apiCategoryMap;
    }

    @NonNull
    public Map<String, String> getApiAppsMap() {
        return apiAppsMap;
    }

    public void setApiAppsMap(@NonNull Map<String, String> apiAppsMap) {
        this.apiAppsMap = apiAppsMap;
    }

    @NonNull
    public Map<String, String> getLocalizedCategoryMap() {
        return localizedCategoryMap;
    }

    public void setLocalizedCategoryMap(@NonNull Map<String, String> localizedCategoryMap) {
        this.localizedCategoryMap = localizedCategoryMap;
    }

    @NonNull
    public Map<String, String> getLocalizedAppsMap() {
        return localizedAppsMap;
    }

    public void setLocalizedAppsMap(@NonNull Map<String, String> localizedAppsMap) {
        this.localizedAppsMap = localizedAppsMap;
    }

    public final void setAPIResponseData() {

        routerStatusModel.setApiAppsMap(apiAppsMap);
        routerStatusModel.setApiCategoryMap(apiCategoryMap);
        if (circleProfileViewPagerAdapter != null) {
            Fragment usageFragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(1);
            if (usageFragment instanceof CircleUsageFragment && usageFragment.isVisible()) {
                ((CircleUsageFragment) usageFragment).getCategoryResponse();
            }

            Fragment rewardFragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(3);
            if (rewardFragment instanceof CircleRewardFragment && rewardFragment.isVisible()) {
                ((CircleRewardFragment) rewardFragment).getCategoryListReceived();
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "setAPIResponseData " + apiCategoryMap.size() + " " + apiAppsMap.size());
    }


    public boolean isFromProfileUpgrade() {
        return isFromProfileUpgrade;
    }

    @NonNull
    public String getTimeRewardName(@NonNull String id) {
        if (!StringUtils.isEmpty(id)) {
            String name;
            if (apiAppsMap.containsKey(id)) {
                name = CircleUIHelper.getCategoryOrAppNameById(this, id, localizedAppsMap, apiAppsMap, true);
            } else {
                name = CircleUIHelper.getCategoryOrAppNameById(this, id, localizedCategoryMap, apiCategoryMap, false);
            }

            return name != null ? name : "";
        }
        return "";
    }

    @Nullable
    public TextView getProfilepicTV() {
        if (activityCircleProileBinding != null) {
            return activityCircleProileBinding.proficDesc.proficPic.tvProfilePic;
        } else {
            return null;
        }

    }

    @Nullable
    public ImageView getProfilePicIV() {
        if (activityCircleProileBinding != null) {
            return activityCircleProileBinding.proficDesc.proficPic.profileImage;
        } else {
            return null;
        }
    }

    public void hitListKidDevicesAPI() {

        if (!circleHelper.isBasicProfile()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "hitListKidDevicesAPI");
            if (routerStatusModel.getKidDevicesList() == null) {
                navController.showProgressDialog(CircleProfileActivity.this, CircleProfileActivity.this.getString(R.string.please_wait));
            }
            circleHelper.listKidDevices(new CircleHelper.CircleListKidDevicesCallback() {


                @Override
                public void success(@NonNull KidDevicesResponse kidDevicesResponse) {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog(CLASS_NAME, "listKidDevices, success, currentItem: " +
                            activityCircleProileBinding.profileDetailPager.getCurrentItem());
                    if (activityCircleProileBinding.profileDetailPager.getCurrentItem() == 4) {
                        updateCurrentVisibleFragment(4);
                    }
                    updateDevicesTabRedDot(CircleUIHelper.isSPCDevicesToolTipNeedToBeShown(CircleProfileActivity.this, circleHelper, localStorageModel, circleWizardController, routerStatusModel));
                }

                @Override
                public void failure(@Nullable String errorResponse, int responseCode) {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog(CLASS_NAME, "listKidDevices, failure");
                }
            });
        }
    }

    public void setTabViewAndColor(boolean isDeviceRedDotVisible) {
        // Replaces each of the six tabs' content with the adapter's custom view, including the
        // devices red dot state. It then adds a listener that colors the selected tab's title with
        // the accent color and unselected titles gray. Each call adds another listener; in the
        // shown code it is called once, from setView.
        NtgrLogger.ntgrLog(CLASS_NAME, "setTabViewAndColor :" + isDeviceRedDotVisible);
        for (int i = 0; i < TAB_COUNT; i++) {
            if (activityCircleProileBinding != null) {
                Tab tab = activityCircleProileBinding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(circleProfileViewPagerAdapter.getTabView(i, isDeviceRedDotVisible));
                }
            }
        }

        activityCircleProileBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {

                int matBlue = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark);
                setTabTextColor(tab, matBlue);//tab is my current tab
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabTextColor(tab, getResources().getColor(R.color.gray3));
            }


            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setTabTextColor(@NonNull Tab tab, int tabTextColor) {
        // Does nothing for a tab without a custom view. The custom view must contain a view with
        // id tab_name.
        View rewardView = tab.getCustomView();
        if (rewardView != null) {
            TextView tabTitle = rewardView.findViewById(R.id.tab_name);
            tabTitle.setTextColor(tabTextColor);
        }
    }

    public void updateDevicesTabRedDot(boolean isDeviceRedDotVisible) {
        // The dot on the devices tab (4) shows only when requested and the controller is in update
        // or my-time mode. INVISIBLE keeps the space it takes in the tab layout.
        if (activityCircleProileBinding != null && activityCircleProileBinding.tabLayout.getTabAt(4) != null) {

            Tab tab = activityCircleProileBinding.tabLayout.getTabAt(4);

            if (tab != null) {
                View rewardView = tab.getCustomView();
                if (rewardView != null) {
                    ImageView tabDot = rewardView.findViewById(R.id.tab_dot);
                    if (isDeviceRedDotVisible && (circleWizardController.isProfileUpdateMode() || circleWizardController.isProfileMyTimeMode())) {
                        tabDot.setVisibility(View.VISIBLE);
                    } else {
                        tabDot.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Updating the result got from Usage fragment swipe button click
     *
     * @param customFilterState    - Updated site and state
     * @param historyData          - history data
     * @param groupItemPosition    - history provider expandable list view position of the group
     * @param expandedListPosition - history provider expandable list view expanded position
     */
    public void updateUsageCategorySwipeResult(@NonNull CustomFilterState customFilterState,
                                               @Nullable CircleHistoryData historyData, int groupItemPosition,
                                               int expandedListPosition) {
        // Saves the swiped site's new state to the profile's filters first. It then hands the
        // history row position to the usage page (1), if that page is added. Nothing happens
        // before the adapter exists.
        if (circleProfileViewPagerAdapter != null) {
            updateProfileFilterData(customFilterState.getSite(), customFilterState.getState());
            CircleUsageFragment fragment = (CircleUsageFragment)
                    circleProfileViewPagerAdapter.getCurrentVisibleFragment(1);
            if (fragment != null && fragment.isAdded()) {
                fragment.updateUsageCategorySwipeResult(historyData, groupItemPosition, expandedListPosition);
            }
        }

    }

    /**
     * Updating profile filter data
     *
     * @param modifiedSites - Current value of site
     * @param updatedState  - Current value of state
     */
    public void updateProfileFilterData(@NonNull String modifiedSites, @NonNull String updatedState) {
        // Same filter update as updateProfileData, with isFromListFragment false, but without
        // refreshing the page on screen.
        circleWizardController.updateCustomFilterList(modifiedSites, updatedState, false);
        initCustomFilterList();
        NtgrLogger.ntgrLog(CLASS_NAME, "updateCurrentVisibleFragment after updating filter type");
    }

    public void setProfilePicAfterUpload(@Nullable Bitmap bitmap) {
        // Shows the uploaded bitmap directly, without fetching it again. A null bitmap or a
        // missing binding changes nothing. profilePicExist is recomputed from the profile's
        // timestamp.
        if (bitmap != null && activityCircleProileBinding != null) {
            CircleUIHelper.showProfilePic(activityCircleProileBinding.proficDesc.proficPic.tvProfilePic, activityCircleProileBinding.proficDesc.proficPic.profileImage, bitmap);
            if (circleWizardController.getManagedProfile() != null) {
                profilePicExist = !TextUtils.isEmpty(circleWizardController.getManagedProfile().getProfilePicModifiedAt());
            }
        }
    }

    public boolean isValidateURL(@NonNull String url) {
        // Logs the validator's error for a rejected URL and returns the validator's verdict
        // unchanged.
        ValidatorResult validUrlResult = validator.validateURL(url);
        if (!validUrlResult.isValid()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "validateURL " + url + " " + validUrlResult.getError());
        }
        return validUrlResult.isValid();
    }

    /**
     * Bottom sheet for showing URL
     *
     * @param url - URL of categories
     */
    public void browseUrlInBottomSheet(@NonNull String url) {
        // The sheet is shown with a fixed tag in the activity's fragment manager.
        BrowseUrlBSDialogFragment browseUrlBSDialogFragment = BrowseUrlBSDialogFragment.newInstance(url);
        browseUrlBSDialogFragment.show(getSupportFragmentManager(), "BrowseUrlBSDialogFragment");
    }

    public final String getProfilePicModifiedAt() {
        // Gives "" when there is no managed profile. setView then treats the picture as missing.
        if (circleWizardController.getManagedProfile() != null) {
            return circleWizardController.getManagedProfile().getProfilePicModifiedAt();
        }
        return "";
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Map<String, FilterState> initializeAppsFilter() {
        // Takes the list stored under the platforms label in generateData's result and keys it by
        // id; a repeated id keeps the later entry. A missing or empty list gives an empty map.
        HashMap<String, FilterState> appFilterStateMap = new HashMap<>();
        List<FilterState> appList = (List<FilterState>) CircleUIHelper.generateData(this, circleWizardController)
                .get(getResources().getString(R.string.circle_usage_platforms));
        if (null != appList && !appList.isEmpty()) {
            for (FilterState appState : appList) {
                appFilterStateMap.put(appState.getId(), appState);
            }
        }
        return appFilterStateMap;
    }

    public boolean validateProfileName() {
        // The result starts out invalid, so empty text or no captured old name returns false and
        // leaves the error views as they are. Text equal to the old name after trimming returns
        // true at once, without calling the validator. For example, old "Kids" and typed " Kids "
        // is accepted. Other text is checked against the router's profile list, and the error row
        // is shown or hidden to match.
        ValidatorResult validatorResult = new ValidatorResult(false, "");
        if (activityCircleProileBinding != null &&
                !StringUtils.isEmpty(activityCircleProileBinding.proficDesc.etProfileName.getText())) {
            String currentProfileName = activityCircleProileBinding.proficDesc.etProfileName.getText().toString().trim();
            if (!StringUtils.isEmpty(profileOldName)) {

                if (profileOldName.equals(currentProfileName)) {
                    return true;
                }
                validatorResult = validator.validateProfileName(currentProfileName, routerStatusModel.getPcProfileList());

                if (!validatorResult.isValid()) {
                    activityCircleProileBinding.proficDesc.tvVaildationError.setText(validatorResult.getError());
                    activityCircleProileBinding.proficDesc.tvVaildationError.setVisibility(View.VISIBLE);
                    activityCircleProileBinding.proficDesc.rlValidationError.setVisibility(View.VISIBLE);
                } else {
                    activityCircleProileBinding.proficDesc.tvVaildationError.setText("");
                    activityCircleProileBinding.proficDesc.tvVaildationError.setVisibility(View.INVISIBLE);
                    activityCircleProileBinding.proficDesc.rlValidationError.setVisibility(View.INVISIBLE);
                }
            }
        }


        return validatorResult.isValid();
    }

    @Nullable
    public ActivityCircleProileBinding getActivityCircleProfileBinding() {
        if (activityCircleProileBinding != null) {
            return activityCircleProileBinding;
        }
        return null;
    }

    public final void setEducationBSDialog() {
        // The sheet's image is sized to a quarter of the screen height; for example, 2000 px gives
        // 500 px. The dismiss listener fires on any dismissal: the button, a swipe down or back.
        // Each of them marks the current tab's sheet as seen. The button cancels the sheet, and a
        // cancelled dialog is also dismissed, which runs that same listener.
        NtgrLogger.ntgrLog(CLASS_NAME, "setEducationBSDialog");
        tabsEducationScreenBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.layout_profile_tabs_education_screen, null, false);
        tabsEducationBSDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        tabsEducationBSDialog.setContentView(tabsEducationScreenBinding.getRoot());

        tabsEducationScreenBinding.tabImage.getLayoutParams().height = getScreenHeight() / 4;

        tabsEducationScreenBinding.tabImage.requestLayout();

        tabsEducationBSDialog.setOnDismissListener(dialog -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "setEducationBSDialog -> bottom screen is dismissed: " + currentTab);
            saveEducationScreenData(currentTab);
        });

        tabsEducationScreenBinding.tabCta.setOnClickListener(v -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "setEducationBSDialog -> got it clicked current tab is: " + currentTab);
            cancelRewardBSDialog();
        });
    }

    public final void saveEducationScreenData(int currentTab) {
        // The parameter hides the field of the same name. For tabs 1, 2, 3 and 5 it saves that
        // tab's seen flag and re-runs initView on the page, when the page has the expected type.
        // Tabs 0 and 4 have no sheet, so only the log runs.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveEducationScreenData->: " + currentTab);
        switch (currentTab) {
            case 1:
                localStorageModel.saveShownEducationScreen(USAGE_FRAGMENT);
                Fragment circleUsageFragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(currentTab);
                if (circleUsageFragment instanceof CircleUsageFragment) {
                    ((CircleUsageFragment) circleUsageFragment).initView();
                }
                break;
            case 2:
                localStorageModel.saveShownEducationScreen(HISTORY_FRAGMENT);
                Fragment historyFragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(currentTab);
                if (historyFragment instanceof CircleHistoryFragment) {
                    ((CircleHistoryFragment) historyFragment).initView();
                }
                break;
            case 3:
                localStorageModel.saveShownEducationScreen(REWARD_FRAGMENT);
                Fragment rewardFragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(currentTab);
                if (rewardFragment instanceof CircleRewardFragment) {
                    ((CircleRewardFragment) rewardFragment).initView();
                }
                break;
            case 5:
                localStorageModel.saveShownEducationScreen(SITE_MNGR_FRAGMENT);
                Fragment fragment = circleProfileViewPagerAdapter.getCurrentVisibleFragment(currentTab);
                if (fragment instanceof CircleUrlManagerFragment) {
                    ((CircleUrlManagerFragment) fragment).initView();
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "saveEducationScreenData  -default case executed");
                break;
        }
    }

    private void cancelRewardBSDialog() {
        // Closes the shared education sheet for whatever tab it is showing. It does nothing when
        // the sheet is missing or hidden, or the activity is finishing.
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelRewardBSDialog");
        if (tabsEducationBSDialog != null && tabsEducationBSDialog.isShowing() && !isFinishing()) {
            tabsEducationBSDialog.cancel();
        }
    }

    public void setTabsEducationBSDialogData(int currentTab) {
        // For tabs 1, 2, 3 and 5 whose sheet has not been seen, it fills the header, description
        // and image and then opens the sheet. All descriptions except the site manager one include
        // the profile name. Already-seen tabs and tabs 0 and 4 show nothing.
        NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData");
        switch (currentTab) {
            case 1:
                NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData circleUsageFragment ");
                if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, USAGE_FRAGMENT)) {
                    tabsEducationScreenBinding.tabHeader.setText(getString(R.string.ed_screen_usage_header));

                    tabsEducationScreenBinding.tabDesc.setText(getString(R.string.ed_screen_usage_desc,
                            circleWizardController.getProfileName()));
                    tabsEducationScreenBinding.tabImage.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.il_image_usage));
                    openEducationBSDialog(currentTab);
                }
                break;
            case 2:
                NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData circleHistoryFragment");
                if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, HISTORY_FRAGMENT)) {
                    tabsEducationScreenBinding.tabHeader.setText(getString(R.string.ed_screen_history_header));
                    tabsEducationScreenBinding.tabDesc.setText(getString(R.string.ed_screen_history_desc,
                            circleWizardController.getProfileName()));
                    tabsEducationScreenBinding.tabImage.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.il_image_history));
                    openEducationBSDialog(currentTab);
                }
                break;
            case 3:
                NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData RewardFragment");
                if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, REWARD_FRAGMENT)) {
                    tabsEducationScreenBinding.tabHeader.setText(getString(R.string.ed_screen_reward_header));
                    tabsEducationScreenBinding.tabDesc.setText(getString(R.string.ed_screen_reward_desc,
                            circleWizardController.getProfileName()));
                    tabsEducationScreenBinding.tabImage.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.il_image_rewards));
                    openEducationBSDialog(currentTab);
                }
                break;
            case 5:
                NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData circleUrlManagerFragment");
                if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, SITE_MNGR_FRAGMENT)) {
                    tabsEducationScreenBinding.tabHeader.setText(getString(R.string.ed_screen_site_mngr_header));
                    tabsEducationScreenBinding.tabDesc.setText(getString(R.string.ed_screen_site_mngr_desc));
                    tabsEducationScreenBinding.tabImage.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.il_image_sit_mgr));
                    openEducationBSDialog(currentTab);
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "setTabsEducationBSDialogData  -default case executed");
                break;
        }
    }

    public final void openEducationBSDialog(int currentTab) {
        NtgrLogger.ntgrLog(CLASS_NAME, "openEducationBSDialog");
        // If the sheet is missing, it is rebuilt and filled again. A sheet that is already showing
        // is not shown twice.
        if (tabsEducationBSDialog != null && !tabsEducationBSDialog.isShowing() && !isFinishing()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "openEducationBSDialog--> showing education btm sheet");
            tabsEducationBSDialog.show();
        } else if (tabsEducationBSDialog == null && !isFinishing()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "openEducationBSDialog--> setting education btm sheet ");
            setEducationBSDialog();
            // setTabsEducationBSDialogData calls openEducationBSDialog again. The sheet has just
            // been rebuilt and is no longer null, so that call takes the first branch and shows
            // it.
            setTabsEducationBSDialogData(currentTab);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    @SuppressWarnings({"PMD"})
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // Applies only to ACTION_UP and ACTION_MOVE while an EditText outside android.webkit has
        // focus. The raw screen point is moved into the parent coordinates of the focused view: x
        // = rawX + left - screenX. For example, left 40, screenX 100, right 300: rawX 50 gives
        // -10, which is outside, so the keyboard closes and the name label returns. rawX 150 gives
        // 90, inside 40 to 300. The event is always passed on.
        View v = getCurrentFocus();
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                    || y > v.getBottom()) {
                ActivityUtils.hideKeyboard(this);
                hideNameEditTextAndShowTextWithEditIcon();

            }
        }
        return super.dispatchTouchEvent(event);
    }

    // Restores the name label with its edit icon, clears focus from the edit field and collapses
    // the edit row. This is the reverse of handleProfileNameClick.
    public final void hideNameEditTextAndShowTextWithEditIcon() {
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.tvProfileName.setVisibility(View.VISIBLE);
        }
        activityCircleProileBinding.proficDesc.tvProfileName.setEnabled(true);
        activityCircleProileBinding.proficDesc.tvProfileName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.edit_icon, 0);
        activityCircleProileBinding.proficDesc.etProfileName.clearFocus();
        setTILProfileNameVisibility(View.GONE);
    }

    public void setEditProfileAndUsageVisibility(int currentTab) {
        // Runs on every scroll callback and always hides the keyboard. On tab 0 for a non-home
        // profile, the name becomes editable with an edit icon and the camera shows, while usage
        // and validation widgets are hidden. The label's visibility is not touched, so an open
        // editor stays open. Other tabs and home profiles collapse the editor, disable and strip
        // the label, hide the camera and redraw usage.
        NtgrLogger.ntgrLog(CLASS_NAME, "setEditProfileAndUsageVisibility position:" + currentTab);
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.tvProfileName.setText(circleWizardController.getProfileName());
        }
        ActivityUtils.hideKeyboard(this);


        if (currentTab == 0 && !CDManagmentHelper.isHomeProfile(circleWizardController.getManagedProfile())) {

            activityCircleProileBinding.proficDesc.tvProfileName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.edit_icon, 0);
            activityCircleProileBinding.proficDesc.tvProfileName.setEnabled(true);
            activityCircleProileBinding.proficDesc.proficPic.tvProfileCamera.setVisibility(View.VISIBLE);
            activityCircleProileBinding.proficDesc.tvProfileTimeLimit.setVisibility(View.INVISIBLE);
            activityCircleProileBinding.proficDesc.tvInfo.setVisibility(View.INVISIBLE);
            activityCircleProileBinding.proficDesc.rlPremium.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.rlProgressbar.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.rlValidationError.setVisibility(View.INVISIBLE);

        } else {
            activityCircleProileBinding.proficDesc.tvProfileName.setVisibility(View.VISIBLE);
            setTILProfileNameVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.rlValidationError.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.tvProfileName.setEnabled(false);
            activityCircleProileBinding.proficDesc.proficPic.tvProfileCamera.setVisibility(View.GONE);
            activityCircleProileBinding.proficDesc.tvProfileName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            updateUsageData();
        }
    }

    public void setTILProfileNameVisibility(int visibility) {
        // A cast to LinearLayout.LayoutParams means the row's parent must be a LinearLayout. GONE
        // sets the row's height to 0, so it takes no space; any other visibility restores
        // wrap-content height. Width is always reset to match the parent.
        if (activityCircleProileBinding != null) {
            activityCircleProileBinding.proficDesc.tilProfileName.setVisibility(visibility);
        }
        //Handling height so that when tilProfile is gone it wont create extra space
        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams)
                activityCircleProileBinding.proficDesc.rlProfileName.getLayoutParams();
        rlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rlParams.height = visibility == View.GONE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        activityCircleProileBinding.proficDesc.rlProfileName.setLayoutParams(rlParams);
    }

}

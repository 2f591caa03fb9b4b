/*
 * Shows one profile's managed-sites tab. initView picks the layout: a basic-profile upsell, or a
 * three-page ViewPager of limited, unlimited and restricted site lists, with a notice panel when
 * the content filter type is None. A bottom sheet for adding a site is built by
 * setCustomUrlSettingDialog and then reused; openCustomUrlSettingDialog resets it for one
 * restriction type. Each text change is validated, and Done sends the site through
 * circleHelper.addCustomFilterToUrl, refreshing the matching page on success. fragmentMethods
 * tracks onResume, setUserVisibleHint and onPause, so the analytics event fires only once the tab
 * is both resumed and visible.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.BasicLayoutInfoDataClass;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.TextValidator;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUrlManagerViewPagerAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerLayoutBinding;
import com.torvilor.netgearup.databinding.LayoutRestrictUrlBottomSheetBinding;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class CircleUrlManagerFragment extends CircleBaseFragment<FragmentCircleUrlManagerLayoutBinding> {

    public static final String CLASS_NAME = "CircleUrlManagerFragment";

    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there. Most methods return early when it is null.
     */
    protected @Nullable CircleProfileActivity parentActivity;
    /**
     * These three are created together in setCustomUrlSettingDialog and stay null until it runs.
     * openCustomUrlSettingDialog, enableSaveButton and validateURL dereference the binding, so the
     * dialog must be prepared before any of them is called.
     */
    public LayoutRestrictUrlBottomSheetBinding layoutRestrictUrlBottomSheetBinding;
    public BottomSheetDialog restrictUrlBSDialog;
    public BottomSheetBehavior<FrameLayout> restrictUrlBSBehavior;

    @Nullable public CircleUrlManagerViewPagerAdapter circleUrlManagerViewPagerAdapter;
    @Nullable private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Holds the last trimmed input seen by validateURL. handleDoneBtnClick strips the scheme,
     * lowercases it and writes it back before sending.
     */
    public @NonNull String enteredURL = "";
    /**
     * One of "On", "Off" or "Unmanaged", chosen by the caller of openCustomUrlSettingDialog.
     * setBSDialogHeading and updateCustomFilters both switch on it, and any other value falls
     * through to their logging default.
     */
    public @NonNull String restrictionType = "";
    /**
     * Result of the last validateURL call. handleDoneBtnClick does nothing unless it is true, as a
     * second gate besides the button's clickable state.
     */
    public boolean urlValid = false;
    /**
     * Existing filters of the list picked by restrictionType, loaded by setBSDialogHeading and
     * passed to validator.validateURL together with the typed text.
     */
    public @NonNull List<CustomFilterState> filterStates = new ArrayList<>();
    /**
     * Set while the "content filter None" panel is shown. While true, initView rebuilds the pager
     * instead of refreshing it. checkIfContentFilterIsUpdatedFromNONE clears it once the profile's
     * filter type is no longer None.
     */
    public boolean isFromNoNFilterChange ;


    // this will be used in updating appsee event
    protected @NonNull EnumSet<CircleProfileActivity.FragmentMethods> fragmentMethods
            = EnumSet.of(CircleProfileActivity.FragmentMethods.RESUME_CALLED, CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_url_manager_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here during normal creation, but the field stays nullable
        // because later callbacks still check it.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For common design when orbi region is there...
        if (ProductTypeUtils.isOrbi()){
            // Wraps the activity in the Orbi or NH profile theme, so the cloned inflater resolves
            // theme attributes for that product. The super call inflates and stores the binding,
            // which initView needs, so inflation must come first.
            LayoutInflater orbiInflater = inflater.cloneInContext(new ContextThemeWrapper(parentActivity,R.style.CircleProfileOrbiTheme));
            super.onCreateView(orbiInflater, container, savedInstanceState);        // this will inflate the Fragment layout in Activity
        } else {
            LayoutInflater nhInflater = inflater.cloneInContext(new ContextThemeWrapper(parentActivity,R.style.CircleProfileNHTheme));
            super.onCreateView(nhInflater, container, savedInstanceState);        // this will inflate the Fragment layout in Activity
        }
        initView();
        return getBinding().getRoot();
    }

    public void initView() {
        // With no activity nothing is bound, and the inflated layout is returned without adapters
        // or listeners.
        if (parentActivity == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Parent Activity null");
            return;
        }

        // Basic profiles get only the upsell layout: no pager, no adapter and no bottom sheet.
        // sendAppseeEvent and updateFragment therefore return early for them.
        if (circleHelper.isBasicProfile()) {
            CircleUIHelper.setBasicLayoutInfo(new BasicLayoutInfoDataClass(
                    getBinding().iclBasicInfo.tvTabName, getBinding().iclBasicInfo.tvSubscription,
                    getBinding().iclBasicInfo.tvNameBelowImage, getBinding().iclBasicInfo.tvInfoMessage,
                    getBinding().iclBasicInfo.tvBottomButton, getBinding().iclBasicInfo.illustrationImage,
                    getString(R.string.circle_profile_tab_managed_sites),
                    getString(R.string.subscription_required),
                    getString(R.string.ed_screen_site_mngr_header),
                    getString(R.string.ed_screen_site_mngr_desc),
                    getString(R.string.active_smart_parental_controle),
                    false,
                    R.drawable.il_image_sit_mgr,
                    parentActivity,
                    getBinding().llPremium,
                    getBinding().llBasicInfo,
                    getBinding().iclBasicInfo.llBasicHeaderStripe
            ));
            // The string passed to handleCommonBilling identifies this tab as the entry point to
            // billing.
            getBinding().iclBasicInfo.tvBottomButton.setOnClickListener(view -> {
                if (parentActivity != null) {
                    parentActivity.handleCommonBilling("profile_urlmgrtab");
                }
            });
        } else {
            if (ProductTypeUtils.isOrbi()) {
                // Only Orbi overrides the tab colours, using gray for unselected tabs and white
                // for the selected one.
                getBinding().inclTabLayout.tabLayout.setTabTextColors(getResources().getColor(R.color.gray4), getResources().getColor(R.color.white));
            }

            // When the profile's content filter type is None, the notice panel is shown and the
            // flag is raised. Its button opens the filter screen; when the user comes back,
            // onResume or setUserVisibleHint detects the change and rebuilds.
            if (parentActivity != null && CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                getBinding().inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.VISIBLE);
                CircleUIHelper.setContentFilterNoneContent(parentActivity, 5,
                        getBinding().inclContentFilterNoneLayout.tvHeading,
                        getBinding().inclContentFilterNoneLayout.tvDesc);
                isFromNoNFilterChange = true;
                getBinding().inclContentFilterNoneLayout.tvChangeFilter.setOnClickListener(view -> parentActivity.openCircleFilterScreen());
            } else {
                getBinding().inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.GONE);
            }
            // A full rebuild happens on the first run and whenever the None flag is set. Otherwise
            // only the visible page is refreshed, which keeps the existing adapter, dialog and
            // listener.
            if (circleUrlManagerViewPagerAdapter != null && getBinding().viewPager.getAdapter() != null && !isFromNoNFilterChange) {
                updateFragment();
            }
            else {
                // Recreates the bottom sheet each time, replacing the binding, dialog and behavior
                // fields with new instances.
                setCustomUrlSettingDialog();
                circleUrlManagerViewPagerAdapter = new CircleUrlManagerViewPagerAdapter(getChildFragmentManager(), parentActivity);
                getBinding().viewPager.setAdapter(circleUrlManagerViewPagerAdapter);
                // A limit of 2 keeps two pages on each side alive. With three pages, all of them
                // stay attached whichever one is current.
                getBinding().viewPager.setOffscreenPageLimit(2);
                // Tab setup is posted so that it runs after the pager has its adapter and has laid
                // out. Because the runnable runs on a later message-loop pass, isSafe() is checked
                // again before the binding is touched.
                getBinding().viewPager.post(() -> {
                    if(isSafe()){
                        getBinding().inclTabLayout.tabLayout.setupWithViewPager(getBinding().viewPager);
                    }
                });
                if (parentActivity != null) parentActivity.disableSwipeOfViewPager(getBinding().viewPager);
                // The listener is removed before a new one is added, so repeated rebuilds on the
                // same ViewPager do not stack listeners and fire events more than once per page
                // change.
                if (pageChangeListener != null) getBinding().viewPager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting a page counts as becoming visible. Removing NONE lets a tab
                        // switch after a pause fire the event, and the newly selected page's list
                        // is then refreshed.
                        fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
                        sendAppseeEvent();
                        NtgrLogger.ntgrLog(CLASS_NAME, "onPageSelected appsee eveent called ");
                        updateFragment();
                        NtgrLogger.ntgrLog(CLASS_NAME, "onPageSelected called");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                getBinding().viewPager.addOnPageChangeListener(pageChangeListener);
            }
        }
    }

    /**
     * Refreshes only the currently selected page. Positions map 0 to limited, 1 to unlimited and 2
     * to restricted, so the casts depend on the adapter keeping that page order. A page that is
     * not added and visible is left as it is.
     */
    public void updateFragment() {
        if(parentActivity == null || circleUrlManagerViewPagerAdapter == null){
            return;
        }
        int currentPos = getBinding().viewPager.getCurrentItem();
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment after custom filter update " + currentPos);
        @Nullable Fragment visibleFragment = circleUrlManagerViewPagerAdapter.getCurrentVisibleFragment(currentPos);
        if (visibleFragment != null && visibleFragment.isAdded() && visibleFragment.isVisible()) {
            if(currentPos ==0) {
                ((CircleUrlManagerLimitedFragment) visibleFragment).updateAdapter();
            } else if(currentPos ==1) {
                ((CircleUrlManagerUnlimitedFragment) visibleFragment).updateAdapter();
            } else if(currentPos ==2) {
                ((CircleUrlManagerRestrictedFragment) visibleFragment).updateAdapter();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment after custom filter update  null");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment after custom filter update not executed");
        }
    }

    /**
     * Re-runs initView. When the pager already exists and the None flag is clear, this only
     * refreshes the visible page.
     */
    public void update() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters  fragment");
        initView();
    }

    /**
     * The dialog is reused between opens, so the flag, error, save button, text and stored URL are
     * reset first. The heading is then set, which also loads the filters matching the new type.
     */
    public void openCustomUrlSettingDialog(@NonNull String restrictionType) {
        /* clear old data */
        //Reset the url valid flag to false before adding a new custom filter
        urlValid = false;
        this.restrictionType = restrictionType;
        // resetting the validation UI
        layoutRestrictUrlBottomSheetBinding.tilUrl.setError(null);
        enableSaveButton(false);
        layoutRestrictUrlBottomSheetBinding.etUrl.setText("");
        enteredURL = "";
        setBSDialogHeading();
        BottomSheetDialogHelper.showBottomSheetDialog(parentActivity, restrictUrlBSDialog, restrictUrlBSBehavior);
    }

    /**
     * Each type gets its own header text and its own list of existing filters. An unknown type, or
     * a missing activity, leaves both header and filterStates as they were from the previous open.
     */
    public final void setBSDialogHeading() {
        if(parentActivity == null) {
            return;
        }
        switch (restrictionType) {
            case "On" :
                layoutRestrictUrlBottomSheetBinding.tvHeader.setText(getString(R.string.circle_url_manager_add_limited_button));
                filterStates = parentActivity.getProfileUrlFilters(CircleSwipeBaseFragment.CircleProfileFragmentType.URL_MANAGER_LIMITED);
                break;
            case "Off":
                layoutRestrictUrlBottomSheetBinding.tvHeader.setText(getString(R.string.circle_url_manager_add_restricted_button));
                filterStates = parentActivity.getProfileUrlFilters(CircleSwipeBaseFragment.CircleProfileFragmentType.URL_MANAGER_RESTRICTED);
                break;
            case "Unmanaged" :
                layoutRestrictUrlBottomSheetBinding.tvHeader.setText(getString(R.string.circle_url_manager_add_unlimited_button));
                filterStates = parentActivity.getProfileUrlFilters(CircleSwipeBaseFragment.CircleProfileFragmentType.URL_MANAGER_UNLIMITED);
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "setBSDialogHeading: default case called, no action available.");
                break;
        }
    }

    /**
     * Also called from onDestroy, where the dialog fields may still be null if the pager was never
     * built.
     */
    public void closeCustomUrlSettingDialog() {
        BottomSheetDialogHelper.cancelBottomSheetDialog(parentActivity, restrictUrlBSDialog);
    }

    public @NonNull LayoutRestrictUrlBottomSheetBinding getLayoutRestrictUrlBottomSheetBinding() {
        return layoutRestrictUrlBottomSheetBinding;
    }

// call this method initially to prepare the dialog. Broadly you add a view in BS dialog and its
// related listeners
    public final void setCustomUrlSettingDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setCustomUrlSettingDialog");
        if (parentActivity == null) {
            return;
        }
        // now prepare the empty view and listen to validation changes of EditText
        layoutRestrictUrlBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(parentActivity), R.layout.layout_restrict_url_bottom_sheet, null, false);
        restrictUrlBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(parentActivity, layoutRestrictUrlBottomSheetBinding);
        // The behavior is kept so that showBottomSheetDialog can receive it on every open.
        restrictUrlBSBehavior = restrictUrlBSDialog.getBehavior();
        layoutRestrictUrlBottomSheetBinding.iconCross.setOnClickListener(view -> closeCustomUrlSettingDialog());
        layoutRestrictUrlBottomSheetBinding.tvDone.setOnClickListener(v -> handleDoneBtnClick());
        // Empty text disables Save and clears the error without calling the validator, so an empty
        // field never shows an error. Non-empty text goes through validateInputUrl, which updates
        // urlValid, the error and the button.
        layoutRestrictUrlBottomSheetBinding.etUrl.addTextChangedListener(
                new TextValidator(layoutRestrictUrlBottomSheetBinding.etUrl) {
            @Override
            public void validate(@NonNull TextView textView, @NonNull String text) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Inside textChangedListener input is:" + getLayoutRestrictUrlBottomSheetBinding().etUrl.getText());
                if (!StringUtils.isEmpty(text)) {
                    validateInputUrl();
                } else {
                    enableSaveButton(false);
                    getLayoutRestrictUrlBottomSheetBinding().tilUrl.setError(null);
                }
            }
        });
    }

    /**
     * The dialog is closed and the progress dialog shown before the request starts. If there is no
     * managed profile, an empty profile id is sent.
     */
    private void handleDoneBtnClick() {
        NtgrLogger.ntgrLog(CLASS_NAME, "tvDone.onClicked urlValid" + urlValid);
        if (urlValid) {
            closeCustomUrlSettingDialog();
            if (parentActivity != null)
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
            String circleProfileID;
            if (circleWizardController.getManagedProfile() == null) {
                circleProfileID = "";
            } else {
                circleProfileID = circleWizardController.getManagedProfile().getId();
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "tvDone.onClicked url ::" + enteredURL + "::filter::" + restrictionType + ":: id ::" + circleProfileID);
            // Locale.US keeps lowercasing independent of the device language; the Turkish dotted
            // and dotless i are the well-known case. The normalized value replaces enteredURL and
            // becomes the site of the new filter state.
            enteredURL = CircleUIHelper.removeSchemeFromUrl(enteredURL).toLowerCase(Locale.US);
            final CustomFilterState cFilterState = new CustomFilterState(enteredURL, restrictionType);
            // On success the matching list is refreshed before the progress dialog is cancelled.
            // On failure the error code becomes a localized alert, and the bottom sheet stays
            // closed.
            circleHelper.addCustomFilterToUrl(cFilterState, circleProfileID, new CircleHelper.CircleAddCustomFilterUrlCallback() {
                @Override
                public void success(@NonNull BaseResModel baseResModel) {
                    updateCustomFilters(cFilterState);
                    navController.cancelProgressDialog();
                }

                @Override
                public void failure(int errCode) {
                    navController.cancelProgressDialog();
                    navController.showAlertDialog(parentActivity, UtilityMethods.getLocalizedUpBackendError(errCode, parentActivity),errCode);
                }
            });
        }
    }

    /**
     * A disabled button is dimmed to 0.6 alpha and made unclickable. Full alpha and clickable mean
     * the current input passed validation.
     */
    public void enableSaveButton(boolean isEnable){
        if (isEnable){
            getLayoutRestrictUrlBottomSheetBinding().tvDone.setAlpha(1);
            getLayoutRestrictUrlBottomSheetBinding().tvDone.setClickable(true);
        }
        else {
            getLayoutRestrictUrlBottomSheetBinding().tvDone.setAlpha((float) 0.6);
            getLayoutRestrictUrlBottomSheetBinding().tvDone.setClickable(false);
        }
    }

    /**
     * Keeps the Save button in step with the validation result, on every non-empty text change.
     */
    public void validateInputUrl() {

        NtgrLogger.ntgrLog(CLASS_NAME, "validateInputUrl input is:" + getLayoutRestrictUrlBottomSheetBinding().etUrl.getText());

        enableSaveButton(validateURL());
    }

    /**
     * Runs after the backend accepts the filter. It branches on the field restrictionType rather
     * than on cFilterState, shows a success banner, and refreshes the page whose index matches the
     * type: Off is 2, On is 0, Unmanaged is 1. The filter-size lines are logging only.
     */
    public void updateCustomFilters(@NonNull CustomFilterState cFilterState) {

        if(circleWizardController.getManagedProfile() != null && circleWizardController.getManagedProfile().getCustomFilters() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters filter size" + circleWizardController.getManagedProfile().getCustomFilters().size());
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters site :" + cFilterState.getSite() + ":state :" + cFilterState.getState());

        switch (restrictionType) {

            case "Off":
                if (parentActivity != null) {
                    parentActivity.showBanner(parentActivity.getResources().getString(R.string.circle_history_restricted_cta_success), cFilterState.getSite(), cFilterState.getState(), false);
                }
                if(circleWizardController.getManagedProfile() != null && circleWizardController.getManagedProfile().getCustomFilters() != null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters site :" + cFilterState.getSite() + ":state :"
                            + cFilterState.getState()+ ":: filter size after adding"+ circleWizardController.getManagedProfile().getCustomFilters().size());
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters site :" + cFilterState.getSite() + ":state :" + cFilterState.getState() + ":: filter size in unavilable");
                }
                CircleUrlManagerRestrictedFragment restrictedFragment = null;
                if(circleUrlManagerViewPagerAdapter != null){
                    restrictedFragment = (CircleUrlManagerRestrictedFragment) circleUrlManagerViewPagerAdapter.getCurrentVisibleFragment(2);
                }
                if (restrictedFragment != null && restrictedFragment.isAdded() && restrictedFragment.isVisible()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters CircleHelper.RESTRICTED not null and visible");
                    restrictedFragment.updateAdapter();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters CircleHelper.RESTRICTED null and not visible");
                }
                break;
            case "On":
                if (parentActivity != null) {
                    parentActivity.showBanner(parentActivity.getResources().getString(R.string.circle_history_limited_cta_success), cFilterState.getSite(), cFilterState.getState(), false);
                }
                CircleUrlManagerLimitedFragment limitedFragment = null;
                if(circleUrlManagerViewPagerAdapter != null){
                    limitedFragment = (CircleUrlManagerLimitedFragment) circleUrlManagerViewPagerAdapter.getCurrentVisibleFragment(0);
                }
                if (limitedFragment != null && limitedFragment.isAdded() && limitedFragment.isVisible()) {
                    limitedFragment.updateAdapter();
                }
                break;
            case "Unmanaged":
                if (parentActivity != null) {
                    parentActivity.showBanner(parentActivity.getResources().getString(R.string.circle_history_unlimited_cta_success), cFilterState.getSite(), cFilterState.getState(), false);
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters CircleHelper.UNMANAGED");
                CircleUrlManagerUnlimitedFragment unlimitedFragment = null;
                if(circleUrlManagerViewPagerAdapter != null){
                    unlimitedFragment = (CircleUrlManagerUnlimitedFragment) circleUrlManagerViewPagerAdapter.getCurrentVisibleFragment(1);
                }
                if (unlimitedFragment != null && unlimitedFragment.isAdded() && unlimitedFragment.isVisible()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters CircleHelper.UNMANAGED not null and visible");
                    unlimitedFragment.updateAdapter();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters CircleHelper.UNMANAGED null and not visible");
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilters: default case called, no action available.");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the bottom sheet so it does not stay on screen after the fragment is destroyed.
        closeCustomUrlSettingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "URL MANAGER OnResume called" + getUserVisibleHint());
        // First show: if setUserVisibleHint(true) came first, only RESUME_CALLED was left, so
        // removing it empties the set and the event is sent. After a pause, NONE is still in the
        // set, so resuming alone sends nothing.
        fragmentMethods.remove(CircleProfileActivity.FragmentMethods.RESUME_CALLED);
        if(fragmentMethods.isEmpty()){
            sendAppseeEvent();
        }
        // Catches a return from the filter screen, opened by the None panel, after the profile's
        // filter type changed.
        checkIfContentFilterIsUpdatedFromNONE();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adding NONE forces the next resume to wait for a visibility callback or a page selection
        // before the event is sent again.
        fragmentMethods.add(CircleProfileActivity.FragmentMethods.NONE);
    }

    /**
     * The event name comes from the selected page: 0 limited, 1 unlimited, 2 restricted. A null
     * adapter means the pager was never built, so nothing is sent.
     */
    public void sendAppseeEvent() {
        if(parentActivity == null || circleUrlManagerViewPagerAdapter == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent fragment not executed");
            return;
        }
        int currentPos = getBinding().viewPager.getCurrentItem();
        NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent for position " + currentPos);
        if(fragmentMethods.isEmpty()){
            if(currentPos ==0) {
                parentActivity.sendSpcApseeEvents("urlmgr_limited", "SpcProfileNav");
            } else if(currentPos ==1) {
                parentActivity.sendSpcApseeEvents("urlmgr_unlimited", "SpcProfileNav");
            } else if(currentPos ==2) {
                parentActivity.sendSpcApseeEvents("urlmgr_restricted", "SpcProfileNav");
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent else executed");
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        NtgrLogger.ntgrLog(CLASS_NAME, " URL MANAGER setUserVisibleHint called" + isVisibleToUser);
        // Becoming visible clears both the visibility marker and any NONE added by onPause.
        // Example: paused with set {NONE}, then made visible again: the set becomes empty and the
        // event is sent.
        if(isVisibleToUser){
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
            if(fragmentMethods.isEmpty()){
                sendAppseeEvent();
            }
        }
        // Also re-checks the None filter state, because the tab can become visible again without a
        // resume.
        if(isVisibleToUser) {
            checkIfContentFilterIsUpdatedFromNONE();
        }

    }

    /**
     * A null Editable is treated as an empty string. The input is trimmed before it is stored and
     * validated, so "  example.com " is checked as "example.com". The report's error is written to
     * the field; a null error clears a previous message.
     */
    public final boolean validateURL() {
        String enteredInput = getLayoutRestrictUrlBottomSheetBinding().etUrl.getText() != null
                ? getLayoutRestrictUrlBottomSheetBinding().etUrl.getText().toString().trim()
                : "";
        this.enteredURL = enteredInput;
        ValidatorResult urlValidationReport = validator.validateURL(enteredURL, filterStates);
        urlValid = urlValidationReport.valid;
        getLayoutRestrictUrlBottomSheetBinding().tilUrl.setError(urlValidationReport.error);
        NtgrLogger.ntgrLog(CLASS_NAME, "validateURL " + urlValid + " " + urlValidationReport.error);
        return urlValid;
    }

    /**
     * The flag is cleared only after initView, because initView needs it true to take the rebuild
     * branch. If the type is still None, initView raises the flag again.
     */
    private void checkIfContentFilterIsUpdatedFromNONE(){
        if(isFromNoNFilterChange && parentActivity != null && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())){
            initView();
            isFromNoNFilterChange = false;
        }
    }
}

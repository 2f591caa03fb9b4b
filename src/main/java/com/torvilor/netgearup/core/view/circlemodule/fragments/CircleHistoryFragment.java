/*
 * Shows a profile's browsing history as two pager tabs, or an upsell panel when the profile is
 * basic, themed by product type. initView decides which layout to show, then either refreshes the
 * visible history tab or builds a new pager adapter. The fragmentMethods set gates analytics: the
 * current tab's event is sent only once the resume and visible-to-user callbacks have both
 * happened, and a pause blocks it again. The isFromNoNFilterChange flag remembers that the content
 * filter was NONE, so that returning after the filter has changed rebuilds the view.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.BasicLayoutInfoDataClass;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleHistoryPagerAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleHistoryBinding;

import java.util.EnumSet;

public class CircleHistoryFragment extends Fragment {
    public static final String CLASS_NAME = "CircleHistoryFragment";
    @Nullable
    public CircleHistoryPagerAdapter circleHistoryAdapter;
    @Nullable
    public CircleProfileActivity parentActivity;
    public FragmentCircleHistoryBinding layoutBinding;

    /**
     * Pending-callback gate. RESUME_CALLED and SET_USER_VISIBILITY are each removed when their
     * callback runs, onPause adds NONE, and sendAppseeEvent does nothing until the set is empty.
     * For example, the first resume leaves {SET_USER_VISIBILITY}, and setUserVisibleHint(true)
     * then empties the set and the event fires. After a pause the set is {NONE}.
     */
    @NonNull
    protected EnumSet<CircleProfileActivity.FragmentMethods> fragmentMethods =
            EnumSet.of(CircleProfileActivity.FragmentMethods.RESUME_CALLED,
                    CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);

    /**
     * Set by initView when the filter is NONE, and cleared only by
     * checkIfContentFilterIsUpdatedFromNONE. While it is true, initView always rebuilds the pager
     * adapter instead of refreshing the current tab.
     */
    public boolean isFromNoNFilterChange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a CircleProfileActivity host. onCreateView uses this reference as the
        // theme context, so onCreate must run first.
        parentActivity = (CircleProfileActivity) getActivity();
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutInflater localinflater;
        // The inflater is cloned with a product-specific theme, so the history layout gets Orbi or
        // NH styling without changing the activity's theme.
        if( ProductTypeUtils.isOrbi() ) {
            localinflater = inflater.cloneInContext(
                    new ContextThemeWrapper( parentActivity, R.style.CircleProfileOrbiTheme));
        }else{
            localinflater = inflater.cloneInContext(
                    new ContextThemeWrapper( parentActivity, R.style.CircleProfileNHTheme));
        }

        layoutBinding =  DataBindingUtil.inflate(localinflater, R.layout.fragment_circle_history, container, false);
        initView();
        return layoutBinding.getRoot();
    }

    
    public void initView(){
        if (parentActivity != null) {
            // Basic profiles see only an upsell panel built by the shared basic-layout helper; on
            // this path the history pager is never set up.
            if(parentActivity.circleHelper.isBasicProfile()) 
            {
                TextView tvTabName = layoutBinding.iclBasicInfo.tvTabName;
                TextView tvSubscription = layoutBinding.iclBasicInfo.tvSubscription;
                TextView tvNameBelowImage = layoutBinding.iclBasicInfo.tvNameBelowImage;
                TextView tvInfoMessage = layoutBinding.iclBasicInfo.tvInfoMessage;
                TextView tvBottomButton = layoutBinding.iclBasicInfo.tvBottomButton;
                ImageView image = layoutBinding.iclBasicInfo.illustrationImage;
    
                String tabName = getString(R.string.speed_test_history_tab);
                String subscription = getString(R.string.subscription_required);
                String nameBelowImage = getString(R.string.ed_screen_history_header);
                // The message is formatted with the managed profile's name.
                String infoMessage = getString(R.string.circle_basic_profile_history_message
                        ,parentActivity.circleWizardController.getProfileName());
                String buttonText = getString(R.string.active_smart_parental_controle);
    
                BasicLayoutInfoDataClass basicLayoutInfoDataClass = new BasicLayoutInfoDataClass(tvTabName,
                        tvSubscription, tvNameBelowImage, tvInfoMessage, tvBottomButton,
                        image, tabName, subscription, nameBelowImage, infoMessage, buttonText,
                        false, R.drawable.il_image_history, parentActivity,
                        layoutBinding.llPremium, layoutBinding.llBasicInfo,
                        layoutBinding.iclBasicInfo.llBasicHeaderStripe);
    
                CircleUIHelper.setBasicLayoutInfo(basicLayoutInfoDataClass);
                // The bottom button starts billing, tagged with the history tab as its source.
                layoutBinding.iclBasicInfo.tvBottomButton.setOnClickListener(view -> {
                    if (parentActivity != null) {
                        parentActivity.handleCommonBilling("profile_historytab");
                    }
                });
            }else{
                if(ProductTypeUtils.isOrbi()){
                    // Unselected tabs get gray4 text and the selected tab gets white.
                    layoutBinding.inclTabLayout.tabLayout.setTabTextColors(
                            getResources().getColor(R.color.gray4),
                            getResources().getColor(R.color.white)
                    );
                }

                // Check content filter type is NONE or not
                if (parentActivity != null && CircleUIHelper.isContentFilterTypeIsNone(parentActivity.circleWizardController.getManagedProfile())) {
                    // The banner links to the filter screen. Setting the flag makes
                    // checkIfContentFilterIsUpdatedFromNONE rebuild this view once the filter is
                    // no longer NONE.
                    layoutBinding.inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.VISIBLE);
                    CircleUIHelper.setContentFilterNoneContent(parentActivity, 2, layoutBinding.inclContentFilterNoneLayout.tvHeading, layoutBinding.inclContentFilterNoneLayout.tvDesc);
                    isFromNoNFilterChange = true;
                    layoutBinding.inclContentFilterNoneLayout.tvChangeFilter.setOnClickListener(v -> parentActivity.openCircleFilterScreen());
                } else {
                    layoutBinding.inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.GONE);
                }
    
                // Refresh path, taken only when an adapter is already attached and no NONE banner
                // was shown. The visible child, either the visited or the restricted list, reloads
                // its data and no pages are recreated.
                if(circleHistoryAdapter != null && layoutBinding.historyPager.getAdapter() != null && !isFromNoNFilterChange){
                    int position = layoutBinding.historyPager.getCurrentItem();
                    Fragment fragment = circleHistoryAdapter.getCurrentVisibleFragment(position);
                    if (fragment != null) {
                        if (fragment instanceof CircleVisitedHistoryFragment) {
                            CircleVisitedHistoryFragment visitedHistoryFragment = ((CircleVisitedHistoryFragment) fragment);
                            visitedHistoryFragment.updateList();
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView VisitedHistory list updated");
                        } else if( fragment instanceof CircleRestrictedHistoryFragment) {
                            CircleRestrictedHistoryFragment restrictedHisFragment = ((CircleRestrictedHistoryFragment) fragment);
                            restrictedHisFragment.updateList();
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView RestrictedHistoryF list updated");
                        } else {
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView update fragment default is called");
                        }
                    }else{
                        NtgrLogger.ntgrLog(CLASS_NAME, "initView update fragment is null");
                    }
                }else{
                    // Rebuild path, taken on the first call and whenever the flag is set. A new
                    // adapter on the child fragment manager replaces all pages.
                    circleHistoryAdapter = new CircleHistoryPagerAdapter(getChildFragmentManager(),parentActivity);
                    layoutBinding.historyPager.setAdapter(circleHistoryAdapter);
                    // Clearing listeners before adding one stops repeated rebuilds from stacking
                    // page-change callbacks, each of which would send another event.
                    layoutBinding.historyPager.clearOnPageChangeListeners();
                    // Posted so that the tab layout binds after the pager has taken its new
                    // adapter.
                    layoutBinding.historyPager.post(() -> layoutBinding.inclTabLayout.tabLayout.setupWithViewPager(layoutBinding.historyPager));
                    if (parentActivity != null) {
                        parentActivity.disableSwipeOfViewPager(layoutBinding.historyPager);
                    }
                    layoutBinding.historyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }
        
                        @Override
                        public void onPageSelected(int position) {
                            // Selecting a tab counts as renewed interaction after a pause. It
                            // lifts the NONE block so the new tab's event can be sent.
                            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
                            sendAppseeEvent();
                        }
        
                        @Override
                        public void onPageScrollStateChanged(int state) {
        
                        }
                    });
                }
            }
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "Parent Activity null");
        }
        
    }
        
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        NtgrLogger.ntgrLog(CLASS_NAME, " setUserVisibleHint called" +isVisibleToUser);
        if(isVisibleToUser) {
            // Removing NONE here as well means that after a pause, becoming visible again empties
            // the set and sends the event, since RESUME_CALLED was already removed on the first
            // resume.
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
            if (fragmentMethods.isEmpty()){
                sendAppseeEvent();
            }
        }

        if(isVisibleToUser){
            // Becoming visible again after the filter was edited elsewhere triggers the rebuild
            // check.
            checkIfContentFilterIsUpdatedFromNONE();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, " setUserVisibleHint called");
        // Only RESUME_CALLED is removed here. A NONE left by onPause stays, so resuming alone
        // after a pause sends nothing.
        fragmentMethods.remove(CircleProfileActivity.FragmentMethods.RESUME_CALLED);
        if (fragmentMethods.isEmpty()){
            sendAppseeEvent();
        }

        // Runs on every resume, so coming back from the filter screen rebuilds the view if the
        // filter has left NONE.
        checkIfContentFilterIsUpdatedFromNONE();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the screen went away, so the next event waits for renewed visibility or a tab
        // change.
        fragmentMethods.add(CircleProfileActivity.FragmentMethods.NONE);
    }

    
    /**
     * Sends appsee tracking events if conditions are met.
     */
    public void sendAppseeEvent(){
        //send appsee events only if viewpager fragment is initialized
        if (parentActivity == null || circleHistoryAdapter == null || !fragmentMethods.isEmpty()){
            // The send is also skipped when initView has not yet built an adapter or the parent is
            // missing, which includes the basic-profile path.
            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent not executed");
            return;
        }

        //sent appsee events based on fragment methods empty or not
        if (fragmentMethods.isEmpty()){
            int position = layoutBinding.historyPager.getCurrentItem();
            NtgrLogger.ntgrLog(CLASS_NAME, "send Appsee Event for position " + position + " " + fragmentMethods.size());

            if (!fragmentMethods.isEmpty()){
                return;
            }

            // Pager index 0 is the visited tab and index 1 the restricted tab; any other index is
            // only logged.
            if (position == 0) {
                parentActivity.sendSpcApseeEvents("history_visited", "SpcProfileNav");
            }
            else if (position == 1) {
                parentActivity.sendSpcApseeEvents("history_restricted", "SpcProfileNav");
            }
            else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent else executed");
            }
        }
    }

    /**
     * Public hook that reruns initView, which takes the refresh path when the pager already exists
     * and the flag is clear.
     */
    public void update() {
        initView();
    }

    public final void checkIfContentFilterIsUpdatedFromNONE() {
        // initView runs while the flag is still true, so it takes the rebuild path. Clearing the
        // flag afterwards lets later calls refresh instead.
        if (isFromNoNFilterChange && parentActivity != null && !CircleUIHelper.isContentFilterTypeIsNone(parentActivity.circleWizardController.getManagedProfile())) {
            initView();
            isFromNoNFilterChange = false;
        }
    }
}

/*
 * Shows a managed profile's per-category time limits, for either weekdays or weekends, as an
 * expandable RecyclerView list. newInstance stores the day-type flag in the arguments, and
 * onCreate reads it back along with the hosting activity. onCreateView then gathers the category
 * titles, the localized name maps (cached in routerStatusModel) and the per-category rows from
 * getExpandableDetials, and hands them to an adapter wrapped by an expandable item manager. When a
 * row asks to change a limit, addUpdateListener makes sure categories are loaded before asking the
 * activity for a bottom sheet. updateData refreshes that same adapter later, so it only acts once
 * onCreateView has built it.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleTimeLimitListActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleTimeLimitExpandableListAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleTimeListCategoriesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleTimeLimitCategoryFragment extends CircleBaseFragment<FragmentCircleTimeListCategoriesBinding> {

    /**
     * Set in onCreate by casting getActivity(), so the host must be a CircleTimeLimitListActivity;
     * several uses below check it for null first.
     */
    @Nullable
    protected CircleTimeLimitListActivity parentActivity;
    public static final String CLASS_NAME="CircleTimeLimitCategoryFragment";
    /**
     * Passed to CircleUIHelper.getTimeLimitList to choose which day-type limits are shown; true
     * when the fragment has no arguments.
     */
    public boolean isWeekday;
    public static final String IS_WEEKDAY="IS_WEEKDAY";
    public CircleTimeLimitExpandableListAdapter circleTimeLimitExpandableListAdapter;
    /**
     * The manager's wrapper around circleTimeLimitExpandableListAdapter; this is what the
     * RecyclerView holds, so change notifications in updateData go here rather than to the inner
     * adapter.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> mWrapperAdapter;

    @NonNull
    public static CircleTimeLimitCategoryFragment newInstance(boolean isWeekday) {
        CircleTimeLimitCategoryFragment fragment = new CircleTimeLimitCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_WEEKDAY, isWeekday);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_time_list_categories;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity=(CircleTimeLimitListActivity) getActivity();
        // No arguments gives true; with arguments but no IS_WEEKDAY key, getBoolean yields false.
        isWeekday=getArguments()==null || getArguments().getBoolean(IS_WEEKDAY);
        NtgrLogger.ntgrLog(CLASS_NAME,"onCreate -> isWeekday "+isWeekday);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Create expandable item manager
        final RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(false);

        // Category title list
        List<String> titleList = parentActivity==null ? new ArrayList<>() : CircleUIHelper.getTitleList(parentActivity);
        // The privacy and safety key is also removed from the row data in getExpandableDetials, so
        // titles and rows stay in step.
        titleList.remove(getString(R.string.privacy_safety));

        // localised category and apps maps
        Map<String,String> localizedAppsMap;
        Map<String,String> localizedCategoryMap;

        // The maps are built and cached only when the stored category map exists but is empty; if
        // it is null, the else branch passes the stored maps on as they are.
        if(routerStatusModel.getLocalizeCategoryMap()!=null && routerStatusModel.getLocalizeCategoryMap().size()==0){
            // if map is empty then build the maps and store them
            localizedAppsMap =CircleUIHelper.getLocalizedCategoryORAppsMap(parentActivity,true);
            localizedCategoryMap =CircleUIHelper.getLocalizedCategoryORAppsMap(parentActivity,false);
            routerStatusModel.setLocalizeCategoryMap(localizedCategoryMap);
            routerStatusModel.setLocalizeAppsMap(localizedAppsMap);
        }else {
            // Map is already available
            localizedAppsMap=routerStatusModel.getLocalizeAppsMap();
            localizedCategoryMap =routerStatusModel.getLocalizeCategoryMap();
        }
        // loading api category map
        final Map<String,String> apiCategoryMap=routerStatusModel.getApiCategoryMap();

        // generating expandable data
        final Map<String, List<FilterState>> mExpandableDetials = getExpandableDetials();

        if(getContext()!=null){
            circleTimeLimitExpandableListAdapter= new CircleTimeLimitExpandableListAdapter(getContext(),
                    titleList, mExpandableDetials, CircleUIHelper.getTimeLimitList(circleWizardController.getManagedProfile(),isWeekday,false), localizedCategoryMap, localizedAppsMap, apiCategoryMap);

            // Setting up RecycleView Adapter
            mWrapperAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(circleTimeLimitExpandableListAdapter);
        }

        // Handling the animation
        final SwipeDismissItemAnimator animator = new SwipeDismissItemAnimator();
        // With change animations off, an item update rebinds the row in place instead of
        // cross-fading between old and new views.
        animator.setSupportsChangeAnimations(false);

        // if there is data available then set to adapter
        if(circleWizardController.getManagedProfile()!=null && circleWizardController.getManagedProfile().getFilter()!=null && !"None".equals(circleWizardController.getManagedProfile().getFilter().getId())){

            getBinding().listView.setLayoutManager(new LinearLayoutManager(parentActivity));
            getBinding().listView.setAdapter(mWrapperAdapter);
            getBinding().listView.setItemAnimator(animator);
            getBinding().listView.setHasFixedSize(false);
            // The cast relies on the animator set above being a SimpleItemAnimator; this repeats
            // the setting through the RecyclerView's own reference.
            if (getBinding().listView.getItemAnimator() != null){
                ((SimpleItemAnimator) getBinding().listView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            // Attached after the adapter is set, so the manager drives group expand and collapse
            // on this list.
            mRecyclerViewExpandableItemManager.attachRecyclerView(getBinding().listView);
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME,"onCreateView -> null data found");
        }
        // Every limit change a row reports is routed to addUpdateListener with the same four
        // values.
        circleTimeLimitExpandableListAdapter.setUpdateListener((category, mTimeLimitID, selection, updateLimitTime) -> addUpdateListener(category, mTimeLimitID, selection, updateLimitTime));

        return getBinding().getRoot();
    }

    /*==================== Listeners START ===================*/
    /**
     * Called from the adapter's update listener to show the limit bottom sheet
     * @param category selected category
     * @param mTimeLimitID timeLimit
     * @param selection selected limit
     */
    public final void addUpdateListener(@NonNull FilterState category, @NonNull final String mTimeLimitID, final int selection, final boolean updateLimitTime) {
        // A null or empty category list triggers a fetch first; success and failure both close the
        // dialog and open the sheet, so the user sees it either way.
        if(routerStatusModel.getPcCategoryList()==null || routerStatusModel.getPcCategoryList().isEmpty()){
            // calling the api and getting the data
            // Just in case: to ensure that categories are loaded
            NtgrLogger.ntgrLog(CLASS_NAME,"UpdateListener -> Empty Category List. Calling API");
            if(parentActivity!=null){
                // The progress dialog needs an activity, so it is skipped when none is attached.
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
            }
            circleHelper.getCategories(new CircleHelper.CircleCategoriesListCallback() {
                @Override
                public void success(List<Category> mCategoryList) {
                    NtgrLogger.ntgrLog(CLASS_NAME,"UpdateListener -> getCategories -> Success");
                    navController.cancelProgressDialog();
                    parentActivity.showSpinnerBottomSheet(category, mTimeLimitID, selection, updateLimitTime);
                }

                @Override
                public void failure() {
                    NtgrLogger.ntgrLog(CLASS_NAME,"UpdateListener -> getCategories -> failure");
                    navController.cancelProgressDialog();
                    parentActivity.showSpinnerBottomSheet(category, mTimeLimitID, selection, updateLimitTime);
                }
            });
        }else{
            // if category list is available
            if(parentActivity!=null){
                // Categories are already cached, so the sheet opens at once with no network call.
                parentActivity.showSpinnerBottomSheet(category, mTimeLimitID, selection, updateLimitTime);
            }
        }
    }
    /*==================== Listeners END ===================*/

    public void updateData(final boolean isWeekday){
        NtgrLogger.ntgrLog(CLASS_NAME,"updateData");
        if(circleTimeLimitExpandableListAdapter!=null){
            // Read before the adapter update so the logged size matches the list that is passed in
            // below.
            List filterTimeLimitsResponseList=CircleUIHelper.getTimeLimitList(circleWizardController.getManagedProfile(),isWeekday,false);
            NtgrLogger.ntgrLog(CLASS_NAME,"updateData  circleTimeLimitExpandableListAdapter!=null::"+filterTimeLimitsResponseList.size());
            circleTimeLimitExpandableListAdapter.updateExpandableListDetail(getExpandableDetials());
            circleTimeLimitExpandableListAdapter.updateTimeLimitList(filterTimeLimitsResponseList);
            // The notification goes to the wrapper because the RecyclerView observes it, not the
            // inner adapter.
            mWrapperAdapter.notifyDataSetChanged();
        }else {
            NtgrLogger.ntgrLog(CLASS_NAME,"circleTimeLimitExpandableListAdapter is null");
        }
    }

    /**
     * Generate data based on categories to be added in recycler view
     * @return mExpandableDetails
     */
    @NonNull
    public final Map<String, List<FilterState>> getExpandableDetials(){
        // Starts empty, so a fragment with no activity or not yet added returns an empty map;
        // getString would fail on a fragment that is not attached.
        Map<String, List<FilterState>> mExpandableDetails=new HashMap<>();
        if(parentActivity!=null && isAdded()){
            // The rows come from the cached category list, so an empty list there gives few or no
            // rows until the categories are loaded.
            mExpandableDetails= CircleUIHelper.generateData(parentActivity.getAppContext(),routerStatusModel.getPcCategoryList(),circleWizardController);
            mExpandableDetails.remove(getString(R.string.privacy_safety));
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"getExpandableDetials"+mExpandableDetails.size());
        return mExpandableDetails;
    }
}

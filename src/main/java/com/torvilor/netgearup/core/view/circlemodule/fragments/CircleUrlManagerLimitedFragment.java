/*
 * Shows the profile's limited URL filters in a swipeable, expandable list built by helpers of
 * CircleSwipeBaseFragment. onCreate keeps the host CircleProfileActivity. onCreateView colours and
 * wires the add button, then calls initListData to fill the list. updateAdapter reruns that fill
 * whenever the host's filter data changes. The add button does something only when this fragment
 * is nested in a CircleUrlManagerFragment; in that case it asks the parent to open the custom URL
 * dialog with "On".
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUrlManagerRecyclerAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerLimitedUrlBinding;

import java.util.List;

public class CircleUrlManagerLimitedFragment extends CircleSwipeBaseFragment<FragmentCircleUrlManagerLimitedUrlBinding> {

    public static final String CLASS_NAME = "CircleUrlManagerLimitedFragment";
    @Nullable
    public CircleProfileActivity parentActivity;
    @Nullable
    public CircleUrlManagerRecyclerAdapter circleUrlManagerRecyclerAdapter;

    public CircleUrlManagerLimitedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() can return null here, and the cast fails for any other host type. A null
        // parentActivity makes initListData only log, and the add tap then skips its analytics
        // event.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base call is discarded; this method returns the binding's root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        if (ProductTypeUtils.isOrbi()){
            getBinding().tvAddLimited.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        getBinding().tvAddLimited.setOnClickListener(view -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "tvAddLimited.setOnClickListener");
            // A tap with no CircleUrlManagerFragment parent only logs. With such a parent, the
            // dialog opens even when parentActivity is null, and only the analytics event depends
            // on it.
            if (getParentFragment() instanceof CircleUrlManagerFragment) {
                if (parentActivity != null)
                    parentActivity.sendSpcApseeEvents("urlmgr_addlimited", "SpcProfileCTA");
                ((CircleUrlManagerFragment) getParentFragment()).openCustomUrlSettingDialog("On");
            }
        });
        initListData();
        return getBinding().getRoot();
    }

    /**
     * Creates the adapter on the first call that has filters and feeds later lists to updateData.
     * It passes View.VISIBLE to showNoDataAvailable when filters exist and View.GONE when they do
     * not.
     */
    public final void initListData() {
        if (parentActivity != null) {
            List profileUrlFilters = parentActivity.getProfileUrlFilters(CircleProfileFragmentType.URL_MANAGER_LIMITED);
            // When the managed profile's content filter type is none, the list from
            // getProfileUrlFilters is cleared in place and the add button is hidden, so the empty
            // branches below always run.
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                profileUrlFilters.clear();
                getBinding().tvAddLimited.setVisibility(View.GONE);
            }
            // The adapter stays null for as long as every list seen was empty. For example, a
            // first call with 0 filters only sets GONE, and a later call with 3 filters creates
            // the adapter here.
            if (circleUrlManagerRecyclerAdapter == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Limited url set adapter " + profileUrlFilters.size());
                if (!profileUrlFilters.isEmpty()) {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.VISIBLE);
                    circleUrlManagerRecyclerAdapter = setSwipeAbleExpandableRecyclerViewData(parentActivity,
                            profileUrlFilters, getBinding().recyclerView, CircleProfileFragmentType.URL_MANAGER_LIMITED);
                }else {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.GONE);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Limited Adapter updated");
                // Once the adapter exists, an empty list is never passed to updateData. Only the
                // visibility call runs, so the adapter keeps the rows it already had.
                if (!profileUrlFilters.isEmpty()) {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.VISIBLE);
                    circleUrlManagerRecyclerAdapter.updateData(profileUrlFilters);
                }else {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.GONE);
                }
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "initListData Activity is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "onResume method called");
    }

    /**
     * Logs first, then refills the list from the host's current limited filters.
     */
    public void updateAdapter() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Limited url data updated");
        initListData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_url_manager_limited_url;
    }
}

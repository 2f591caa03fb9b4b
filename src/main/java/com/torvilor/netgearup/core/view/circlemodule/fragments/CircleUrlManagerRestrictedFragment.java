/*
 * Shows the profile's restricted URL filters in a swipeable, expandable list built by helpers of
 * CircleSwipeBaseFragment. The host CircleProfileActivity is captured in onCreate. onCreateView
 * colours and wires the add button and then fills the list through initListData, which
 * updateAdapter reruns when the data changes. Tapping add needs both a CircleUrlManagerFragment
 * parent and a non-null host. Only then does it send the analytics event and ask the parent to
 * open the custom URL dialog with "Off".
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
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerRestrictedUrlBinding;

import java.util.List;

public class CircleUrlManagerRestrictedFragment extends CircleSwipeBaseFragment<FragmentCircleUrlManagerRestrictedUrlBinding> {

    public static final String CLASS_NAME = "CircleUrlManagerRestrictedFragment";
    @Nullable
    public CircleProfileActivity parentActivity;
    @Nullable
    public CircleUrlManagerRecyclerAdapter circleUrlManagerRecyclerAdapter;

    public CircleUrlManagerRestrictedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getActivity() returns null, parentActivity stays null, so list filling only logs and
        // the add tap does nothing. The cast throws if the host is any other activity type.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call's return value is ignored; the binding root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        if (ProductTypeUtils.isOrbi()){
            getBinding().tvAddRestricted.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        getBinding().tvAddRestricted.setOnClickListener(view -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "tvAddRestricted.setOnClickListener");
            // Both checks must pass before anything happens. With either one false, a tap only
            // produces the log line.
            if (getParentFragment() instanceof CircleUrlManagerFragment) {
                if (parentActivity != null){
                    parentActivity.sendSpcApseeEvents("urlmgr_addrestricted", "SpcProfileCTA");
                    ((CircleUrlManagerFragment) getParentFragment()).openCustomUrlSettingDialog("Off");
                }
            }
        });
        initListData();
        return getBinding().getRoot();
    }

    /**
     * On its first call with a non-empty list, this builds the adapter through
     * setSwipeAbleExpandableRecyclerViewData. Later calls refresh it with updateData. Each branch
     * tells showNoDataAvailable VISIBLE for a non-empty list and GONE for an empty one.
     */
    private void initListData() {
        if (parentActivity != null) {
            List profileUrlFilters = parentActivity.getProfileUrlFilters(CircleProfileFragmentType.URL_MANAGER_RESTRICTED);
            // A content filter type of none on the managed profile empties the returned filter
            // list in place and hides the add button, so only the empty-list branches can run.
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                profileUrlFilters.clear();
                getBinding().tvAddRestricted.setVisibility(View.GONE);
            }
            // A null adapter means no earlier call had any filters. For example, 0 filters leave
            // it null, and a later call with 2 filters creates it here.
            if (circleUrlManagerRecyclerAdapter == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Restricted url adapter set " + profileUrlFilters.size());
                if (!profileUrlFilters.isEmpty()) {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.VISIBLE);
                    circleUrlManagerRecyclerAdapter = setSwipeAbleExpandableRecyclerViewData(parentActivity,
                            profileUrlFilters, getBinding().recyclerView, CircleProfileFragmentType.URL_MANAGER_RESTRICTED);
                }else {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.GONE);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Restricted Adapter updated");
                // An empty list skips updateData, so the existing adapter keeps showing its
                // previous rows while only the visibility changes.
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

    /**
     * Refills the list from the host's current restricted filters, then logs.
     */
    public void updateAdapter() {
        initListData();
        NtgrLogger.ntgrLog(CLASS_NAME, "restricted url data updated");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_url_manager_restricted_url;
    }

}

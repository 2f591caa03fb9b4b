/*
 * Shows the profile's unlimited URL filters in a swipeable, expandable list built by helpers of
 * CircleSwipeBaseFragment. onCreate captures the host CircleProfileActivity. onCreateView colours
 * and wires the add button and calls initListData to fill the list, and updateAdapter reruns that
 * step later. The add tap needs a CircleUrlManagerFragment parent and a non-null host. When both
 * hold, it sends an analytics event and has the parent open the custom URL dialog with
 * "Unmanaged".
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
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerUnlimitedUrlBinding;

import java.util.List;

public class CircleUrlManagerUnlimitedFragment extends CircleSwipeBaseFragment<FragmentCircleUrlManagerUnlimitedUrlBinding> {

    public static final String CLASS_NAME = "CircleUrlManagerUnlimitedFragment";
    @Nullable
    public CircleProfileActivity parentActivity;
    @Nullable
    public CircleUrlManagerRecyclerAdapter circleUrlManagerRecyclerAdapter;

    public CircleUrlManagerUnlimitedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails for any other host type. A null result from getActivity() leaves the
        // field null, which makes initListData log and return and turns the add tap into a no-op.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call's return value is unused; the method returns the binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        if (ProductTypeUtils.isOrbi()){
            getBinding().tvAddUnlimited.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        getBinding().tvAddUnlimited.setOnClickListener(view -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "tvAddUnlimited.setOnClickListener");
            // If either condition fails, the tap produces only the log line above.
            if (getParentFragment() instanceof CircleUrlManagerFragment) {
                if (parentActivity != null){
                    parentActivity.sendSpcApseeEvents("urlmgr_addunlimited", "SpcProfileCTA");
                    ((CircleUrlManagerFragment) getParentFragment()).openCustomUrlSettingDialog("Unmanaged");
                }
            }
        });
        initListData();
        return getBinding().getRoot();
    }

    /**
     * The first non-empty list creates the adapter, and later lists go through updateData.
     * showNoDataAvailable gets VISIBLE when there are filters and GONE when there are none.
     */
    private void initListData() {
        if (parentActivity != null) {
            List profileUrlFilters = parentActivity.getProfileUrlFilters(CircleProfileFragmentType.URL_MANAGER_UNLIMITED);
            // For a managed profile whose content filter type is none, the returned list is
            // cleared in place and the add button is hidden, so every later branch sees an empty
            // list.
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                profileUrlFilters.clear();
                getBinding().tvAddUnlimited.setVisibility(View.GONE);
            }
            // The adapter remains null until some call sees filters. For example, 0 filters on the
            // first call leave it null, and 4 filters on the next call build it here.
            if (circleUrlManagerRecyclerAdapter == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Unlimited url set adapter " + profileUrlFilters.size());
                if (!profileUrlFilters.isEmpty()) {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.VISIBLE);
                    circleUrlManagerRecyclerAdapter = setSwipeAbleExpandableRecyclerViewData(parentActivity,
                            profileUrlFilters, getBinding().recyclerView, CircleProfileFragmentType.URL_MANAGER_UNLIMITED);
                }else {
                    showNoDataAvailable(parentActivity, getBinding().recyclerView,getBinding().tvNoData,View.GONE);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData Unlimited Adapter updated");
                // Empty lists never reach updateData, so after filters drop to zero the adapter
                // still holds its old rows and only the visibility call changes.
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
     * Logs, then refills the list from the host's current unlimited filters.
     */
    public void updateAdapter() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Unlimited url data updated");
        initListData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_url_manager_unlimited_url;
    }

}

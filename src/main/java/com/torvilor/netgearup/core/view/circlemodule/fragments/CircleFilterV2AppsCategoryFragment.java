/*
 * Shows a vertical list of either app or category filter rows inside the filter activity, built
 * from maps that the activity holds. newInstance stores the mode in the arguments, onCreate reads
 * it back and captures the host activity, and onCreateView inflates the layout and builds the
 * adapter. Later changes arrive through the two update methods. They refresh the existing adapter
 * in place and do nothing before one exists.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterV2Activity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleFilterV2AppsCategoryAdapter;
import com.torvilor.netgearup.databinding.FragmentFilterV2AppsCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CircleFilterV2AppsCategoryFragment extends Fragment {
    /**
     * Tag passed to the logger on each log call.
     */
    public static final String CLASS_NAME = "CircleFilterV2AppsCategoryFragment";
    /**
     * Argument key for the mode flag that newInstance writes and onCreate reads back.
     */
    public static final String IS_APP = "IS_APP";
    public FragmentFilterV2AppsCategoryBinding binding;
    /**
     * True selects the apps list and false the categories list; each update method overwrites it
     * with the value it is given.
     */
    public boolean isApp;
    @Nullable
    public CircleFilterV2Activity parentActivity;
    @Nullable
    public CircleFilterV2AppsCategoryAdapter circleFilterV2AppsCategoryAdapter;

    @NonNull
    public static CircleFilterV2AppsCategoryFragment newInstance( boolean isApp ){
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_APP, isApp );

        CircleFilterV2AppsCategoryFragment fragment = new CircleFilterV2AppsCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a CircleFilterV2Activity; any other host throws
        // ClassCastException here.
        parentActivity = (CircleFilterV2Activity) getActivity();

        // Missing arguments default to the apps mode: newInstance(false) yields false, while a
        // fragment created without arguments yields true.
        isApp = (getArguments() == null || getArguments().getBoolean(IS_APP) );
        NtgrLogger.ntgrLog( CLASS_NAME , " -> onCreate isApp " + isApp  );
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_v2_apps_category, container, false);

        // With no host activity nothing is bound, and the list stays empty.
        if( parentActivity != null ){
            setAppsAndCategoryAdapter( parentActivity , isApp );
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog( CLASS_NAME , "onResume method called" );
    }

    public void setAppsAndCategoryAdapter(@NonNull CircleFilterV2Activity circleFilterV2Activity, boolean isApp) {
        if (parentActivity != null){
            // The adapter needs all four maps. When any of them is null, no adapter is created,
            // and the call only refreshes one built earlier, passing the category map and the
            // state map.
            if ( parentActivity.getLocalizedCategoryMap() == null || parentActivity.getLocalizedApsMap() == null
                    || parentActivity.getFiltersStateMap() == null || parentActivity.getAppsCategoryMap() == null ){
                updateAppsOrCategoryList( parentActivity.getAppsCategoryMap() , parentActivity.getFiltersStateMap() , isApp );
            }else{
                // Both the layout manager and the adapter take the passed activity as their
                // context, while all data comes from the captured parentActivity.
                binding.recyclerViewView.setLayoutManager(new LinearLayoutManager(circleFilterV2Activity, LinearLayoutManager.VERTICAL, false));
                circleFilterV2AppsCategoryAdapter = new CircleFilterV2AppsCategoryAdapter(circleFilterV2Activity  ,
                        parentActivity.getAppsCategoryMap() , isApp ,  parentActivity.getFiltersStateMap() ,
                        parentActivity.getLocalizedCategoryMap() , parentActivity.getLocalizedApsMap() ) ;

                // Row changes are reported back through the activity's updateListener.
                circleFilterV2AppsCategoryAdapter.setUpdateListener( (( CircleFilterV2Activity) parentActivity).updateListener );
                binding.recyclerViewView.setAdapter( circleFilterV2AppsCategoryAdapter );
            }
        }
    }

    public void updateAppsOrCategoryList( @Nullable  Map<String, ArrayList<FilterState>> appOrCategoryMap ,
                                   @Nullable Map<String, String> filtersStatusDataClassMap , boolean isApp ){
        this.isApp = isApp;
        if (circleFilterV2AppsCategoryAdapter != null) {
            // A null state map is replaced by an empty one, so the adapter always receives a map;
            // the apps or category map is passed through as is, even when null.
            circleFilterV2AppsCategoryAdapter.notifyAdapter( appOrCategoryMap,
                    ( filtersStatusDataClassMap == null ?  new HashMap<>() : filtersStatusDataClassMap ), isApp);
        }
    }

    /**
     * Refreshes only the selection state and keeps the adapter's current apps or category data.
     */
    public void updateAppsOrCategoryListState( @NonNull  Map<String, String> filtersStatusDataClassMap , boolean isApp ){
        this.isApp = isApp;
        if (circleFilterV2AppsCategoryAdapter != null) {
            circleFilterV2AppsCategoryAdapter.notifyAdapter( filtersStatusDataClassMap , isApp);
        }
    }

}

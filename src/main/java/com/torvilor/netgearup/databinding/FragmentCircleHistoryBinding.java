/*
 * Declares the view holder for the history fragment layout. It exposes a pager, two LinearLayout
 * containers and three bindings of included layouts. Fragment code reaches the included screens
 * through those binding fields rather than through their views. Instances come from inflate on
 * R.layout.fragment_circle_history or from bind on an existing root of that layout. Each shortcut
 * adds DataBindingUtil's default component and forwards to its deprecated overload.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipableViewPager;

public abstract class FragmentCircleHistoryBinding extends ViewDataBinding {

    @NonNull
    public final NonSwipableViewPager historyPager;

    @NonNull
    public final LayoutBasicProfileScreenBinding iclBasicInfo;

    @NonNull
    public final CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout;

    @NonNull
    public final CircleProfileTabLayoutBinding inclTabLayout;

    @NonNull
    public final LinearLayout llBasicInfo;

    @NonNull
    public final LinearLayout llPremium;

    /**
     * Parameters are in alphabetical field order. The subclass passes each argument from the
     * bindings slot that matches its name, so reordering them silently misassigns same-typed views
     * such as the two LinearLayouts.
     */
    public FragmentCircleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NonSwipableViewPager historyPager, LayoutBasicProfileScreenBinding iclBasicInfo,
            CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout,
            CircleProfileTabLayoutBinding inclTabLayout, LinearLayout llBasicInfo, LinearLayout llPremium) {
        // The subclass passes 3 here, one local field for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyPager = historyPager;
        this.iclBasicInfo = iclBasicInfo;
        this.inclContentFilterNoneLayout = inclContentFilterNoneLayout;
        this.inclTabLayout = inclTabLayout;
        this.llBasicInfo = llBasicInfo;
        this.llPremium = llPremium;
    }

    @NonNull
    public static FragmentCircleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false only contributes layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_history, null, false, component);
    }

    public static FragmentCircleHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of fragment_circle_history, since the
        // lookup is keyed by that layout id.
        return (FragmentCircleHistoryBinding)bind(component, view, R.layout.fragment_circle_history);
    }
}

/*
 * Gives typed access to fragment_circle_reward: two included-layout bindings plus thirteen plain
 * views, namely LinearLayouts, a ScrollView, a RecyclerView and TextViews. The constructor stores
 * each one in a final field. Instances come either from inflating the layout or from binding an
 * existing view. The overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the base class resolves the concrete subclass.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleRewardBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a View; the concrete subclass observes it as local
     * field 0 and forwards invalidation, lifecycle and execution to it.
     */
    @NonNull
    public final LayoutBasicProfileScreenBinding iclBasicInfo;
    /**
     * Also an included-layout binding, observed as local field 1 by the concrete subclass.
     */
    @NonNull
    public final CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout;
    /**
     * The LinearLayout that holds the included basic-profile layout, mapped to slot 2 by the
     * concrete subclass.
     */
    @NonNull
    public final LinearLayout llBasicInfo;
    @NonNull
    public final LinearLayout llExtendTodayTimeLimit;
    @NonNull
    public final LinearLayout llHeaderStripe;
    /**
     * The LinearLayout that holds the included content-filter upsell layout, mapped to slot 1 by
     * the concrete subclass.
     */
    @NonNull
    public final LinearLayout llPremium;
    @NonNull
    public final LinearLayout llRewardLayout;
    @NonNull
    public final LinearLayout llRewardLayoutScroll;
    @NonNull
    public final LinearLayout llRewardLayoutWebisteList;
    /**
     * Typed as ScrollView despite its ll prefix, so it cannot be treated as a LinearLayout.
     */
    @NonNull
    public final ScrollView llRewardScrollLayout;
    /**
     * The only list view in this layout, mapped from R.id.recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvExtendsTimeLimitToday;
    @NonNull
    public final TextView tvGiveReward;
    @NonNull
    public final TextView tvIcon;
    @NonNull
    public final TextView tvNoDataMessage;

    /**
     * Argument order is fixed and the concrete subclass must supply views in exactly this order;
     * many neighbours share a type, so a swap would compile but bind the wrong view.
     */
    public FragmentCircleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LayoutBasicProfileScreenBinding iclBasicInfo, CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout,
                                          LinearLayout llBasicInfo, LinearLayout llExtendTodayTimeLimit, LinearLayout llHeaderStripe,
                                          LinearLayout llPremium, LinearLayout llRewardLayout, LinearLayout llRewardLayoutScroll,
                                          LinearLayout llRewardLayoutWebisteList, ScrollView llRewardScrollLayout, RecyclerView recyclerView,
                                          TextView tvExtendsTimeLimitToday, TextView tvGiveReward, TextView tvIcon, TextView tvNoDataMessage) {
        // Passes the observed-field count through; the concrete subclass uses 2, one per included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iclBasicInfo = iclBasicInfo;
        this.inclContentFilterNoneLayout = inclContentFilterNoneLayout;
        this.llBasicInfo = llBasicInfo;
        this.llExtendTodayTimeLimit = llExtendTodayTimeLimit;
        this.llHeaderStripe = llHeaderStripe;
        this.llPremium = llPremium;
        this.llRewardLayout = llRewardLayout;
        this.llRewardLayoutScroll = llRewardLayoutScroll;
        this.llRewardLayoutWebisteList = llRewardLayoutWebisteList;
        this.llRewardScrollLayout = llRewardScrollLayout;
        this.recyclerView = recyclerView;
        this.tvExtendsTimeLimitToday = tvExtendsTimeLimitToday;
        this.tvGiveReward = tvGiveReward;
        this.tvIcon = tvIcon;
        this.tvNoDataMessage = tvNoDataMessage;
    }

    @NonNull
    public static FragmentCircleRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCircleRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflation unchanged; the layout id decides which binding
        // class is returned.
        return ViewDataBinding.<FragmentCircleRewardBinding>inflateInternal(inflater, R.layout.fragment_circle_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent, delegating through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCircleRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached from any
        // container.
        return ViewDataBinding.<FragmentCircleRewardBinding>inflateInternal(inflater, R.layout.fragment_circle_reward, null, false, component);
    }

    public static FragmentCircleRewardBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static FragmentCircleRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_circle_reward, the layout id given
        // to bind.
        return (FragmentCircleRewardBinding)bind(component, view, R.layout.fragment_circle_reward);
    }
}

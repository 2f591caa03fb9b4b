/*
 * Gives typed access to the four views of fragment_circle_restricted_history: a header
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. Instances come either from
 * inflating that layout or from binding a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout's id, and the base class
 * then supplies the concrete instance.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleRestrictedHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeaderStripe;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept as its own field so callers can reach the refresh container directly, separately from
     * the RecyclerView it is declared beside.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvNoData;

    /**
     * The view arguments arrive in a fixed order that a concrete subclass must match; a swapped
     * pair of views of the same type would compile but bind the wrong views.
     */
    public FragmentCircleRestrictedHistoryBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, LinearLayout llHeaderStripe, RecyclerView recyclerView,
                                                     SwipeRefreshLayout swipeRefreshLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeaderStripe = llHeaderStripe;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentCircleRestrictedHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCircleRestrictedHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflation unchanged; the layout id decides which binding
        // class is produced.
        return ViewDataBinding.<FragmentCircleRestrictedHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_restricted_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleRestrictedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent, delegating through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCircleRestrictedHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached from any
        // container.
        return ViewDataBinding.<FragmentCircleRestrictedHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_restricted_history, null, false, component);
    }

    public static FragmentCircleRestrictedHistoryBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static FragmentCircleRestrictedHistoryBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast holds only when view is the root of fragment_circle_restricted_history, the
        // layout id given to bind.
        return (FragmentCircleRestrictedHistoryBinding)bind(component, view, R.layout.fragment_circle_restricted_history);
    }
}

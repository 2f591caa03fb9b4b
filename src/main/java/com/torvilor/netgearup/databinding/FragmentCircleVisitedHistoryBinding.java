/*
 * Holds direct references to the four views of the visited-history fragment layout and offers
 * static helpers that either inflate that layout or attach to a view that is already inflated. The
 * concrete binding is created inside the library's inflate and bind calls, which pass the located
 * views to the constructor.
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

public abstract class FragmentCircleVisitedHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeaderStripe;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvNoData;

    /**
     * Stores the views handed in once the view tree has been mapped; _localFieldCount goes
     * unchanged to the base class.
     */
    public FragmentCircleVisitedHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llHeaderStripe, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeaderStripe = llHeaderStripe;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentCircleVisitedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCircleVisitedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_circle_visited_history and returns its binding; attachToRoot decides
        // whether the view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<FragmentCircleVisitedHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_visited_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleVisitedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCircleVisitedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentCircleVisitedHistoryBinding>inflateInternal(inflater, R.layout.fragment_circle_visited_history, null, false, component);
    }

    public static FragmentCircleVisitedHistoryBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleVisitedHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base helper returns the general binding type.
        return (FragmentCircleVisitedHistoryBinding)bind(component, view, R.layout.fragment_circle_visited_history);
    }
}

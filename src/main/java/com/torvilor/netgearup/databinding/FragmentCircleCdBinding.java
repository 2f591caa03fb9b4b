/*
 * Declares the view holder for the connected-devices fragment layout. It exposes nineteen views as
 * final fields, among them a RecyclerView inside a SwipeRefreshLayout, so fragment code can reach
 * them without lookups by id. It holds no variables and no includes; it only exposes views.
 * Instances come from inflate, which inflates R.layout.fragment_circle_cd, or from bind on an
 * existing root of that layout. The non-deprecated shortcuts supply DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleCdBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView attachDeviceRecyclerView;

    /**
     * This is the layout's root view; the concrete subclass takes it from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final CoordinatorLayout background;

    @NonNull
    public final RelativeLayout backgroundLayoutConnectedDevice;

    @NonNull
    public final SwipeRefreshLayout connectedListSwipeRefreshLayout;

    @NonNull
    public final TextView dataNotFound;

    @NonNull
    public final TextView deviceCount;

    @NonNull
    public final FrameLayout flFilter;

    @NonNull
    public final ImageView iconFilter;

    @NonNull
    public final TextView ivCross;

    @NonNull
    public final LinearLayout llMask;

    @NonNull
    public final LinearLayout llMytimeText;

    @NonNull
    public final RelativeLayout llToolTip;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final TextView sortFilterApplied;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvDevTabMytime;

    @NonNull
    public final TextView tvDevTabMytimeDesc;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final TextView tvSpcIcon;

    /**
     * Parameters follow the fields' alphabetical order, not their order in the layout, so a caller
     * must match each view to its parameter by name. Swapping two TextView arguments still
     * compiles but assigns the wrong views.
     */
    public FragmentCircleCdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView attachDeviceRecyclerView, CoordinatorLayout background,
            RelativeLayout backgroundLayoutConnectedDevice,
            SwipeRefreshLayout connectedListSwipeRefreshLayout, TextView dataNotFound,
            TextView deviceCount, FrameLayout flFilter, ImageView iconFilter, TextView ivCross,
            LinearLayout llMask, LinearLayout llMytimeText, RelativeLayout llToolTip,
            RelativeLayout rlTopLayout, TextView sortFilterApplied, TextView tvAddDevice,
            TextView tvDevTabMytime, TextView tvDevTabMytimeDesc, TextView tvSortType,
            TextView tvSpcIcon) {
        // The concrete subclass passes a local field count of 0, because this layout observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachDeviceRecyclerView = attachDeviceRecyclerView;
        this.background = background;
        this.backgroundLayoutConnectedDevice = backgroundLayoutConnectedDevice;
        this.connectedListSwipeRefreshLayout = connectedListSwipeRefreshLayout;
        this.dataNotFound = dataNotFound;
        this.deviceCount = deviceCount;
        this.flFilter = flFilter;
        this.iconFilter = iconFilter;
        this.ivCross = ivCross;
        this.llMask = llMask;
        this.llMytimeText = llMytimeText;
        this.llToolTip = llToolTip;
        this.rlTopLayout = rlTopLayout;
        this.sortFilterApplied = sortFilterApplied;
        this.tvAddDevice = tvAddDevice;
        this.tvDevTabMytime = tvDevTabMytime;
        this.tvDevTabMytimeDesc = tvDevTabMytimeDesc;
        this.tvSortType = tvSortType;
        this.tvSpcIcon = tvSpcIcon;
    }

    @NonNull
    public static FragmentCircleCdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleCdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleCdBinding>inflateInternal(inflater, R.layout.fragment_circle_cd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleCdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root CoordinatorLayout has no layout parameters until it
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleCdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleCdBinding>inflateInternal(inflater, R.layout.fragment_circle_cd, null, false, component);
    }

    public static FragmentCircleCdBinding bind(@NonNull View view) {
        // view must be the root of fragment_circle_cd for the cast in the overload below to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleCdBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast to this class.
        return (FragmentCircleCdBinding)bind(component, view, R.layout.fragment_circle_cd);
    }
}

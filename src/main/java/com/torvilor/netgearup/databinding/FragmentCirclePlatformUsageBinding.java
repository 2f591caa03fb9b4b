/*
 * Gives typed access to the fragment_circle_platform_usage layout. The abstract binding holds the
 * nested usage-graph binding, and its static factories either inflate that layout or attach to a
 * view that is already inflated. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.inflateInternal or bind, using the layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentCirclePlatformUsageBinding extends ViewDataBinding {
    /**
     * Binding of the included graph layout, assigned once in the constructor; callers reach the
     * graph's views through it.
     */
    @NonNull
    public final LayoutCircleUsageGraphBinding inclUsage;

    /**
     * The concrete subclass passes 1 as the local field count, which covers this included binding
     * as observed field 0.
     */
    public FragmentCirclePlatformUsageBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, LayoutCircleUsageGraphBinding inclUsage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inclUsage = inclUsage;
    }

    @NonNull
    public static FragmentCirclePlatformUsageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCirclePlatformUsageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflation unchanged; this layout id fixes which binding type
        // comes back.
        return ViewDataBinding.<FragmentCirclePlatformUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_platform_usage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCirclePlatformUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static FragmentCirclePlatformUsageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is not added to any
        // container.
        return ViewDataBinding.<FragmentCirclePlatformUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_platform_usage, null, false, component);
    }

    public static FragmentCirclePlatformUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static FragmentCirclePlatformUsageBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_circle_platform_usage layout,
        // the id passed to bind.
        return (FragmentCirclePlatformUsageBinding)bind(component, view, R.layout.fragment_circle_platform_usage);
    }
}

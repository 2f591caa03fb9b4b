/*
 * Declares the view holder for the category-usage fragment layout, whose only exposed member is
 * the binding of an included usage-graph layout. Instances come from the static inflate methods,
 * which inflate R.layout.fragment_circle_category_usage, or from bind, which wraps a view of that
 * layout that is already inflated. Each non-deprecated shortcut fills in DataBindingUtil's default
 * component and forwards to its deprecated overload.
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

public abstract class FragmentCircleCategoryUsageBinding extends ViewDataBinding {

    /**
     * Stores the included binding after the base class has recorded the component, root and local
     * field count; the concrete subclass supplies all three plus the include.
     */
    public FragmentCircleCategoryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCircleUsageGraphBinding inclUsage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inclUsage = inclUsage;
    }

    @NonNull
    public final LayoutCircleUsageGraphBinding inclUsage;

    @NonNull
    public static FragmentCircleCategoryUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // parameters to the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleCategoryUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleCategoryUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_category_usage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleCategoryUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleCategoryUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleCategoryUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_category_usage, null, false, component);
    }

    public static FragmentCircleCategoryUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleCategoryUsageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_circle_category_usage, since the
        // lookup is keyed by that layout id.
        return (FragmentCircleCategoryUsageBinding)bind(component, view, R.layout.fragment_circle_category_usage);
    }
}

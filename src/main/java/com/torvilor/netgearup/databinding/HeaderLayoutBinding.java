/*
 * Holds the two views of the header_layout layout, a title text and a linear group container, and
 * offers static entry points that either inflate that layout or bind an existing view to it. Each
 * shorter overload fills in the default binding component and forwards to the overload that takes
 * an explicit one.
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

import com.torvilor.netgearup.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final LinearLayout llGroup;

    /**
     * Passes the component, root and number of observed local fields to the base class, then keeps
     * the view references.
     */
    public HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupTitle, LinearLayout llGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTitle = groupTitle;
        this.llGroup = llGroup;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root, which then only
        // supplies layout parameters.
        return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is not attached anywhere.
        return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
    }
    public static HeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from header_layout.
        return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
    }
}

/*
 * Holds a text view and a RecyclerView from the fragment_unprotected_devices layout and offers
 * static ways to inflate that layout or attach a binding to an existing view of it. The overloads
 * without a component pass the default data binding component to the ones that take one, which
 * call inflateInternal or bind with the layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentUnprotectedDevicesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dataNotFound;

    @NonNull
    public final RecyclerView rvDevices;

    /**
     * Stores the two views found by the concrete binding; _localFieldCount tells the base class
     * how many observed fields to track.
     */
    public FragmentUnprotectedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView dataNotFound, RecyclerView rvDevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataNotFound = dataNotFound;
        this.rvDevices = rvDevices;
    }

    /**
     * attachToRoot follows the usual LayoutInflater rule: when true the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentUnprotectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnprotectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnprotectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_unprotected_devices, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnprotectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so no parent layout parameters are applied to the
     * root view.
     */
    @Deprecated
    @NonNull
    public static FragmentUnprotectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUnprotectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_unprotected_devices, null, false, component);
    }

    public static FragmentUnprotectedDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnprotectedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_unprotected_devices; bind looks the
        // binding up under that layout id.
        return (FragmentUnprotectedDevicesBinding)bind(component, view, R.layout.fragment_unprotected_devices);
    }
}

/*
 * Gives typed access to the check icon and feature text of one feature row. Its inflate and bind
 * factories all resolve to one fixed layout resource through the library's inflateInternal or
 * bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemCostcoFeatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView feature;

    /**
     * Stores the two views the concrete subclass located; both fields are final and marked
     * non-null.
     */
    public ItemCostcoFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView checkIcon, TextView feature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.feature = feature;
    }

    /**
     * Delegates to the four-argument form with the library's default component.
     */
    @NonNull
    public static ItemCostcoFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCostcoFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoFeatureBinding>inflateInternal(inflater, R.layout.item_costco_feature, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row stays detached until an adapter or caller adds it to a
     * container.
     */
    @NonNull
    public static ItemCostcoFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCostcoFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoFeatureBinding>inflateInternal(inflater, R.layout.item_costco_feature, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static ItemCostcoFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCostcoFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCostcoFeatureBinding)bind(component, view, R.layout.item_costco_feature);
    }
}

/*
 * Declares the binding for a device action row with two text views, an action item and an item
 * count, plus two bindable strings, an action text and an action count text. The two setters are
 * abstract, so an implementing class records each value, marks it changed and requests a rebind;
 * the getters here only hand back the last stored values. The static inflate and bind overloads
 * supply the default binding component when none is passed and delegate to the library helpers for
 * the item_armor_bd_uprotected_device_actions layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemArmorBdUprotectedDeviceActionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bdFeatureListItem;
    @NonNull
    public final AppCompatTextView itemCount;
    /**
     * Both strings stay null until their setters run, and the getters return them as stored.
     */
    @Bindable
    protected String mArmorBdActionCountText;
    @Bindable
    protected String mArmorBdActionText;

    public ItemArmorBdUprotectedDeviceActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bdFeatureListItem, AppCompatTextView itemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdFeatureListItem = bdFeatureListItem;
        this.itemCount = itemCount;
    }

    /**
     * Left abstract so the layout's implementing class decides how each value reaches the views.
     */
    public abstract void setArmorBdActionCountText(@Nullable String armorBdActionCountText);
    public abstract void setArmorBdActionText(@Nullable String armorBdActionText);

    @Nullable
    public String getArmorBdActionCountText() {
        return mArmorBdActionCountText;
    }

    @Nullable
    public String getArmorBdActionText() {
        return mArmorBdActionText;
    }

    @NonNull
    public static ItemArmorBdUprotectedDeviceActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArmorBdUprotectedDeviceActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is not added to root, which only supplies layout
        // parameters.
        return ViewDataBinding.<ItemArmorBdUprotectedDeviceActionsBinding>inflateInternal(inflater, R.layout.item_armor_bd_uprotected_device_actions, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArmorBdUprotectedDeviceActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArmorBdUprotectedDeviceActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached until the caller places it.
        return ViewDataBinding.<ItemArmorBdUprotectedDeviceActionsBinding>inflateInternal(inflater, R.layout.item_armor_bd_uprotected_device_actions, null, false, component);
    }
    public static ItemArmorBdUprotectedDeviceActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArmorBdUprotectedDeviceActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this row layout.
        return (ItemArmorBdUprotectedDeviceActionsBinding)bind(component, view, R.layout.item_armor_bd_uprotected_device_actions);
    }
}

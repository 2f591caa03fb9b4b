/*
 * Declares the binding for a feature list row: a main text view, a dot text view, and one bindable
 * string, the feature text. Subclasses implement the setter so that assigning the text marks the
 * binding changed and updates the view; the getter here only returns the last stored value. The
 * static inflate and bind overloads supply the default binding component when none is given and
 * delegate to the library helpers for the item_armor_auto_activation_feature_list layout.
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

public abstract class ItemArmorAutoActivationFeatureListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView armorFeatureListItem;
    @NonNull
    public final AppCompatTextView dotView;
    /**
     * Holds the last value given to setArmorFeatureText; it is null until set.
     */
    @Bindable
    protected String mArmorFeatureText;

    public ItemArmorAutoActivationFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView armorFeatureListItem, AppCompatTextView dotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.armorFeatureListItem = armorFeatureListItem;
        this.dotView = dotView;
    }

    /**
     * Implementations store the value, flag it changed and request a rebind.
     */
    public abstract void setArmorFeatureText(@Nullable String armorFeatureText);

    @Nullable
    public String getArmorFeatureText() {
        return mArmorFeatureText;
    }

    @NonNull
    public static ItemArmorAutoActivationFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArmorAutoActivationFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is not added to root, which only supplies layout
        // parameters, as usual for list items.
        return ViewDataBinding.<ItemArmorAutoActivationFeatureListBinding>inflateInternal(inflater, R.layout.item_armor_auto_activation_feature_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArmorAutoActivationFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArmorAutoActivationFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached until placed by the caller.
        return ViewDataBinding.<ItemArmorAutoActivationFeatureListBinding>inflateInternal(inflater, R.layout.item_armor_auto_activation_feature_list, null, false, component);
    }
    public static ItemArmorAutoActivationFeatureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArmorAutoActivationFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this row layout.
        return (ItemArmorAutoActivationFeatureListBinding)bind(component, view, R.layout.item_armor_auto_activation_feature_list);
    }
}

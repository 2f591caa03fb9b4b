/*
 * Holds typed references to the seven views of the armor item layout: texts, a logo, a nested
 * RecyclerView and a top view. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in the library's inflateInternal or bind with the
 * layout resource fixed, and the concrete subclass the library picks fills the fields through the
 * constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ItemCostcoArmorBinding extends ViewDataBinding {

    @NonNull
    public final TextView armorDescription;
    @NonNull
    public final AppCompatTextView armorDescription2;
    @NonNull
    public final TextView armorHeader;
    @NonNull
    public final AppCompatTextView armorLearnMore;
    @NonNull
    public final ImageView imgArmorLogo;
    @NonNull
    public final RecyclerView rvCostcoList;
    @NonNull
    public final View viewTop;

    /**
     * The library's concrete subclass passes in the views it found. The local field count is the
     * number of observable values that subclass watches.
     */
    public ItemCostcoArmorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView armorDescription, AppCompatTextView armorDescription2,
                                     TextView armorHeader, AppCompatTextView armorLearnMore, ImageView imgArmorLogo,
                                     RecyclerView rvCostcoList, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.armorDescription = armorDescription;
        this.armorDescription2 = armorDescription2;
        this.armorHeader = armorHeader;
        this.armorLearnMore = armorLearnMore;
        this.imgArmorLogo = imgArmorLogo;
        this.rvCostcoList = rvCostcoList;
        this.viewTop = viewTop;
    }

    /**
     * Uses the library's default component. With attachToRoot true the new view is added to root;
     * with it false, root still supplies the layout params.
     */
    @NonNull
    public static ItemCostcoArmorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is handed straight to inflateInternal; the forms without it pass the
     * default component.
     */
    @NonNull
    @Deprecated
    public static ItemCostcoArmorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoArmorBinding>inflateInternal(inflater, R.layout.item_costco_armor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ItemCostcoArmorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCostcoArmorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoArmorBinding>inflateInternal(inflater, R.layout.item_costco_armor, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the fixed layout id selects which
     * binding class is built for it.
     */
    public static ItemCostcoArmorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCostcoArmorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCostcoArmorBinding)bind(component, view, R.layout.item_costco_armor);
    }
}

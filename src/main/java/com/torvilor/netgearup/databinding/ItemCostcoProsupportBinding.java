/*
 * Holds the six views of a support offer card: header, description and caption texts, a nested
 * RecyclerView, a background layout and a card shadow. The card is built by inflating, or binding
 * to, one fixed layout resource. No bindable variable is declared, so callers fill the texts and
 * the nested list through the public fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ItemCostcoProsupportBinding extends ViewDataBinding {

    @NonNull
    public final TextView armorDescription;
    @NonNull
    public final TextView armorHeader;
    @NonNull
    public final ConstraintLayout itemBackground;
    @NonNull
    public final RecyclerView rvCostcoList;
    @NonNull
    public final CardView shadowLayout;
    @NonNull
    public final TextView tvCaption;

    /**
     * Receives the located views from the library's concrete subclass in this fixed parameter
     * order, and keeps each one in a final field.
     */
    public ItemCostcoProsupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView armorDescription, TextView armorHeader,
                                          ConstraintLayout itemBackground, RecyclerView rvCostcoList,
                                          CardView shadowLayout, TextView tvCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.armorDescription = armorDescription;
        this.armorHeader = armorHeader;
        this.itemBackground = itemBackground;
        this.rvCostcoList = rvCostcoList;
        this.shadowLayout = shadowLayout;
        this.tvCaption = tvCaption;
    }

    /**
     * Uses the default component. With attachToRoot false the card is returned unattached, but
     * root still supplies its layout params.
     */
    @NonNull
    public static ItemCostcoProsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCostcoProsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoProsupportBinding>inflateInternal(inflater, R.layout.item_costco_prosupport, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the card's root gets no container layout params until it is
     * added.
     */
    @NonNull
    public static ItemCostcoProsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component lets a caller supply its own binding adapters; the other overloads
     * pass the default one.
     */
    @NonNull
    @Deprecated
    public static ItemCostcoProsupportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ItemCostcoProsupportBinding>inflateInternal(inflater, R.layout.item_costco_prosupport, null, false, component);
    }

    /**
     * Attaches to an already inflated card view; the fixed layout id decides which binding class
     * is built.
     */
    public static ItemCostcoProsupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCostcoProsupportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCostcoProsupportBinding)bind(component, view, R.layout.item_costco_prosupport);
    }
}

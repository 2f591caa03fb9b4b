/*
 * Holds the views of the fragment_armor_ar_cancellation layout and the view model bound to it. It
 * offers the usual inflate and bind factories over that layout. Callers create the binding through
 * inflate or bind, then give it a view model through setViewModel, which a concrete subclass
 * implements. getViewModel returns whatever mViewModel holds, which is null until a model is set.
 * The toolbar field is itself a binding for an included layout, so the toolbar's contents are
 * reached through it rather than as direct fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel;

/**
 * Twenty view fields plus one nested binding, all final and assigned once in the constructor.
 */
public abstract class FragmentArmorArCancellationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView armorLantavia;
    @NonNull
    public final AppCompatImageView armorShield;
    @NonNull
    public final AppCompatImageView armorThreat;
    @NonNull
    public final AppCompatImageView armorVpn;
    @NonNull
    public final AppCompatImageView armorVulnerability;
    @NonNull
    public final AppCompatButton btnCancelNow;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatButton btnSecondary;
    @NonNull
    public final AppCompatTextView lblRemember;
    @NonNull
    public final ScrollView scrollView;
    /**
     * A binding for an included toolbar layout rather than a view; code reaches the toolbar's
     * contents through it.
     */
    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;
    @NonNull
    public final AppCompatTextView tvBdDesc;
    @NonNull
    public final AppCompatTextView tvLblOnthego;
    @NonNull
    public final AppCompatTextView tvLblSecurity;
    @NonNull
    public final AppCompatTextView tvSecurityDescription;
    @NonNull
    public final AppCompatTextView tvThreatBlocking;
    @NonNull
    public final AppCompatTextView tvThreatDesc;
    @NonNull
    public final AppCompatTextView tvVpn;
    @NonNull
    public final AppCompatTextView tvVpnDesc;
    @NonNull
    public final AppCompatTextView tvVulnerabilityDesc;
    @NonNull
    public final AppCompatTextView tvVulnerabilityScans;
    @Bindable
    protected ArmorARCancellationViewModel mViewModel;
    /**
     * Views are assigned purely by position: many share a type, so a caller that passes them in
     * the wrong order compiles and silently swaps fields.
     */
    protected FragmentArmorArCancellationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView armorLantavia, AppCompatImageView armorShield,
        AppCompatImageView armorThreat, AppCompatImageView armorVpn,
        AppCompatImageView armorVulnerability, AppCompatButton btnCancelNow,
        AppCompatButton btnContinue, AppCompatButton btnSecondary, AppCompatTextView lblRemember,
        ScrollView scrollView, CommonToolbarViewBindingBinding toolbar, AppCompatTextView tvBdDesc,
        AppCompatTextView tvLblOnthego, AppCompatTextView tvLblSecurity,
        AppCompatTextView tvSecurityDescription, AppCompatTextView tvThreatBlocking,
        AppCompatTextView tvThreatDesc, AppCompatTextView tvVpn, AppCompatTextView tvVpnDesc,
        AppCompatTextView tvVulnerabilityDesc, AppCompatTextView tvVulnerabilityScans) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.armorLantavia = armorLantavia;
        this.armorShield = armorShield;
        this.armorThreat = armorThreat;
        this.armorVpn = armorVpn;
        this.armorVulnerability = armorVulnerability;
        this.btnCancelNow = btnCancelNow;
        this.btnContinue = btnContinue;
        this.btnSecondary = btnSecondary;
        this.lblRemember = lblRemember;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBdDesc = tvBdDesc;
        this.tvLblOnthego = tvLblOnthego;
        this.tvLblSecurity = tvLblSecurity;
        this.tvSecurityDescription = tvSecurityDescription;
        this.tvThreatBlocking = tvThreatBlocking;
        this.tvThreatDesc = tvThreatDesc;
        this.tvVpn = tvVpn;
        this.tvVpnDesc = tvVpnDesc;
        this.tvVulnerabilityDesc = tvVulnerabilityDesc;
        this.tvVulnerabilityScans = tvVulnerabilityScans;
    }
    /**
     * Implemented by a concrete subclass; the parameter is nullable, so null can be passed.
     */
    public abstract void setViewModel(@Nullable ArmorARCancellationViewModel viewModel);
    @Nullable
    public ArmorARCancellationViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
    @NonNull
    public static FragmentArmorArCancellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorArCancellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every root-taking inflate path reaches inflateInternal here with this fragment's layout
        // id.
        return ViewDataBinding.<FragmentArmorArCancellationBinding>inflateInternal(inflater, R.layout.fragment_armor_ar_cancellation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArmorArCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form for when no parent is known yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorArCancellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the caller, typically a fragment returning its view, places
        // the root itself.
        return ViewDataBinding.<FragmentArmorArCancellationBinding>inflateInternal(inflater, R.layout.fragment_armor_ar_cancellation, null, false, component);
    }
    public static FragmentArmorArCancellationBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArmorArCancellationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base class's binding for R.layout.fragment_armor_ar_cancellation on this view.
        return (FragmentArmorArCancellationBinding)bind(component, view, R.layout.fragment_armor_ar_cancellation);
    }
}

/*
 * Holds the view references of the terms and conditions layout and offers the inflate and bind
 * entry points that create its binding. It also keeps a TermsConditionsViewModel that a concrete
 * subclass applies through setViewModel. Each overload without a component calls its counterpart
 * with DataBindingUtil's default component. That counterpart has ViewDataBinding build the binding
 * for R.layout.fragment_terms_and_conditions.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.startup.terms.TermsConditionsViewModel;

/**
 * Abstract: the view fields are fixed at construction, while applying the model to them is left to
 * the subclass's setViewModel.
 */
public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAgree;
    @NonNull
    public final CheckBox cbTermsConditions;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout llTermsConditions;
    @NonNull
    public final ImageView netgearLogoImage;
    @NonNull
    public final ImageView splashLogo;
    @NonNull
    public final TextView tvAnalyticsPrivacy;
    @NonNull
    public final TextView tvArmorTrail;
    @NonNull
    public final TextView tvTermsConditions;
    /**
     * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel stores a model.
     */
    @Bindable
    protected TermsConditionsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks; the views are stored as given, without null checks.
     */
    public FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MaterialButton btnAgree, CheckBox cbTermsConditions, Guideline guidelineTop,
                                                ConstraintLayout llTermsConditions, ImageView netgearLogoImage,
                                                ImageView splashLogo, TextView tvAnalyticsPrivacy,
                                                TextView tvArmorTrail, TextView tvTermsConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.cbTermsConditions = cbTermsConditions;
        this.guidelineTop = guidelineTop;
        this.llTermsConditions = llTermsConditions;
        this.netgearLogoImage = netgearLogoImage;
        this.splashLogo = splashLogo;
        this.tvAnalyticsPrivacy = tvAnalyticsPrivacy;
        this.tvArmorTrail = tvArmorTrail;
        this.tvTermsConditions = tvTermsConditions;
    }

    public abstract void setViewModel(@Nullable TermsConditionsViewModel viewModel);

    @Nullable
    public TermsConditionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_terms_and_conditions through ViewDataBinding and returns the binding
        // it creates for that layout.
        return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
    }

    public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_terms_and_conditions.
        return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
    }
}

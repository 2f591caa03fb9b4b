/*
 * Declares the abstract binding for a layout holding a continue button, description and header
 * texts, securityQuestion1 and securityQuestion2 input layouts, two answer fields and an included
 * toolbar. It keeps a reference to each view plus the view model, shared view model and state to
 * bind. Static inflate and bind methods build an instance from the layout resource, and concrete
 * subclasses supply the setters that store a variable and schedule a rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views are exposed as final public fields, set once in the constructor, so callers reach them
 * directly.
 */
public abstract class FragmentCustomizeSecurityQaBinding extends ViewDataBinding {

    @NonNull

    public final androidx.appcompat.widget.AppCompatButton btnContinue;

    @NonNull

    public final android.widget.TextView description;

    @NonNull

    public final android.widget.TextView header;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout inputLayout1;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout inputLayout2;

    @NonNull

    public final com.torvilor.nhora.ui.customviews.NtgrTextInputEditText securityAnswer1;

    @NonNull

    public final com.torvilor.nhora.ui.customviews.NtgrTextInputEditText securityAnswer2;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout securityQuestion1;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout securityQuestion2;

    /**
     * The included toolbar's own binding, through which its state is set and its bindings run.
     */
    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;

    @Bindable
    protected com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel mViewModel;

    @Bindable
    protected com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel mSharedViewModel;

    @Bindable
    protected com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState mState;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * the base class. The view arguments are stored unchanged.
     */
    protected FragmentCustomizeSecurityQaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , android.widget.TextView description
        , android.widget.TextView header
        , com.google.android.material.textfield.TextInputLayout inputLayout1
        , com.google.android.material.textfield.TextInputLayout inputLayout2
        , com.torvilor.nhora.ui.customviews.NtgrTextInputEditText securityAnswer1
        , com.torvilor.nhora.ui.customviews.NtgrTextInputEditText securityAnswer2
        , com.google.android.material.textfield.TextInputLayout securityQuestion1
        , com.google.android.material.textfield.TextInputLayout securityQuestion2
        , CommonToolbarViewBindingBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.description = description;
        this.header = header;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.securityAnswer1 = securityAnswer1;
        this.securityAnswer2 = securityAnswer2;
        this.securityQuestion1 = securityQuestion1;
        this.securityQuestion2 = securityQuestion2;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is abstract so a subclass can mark its own dirty bits. Each getter returns the
     * last stored value, which is null until set.
     */
    public abstract void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel ViewModel);
    @Nullable
    public com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSharedViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel SharedViewModel);
    @Nullable
    public com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    public abstract void setState(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState State);
    @Nullable
    public com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState getState() {
        return mState;
    }

    /**
     * Uses the default binding component. The overload that takes an explicit component is
     * deprecated.
     */
    @NonNull
    public static FragmentCustomizeSecurityQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomizeSecurityQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds its binding, attaching the view
        // to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentCustomizeSecurityQaBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_customize_security_qa, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCustomizeSecurityQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomizeSecurityQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so container layout params are not applied and the view is not
        // attached.
        return ViewDataBinding.<FragmentCustomizeSecurityQaBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_customize_security_qa, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentCustomizeSecurityQaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomizeSecurityQaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_customize_security_qa.
        // The base bind picks the binding class registered for that layout id.
        return (FragmentCustomizeSecurityQaBinding)bind(component, view, com.torvilor.netgearup.R.layout.fragment_customize_security_qa);
    }
}

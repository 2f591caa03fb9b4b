/*
 * Abstract binding for the new-system-setup layout that holds the view references and the bound
 * BaseNewSystemSetupViewModel. Its static inflate and bind methods resolve to the
 * fragment_new_system_setup layout and return a concrete subclass, which supplies setViewModel.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel;

@SuppressWarnings("unused")
public abstract class FragmentNewSystemSetupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgLogoImage;
    @NonNull
    public final TextView description;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final ImageView systemSetupImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;
    /**
     * Marked bindable and set only through a subclass's setViewModel. It is null until one is
     * given.
     */
    @Bindable
    protected BaseNewSystemSetupViewModel mViewModel;
    @NonNull
    public final ConstraintLayout mainParent;

    /**
     * Subclasses must pass arguments in this parameter order, with mainParent fourth, even though
     * mainParent is assigned last.
     */
    protected FragmentNewSystemSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgLogoImage
            , TextView description
            , Guideline guideline
            , ConstraintLayout mainParent
            , AppCompatButton primaryButton
            , AppCompatButton secondaryButton
            , ImageView systemSetupImage
            , TextView title
            , CommonToolbarViewBindingBinding toolbar
    ) {
        // _localFieldCount sizes the parent's table of observed slots, one per object a subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLogoImage = bgLogoImage;
        this.description = description;
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.systemSetupImage = systemSetupImage;
        this.title = title;
        this.toolbar = toolbar;
        this.mainParent = mainParent;
    }
    @Nullable
    public BaseNewSystemSetupViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable BaseNewSystemSetupViewModel mViewModel);

    @NonNull
    public static FragmentNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_new_system_setup into root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentNewSystemSetupBinding>inflateInternal(inflater, R.layout.fragment_new_system_setup, root, attachToRoot , component);
    }
    @NonNull
    public static FragmentNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentNewSystemSetupBinding>inflateInternal(inflater, R.layout.fragment_new_system_setup, null, false , component);
    }
    public static FragmentNewSystemSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewSystemSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a class cast if view is not the root of this layout's binding.
        return (FragmentNewSystemSetupBinding)bind(component, view,R.layout.fragment_new_system_setup);
    }
}

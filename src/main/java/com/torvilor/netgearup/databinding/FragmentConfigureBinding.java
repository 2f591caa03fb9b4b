/*
 * Declares the binding for the fragment_configure layout. It exposes public final fields for the
 * layout's views and included toolbar binding, bindable appName and viewModel variables whose
 * setters a subclass implements, and static factories that inflate or bind that layout. The
 * constructor sets every view field once from values supplied by the subclass.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.configure.ConfigurationViewModel;

public abstract class FragmentConfigureBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView detectingAnimationImage;

    @NonNull
    public final Guideline guidelineLottie;

    @NonNull
    public final ConstraintLayout qrEducationBackground;

    @NonNull
    public final ConstraintLayout routerImage1;

    @NonNull
    public final TextView textBody;

    @NonNull
    public final TextView textHeader;

    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;

    /**
     * The getters below return whatever the subclass setters stored here.
     */
    @Bindable
    protected String mAppName;

    @Bindable
    protected ConfigurationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. Each view
     * argument is stored unchanged in its final field.
     */
    protected FragmentConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView detectingAnimationImage, Guideline guidelineLottie,
            ConstraintLayout qrEducationBackground, ConstraintLayout routerImage1,
            TextView textBody, TextView textHeader,
            CommonToolbarViewBindingBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detectingAnimationImage = detectingAnimationImage;
        this.guidelineLottie = guidelineLottie;
        this.qrEducationBackground = qrEducationBackground;
        this.routerImage1 = routerImage1;
        this.textBody = textBody;
        this.textHeader = textHeader;
        this.toolbar = toolbar;
    }

    public abstract void setAppName(@Nullable String appName);

    @Nullable
    public String getAppName() {
        return mAppName;
    }

    public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);

    @Nullable
    public ConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overload lets a caller pass
     * a component explicitly.
     */
    @NonNull
    public static FragmentConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_configure and returns its binding. root and attachToRoot keep their
        // usual LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_configure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_configure, null, false, component);
    }

    /**
     * Binds a view that is already inflated, which must come from fragment_configure, using the
     * default component.
     */
    public static FragmentConfigureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfigureBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout, then casts it to this type.
        return (FragmentConfigureBinding) bind(component, view, R.layout.fragment_configure);
    }
}

/*
 * Declares the typed view fields and the view-model slot for the first welcome slide, plus static
 * entry points that inflate or bind its layout. A subclass does the concrete work, such as storing
 * the view model and attaching behaviour. The inflate and bind calls return that subclass through
 * ViewDataBinding's lookup for this layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel;

/**
 * Every view field is final and is assigned once in the constructor, from views the subclass pulls
 * out of the inflated layout.
 */
public abstract class FragmentArmorPlusWelcomeScreenSlideOneBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnInstallArmorOnDevice;

    @NonNull
    public final AppCompatButton btnShareLinkOtherDevice;

    /**
     * Container of the install section; it is exposed to callers but no data is bound to it here.
     */
    @NonNull
    public final ConstraintLayout cstlInstallArmor;

    @NonNull
    public final AppCompatImageView imgAndroid;

    @NonNull
    public final AppCompatImageView imgIos;

    @NonNull
    public final AppCompatImageView imgIotShield;

    @NonNull
    public final AppCompatImageView imgMacOs;

    @NonNull
    public final AppCompatImageView imgWindows;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView txtArmorPlusOffers;

    @NonNull
    public final AppCompatTextView txtInstallNet;

    /**
     * The subclass stores it in setViewModel, and getViewModel simply returns it, so it stays null
     * until a view model is set.
     */
    @Bindable
    protected ArmorPlusWelcomeScreenViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the view arguments are stored unchanged.
     */
    public FragmentArmorPlusWelcomeScreenSlideOneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnInstallArmorOnDevice,
        AppCompatButton btnShareLinkOtherDevice, ConstraintLayout cstlInstallArmor,
        AppCompatImageView imgAndroid, AppCompatImageView imgIos, AppCompatImageView imgIotShield,
        AppCompatImageView imgMacOs, AppCompatImageView imgWindows, AppCompatTextView subTitle,
        AppCompatTextView txtArmorPlusOffers, AppCompatTextView txtInstallNet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInstallArmorOnDevice = btnInstallArmorOnDevice;
        this.btnShareLinkOtherDevice = btnShareLinkOtherDevice;
        this.cstlInstallArmor = cstlInstallArmor;
        this.imgAndroid = imgAndroid;
        this.imgIos = imgIos;
        this.imgIotShield = imgIotShield;
        this.imgMacOs = imgMacOs;
        this.imgWindows = imgWindows;
        this.subTitle = subTitle;
        this.txtArmorPlusOffers = txtArmorPlusOffers;
        this.txtInstallNet = txtInstallNet;
    }

    /**
     * The implementation stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ArmorPlusWelcomeScreenViewModel viewModel);

    @Nullable
    public ArmorPlusWelcomeScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default binding component, so callers need not pass one.
     */
    @NonNull
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the slide layout under root, attaching it only when
        // attachToRoot is true, and returns the matching binding.
        return ViewDataBinding.<FragmentArmorPlusWelcomeScreenSlideOneBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen_slide_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is not yet in any view
        // hierarchy.
        return ViewDataBinding.<FragmentArmorPlusWelcomeScreenSlideOneBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen_slide_one, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must come from the slide-one layout.
     */
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideOneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind returns the base ViewDataBinding type, so the result is cast back to this class.
        return (FragmentArmorPlusWelcomeScreenSlideOneBinding)bind(component, view, R.layout.fragment_armor_plus_welcome_screen_slide_one);
    }
}

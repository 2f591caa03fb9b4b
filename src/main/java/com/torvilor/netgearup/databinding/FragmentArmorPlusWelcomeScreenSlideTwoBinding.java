/*
 * Declares the typed views of the second welcome slide: four bullet rows, each with a tick image,
 * a title and a subtitle, plus a read-more text, a support group and a button. It also holds a
 * bindable view-model slot and static inflate and bind helpers. A subclass supplies setViewModel
 * and the binding logic, and the helpers return that subclass through ViewDataBinding's lookup for
 * this layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel;

/**
 * The view fields never change after construction; only mViewModel can be replaced.
 */
public abstract class FragmentArmorPlusWelcomeScreenSlideTwoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnGotIt;

    @NonNull
    public final AppCompatImageView firstBulletsPointTickImg;

    @NonNull
    public final AppCompatTextView firstBulletsPointTitle;

    @NonNull
    public final AppCompatImageView fourthBulletsPointTickImg;

    @NonNull
    public final AppCompatTextView fourthBulletsPointTitle;

    /**
     * A ConstraintLayout Group, which sets the visibility of every view it references at once.
     */
    @NonNull
    public final Group groupSupportSection;

    @NonNull
    public final AppCompatImageView secondBulletsPointTickImg;

    @NonNull
    public final AppCompatTextView secondBulletsPointTitle;

    @NonNull
    public final AppCompatImageView thirdBulletsPointTickImg;

    @NonNull
    public final AppCompatTextView thirdBulletsPointTitle;

    @NonNull
    public final AppCompatTextView txtFirstBulletSubTitle;

    @NonNull
    public final AppCompatTextView txtFourthBulletSubTitle;

    @NonNull
    public final AppCompatTextView txtReadMore;

    @NonNull
    public final AppCompatTextView txtSecondBulletSubTitle;

    @NonNull
    public final AppCompatTextView txtThirdBulletSubTitle;

    /**
     * Holds the last model the subclass stored in setViewModel; it is null before any call.
     */
    @Bindable
    protected ArmorPlusWelcomeScreenViewModel mViewModel;

    /**
     * The subclass passes views from its bindings array in the order of these parameters, so
     * reordering them here means reordering every caller.
     */
    public FragmentArmorPlusWelcomeScreenSlideTwoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnGotIt,
        AppCompatImageView firstBulletsPointTickImg,
        AppCompatTextView firstBulletsPointTitle, AppCompatImageView fourthBulletsPointTickImg,
        AppCompatTextView fourthBulletsPointTitle, Group groupSupportSection,
        AppCompatImageView secondBulletsPointTickImg,
        AppCompatTextView secondBulletsPointTitle, AppCompatImageView thirdBulletsPointTickImg,
        AppCompatTextView thirdBulletsPointTitle, AppCompatTextView txtFirstBulletSubTitle,
        AppCompatTextView txtFourthBulletSubTitle, AppCompatTextView txtReadMore,
        AppCompatTextView txtSecondBulletSubTitle, AppCompatTextView txtThirdBulletSubTitle) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotIt = btnGotIt;
        this.firstBulletsPointTickImg = firstBulletsPointTickImg;
        this.firstBulletsPointTitle = firstBulletsPointTitle;
        this.fourthBulletsPointTickImg = fourthBulletsPointTickImg;
        this.fourthBulletsPointTitle = fourthBulletsPointTitle;
        this.groupSupportSection = groupSupportSection;
        this.secondBulletsPointTickImg = secondBulletsPointTickImg;
        this.secondBulletsPointTitle = secondBulletsPointTitle;
        this.thirdBulletsPointTickImg = thirdBulletsPointTickImg;
        this.thirdBulletsPointTitle = thirdBulletsPointTitle;
        this.txtFirstBulletSubTitle = txtFirstBulletSubTitle;
        this.txtFourthBulletSubTitle = txtFourthBulletSubTitle;
        this.txtReadMore = txtReadMore;
        this.txtSecondBulletSubTitle = txtSecondBulletSubTitle;
        this.txtThirdBulletSubTitle = txtThirdBulletSubTitle;
    }

    /**
     * The implementation is expected to store the model and request a rebind.
     */
    public abstract void setViewModel(
        @Nullable ArmorPlusWelcomeScreenViewModel viewModel);

    /**
     * Returns the stored field and has no side effects.
     */
    @Nullable
    public ArmorPlusWelcomeScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the slide-two layout and returns the binding class registered for that layout
        // id.
        return ViewDataBinding.<FragmentArmorPlusWelcomeScreenSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen_slide_two, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attachment, so the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, layout params from a parent are not applied to the inflated
        // root.
        return ViewDataBinding.<FragmentArmorPlusWelcomeScreenSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen_slide_two, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must come from the slide-two layout.
     */
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArmorPlusWelcomeScreenSlideTwoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind returns the base ViewDataBinding type, so the result is cast back to this class.
        return (FragmentArmorPlusWelcomeScreenSlideTwoBinding)bind(component, view, R.layout.fragment_armor_plus_welcome_screen_slide_two);
    }
}

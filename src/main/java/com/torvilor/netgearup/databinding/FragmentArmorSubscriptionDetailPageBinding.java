/*
 * Gives typed, non-null references to the armor subscription detail page's views. These include
 * price and plan texts, the feature icons and their captions, the cancel and reactivate buttons,
 * the scroll view, a divider and an included toolbar binding, so screen code needs no view
 * lookups. A subclass supplies every view through the constructor in parameter order and
 * implements setViewModel, storing into mViewModel, which getViewModel returns. The static inflate
 * overloads all reach inflateInternal with R.layout.fragment_armor_subscription_detail_page, and
 * bind wraps a view that was inflated elsewhere.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel;

public abstract class FragmentArmorSubscriptionDetailPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView annualPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout armorDescriptionBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView armorShield;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCta;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancelSubscription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReactivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bulletsPointTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentPlan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icThreatBlocking;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icVpnAndPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icVulnerability;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgArmorShield;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblArmorSecurity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblIcVulnerability;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblOnTheGo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblThreatBlocking;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblVpnAndPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView onTheGoProtection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceValue;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * This is a child binding, not a view. The toolbar's own views and state are reached through
     * its fields and setters.
     */
    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSecurityDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtHintNextBillingAmount;
    /**
     * Typed as plain View because nothing here needs more than the base class.
     */
    @NonNull
    public final View viewLine;
    @Bindable
    protected ArmorSubscriptionDetailViewModel mViewModel;
    /**
     * The argument order must match the order in which the subclass passes the views it located.
     * _localFieldCount sizes the parent's table of observed fields.
     */
    public FragmentArmorSubscriptionDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView annualPrice
      , androidx.constraintlayout.widget.ConstraintLayout armorDescriptionBox
      , androidx.appcompat.widget.AppCompatImageView armorShield
      , androidx.constraintlayout.widget.ConstraintLayout bottomCta
      , androidx.appcompat.widget.AppCompatButton btnCancelSubscription
      , androidx.appcompat.widget.AppCompatButton btnReactivate
      , androidx.appcompat.widget.AppCompatTextView bulletsPointTitle
      , androidx.appcompat.widget.AppCompatTextView currentPlan
      , androidx.appcompat.widget.AppCompatImageView icThreatBlocking
      , androidx.appcompat.widget.AppCompatImageView icVpnAndPrivacy
      , androidx.appcompat.widget.AppCompatImageView icVulnerability
      , androidx.appcompat.widget.AppCompatImageView imgArmorShield
      , androidx.appcompat.widget.AppCompatTextView lblArmorSecurity
      , androidx.appcompat.widget.AppCompatTextView lblIcVulnerability
      , androidx.appcompat.widget.AppCompatTextView lblOnTheGo
      , androidx.appcompat.widget.AppCompatTextView lblThreatBlocking
      , androidx.appcompat.widget.AppCompatTextView lblVpnAndPrivacy
      , androidx.appcompat.widget.AppCompatImageView onTheGoProtection
      , androidx.appcompat.widget.AppCompatTextView priceValue
      , android.widget.ScrollView scrollView
      , androidx.appcompat.widget.AppCompatTextView subTitle
      , androidx.appcompat.widget.AppCompatTextView title
      , CommonToolbarViewBindingBinding toolbar
      , androidx.appcompat.widget.AppCompatTextView tvSecurityDescription
      , androidx.appcompat.widget.AppCompatTextView txtHintNextBillingAmount
      , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualPrice = annualPrice;
        this.armorDescriptionBox = armorDescriptionBox;
        this.armorShield = armorShield;
        this.bottomCta = bottomCta;
        this.btnCancelSubscription = btnCancelSubscription;
        this.btnReactivate = btnReactivate;
        this.bulletsPointTitle = bulletsPointTitle;
        this.currentPlan = currentPlan;
        this.icThreatBlocking = icThreatBlocking;
        this.icVpnAndPrivacy = icVpnAndPrivacy;
        this.icVulnerability = icVulnerability;
        this.imgArmorShield = imgArmorShield;
        this.lblArmorSecurity = lblArmorSecurity;
        this.lblIcVulnerability = lblIcVulnerability;
        this.lblOnTheGo = lblOnTheGo;
        this.lblThreatBlocking = lblThreatBlocking;
        this.lblVpnAndPrivacy = lblVpnAndPrivacy;
        this.onTheGoProtection = onTheGoProtection;
        this.priceValue = priceValue;
        this.scrollView = scrollView;
        this.subTitle = subTitle;
        this.title = title;
        this.toolbar = toolbar;
        this.tvSecurityDescription = tvSecurityDescription;
        this.txtHintNextBillingAmount = txtHintNextBillingAmount;
        this.viewLine = viewLine;
    }
    /**
     * The subclass stores the value, marks its dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ArmorSubscriptionDetailViewModel viewModel);
    @Nullable
    public ArmorSubscriptionDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentArmorSubscriptionDetailPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorSubscriptionDetailPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentArmorSubscriptionDetailPageBinding>inflateInternal(inflater, R.layout.fragment_armor_subscription_detail_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArmorSubscriptionDetailPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorSubscriptionDetailPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the layout's root element are not resolved
        // against any container.
        return ViewDataBinding.<FragmentArmorSubscriptionDetailPageBinding>inflateInternal(inflater, R.layout.fragment_armor_subscription_detail_page, null, false, component);
    }
    public static FragmentArmorSubscriptionDetailPageBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component to the overload that looks up the binding for this
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArmorSubscriptionDetailPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_armor_subscription_detail_page.
        return (FragmentArmorSubscriptionDetailPageBinding)bind(component, view, R.layout.fragment_armor_subscription_detail_page);
    }
}

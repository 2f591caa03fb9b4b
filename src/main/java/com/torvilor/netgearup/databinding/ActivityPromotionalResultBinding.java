/*
 * Declares the typed view holder for the promotional result layout. Its final fields, assigned
 * once in the constructor, hold an included ServicePromoLearnMoreLayoutBinding, two buttons, two
 * ConstraintLayouts, a RecyclerView, a ScrollView and two text views. Static inflate and bind
 * methods create it, or attach it to an existing tree, by passing
 * R.layout.activity_promotional_result to the ViewDataBinding helpers. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityPromotionalResultBinding extends ViewDataBinding
{

	/**
	 * Held as a binding object rather than a view, so the included layout's own views are reached
	 * through that binding's fields.
	 */
	@NonNull public final ServicePromoLearnMoreLayoutBinding armorLayout;
	@NonNull public final Button btnPrimaryPromotion;
	@NonNull public final Button btnSecondaryPromotion;
	@NonNull public final ConstraintLayout clBottomLayout;
	@NonNull public final ConstraintLayout constraintLayout;
	@NonNull public final RecyclerView rvOrbiServices;
	@NonNull public final ScrollView scrollViewMain;
	@NonNull public final AppCompatTextView tvDescription;
	@NonNull public final AppCompatTextView tvHeader;
	/**
	 * Every reference comes from the subclass that mapped the inflated tree, so none are looked up
	 * here. The local field count sizes ViewDataBinding's observed-field slots.
	 */
	public ActivityPromotionalResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ServicePromoLearnMoreLayoutBinding armorLayout, Button btnPrimaryPromotion, Button btnSecondaryPromotion, ConstraintLayout clBottomLayout, ConstraintLayout constraintLayout, RecyclerView rvOrbiServices, ScrollView scrollViewMain, AppCompatTextView tvDescription, AppCompatTextView tvHeader)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.armorLayout = armorLayout;
		this.btnPrimaryPromotion = btnPrimaryPromotion;
		this.btnSecondaryPromotion = btnSecondaryPromotion;
		this.clBottomLayout = clBottomLayout;
		this.constraintLayout = constraintLayout;
		this.rvOrbiServices = rvOrbiServices;
		this.scrollViewMain = scrollViewMain;
		this.tvDescription = tvDescription;
		this.tvHeader = tvHeader;
	}

	@NonNull
	public static ActivityPromotionalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		// Routes to the overload below with the default component, and that overload does the
		// inflating.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityPromotionalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		return (ActivityPromotionalResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotional_result, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPromotionalResultBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityPromotionalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// Inflates without a parent, with root null and attachToRoot false, so the caller adds the
		// root view itself.
		return (ActivityPromotionalResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotional_result, null, false, component);
	}
	public static ActivityPromotionalResultBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPromotionalResultBinding bind(@NonNull View view, @Nullable Object component)
	{
		// Works on a view tree already inflated from this layout rather than inflating one.
		return (ActivityPromotionalResultBinding) bind(component, view, R.layout.activity_promotional_result);
	}
}

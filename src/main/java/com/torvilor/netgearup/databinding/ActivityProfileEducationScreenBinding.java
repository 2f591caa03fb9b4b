/*
 * Declares the typed view holder for the profile education screen layout, with final fields for
 * its header include, three text views, a RelativeLayout and an image, set once in the
 * constructor. Static inflate and bind methods create or attach it by passing
 * R.layout.activity_profile_education_screen to the ViewDataBinding helpers. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityProfileEducationScreenBinding extends ViewDataBinding
{

	@NonNull public final CommonAppHeaderBinding circleHeader;
	@NonNull public final TextView edDesc;
	@NonNull public final TextView edHeader;
	@NonNull public final TextView primaryCta;
	@NonNull public final RelativeLayout rlCenter;
	@NonNull public final ImageView tabImage;
	/**
	 * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The view
	 * references arrive already found in the inflated tree by the subclass.
	 */
	public ActivityProfileEducationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonAppHeaderBinding circleHeader, TextView edDesc, TextView edHeader, TextView primaryCta, RelativeLayout rlCenter, ImageView tabImage)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.circleHeader = circleHeader;
		this.edDesc = edDesc;
		this.edHeader = edHeader;
		this.primaryCta = primaryCta;
		this.rlCenter = rlCenter;
		this.tabImage = tabImage;
	}

	@NonNull
	public static ActivityProfileEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		// Delegates with the default component so callers need not supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityProfileEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		return (ActivityProfileEducationScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_education_screen, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityProfileEducationScreenBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityProfileEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// Inflates detached from any parent, with root null and attachToRoot false, so the caller
		// must add the root view itself.
		return (ActivityProfileEducationScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_education_screen, null, false, component);
	}
	public static ActivityProfileEducationScreenBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityProfileEducationScreenBinding bind(@NonNull View view, @Nullable Object component)
	{
		// Works on a view tree already inflated from this layout rather than inflating a new one.
		return (ActivityProfileEducationScreenBinding) bind(component, view, R.layout.activity_profile_education_screen);
	}
}

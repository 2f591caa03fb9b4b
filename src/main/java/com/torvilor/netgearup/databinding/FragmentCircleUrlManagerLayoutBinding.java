/*
 * Binds layout fragment_circle_url_manager_layout to typed fields. Three of them are the bindings
 * of included layouts, so their own views are reached through those objects. Alongside them are
 * two linear layouts and a NonSwipableViewPager. The static inflate methods and bind pass the
 * layout id to the data binding library, which builds the concrete binding, creates the included
 * bindings and supplies them to the constructor. The constructor stores everything in final
 * fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipableViewPager;

public abstract class FragmentCircleUrlManagerLayoutBinding extends ViewDataBinding {
  /**
   * Included binding, not a view: its views are read through this object's own fields.
   */
  @NonNull
  public final LayoutBasicProfileScreenBinding iclBasicInfo;

  /**
   * Binding of an included layout, typed as CircleContentFilterNoneUpsellLayoutBinding.
   */
  @NonNull
  public final CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout;

  /**
   * Binding of an included layout, typed as CircleProfileTabLayoutBinding.
   */
  @NonNull
  public final CircleProfileTabLayoutBinding inclTabLayout;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llPremium;

  /**
   * Held with its project type, so callers can use members that a plain ViewPager lacks.
   */
  @NonNull
  public final NonSwipableViewPager viewPager;

  /**
   * Included bindings and views arrive in this parameter order from the concrete subclass, and
   * each is stored in its matching final field.
   */
  public FragmentCircleUrlManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBasicProfileScreenBinding iclBasicInfo,
      CircleContentFilterNoneUpsellLayoutBinding inclContentFilterNoneLayout,
      CircleProfileTabLayoutBinding inclTabLayout, LinearLayout llBasicInfo, LinearLayout llPremium,
      NonSwipableViewPager viewPager) {
    // Must run first; the parent keeps the root and component and tracks _localFieldCount observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iclBasicInfo = iclBasicInfo;
    this.inclContentFilterNoneLayout = inclContentFilterNoneLayout;
    this.inclTabLayout = inclTabLayout;
    this.llBasicInfo = llBasicInfo;
    this.llPremium = llPremium;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCircleUrlManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included bindings are created as part of this inflation, together with the outer
    // binding.
    return ViewDataBinding.<FragmentCircleUrlManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUrlManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, with layout parameters unresolved.
    return ViewDataBinding.<FragmentCircleUrlManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_layout, null, false, component);
  }

  public static FragmentCircleUrlManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUrlManagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (FragmentCircleUrlManagerLayoutBinding)bind(component, view, R.layout.fragment_circle_url_manager_layout);
  }
}

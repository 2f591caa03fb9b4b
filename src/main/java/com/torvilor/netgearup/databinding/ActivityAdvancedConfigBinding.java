/*
 * Holds final references to the views of activity_advanced_config: three ConstraintLayouts,
 * headings, text views and arrow images named for PPPoE, PPTP and static IP, plus an included
 * toolbar binding. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. The constructor only stores what a subclass has already
 * mapped and cast.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityAdvancedConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingPppoe;

  @NonNull
  public final TextView headingPptp;

  @NonNull
  public final TextView headingStaticIp;

  @NonNull
  public final ImageView pppoeArrow;

  @NonNull
  public final TextView pppoeHeading;

  @NonNull
  public final TextView pppoeTxt;

  @NonNull
  public final TextView pppoeTxtInfo;

  /**
   * The field name follows the view id R.id.pppopeLaoyout exactly, so callers must use this
   * spelling.
   */
  @NonNull
  public final ConstraintLayout pppopeLaoyout;

  @NonNull
  public final ImageView pptpIpArrow;

  @NonNull
  public final ConstraintLayout pptpLayout;

  @NonNull
  public final TextView pptpTxt;

  @NonNull
  public final ImageView staticIpArrow;

  @NonNull
  public final ConstraintLayout staticIpLayout;

  @NonNull
  public final TextView staticIpTxt;

  /**
   * The toolbar is an included layout, so it arrives as its own binding object and not as a plain
   * view.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * The parameters are positional: swapping two TextView arguments still compiles but binds the
   * wrong view, so the order must match the subclass's casts one for one.
   */
  public ActivityAdvancedConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headingPppoe, TextView headingPptp, TextView headingStaticIp,
      ImageView pppoeArrow, TextView pppoeHeading, TextView pppoeTxt, TextView pppoeTxtInfo,
      ConstraintLayout pppopeLaoyout, ImageView pptpIpArrow, ConstraintLayout pptpLayout,
      TextView pptpTxt, ImageView staticIpArrow, ConstraintLayout staticIpLayout,
      TextView staticIpTxt, CommonToolbarReskinBinding toolbar) {
    // _localFieldCount tells the superclass how many observable fields to track;
    // ActivityAdvancedConfigBindingImpl passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingPppoe = headingPppoe;
    this.headingPptp = headingPptp;
    this.headingStaticIp = headingStaticIp;
    this.pppoeArrow = pppoeArrow;
    this.pppoeHeading = pppoeHeading;
    this.pppoeTxt = pppoeTxt;
    this.pppoeTxtInfo = pppoeTxtInfo;
    this.pppopeLaoyout = pppopeLaoyout;
    this.pptpIpArrow = pptpIpArrow;
    this.pptpLayout = pptpLayout;
    this.pptpTxt = pptpTxt;
    this.staticIpArrow = staticIpArrow;
    this.staticIpLayout = staticIpLayout;
    this.staticIpTxt = staticIpTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAdvancedConfigBinding>inflateInternal(inflater, R.layout.activity_advanced_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree.
    return ViewDataBinding.<ActivityAdvancedConfigBinding>inflateInternal(inflater, R.layout.activity_advanced_config, null, false, component);
  }

  public static ActivityAdvancedConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id passed here selects the binding
    // type, which is why the cast holds.
    return (ActivityAdvancedConfigBinding)bind(component, view, R.layout.activity_advanced_config);
  }
}

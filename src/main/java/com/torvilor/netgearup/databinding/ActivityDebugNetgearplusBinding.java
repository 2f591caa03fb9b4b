/*
 * Abstract binding for a debug screen layout. It holds typed references to a frame container, six
 * linear layout rows, a parent constraint layout, an included header binding, six separator views
 * and one text view. The constructor only stores what the concrete subclass passes in from its
 * bound-view array. The static inflate and bind overloads send this layout's resource id to the
 * library, and overloads without a component argument use DataBindingUtil's default component. No
 * bindable variables are declared, so callers work with the screen through these view fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityDebugNetgearplusBinding extends ViewDataBinding {
  /**
   * Like every field here, this one is final and set once in the constructor.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout lLNetgearPlusEligibility;

  @NonNull
  public final LinearLayout lLNetgearPlusLearnMore;

  @NonNull
  public final LinearLayout lLNetgearPluseSupportTab;

  @NonNull
  public final LinearLayout lLNetgearPluseValueProp;

  @NonNull
  public final LinearLayout lLNetgearPluseWidgetSubscribed;

  @NonNull
  public final LinearLayout lLNetgearPluseWidgetTrial;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Binding of the included header layout rather than a view; reach the header's own views through
   * that binding's fields.
   */
  @NonNull
  public final CommonAppHeaderBinding screenHeader;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View seaparator1;

  @NonNull
  public final View seaparator3;

  @NonNull
  public final View seaparator4;

  @NonNull
  public final View seaparator5;

  @NonNull
  public final View seaparator6;

  @NonNull
  public final View seaparator7;

  @NonNull
  public final TextView tvNetgearPlusEligibility;

  /**
   * The argument order follows the field order, and the subclass must pass views in exactly this
   * sequence: swapping two arguments of the same type would still compile but store the wrong
   * views.
   */
  public ActivityDebugNetgearplusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout lLNetgearPlusEligibility,
      LinearLayout lLNetgearPlusLearnMore, LinearLayout lLNetgearPluseSupportTab,
      LinearLayout lLNetgearPluseValueProp, LinearLayout lLNetgearPluseWidgetSubscribed,
      LinearLayout lLNetgearPluseWidgetTrial, ConstraintLayout parentLayout,
      CommonAppHeaderBinding screenHeader, View seaparator1, View seaparator3, View seaparator4,
      View seaparator5, View seaparator6, View seaparator7, TextView tvNetgearPlusEligibility) {
    // _localFieldCount tells the library how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.lLNetgearPlusEligibility = lLNetgearPlusEligibility;
    this.lLNetgearPlusLearnMore = lLNetgearPlusLearnMore;
    this.lLNetgearPluseSupportTab = lLNetgearPluseSupportTab;
    this.lLNetgearPluseValueProp = lLNetgearPluseValueProp;
    this.lLNetgearPluseWidgetSubscribed = lLNetgearPluseWidgetSubscribed;
    this.lLNetgearPluseWidgetTrial = lLNetgearPluseWidgetTrial;
    this.parentLayout = parentLayout;
    this.screenHeader = screenHeader;
    this.seaparator1 = seaparator1;
    this.seaparator3 = seaparator3;
    this.seaparator4 = seaparator4;
    this.seaparator5 = seaparator5;
    this.seaparator6 = seaparator6;
    this.seaparator7 = seaparator7;
    this.tvNetgearPlusEligibility = tvNetgearPlusEligibility;
  }

  @NonNull
  public static ActivityDebugNetgearplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugNetgearplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDebugNetgearplusBinding>inflateInternal(inflater, R.layout.activity_debug_netgearplus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugNetgearplusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugNetgearplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityDebugNetgearplusBinding>inflateInternal(inflater, R.layout.activity_debug_netgearplus, null, false, component);
  }

  public static ActivityDebugNetgearplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugNetgearplusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from this layout.
    return (ActivityDebugNetgearplusBinding)bind(component, view, R.layout.activity_debug_netgearplus);
  }
}

/*
 * Declares the typed view handle for the threat group list screen: a bottom button plus two nested
 * bindings, one for a shared app header and one for the blocked/unblocked threat list. Callers get
 * an instance from an inflate overload, which loads the layout, or from bind, which wraps a view
 * that already exists. Both paths end in the data binding library, which builds the concrete
 * subclass for the activity_threat_group_list layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityThreatGroupListBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomCta;

  /**
   * The header and threat list are nested bindings for included layouts, not plain views. Their
   * own views are reached through their fields, and the subclass flushes their pending updates
   * along with this binding.
   */
  @NonNull
  public final CommonAppHeaderBinding header;

  @NonNull
  public final FragmentThreatsBlockedUnblockedBinding threatListLayout;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots to reserve; the subclass passes 2, one for each nested binding.
   */
  public ActivityThreatGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomCta, CommonAppHeaderBinding header, FragmentThreatsBlockedUnblockedBinding threatListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCta = bottomCta;
    this.header = header;
    this.threatListLayout = threatListLayout;
  }

  @NonNull
  public static ActivityThreatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThreatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityThreatGroupListBinding>inflateInternal(inflater, R.layout.activity_threat_group_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityThreatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThreatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThreatGroupListBinding>inflateInternal(inflater, R.layout.activity_threat_group_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below assumes it came from
   * activity_threat_group_list.
   */
  public static ActivityThreatGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreatGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThreatGroupListBinding)bind(component, view, R.layout.activity_threat_group_list);
  }
}

/*
 * Holds typed references to the views of the activity_most_block_threat_detail layout and gives
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which passes the layout id to ViewDataBinding. The class is abstract, so a concrete
 * subclass supplies the views through the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityMostBlockThreatDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarTopLayout;

  @NonNull
  public final RecyclerView blockedThreatRv;

  @NonNull
  public final RelativeLayout mostBlockThreatParent;

  @NonNull
  public final TextView netgearLogo;

  @NonNull
  public final TextView nighthawkBack;

  @NonNull
  public final ImageButton nighthawkHelp;

  @NonNull
  public final RecyclerView shieldedDeviceList;

  /**
   * All seven references are set here and are final, so a binding keeps the views it was built
   * with. _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  public ActivityMostBlockThreatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarTopLayout, RecyclerView blockedThreatRv,
      RelativeLayout mostBlockThreatParent, TextView netgearLogo, TextView nighthawkBack,
      ImageButton nighthawkHelp, RecyclerView shieldedDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTopLayout = actionbarTopLayout;
    this.blockedThreatRv = blockedThreatRv;
    this.mostBlockThreatParent = mostBlockThreatParent;
    this.netgearLogo = netgearLogo;
    this.nighthawkBack = nighthawkBack;
    this.nighthawkHelp = nighthawkHelp;
    this.shieldedDeviceList = shieldedDeviceList;
  }

  @NonNull
  public static ActivityMostBlockThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, or null
    // if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMostBlockThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, a given root only supplies layout parameters
    // and the returned tree has no parent.
    return ViewDataBinding.<ActivityMostBlockThreatDetailBinding>inflateInternal(inflater, R.layout.activity_most_block_threat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMostBlockThreatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMostBlockThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is built detached, with no parent layout parameters, so
    // the caller adds getRoot() to the screen itself.
    return ViewDataBinding.<ActivityMostBlockThreatDetailBinding>inflateInternal(inflater, R.layout.activity_most_block_threat_detail, null, false, component);
  }

  public static ActivityMostBlockThreatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMostBlockThreatDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the general result to
    // this type.
    return (ActivityMostBlockThreatDetailBinding)bind(component, view, R.layout.activity_most_block_threat_detail);
  }
}

/*
 * Gives direct access to the arrow image, the banner container and the expiry text of the expiry
 * banner layout. The banner binding comes either from one of the inflate overloads or from bind on
 * a root view already inflated from the layout. Every path ends in ViewDataBinding with this
 * layout's id, and the component is DataBindingUtil's default when none is given.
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

public abstract class LayoutExpiryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final RelativeLayout rlExpiryBanner;

  @NonNull
  public final TextView tvCircleExpiry;

  /**
   * Each view has a different type here, so the ImageView, RelativeLayout and TextView arguments
   * cannot be mixed up without a compile error.
   */
  public LayoutExpiryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerArrow, RelativeLayout rlExpiryBanner, TextView tvCircleExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArrow = bannerArrow;
    this.rlExpiryBanner = rlExpiryBanner;
    this.tvCircleExpiry = tvCircleExpiry;
  }

  @NonNull
  public static LayoutExpiryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpiryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root immediately, but attaching only happens
    // when root is non-null.
    return ViewDataBinding.<LayoutExpiryBannerBinding>inflateInternal(inflater, R.layout.layout_expiry_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpiryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpiryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpiryBannerBinding>inflateInternal(inflater, R.layout.layout_expiry_banner, null, false, component);
  }

  public static LayoutExpiryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpiryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpiryBannerBinding)bind(component, view, R.layout.layout_expiry_banner);
  }
}

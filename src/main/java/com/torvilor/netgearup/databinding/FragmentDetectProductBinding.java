/*
 * Pairs the product detection layout with a DetectingProductViewModel and exposes its views,
 * including a LinearProgressIndicator and a nested CommonToolbarReskinBinding for the toolbar. The
 * view model lives in the protected mViewModel field. getViewModel reads that field, and
 * setViewModel is abstract, so storing a model is left to the subclass. The static inflate and
 * bind overloads all resolve to fragment_detect_product and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel;

public abstract class FragmentDetectProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imIllustration;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView title;

  /**
   * This field holds another binding rather than a view, so the toolbar's widgets are reached
   * through that object's own fields.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @Bindable
  protected DetectingProductViewModel mViewModel;

  /**
   * Arguments follow the field order. The two Buttons and two TextViews share types, so swapping
   * either pair compiles but binds the wrong views.
   */
  public FragmentDetectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView imIllustration, Button primaryBtn,
      LinearProgressIndicator progressBar, Button secondaryBtn, TextView title,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imIllustration = imIllustration;
    this.primaryBtn = primaryBtn;
    this.progressBar = progressBar;
    this.secondaryBtn = secondaryBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this. The annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable DetectingProductViewModel viewModel);

  @Nullable
  public DetectingProductViewModel getViewModel() {
    // Returns null until a model has been set, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses the same resource, so inflate and bind always yield bindings for
    // fragment_detect_product.
    return ViewDataBinding.<FragmentDetectProductBinding>inflateInternal(inflater, R.layout.fragment_detect_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentDetectProductBinding>inflateInternal(inflater, R.layout.fragment_detect_product, null, false, component);
  }

  public static FragmentDetectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view tree must come from fragment_detect_product for the cast to this type to match.
    return (FragmentDetectProductBinding)bind(component, view, R.layout.fragment_detect_product);
  }
}

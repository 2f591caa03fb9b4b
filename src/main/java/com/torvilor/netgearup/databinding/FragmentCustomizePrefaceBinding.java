/*
 * Abstract binding for the customize preface fragment. It exposes an image view, a web view, a
 * proceed button and an included toolbar binding, and holds the CustomizeViewModel variable whose
 * setter the implementation defines. The static factories inflate or bind the
 * fragment_customize_preface layout. The overloads without a component pass DataBindingUtil's
 * default component, while the deprecated ones take an explicit component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.customize.CustomizeViewModel;

public abstract class FragmentCustomizePrefaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nighthawkImageImageView;

  @NonNull
  public final WebView orbiImageWebView;

  @NonNull
  public final AppCompatButton proceedButton;

  /**
   * This is the included toolbar layout's own binding. The implementation pushes toolbar state
   * into it and runs its bindings.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Null until setCustomizeViewModel is called. The implementation reads its state LiveData for
   * the toolbar and sends proceed clicks to it.
   */
  @Bindable
  protected CustomizeViewModel mCustomizeViewModel;

  /**
   * The implementation passes 2 local fields here: the view model's state LiveData and the toolbar
   * binding.
   */
  protected FragmentCustomizePrefaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nighthawkImageImageView, WebView orbiImageWebView,
      AppCompatButton proceedButton, CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nighthawkImageImageView = nighthawkImageImageView;
    this.orbiImageWebView = orbiImageWebView;
    this.proceedButton = proceedButton;
    this.toolbar = toolbar;
  }

  @Nullable
  public CustomizeViewModel getCustomizeViewModel() {
    return mCustomizeViewModel;
  }

  /**
   * The implementation stores the view model, sets dirty bit 0x4, notifies property id 6 and
   * requests a rebind.
   */
  public abstract void setCustomizeViewModel(@Nullable CustomizeViewModel customizeViewModel);

  @NonNull
  public static FragmentCustomizePrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizePrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the caller attaches the view.
    return ViewDataBinding.<FragmentCustomizePrefaceBinding>inflateInternal(inflater, R.layout.fragment_customize_preface, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizePrefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizePrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the fragment root gets no parent layout parameters.
    return ViewDataBinding.<FragmentCustomizePrefaceBinding>inflateInternal(inflater, R.layout.fragment_customize_preface, null, false, component);
  }

  public static FragmentCustomizePrefaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizePrefaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from fragment_customize_preface, the layout id that
    // bind uses to find the binding.
    return (FragmentCustomizePrefaceBinding)bind(component, view, R.layout.fragment_customize_preface);
  }
}

/*
 * Declares the views and the view-model slot of the redirecting screen layout, plus the static
 * ways to obtain a binding for it. The inflate and bind overloads resolve to
 * R.layout.fragment_redirecting through ViewDataBinding. A concrete subclass supplies setViewModel
 * and the logic that refreshes these views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel;

public abstract class FragmentRedirectingBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView router;

  @NonNull
  public final AppCompatImageView routerBottomGlow;

  @NonNull
  public final AppCompatImageView routerGlow;

  @NonNull
  public final TextView title;

  /**
   * The toolbar is itself a binding for an included layout, so its views are reached through it
   * rather than held here.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected RedirectingViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many fields the subclass observes; each view
   * argument is stored exactly as passed.
   */
  public FragmentRedirectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearProgressIndicator progressBar, ImageView router,
      AppCompatImageView routerBottomGlow, AppCompatImageView routerGlow, TextView title,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.router = router;
    this.routerBottomGlow = routerBottomGlow;
    this.routerGlow = routerGlow;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RedirectingViewModel viewModel);

  @Nullable
  public RedirectingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentRedirectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the non-deprecated ones pass the
   * default component into them.
   */
  @Deprecated
  @NonNull
  public static FragmentRedirectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redirecting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedirectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedirectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redirecting, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_redirecting and returns the binding for it.
   */
  public static FragmentRedirectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedirectingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedirectingBinding)bind(component, view, R.layout.fragment_redirecting);
  }
}

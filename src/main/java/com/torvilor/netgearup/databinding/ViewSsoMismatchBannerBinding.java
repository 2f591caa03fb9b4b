/*
 * Binds the view_sso_mismatch_banner layout. It holds the cancel and info images, a
 * ConstraintLayout stored in the field named root, and the banner's title and description text
 * views. It declares no bindable variables, so text and click handling are set on these views
 * directly. The inflate overloads create the banner tree and use the default component when none
 * is passed. bind wraps a banner view that was already inflated.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvilor.netgearup.R;

public abstract class ViewSsoMismatchBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnCancel;

  @NonNull
  public final ShapeableImageView icInfo;

  /**
   * Holds one of the layout's views; the static inflate methods' root parameter is the parent
   * container and is unrelated to this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBannerDescription;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  public ViewSsoMismatchBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView btnCancel, ShapeableImageView icInfo,
      ConstraintLayout root, AppCompatTextView tvBannerDescription, AppCompatTextView tvBannerTitle) {
    // Each view reference is set once here and stays fixed, since all the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.icInfo = icInfo;
    this.root = root;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
  }

  @NonNull
  public static ViewSsoMismatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSsoMismatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_sso_mismatch_banner; with attachToRoot false the caller must add the
    // banner to root itself.
    return ViewDataBinding.<ViewSsoMismatchBannerBinding>inflateInternal(inflater, R.layout.view_sso_mismatch_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSsoMismatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSsoMismatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the banner with no parent, so it has no container layout params until it is added.
    return ViewDataBinding.<ViewSsoMismatchBannerBinding>inflateInternal(inflater, R.layout.view_sso_mismatch_banner, null, false, component);
  }

  public static ViewSsoMismatchBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSsoMismatchBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the banner's layout id, so view should be that layout's root.
    return (ViewSsoMismatchBannerBinding)bind(component, view, R.layout.view_sso_mismatch_banner);
  }
}

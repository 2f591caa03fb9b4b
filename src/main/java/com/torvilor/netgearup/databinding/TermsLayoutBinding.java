/*
 * Binds the terms_layout layout. It keeps final references to its ConstraintLayout attachment
 * container, divider, ContentLoadingProgressBar, close and title text views, and body web view. No
 * bindable variables exist, so content and click handling are set on these views directly by
 * whoever uses the binding. The inflate overloads create the tree from that layout, with the
 * default binding component filled in when it is omitted. bind attaches to a tree that was already
 * inflated.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class TermsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAttachment;

  @NonNull
  public final View divider;

  @NonNull
  public final ContentLoadingProgressBar progressBarDeterminate;

  @NonNull
  public final TextView tvTermsConditionsClose;

  @NonNull
  public final TextView tvTermsConditionsTitle;

  @NonNull
  public final WebView wvTermsConditionsBody;

  public TermsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAttachment, View divider,
      ContentLoadingProgressBar progressBarDeterminate, TextView tvTermsConditionsClose,
      TextView tvTermsConditionsTitle, WebView wvTermsConditionsBody) {
    // The views are assigned once from the subclass's lookup, and every field is final, so the
    // references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAttachment = bottomSheetAttachment;
    this.divider = divider;
    this.progressBarDeterminate = progressBarDeterminate;
    this.tvTermsConditionsClose = tvTermsConditionsClose;
    this.tvTermsConditionsTitle = tvTermsConditionsTitle;
    this.wvTermsConditionsBody = wvTermsConditionsBody;
  }

  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.terms_layout; root supplies layout params and receives the tree only if
    // attachToRoot is true.
    return ViewDataBinding.<TermsLayoutBinding>inflateInternal(inflater, R.layout.terms_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with parent null and attach false, that the caller must add to a
    // container.
    return ViewDataBinding.<TermsLayoutBinding>inflateInternal(inflater, R.layout.terms_layout, null, false, component);
  }

  public static TermsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the terms_layout id, so view should be that layout's root for
    // the cast to succeed.
    return (TermsLayoutBinding)bind(component, view, R.layout.terms_layout);
  }
}

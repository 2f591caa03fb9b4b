/*
 * Binds the terms_bottom_sheet layout. It exposes the divider, a determinate progress indicator,
 * the close and title text views, and the web view that shows the document body, along with the
 * bound LegalDocumentWebViewViewModel. The subclass implements setViewModel, and the model it
 * stores drives both the title text and what happens when the close text is clicked. The static
 * inflate overloads create a new tree from that layout and fall back to the default binding
 * component when none is passed. bind wraps a view that was already inflated from it.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel;

public abstract class TermsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearProgressIndicator progressBarDeterminate;

  @NonNull
  public final TextView tvTermsConditionsClose;

  @NonNull
  public final TextView tvTermsConditionsTitle;

  @NonNull
  public final WebView wvTermsConditionsBody;

  @Bindable
  protected LegalDocumentWebViewViewModel mViewModel;

  public TermsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearProgressIndicator progressBarDeterminate,
      TextView tvTermsConditionsClose, TextView tvTermsConditionsTitle,
      WebView wvTermsConditionsBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressBarDeterminate = progressBarDeterminate;
    this.tvTermsConditionsClose = tvTermsConditionsClose;
    this.tvTermsConditionsTitle = tvTermsConditionsTitle;
    this.wvTermsConditionsBody = wvTermsConditionsBody;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the title is written
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LegalDocumentWebViewViewModel ViewModel);

  @Nullable
  public LegalDocumentWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // tree; with true, the tree is added to root.
    return ViewDataBinding.<TermsBottomSheetBinding>inflateInternal(inflater, R.layout.terms_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so the caller must place the root view in a
    // container.
    return ViewDataBinding.<TermsBottomSheetBinding>inflateInternal(inflater, R.layout.terms_bottom_sheet, null, false, component);
  }

  public static TermsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the terms_bottom_sheet layout id, so view must be that layout's
    // root.
    return (TermsBottomSheetBinding)bind(component, view, R.layout.terms_bottom_sheet);
  }
}

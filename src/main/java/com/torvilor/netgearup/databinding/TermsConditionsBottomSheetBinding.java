/*
 * Binds the terms_conditions_bottom_sheet layout. It holds final references to the attachment
 * container, the close and title text views, and the body web view. It declares no data variables,
 * so callers fill these views in code. The static inflate overloads create a fresh tree from that
 * layout, and bind wraps a view already inflated from it. The deprecated overloads that take a
 * component do the actual work, while the others only pass DataBindingUtil's default.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class TermsConditionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetAttachment;

  @NonNull
  public final TextView tvTermsConditionsClose;

  @NonNull
  public final TextView tvTermsConditionsTitle;

  @NonNull
  public final WebView wvTermsConditionsBody;

  public TermsConditionsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetAttachment, TextView tvTermsConditionsClose,
      TextView tvTermsConditionsTitle, WebView wvTermsConditionsBody) {
    // The base class receives the component, root and count of observed fields; the views below
    // are assigned once here and never change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAttachment = bottomSheetAttachment;
    this.tvTermsConditionsClose = tvTermsConditionsClose;
    this.tvTermsConditionsTitle = tvTermsConditionsTitle;
    this.wvTermsConditionsBody = wvTermsConditionsBody;
  }

  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.terms_conditions_bottom_sheet and adds it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TermsConditionsBottomSheetBinding>inflateInternal(inflater, R.layout.terms_conditions_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree gets no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<TermsConditionsBottomSheetBinding>inflateInternal(inflater, R.layout.terms_conditions_bottom_sheet, null, false, component);
  }

  public static TermsConditionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsConditionsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id, so the cast expects view to be the root of
    // terms_conditions_bottom_sheet.
    return (TermsConditionsBottomSheetBinding)bind(component, view, R.layout.terms_conditions_bottom_sheet);
  }
}

/*
 * Holds typed references to the views of the internet-check failure help bottom sheet, plus two
 * bindable values: a view model and an error type. Their setters are left to a subclass, and the
 * getters return the stored fields directly. Every static inflate and bind entry point targets
 * R.layout.bottomsheet_check_internet_status_fail_help. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.network.InternetCheckFailErrorType;
import com.torvilor.nhora.onboarding.checkInternet.help.CheckInternetStatusFailHelpViewModel;

public abstract class BottomsheetCheckInternetStatusFailHelpBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView bottomSheetContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView tvHelpOptionsClose;

  @NonNull
  public final TextView tvHelpOptionsTitle;

  /**
   * Written only through setViewModel in the subclass. It is null until that call, and the help
   * title and description texts are computed from it when bindings run.
   */
  @Bindable
  protected CheckInternetStatusFailHelpViewModel mViewModel;

  /**
   * Stored by setErrorType. The displayed texts are chosen from the view model's own error type,
   * not from this field.
   */
  @Bindable
  protected InternetCheckFailErrorType mErrorType;

  public BottomsheetCheckInternetStatusFailHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView bottomSheetContainer, TextView description,
      TextView descriptionTitle, ImageView tvHelpOptionsClose, TextView tvHelpOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.tvHelpOptionsClose = tvHelpOptionsClose;
    this.tvHelpOptionsTitle = tvHelpOptionsTitle;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CheckInternetStatusFailHelpViewModel viewModel);

  @Nullable
  public CheckInternetStatusFailHelpViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InternetCheckFailErrorType getErrorType() {
    return mErrorType;
  }

  /**
   * The implementation only stores the value and triggers no rebind.
   */
  public abstract void setErrorType(@Nullable InternetCheckFailErrorType errorType);

  @NonNull
  public static BottomsheetCheckInternetStatusFailHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCheckInternetStatusFailHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCheckInternetStatusFailHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_check_internet_status_fail_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCheckInternetStatusFailHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCheckInternetStatusFailHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must attach the root.
    return ViewDataBinding.<BottomsheetCheckInternetStatusFailHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_check_internet_status_fail_help, null, false, component);
  }

  public static BottomsheetCheckInternetStatusFailHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCheckInternetStatusFailHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the cast relies on that
    // lookup matching this type.
    return (BottomsheetCheckInternetStatusFailHelpBinding)bind(component, view, R.layout.bottomsheet_check_internet_status_fail_help);
  }
}

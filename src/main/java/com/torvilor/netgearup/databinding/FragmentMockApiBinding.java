/*
 * Holds typed references to the fragment_mock_api layout's button, two check boxes and two labels,
 * plus the bindable MockAPIViewModel variable. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The subclass
 * FragmentMockApiBindingImpl supplies setViewModel and passes the views into the constructor,
 * which sets each final field once.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.debugMenu.mock.MockAPIViewModel;

public abstract class FragmentMockApiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatCheckBox cbEnableMock;

  @NonNull
  public final AppCompatCheckBox cbSuccessResponse;

  @NonNull
  public final AppCompatTextView enableMockApi;

  @NonNull
  public final AppCompatTextView tvSuccessResponse;

  @Bindable
  protected MockAPIViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because this screen
   * observes no LiveData.
   */
  public FragmentMockApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrimary, AppCompatCheckBox cbEnableMock,
      AppCompatCheckBox cbSuccessResponse, AppCompatTextView enableMockApi,
      AppCompatTextView tvSuccessResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.cbEnableMock = cbEnableMock;
    this.cbSuccessResponse = cbSuccessResponse;
    this.enableMockApi = enableMockApi;
    this.tvSuccessResponse = tvSuccessResponse;
  }

  public abstract void setViewModel(@Nullable MockAPIViewModel viewModel);

  @Nullable
  public MockAPIViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller adds
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMockApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMockApiBinding>inflateInternal(inflater, R.layout.fragment_mock_api, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentMockApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMockApiBinding>inflateInternal(inflater, R.layout.fragment_mock_api, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mock_api instead of inflating a new one.
   */
  public static FragmentMockApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockApiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMockApiBinding)bind(component, view, R.layout.fragment_mock_api);
  }
}

/*
 * Declares the binding class for the fragment_chat_support_ar_incentive layout, holding the
 * chatbot container, the included toolbar binding and a bindable ChatSupportARIncentiveViewModel.
 * FragmentChatSupportArIncentiveBindingImpl implements setViewModel to store the model and
 * schedule a rebind. The static inflate and bind helpers create or wrap the view hierarchy, using
 * DataBindingUtil's default component unless another is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel;

public abstract class FragmentChatSupportArIncentiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat chatbotContainer;

  /**
   * A binding of the included common toolbar layout rather than a plain view; its toolbar state is
   * set by the subclass.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @Bindable
  protected ChatSupportARIncentiveViewModel mViewModel;

  public FragmentChatSupportArIncentiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat chatbotContainer,
      CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatbotContainer = chatbotContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChatSupportARIncentiveViewModel viewModel);

  @Nullable
  public ChatSupportARIncentiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatSupportArIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSupportArIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChatSupportArIncentiveBinding>inflateInternal(inflater, R.layout.fragment_chat_support_ar_incentive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSupportArIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSupportArIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentChatSupportArIncentiveBinding>inflateInternal(inflater, R.layout.fragment_chat_support_ar_incentive, null, false, component);
  }

  public static FragmentChatSupportArIncentiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSupportArIncentiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result; this holds only for a view inflated from
    // fragment_chat_support_ar_incentive.
    return (FragmentChatSupportArIncentiveBinding)bind(component, view, R.layout.fragment_chat_support_ar_incentive);
  }
}

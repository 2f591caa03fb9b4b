/*
 * Holds the six views of the home layout and provides inflate and bind factories for
 * fragment_costco_home. The views are a RecyclerView list, a CardView bottom area, a primary
 * Button, a TextView named secondaryButton and two description TextViews. Calls without a
 * component use DataBindingUtil's default, and all of them end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that resource. The binding declares no variables, so the caller
 * must set list contents and click handling on the view fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentCostcoHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomButtonLayout;

  @NonNull
  public final TextView creditCardDescription;

  @NonNull
  public final TextView creditCardDescription2;

  @NonNull
  public final Button primaryButton;

  /**
   * This class assigns neither an adapter nor a layout manager to the list.
   */
  @NonNull
  public final RecyclerView rvCostcoList;

  /**
   * The type is TextView, not Button. A click listener still attaches through
   * View.setOnClickListener.
   */
  @NonNull
  public final TextView secondaryButton;

  /**
   * Arguments arrive in alphabetical field order. The two description TextViews share a type, so
   * swapping them compiles but fills the wrong fields.
   */
  public FragmentCostcoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomButtonLayout, TextView creditCardDescription, TextView creditCardDescription2,
      Button primaryButton, RecyclerView rvCostcoList, TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.creditCardDescription = creditCardDescription;
    this.creditCardDescription2 = creditCardDescription2;
    this.primaryButton = primaryButton;
    this.rvCostcoList = rvCostcoList;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragmentCostcoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCostcoHomeBinding>inflateInternal(inflater, R.layout.fragment_costco_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostcoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<FragmentCostcoHomeBinding>inflateInternal(inflater, R.layout.fragment_costco_home, null, false, component);
  }

  public static FragmentCostcoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCostcoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_costco_home for the cast to this type to
    // hold.
    return (FragmentCostcoHomeBinding)bind(component, view, R.layout.fragment_costco_home);
  }
}

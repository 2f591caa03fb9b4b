/*
 * Holds the two views of the armor activation dialog, an OK text view and a feature RecyclerView,
 * and builds instances by inflating or binding the dialog_armor_activation layout. The inflate
 * overloads without a component, and bind(View), fill in the default binding component and
 * delegate to the overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class DialogArmorActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView armorBtnOk;

  @NonNull
  public final RecyclerView armorFeatureList;

  public DialogArmorActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView armorBtnOk, RecyclerView armorFeatureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armorBtnOk = armorBtnOk;
    this.armorFeatureList = armorFeatureList;
  }

  @NonNull
  public static DialogArmorActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArmorActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArmorActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogArmorActivationBinding>inflateInternal(inflater, R.layout.dialog_armor_activation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogArmorActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<DialogArmorActivationBinding>inflateInternal(inflater, R.layout.dialog_armor_activation, null, false, component);
  }

  public static DialogArmorActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArmorActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_armor_activation layout; the layout id selects the binding
    // class that is built and then cast.
    return (DialogArmorActivationBinding)bind(component, view, R.layout.dialog_armor_activation);
  }
}

/*
 * Binds the dialog_n_plus_intro layout, exposing its title, description and bottom button as
 * TextViews, plus a bindable NPlusIntroDataModel that the layout's expressions can read. The
 * inflate and bind factories route through the default component to the deprecated overloads and
 * then to ViewDataBinding. The model is written only through the abstract setter and is read back
 * through getIntroModel.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel;

public abstract class DialogNPlusIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBottomCta;

  @NonNull
  public final TextView tvNPlusIntroDesc;

  @NonNull
  public final TextView tvNPlusIntroTitle;

  @Bindable
  protected NPlusIntroDataModel mIntroModel;

  public DialogNPlusIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBottomCta, TextView tvNPlusIntroDesc, TextView tvNPlusIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomCta = btnBottomCta;
    this.tvNPlusIntroDesc = tvNPlusIntroDesc;
    this.tvNPlusIntroTitle = tvNPlusIntroTitle;
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and which bindings it marks
   * for refresh.
   */
  public abstract void setIntroModel(@Nullable NPlusIntroDataModel introModel);

  @Nullable
  public NPlusIntroDataModel getIntroModel() {
    // Returns the field as it stands, which is null until a model has been assigned.
    return mIntroModel;
  }

  @NonNull
  public static DialogNPlusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNPlusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<DialogNPlusIntroBinding>inflateInternal(inflater, R.layout.dialog_n_plus_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNPlusIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNPlusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogNPlusIntroBinding>inflateInternal(inflater, R.layout.dialog_n_plus_intro, null, false, component);
  }

  public static DialogNPlusIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNPlusIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for dialog_n_plus_intro.
    return (DialogNPlusIntroBinding)bind(component, view, R.layout.dialog_n_plus_intro);
  }
}

/*
 * Declares the typed view fields of the activity_service_questionnaire layout and the static ways
 * to inflate or bind it. The constructor only stores views handed to it by a subclass that has
 * already mapped them. Every inflate and bind overload ends in inflateInternal or bind with this
 * layout's resource ID, and uses the default binding component when none is passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityServiceQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView imageIntro;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Holds the binding of the included common_app_header layout, not a plain view.
   */
  @NonNull
  public final CommonAppHeaderBinding topHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already cast, in this fixed order.
   */
  public ActivityServiceQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, Button btnSecondary, ImageView imageIntro,
      LinearLayout llBody, LinearLayout llBottom, LinearLayout llProgress,
      CommonAppHeaderBinding topHeader, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imageIntro = imageIntro;
    this.llBody = llBody;
    this.llBottom = llBottom;
    this.llProgress = llProgress;
    this.topHeader = topHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityServiceQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload with a null parent and attachToRoot false, so the
    // returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_service_questionnaire, null, false, component);
  }

  @NonNull
  public static ActivityServiceQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_service_questionnaire, root, attachToRoot, component);
  }

  public static ActivityServiceQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout ID tells bind which binding to
    // build.
    return (ActivityServiceQuestionnaireBinding)bind(component, view, R.layout.activity_service_questionnaire);
  }
}

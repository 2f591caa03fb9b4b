/*
 * Exposes the views of layout activity_circle_off_time_list as final typed fields: the included
 * header binding, an image, a list, text views and a spacer. Its static inflate and bind factories
 * defer to ViewDataBinding.inflateInternal or bind with that layout id, so the library supplies
 * the concrete binding. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones take a component. The constructor sets each field once.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleOffTimeListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final ListView offTimeList;

  @NonNull
  public final TextView offTimeProfileName;

  @NonNull
  public final TextView offTimeSelect;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvAddProfile;

  /**
   * Stores the arguments in declaration order without checks; the subclass decides which view
   * fills each field.
   */
  public ActivityCircleOffTimeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding circleHeader, ImageView illustrationImage,
      ListView offTimeList, TextView offTimeProfileName, TextView offTimeSelect, View spacer,
      TextView tvAddProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.illustrationImage = illustrationImage;
    this.offTimeList = offTimeList;
    this.offTimeProfileName = offTimeProfileName;
    this.offTimeSelect = offTimeSelect;
    this.spacer = spacer;
    this.tvAddProfile = tvAddProfile;
  }

  /**
   * Root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is added to it.
   */
  @NonNull
  public static ActivityCircleOffTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleOffTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleOffTimeListBinding>inflateInternal(inflater, R.layout.activity_circle_off_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleOffTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleOffTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityCircleOffTimeListBinding>inflateInternal(inflater, R.layout.activity_circle_off_time_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. one set with setContentView.
   */
  public static ActivityCircleOffTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleOffTimeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the static bind returns a ViewDataBinding.
    return (ActivityCircleOffTimeListBinding)bind(component, view, R.layout.activity_circle_off_time_list);
  }
}

/*
 * Base binding for the educational slider layout that only holds references to its views: a
 * barrier, an image container, the subtitle, a spacer, the illustration, the message RecyclerView
 * and the slider icon. It declares no bindable variables. Every inflate and bind overload ends at
 * the fragment_educational_slider layout, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentEducationalSliderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final TextView educationalSubTitle;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final ImageView imSliderIllustration;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView sliderIcon;

  /**
   * The subclass passes the located views in this argument order, and each is stored in the
   * matching final field.
   */
  public FragmentEducationalSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clImage,
      TextView educationalSubTitle, Space emptySpace, ImageView imSliderIllustration,
      RecyclerView messageRecyclerView, TextView sliderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clImage = clImage;
    this.educationalSubTitle = educationalSubTitle;
    this.emptySpace = emptySpace;
    this.imSliderIllustration = imSliderIllustration;
    this.messageRecyclerView = messageRecyclerView;
    this.sliderIcon = sliderIcon;
  }

  @NonNull
  public static FragmentEducationalSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached tree for the caller to place.
    return ViewDataBinding.<FragmentEducationalSliderBinding>inflateInternal(inflater, R.layout.fragment_educational_slider, null, false, component);
  }

  @NonNull
  public static FragmentEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the other overloads; the caller chooses the parent and whether to attach to
    // it.
    return ViewDataBinding.<FragmentEducationalSliderBinding>inflateInternal(inflater, R.layout.fragment_educational_slider, root, attachToRoot, component);
  }

  public static FragmentEducationalSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationalSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given selects this binding type.
    return (FragmentEducationalSliderBinding)bind(component, view, R.layout.fragment_educational_slider);
  }
}

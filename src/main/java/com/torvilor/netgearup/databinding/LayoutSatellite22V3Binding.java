/*
 * Defines the typed view holder for the layout_satellite_2_2_v3 layout. It keeps one final
 * reference per view in that layout and a bindable nullable Integer, numOfSatellites. The static
 * inflate and bind overloads all resolve the same layout id through ViewDataBinding, and use
 * DataBindingUtil's default component when no component is passed. The setter is abstract, so a
 * subclass such as LayoutSatellite22V3BindingImpl must store the value in mNumOfSatellites and
 * turn it into view changes. The getter only reports what that subclass stored.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.RippleBackground;

public abstract class LayoutSatellite22V3Binding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it; stays null until setNumOfSatellites is first
   * called, and getNumOfSatellites returns it unchanged.
   */
  @Bindable
  protected Integer mNumOfSatellites;

  @NonNull
  public final ImageView ivOrbi1;

  @NonNull
  public final ImageView ivOrbi2;

  @NonNull
  public final ImageView ivOrbi3;

  @NonNull
  public final ConstraintLayout oneSatelliteMap;

  @NonNull
  public final ImageView orbiWizardAnim;

  @NonNull
  public final TextView orbiWizardStatusDesc;

  @NonNull
  public final RelativeLayout rlOrbi1;

  @NonNull
  public final RelativeLayout rlOrbi2;

  @NonNull
  public final RelativeLayout rlOrbi3;

  @NonNull
  public final RippleBackground satellite1;

  @NonNull
  public final RippleBackground satellite2;

  @NonNull
  public final RippleBackground satellite3;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view reference is assigned once here
   * and, being final, can never be swapped later.
   */
  protected LayoutSatellite22V3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrbi1, ImageView ivOrbi2, ImageView ivOrbi3, ConstraintLayout oneSatelliteMap,
      ImageView orbiWizardAnim, TextView orbiWizardStatusDesc, RelativeLayout rlOrbi1,
      RelativeLayout rlOrbi2, RelativeLayout rlOrbi3, RippleBackground satellite1,
      RippleBackground satellite2, RippleBackground satellite3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrbi1 = ivOrbi1;
    this.ivOrbi2 = ivOrbi2;
    this.ivOrbi3 = ivOrbi3;
    this.oneSatelliteMap = oneSatelliteMap;
    this.orbiWizardAnim = orbiWizardAnim;
    this.orbiWizardStatusDesc = orbiWizardStatusDesc;
    this.rlOrbi1 = rlOrbi1;
    this.rlOrbi2 = rlOrbi2;
    this.rlOrbi3 = rlOrbi3;
    this.satellite1 = satellite1;
    this.satellite2 = satellite2;
    this.satellite3 = satellite3;
  }

  /**
   * Implementations must write mNumOfSatellites, otherwise getNumOfSatellites would keep returning
   * the previous value.
   */
  public abstract void setNumOfSatellites(@Nullable Integer numOfSatellites);

  @Nullable
  public Integer getNumOfSatellites() {
    return mNumOfSatellites;
  }

  /**
   * Same as the four-argument overload with the default component; root supplies layout params
   * and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static LayoutSatellite22V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSatellite22V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_satellite_2_2_v3 and returns the binding typed to
    // this class.
    return ViewDataBinding.<LayoutSatellite22V3Binding>inflateInternal(inflater, R.layout.layout_satellite_2_2_v3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSatellite22V3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSatellite22V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSatellite22V3Binding>inflateInternal(inflater, R.layout.layout_satellite_2_2_v3, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it reuses the default component.
   */
  public static LayoutSatellite22V3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSatellite22V3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast narrows it to this
    // type.
    return (LayoutSatellite22V3Binding)bind(component, view, R.layout.layout_satellite_2_2_v3);
  }
}

/*
 * Declares the typed holder for the fragment_armor_plus_welcome_screen layout. It covers a
 * ViewPager2 with its CircleIndicator3 page indicator, an image, a title and the included toolbar.
 * A bindable ArmorPlusWelcomeScreenViewModel is read back through getViewModel and written by a
 * subclass's setViewModel. Static inflate and bind overloads create or attach the binding for this
 * layout id, and the plain ones forward DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentArmorPlusWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 armorPlusViewpager;

  @NonNull
  public final AppCompatImageView imgSub1;

  @NonNull
  public final CircleIndicator3 pageIndicator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the nested binding of the included toolbar layout, not a View. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Null until setViewModel stores a model. getViewModel returns exactly this field.
   */
  @Bindable
  protected ArmorPlusWelcomeScreenViewModel mViewModel;

  public FragmentArmorPlusWelcomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 armorPlusViewpager, AppCompatImageView imgSub1,
      CircleIndicator3 pageIndicator, AppCompatTextView title, CommonToolbarViewBindingBinding toolbar) {
    // The subclass chooses the local field count, which sizes the parent's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.armorPlusViewpager = armorPlusViewpager;
    this.imgSub1 = imgSub1;
    this.pageIndicator = pageIndicator;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ArmorPlusWelcomeScreenViewModel viewModel);

  /**
   * May return null if no model has been supplied yet.
   */
  @Nullable
  public ArmorPlusWelcomeScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArmorPlusWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorPlusWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout as this type.
    return ViewDataBinding.<FragmentArmorPlusWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArmorPlusWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorPlusWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<FragmentArmorPlusWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_armor_plus_welcome_screen, null, false, component);
  }

  public static FragmentArmorPlusWelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArmorPlusWelcomeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout, cast to this type.
    return (FragmentArmorPlusWelcomeScreenBinding)bind(component, view, R.layout.fragment_armor_plus_welcome_screen);
  }
}

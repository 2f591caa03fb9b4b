/*
 * Typed view holder for list_item_learn_more. It keeps references to the arrow, row container and
 * two TextViews, plus two bindable variables: a Category and a
 * LearnMoreRecyclerAdapter.OnClickListener. Both setters are abstract, so a subclass decides how
 * the values reach the views and must store them in mCategory and mClickListener for the getters
 * to return them. The static inflate and bind overloads resolve the single layout id through
 * ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreRecyclerAdapter;
import com.torvilor.nhora.onboarding.configure.model.Category;

public abstract class ListItemLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout learnMoreItem;

  @NonNull
  public final TextView learnMoreIv;

  @NonNull
  public final TextView learnMoreTv;

  /**
   * Null until setCategory runs; getCategory returns it unchanged.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Held separately from the category, so the listener and the data can be set in any order before
   * binding.
   */
  @Bindable
  protected LearnMoreRecyclerAdapter.OnClickListener mClickListener;

  /**
   * View references are assigned once and are final; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout learnMoreItem, TextView learnMoreIv, TextView learnMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.learnMoreItem = learnMoreItem;
    this.learnMoreIv = learnMoreIv;
    this.learnMoreTv = learnMoreTv;
  }

  /**
   * Implementations must write mCategory so getCategory reflects the latest value.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  /**
   * Implementations must write mClickListener so getClickListener returns it.
   */
  public abstract void setClickListener(@Nullable LearnMoreRecyclerAdapter.OnClickListener clickListener);

  @Nullable
  public LearnMoreRecyclerAdapter.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root supplies layout params; with attachToRoot false, the caller attaches the returned root
   * view.
   */
  @NonNull
  public static ListItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_learn_more and returns the binding typed to this class.
    return ViewDataBinding.<ListItemLearnMoreBinding>inflateInternal(inflater, R.layout.list_item_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLearnMoreBinding>inflateInternal(inflater, R.layout.list_item_learn_more, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ListItemLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast narrows it to
    // ListItemLearnMoreBinding.
    return (ListItemLearnMoreBinding)bind(component, view, R.layout.list_item_learn_more);
  }
}

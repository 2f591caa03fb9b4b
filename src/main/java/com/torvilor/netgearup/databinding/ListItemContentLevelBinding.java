/*
 * Declares handles for the fifteen views of the content level list row and static factories that
 * inflate R.layout.list_item_content_level or bind an existing view of it. The handles cover a
 * listItem frame, the behindViews layout, two option layouts with their labels, a container with
 * an image, text, time limit, status icon and line, and a description container with its text and
 * line. There are no bindable variables, so values reach these views only through the fields. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call inflateInternal or bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ListItemContentLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behindViews;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final RelativeLayout descContainer;

  @NonNull
  public final View descLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView expandedListItem;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout listItem;

  @NonNull
  public final LinearLayout optionA;

  @NonNull
  public final LinearLayout optionB;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  /**
   * Parameters follow the alphabetical order of the field names rather than slot order, so the
   * subclass passes bindings[2] first for behindViews.
   */
  public ListItemContentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behindViews, ConstraintLayout container, ImageView defaultImg,
      RelativeLayout descContainer, View descLine, TextView descText, TextView expandedListItem,
      View line, FrameLayout listItem, LinearLayout optionA, LinearLayout optionB, ImageView status,
      TextView timeLimit, TextView tvOptionA, TextView tvOptionB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behindViews = behindViews;
    this.container = container;
    this.defaultImg = defaultImg;
    this.descContainer = descContainer;
    this.descLine = descLine;
    this.descText = descText;
    this.expandedListItem = expandedListItem;
    this.line = line;
    this.listItem = listItem;
    this.optionA = optionA;
    this.optionB = optionB;
    this.status = status;
    this.timeLimit = timeLimit;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
  }

  @NonNull
  public static ListItemContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentLevelBinding>inflateInternal(inflater, R.layout.list_item_content_level, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static ListItemContentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContentLevelBinding>inflateInternal(inflater, R.layout.list_item_content_level, null, false, component);
  }

  public static ListItemContentLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ListItemContentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemContentLevelBinding)bind(component, view, R.layout.list_item_content_level);
  }
}

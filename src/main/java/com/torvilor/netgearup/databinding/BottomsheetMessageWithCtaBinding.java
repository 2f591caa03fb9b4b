/*
 * Holds typed references to the views of a bottom sheet that shows a message with one confirming
 * button: the container, the OK button, a drag view and the message text. The constructor sets
 * these fields once, and the class has no bindable variables. Every static inflate and bind entry
 * point targets R.layout.bottomsheet_message_with_cta. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class BottomsheetMessageWithCtaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final Button buttonOk;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDrag;

  @NonNull
  public final TextView tvMessage;

  /**
   * A subclass passes views it has already located in the inflated tree. The fields are final and
   * cannot be swapped later.
   */
  public BottomsheetMessageWithCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetContainer, Button buttonOk, View ivDrag,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonOk = buttonOk;
    this.ivDrag = ivDrag;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static BottomsheetMessageWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMessageWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMessageWithCtaBinding>inflateInternal(inflater, R.layout.bottomsheet_message_with_cta, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMessageWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMessageWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, so the caller must add the
    // root to a container.
    return ViewDataBinding.<BottomsheetMessageWithCtaBinding>inflateInternal(inflater, R.layout.bottomsheet_message_with_cta, null, false, component);
  }

  public static BottomsheetMessageWithCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMessageWithCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the cast depends on that
    // lookup matching this type.
    return (BottomsheetMessageWithCtaBinding)bind(component, view, R.layout.bottomsheet_message_with_cta);
  }
}

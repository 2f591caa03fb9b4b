/*
 * Collects the views of the score_activity_bottom_sheet layout, a LinearLayout, three TextViews,
 * an ImageButton, a Button and three plain Views, into final fields so callers can reach them
 * directly. Because the class is abstract, instances are produced only by the static inflate and
 * bind methods. The component-free overloads read DataBindingUtil's default component and forward
 * to their deprecated counterparts. Those pass R.layout.score_activity_bottom_sheet to the
 * ViewDataBinding base to build or wrap the view tree.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ScoreActivityBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetAttachment;

  @NonNull
  public final TextView riskName;

  @NonNull
  public final ImageButton riskRightArrow;

  @NonNull
  public final TextView riskSubject;

  @NonNull
  public final TextView riskSubjectDetails;

  @NonNull
  public final Button scoreViewLog;

  @NonNull
  public final View separaterView;

  @NonNull
  public final View separaterView2;

  @NonNull
  public final View viewGap;

  /**
   * The base constructor runs first with the component, root and local field count; the nine view
   * references follow and are never changed afterwards.
   */
  public ScoreActivityBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetAttachment, TextView riskName,
      ImageButton riskRightArrow, TextView riskSubject, TextView riskSubjectDetails,
      Button scoreViewLog, View separaterView, View separaterView2, View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAttachment = bottomSheetAttachment;
    this.riskName = riskName;
    this.riskRightArrow = riskRightArrow;
    this.riskSubject = riskSubject;
    this.riskSubjectDetails = riskSubjectDetails;
    this.scoreViewLog = scoreViewLog;
    this.separaterView = separaterView;
    this.separaterView2 = separaterView2;
    this.viewGap = viewGap;
  }

  @NonNull
  public static ScoreActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet's root to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreActivityBottomSheetBinding>inflateInternal(inflater, R.layout.score_activity_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and its root's layout_ attributes are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreActivityBottomSheetBinding>inflateInternal(inflater, R.layout.score_activity_bottom_sheet, null, false, component);
  }

  public static ScoreActivityBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreActivityBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a score_activity_bottom_sheet inflation, and casts the base result
    // to this type.
    return (ScoreActivityBottomSheetBinding)bind(component, view, R.layout.score_activity_bottom_sheet);
  }
}

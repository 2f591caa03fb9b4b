/*
 * Builds the binding for activity_weak_spot_detail, a layout that nests a
 * score_activity_bottom_sheet layout. mapBindings fills a 21-slot array: the root sits in slot 0,
 * the included layout's binding in slot 1, and id-listed views in slots 2 to 20. The constructor
 * then casts these into the parent's fields. Beyond its own dirty flag, the binding forwards
 * invalidation, pending checks, lifecycle owner and execution to the nested binding, so both stay
 * in step.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public class ActivityWeakSpotDetailBindingImpl extends ActivityWeakSpotDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 21 matches the array length passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // The include is declared under the view at index 0, the root. Its binding is placed in slot 1
    // and is created from R.layout.score_activity_bottom_sheet.
    sIncludes.setIncludes(0, 
            new String[] {"score_activity_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.score_activity_bottom_sheet});
    // Maps view id to slot. For example, R.id.weakspot_list maps to 19, so bindings[19] is cast to
    // RecyclerView and becomes weakspotList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionbar_top_layout, 2);
    sViewsWithIds.put(R.id.netgearLogo, 3);
    sViewsWithIds.put(R.id.nighthawk_back, 4);
    sViewsWithIds.put(R.id.nighthawk_help, 5);
    sViewsWithIds.put(R.id.rl_scan_parent, 6);
    sViewsWithIds.put(R.id.rl_scan, 7);
    sViewsWithIds.put(R.id.tv_vuln_scan_label, 8);
    sViewsWithIds.put(R.id.scan_btn, 9);
    sViewsWithIds.put(R.id.tv_vuln_scan_desc, 10);
    sViewsWithIds.put(R.id.tv_learnMore, 11);
    sViewsWithIds.put(R.id.rl_scanning_progress, 12);
    sViewsWithIds.put(R.id.tv_vuln_scan_heading, 13);
    sViewsWithIds.put(R.id.tv_vuln_scan_info, 14);
    sViewsWithIds.put(R.id.tv_vuln_detected, 15);
    sViewsWithIds.put(R.id.blocked_threat_rv, 16);
    sViewsWithIds.put(R.id.rl_lastscanned_parent, 17);
    sViewsWithIds.put(R.id.tv_last_scanned, 18);
    sViewsWithIds.put(R.id.weakspot_list, 19);
    sViewsWithIds.put(R.id.tv_no_weakspot_ind, 20);
  }

  /**
   * Although it is annotated Nullable, this field is dereferenced without checks in invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindings.
   */
  @Nullable
  public final ScoreActivityBottomSheetBinding mboundView0;

  public ActivityWeakSpotDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 slots are: root at 0, the include at 1, and 19 id-listed views at 2 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivityWeakSpotDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 0 is the local field count. No observable fields are tracked, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[16]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageButton) bindings[5]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[8]
        , (RecyclerView) bindings[19]
        , (CoordinatorLayout) bindings[0]
        );
    // Slot 1 holds the included layout's binding object rather than a view.
    this.mboundView0 = (ScoreActivityBottomSheetBinding) bindings[1];
    // Registers the nested binding as contained by this one so the library treats them as a parent
    // and child pair.
    setContainedBinding(this.mboundView0);
    // The root is both weakspotParent and getRoot(). Its tag is reset before setRootTag stores
    // this binding on it.
    this.weakspotParent.setTag(null);
    setRootTag(root);
    // Runs after mboundView0 is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }
  /**
   * A nonzero value means this binding has a rebind pending. invalidateAll sets it to 1 and
   * executeBindings sets it to 0, both under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the nested binding too makes the next pass refresh both layouts.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding also counts, so the result is true if either binding is
    // dirty.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The class holds no variable fields, so the id and value are ignored and true is returned for
    // any call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes the same lifecycle as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the only work after clearing the flag is
    // running the nested binding's pass.
    executeBindingsOn(mboundView0);
  }
}

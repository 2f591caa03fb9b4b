/*
 * Concrete binding for dialog_subscription_upgrade_result. It locates the layout's views by id,
 * hands them to the abstract parent, and manages a dirty-flag word. Construction maps the views,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings then clears the flag, because the layout binds no variables or expressions.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class DialogSubscriptionUpgradeResultBindingImpl extends DialogSubscriptionUpgradeResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns each view id an index in the bindings array. Index 0 is left for the root, so
   * mapBindings is asked for 6 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_close, 1);
    sViewsWithIds.put(R.id.ic_result, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_body, 4);
    sViewsWithIds.put(R.id.btn_done, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogSubscriptionUpgradeResultBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and stores each view with a listed id at its mapped index, for
    // example ic_close at 1 and btn_done at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogSubscriptionUpgradeResultBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The indices must match sViewsWithIds. For example, btnDone reads bindings[5] because
    // btn_done was put at 5, and tvTitle reads bindings[3].
    super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 (the field starts at all ones) makes hasPendingBindings report
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the parent was given a local field
    // count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only resets the dirty flag to 0 under
      // the same lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

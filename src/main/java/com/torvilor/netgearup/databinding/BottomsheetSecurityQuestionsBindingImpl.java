/*
 * Binds the security questions bottom sheet layout to its five views without any binding
 * variables. A static table gives the four view IDs fixed slots in the array that mapBindings
 * fills, and the second constructor hands those slots to the superclass in its parameter order. A
 * single dirty flag marks a pending rebind, and executeBindings only clears it.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("unused")
public class BottomsheetSecurityQuestionsBindingImpl extends BottomsheetSecurityQuestionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Stays null because this layout has no included sub-layouts.
    sIncludes = null;
    // Slot 0 is taken by the container passed first to the superclass, so the ID slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_security_questions, 3);
    sViewsWithIds.put(R.id.security_questions_button, 4);
  }

  public BottomsheetSecurityQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is slot 0 plus the four ID slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomsheetSecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass constructor: the RecyclerView is slot 3, the button slot 4
    // and the title slot 2, so the slot numbers do not line up with argument positions.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.bottomSheetContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so the first executeBindings pass runs.
    invalidateAll();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every variable ID is accepted and its value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work is resetting the flag, because no view attributes are bound.
      mDirtyFlags = 0;
    }
  }
}

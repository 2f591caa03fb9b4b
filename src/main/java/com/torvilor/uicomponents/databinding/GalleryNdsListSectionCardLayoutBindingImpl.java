/*
 * Binds the section card layout, whose root is itself an NDSPrimaryButton with no child views
 * mapped by id, so the binding array holds a single slot. There are no variables and no observed
 * fields, so the dirty flag is the only state: the constructor marks it and requests a rebind, and
 * executeBindings clears it without changing the button.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.button.NDSPrimaryButton;

public class GalleryNdsListSectionCardLayoutBindingImpl extends GalleryNdsListSectionCardLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final NDSPrimaryButton mboundView0;

  private long mDirtyFlags = -1L;

  public GalleryNdsListSectionCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, which holds the button root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GalleryNdsListSectionCardLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (NDSPrimaryButton) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
      // No value is kept, so any id is reported as accepted and nothing is rebound.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings report false once the requested
      // rebind has run.
      mDirtyFlags = 0;
    }
  }
}

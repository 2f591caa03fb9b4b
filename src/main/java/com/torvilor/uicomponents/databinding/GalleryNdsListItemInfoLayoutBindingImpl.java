/*
 * Binds the list item info layout by mapping its views into a three-slot array. Slots 1 and 2 go
 * to the parent as header and list, and slot 0, the LinearLayout root, is kept privately. The
 * layout has no variables and no observed fields, so the dirty flag is the only state: the
 * constructor marks it and requests a rebind, and executeBindings later clears it without touching
 * any view.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.listsection.NDSListSection1;
import com.torvilor.uicomponents.text.NDSHeadline;

public class GalleryNdsListItemInfoLayoutBindingImpl extends GalleryNdsListItemInfoLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding reads as pending until invalidateAll narrows
   * it to 1. It is read and written only under the instance lock.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Tells mapBindings where each id-bearing view goes: header to slot 1 and list to slot 2, with
    // slot 0 reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.list, 2);
  }

  public GalleryNdsListItemInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GalleryNdsListItemInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NDSHeadline) bindings[1], (NDSListSection1) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, after which setRootTag records this binding on the root so a later
    // bind call on the same view finds it.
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
      // Stores no value, and executeBindings reads none, so every id is reported as accepted.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local fields, so there is nothing observable to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

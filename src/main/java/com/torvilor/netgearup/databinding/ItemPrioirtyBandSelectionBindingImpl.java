/*
 * Concrete binding for the band-selection row: it captures the root layout and three views, keeps
 * a bit set of pending changes, and on each binding pass writes the band-name string into the
 * title view. The setter and invalidateAll set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the bits under that lock and sets the title only when bit 0x1
 * or 0x2 is present. The checkbox and bottom view are captured but not written here.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ItemPrioirtyBandSelectionBindingImpl extends ItemPrioirtyBandSelectionBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cb_encryption, 2);
    // The views with ids take indices 2 and 3; the title at index 1 and the root at index 0 are
    // the views whose tags are cleared after capture.
    sViewsWithIds.put(R.id.view_bottom, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPrioirtyBandSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title, checkbox and bottom view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemPrioirtyBandSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order, so index 2 goes to the checkbox, index 3
    // to the bottom view and index 1 to the title.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wifiSettingsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor relies on this bit so the first pass sets the title even when no name
        // was supplied.
        mDirtyFlags = 0x2L;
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
    // Accepts only variable id 6; any other id returns false and leaves the state unchanged.
    if (6 == variableId) {
      setBandNameResource((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBandNameResource(@Nullable String BandNameResource) {
    this.mBandNameResource = BandNameResource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that property 6 changed before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bandNameResource = mBandNameResource;
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the title is set, to null if no
    // name was given.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiSettingsTitle, bandNameResource);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bandNameResource
      flag 1 (0x2L): null
    flag mapping end*/
}

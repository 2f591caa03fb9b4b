/*
 * Pushes the bound SSID name into the name text view. Setters set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later copies those bits, clears them, and
 * updates only what they cover. Bit 0x1 marks a changed name. Bit 0x2 marks a full refresh and is
 * set by invalidateAll during construction, so the first pass writes the text even if no name was
 * ever set.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class SsidNameItemBindingImpl extends SsidNameItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the dot image's id to slot 2 of the bindings array; mapBindings fills slots 0 and 1,
    // the root and the name text, on its own.
    sViewsWithIds.put(R.id.ic_dot, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SsidNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a three-slot array, and the next constructor reads the
    // views from it by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SsidNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the mapped views, then setRootTag ties the root view to this binding so
    // that later bind calls on that view can find it.
    this.mboundView0.setTag(null);
    this.tvSsidName.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so a null name is still written to the text view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits; 0x2 alone still matches the 0x3 mask in
      // executeBindings.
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
    // variable id of ssidName
    if (26 == variableId) {
      setSsidName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSsidName(@Nullable String SsidName) {
    this.mSsidName = SsidName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so a field change never requires a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during the update sets fresh
      // bits for the next pass, and those bits are not lost.
      mDirtyFlags = 0;
    }
    java.lang.String ssidName = mSsidName;
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so setText runs;
    // after setSsidName the flags are 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSsidName, ssidName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): ssidName
        flag 1 (0x2L): null
      flag mapping end*/
}

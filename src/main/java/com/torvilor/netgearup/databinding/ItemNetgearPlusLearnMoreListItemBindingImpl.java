/*
 * Concrete binding for the learn-more row: it captures the root layout and two text views, records
 * pending changes as bits, and on each binding pass copies the feature-text string into the text
 * view. Setting the text or invalidating everything sets a bit under the object's lock and asks
 * for a rebind. executeBindings then reads and clears the bits under that same lock and updates
 * the view only when one of the two bits is set. The constructor ends by invalidating, so the
 * first pass writes the initial value even when it is null.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ItemNetgearPlusLearnMoreListItemBindingImpl extends ItemNetgearPlusLearnMoreListItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the view with an id is listed, at bindings index 2; the text view at index 1 and the
    // root at index 0 are the views whose tags are cleared after capture.
    sViewsWithIds.put(R.id.learnMoreListItemImageView, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNetgearPlusLearnMoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, text view and the id-only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemNetgearPlusLearnMoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing here is observed, and onFieldChange returns false for any
    // report.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags used to locate views during mapping are cleared once the views are captured.
    this.learnMoreListItemTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; bit 0x2 alone is enough to pass the 0x3 test in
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
    // 16 is the only variable id accepted; any other id returns false and changes nothing.
    if (16 == variableId) {
      setLearnMoreFeatureText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLearnMoreFeatureText(@Nullable String LearnMoreFeatureText) {
    this.mLearnMoreFeatureText = LearnMoreFeatureText;
    synchronized(this) {
      // Bit 0x1 records the text change, under the same lock executeBindings holds when it reads
      // and clears the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
    java.lang.String learnMoreFeatureText = mLearnMoreFeatureText;
    // Example: after setLearnMoreFeatureText alone the bits are 0x1, and 0x1 & 0x3 is 1, so both
    // adapters run; with no bits set the view keeps its earlier text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnMoreListItemTextView, learnMoreFeatureText);
      // Receives the same string after the plain setText, so whatever it applies to the view is
      // applied last.
      com.torvilor.nhora.ui.util.DataBindingExtensions.setStringResourceByName(this.learnMoreListItemTextView, learnMoreFeatureText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): learnMoreFeatureText
      flag 1 (0x2L): null
    flag mapping end*/
}

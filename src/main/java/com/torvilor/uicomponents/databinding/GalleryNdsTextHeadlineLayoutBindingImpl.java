/*
 * Binds the headline gallery layout: the public constructor lets mapBindings collect 19 views into
 * an array using the static id table, and the private constructor passes them on to the superclass
 * fields. A single dirty flag, guarded by the object's lock, records whether a rebind is pending.
 * Since there are no variables or observed fields, a rebind only clears that flag.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public class GalleryNdsTextHeadlineLayoutBindingImpl extends GalleryNdsTextHeadlineLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included-layout table is given to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 18 in this order, and slot 0 is the root, hence the array size of 19.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.title1, 2);
    sViewsWithIds.put(R.id.spannableBody, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.title2, 5);
    sViewsWithIds.put(R.id.longText, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.title3, 8);
    sViewsWithIds.put(R.id.longTextConstrained, 9);
    sViewsWithIds.put(R.id.divider3, 10);
    sViewsWithIds.put(R.id.title4, 11);
    sViewsWithIds.put(R.id.truncateExample, 12);
    sViewsWithIds.put(R.id.divider4, 13);
    sViewsWithIds.put(R.id.title5, 14);
    sViewsWithIds.put(R.id.styled, 15);
    sViewsWithIds.put(R.id.divider5, 16);
    sViewsWithIds.put(R.id.title6, 17);
    sViewsWithIds.put(R.id.empty, 18);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public GalleryNdsTextHeadlineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private GalleryNdsTextHeadlineLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor: empty is slot 18 but the sixth view argument, and
    // header is slot 1 and the seventh.
    super(bindingComponent, root, 0, (View)bindings[4], (View)bindings[7], (View)bindings[10], (View)bindings[13], (View)bindings[16], (NDSHeadline)bindings[18], (NDSHeadline)bindings[1], (NDSHeadline)bindings[6], (NDSHeadline)bindings[9], (NDSHeadline)bindings[3], (NDSHeadline)bindings[15], (NDSMicroHeadline)bindings[2], (NDSMicroHeadline)bindings[5], (NDSMicroHeadline)bindings[8], (NDSMicroHeadline)bindings[11], (NDSMicroHeadline)bindings[14], (NDSMicroHeadline)bindings[17], (NDSHeadline)bindings[12]);
    this.mboundView0 = (ScrollView)bindings[0];
    // Clears the root's tag left from mapping; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must stay after the field assignments so that the scheduled rebind finds them set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only bit this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true, because mDirtyFlags begins as -1 and the constructor then sets it to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view properties are set.
      mDirtyFlags = 0;
    }
  }
}

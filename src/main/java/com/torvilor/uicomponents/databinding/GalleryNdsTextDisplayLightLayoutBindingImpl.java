/*
 * Fills the fields of the light display gallery binding from an inflated ScrollView hierarchy and
 * keeps a dirty flag, with nothing to bind. The public constructor asks mapBindings for a 19-slot
 * array built from the static id table. The private constructor hands those slots to the
 * superclass, clears the root tag and ends by invalidating. The other overrides read or reset
 * mDirtyFlags under the object's lock.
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
import com.torvilor.uicomponents.text.NDSDisplayLight;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public class GalleryNdsTextDisplayLightLayoutBindingImpl extends GalleryNdsTextDisplayLightLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts need resolving, so mapBindings gets null here.
    sIncludes = null;
    // Keys are view ids and values are array slots 1 to 18; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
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

  public GalleryNdsTextDisplayLightLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private GalleryNdsTextDisplayLightLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass order: truncateExample comes from slot 12 and is passed
    // last, and header comes from slot 1 and is the seventh view.
    super(bindingComponent, root, 0, (View)bindings[4], (View)bindings[7], (View)bindings[10], (View)bindings[13], (View)bindings[16], (NDSDisplayLight)bindings[18], (NDSHeadline)bindings[1], (NDSDisplayLight)bindings[6], (NDSDisplayLight)bindings[9], (NDSDisplayLight)bindings[3], (NDSDisplayLight)bindings[15], (NDSMicroHeadline)bindings[2], (NDSMicroHeadline)bindings[5], (NDSMicroHeadline)bindings[8], (NDSMicroHeadline)bindings[11], (NDSMicroHeadline)bindings[14], (NDSMicroHeadline)bindings[17], (NDSDisplayLight)bindings[12]);
    this.mboundView0 = (ScrollView)bindings[0];
    // The root's tag is cleared here, and setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 1 and schedules the first rebind.
    invalidateAll();
  }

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
      // True until executeBindings has run since the last invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and the value; every call reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work a rebind does.
      mDirtyFlags = 0;
    }
  }
}

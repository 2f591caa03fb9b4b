/*
 * Binds the text body layout by mapping its views into a nineteen-slot array. Slot 0 is the
 * ScrollView root, and slots 1 through 18 are the id-bearing views, which go to the parent
 * constructor as its eighteen fields. There are no variables and no observed fields, so the dirty
 * flag is the only mutable state: the constructor sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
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
import com.torvilor.uicomponents.text.NDSBody;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public class GalleryNdsTextBodyLayoutBindingImpl extends GalleryNdsTextBodyLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Assigns slots in the order of the entries here, from header at 1 through title1,
    // spannableBody and divider1 up to empty at 18. Each slot must be unique and smaller than the
    // array size passed to mapBindings.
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

  public GalleryNdsTextBodyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen is the root slot plus the eighteen entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private GalleryNdsTextBodyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot rather than in sequence, because the parent takes them
    // alphabetically. For example, the first argument, divider1, comes from slot 4, header from
    // slot 1, and empty, the sixth argument, from slot 18. Changing a slot number in sViewsWithIds
    // needs the matching index changed here.
    super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[7], (View) bindings[10], (View) bindings[13], (View) bindings[16], (NDSBody) bindings[18], (NDSHeadline) bindings[1], (NDSBody) bindings[6], (NDSBody) bindings[9], (NDSBody) bindings[3], (NDSBody) bindings[15], (NDSMicroHeadline) bindings[2], (NDSMicroHeadline) bindings[5], (NDSMicroHeadline) bindings[8], (NDSMicroHeadline) bindings[11], (NDSMicroHeadline) bindings[14], (NDSMicroHeadline) bindings[17], (NDSBody) bindings[12]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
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
      // Stores nothing; any id is accepted because no binding reads a variable.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag; none of the nineteen mapped views is updated.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the profile picture options sheet to its sixteen views without any binding variables. A
 * static table gives fifteen view IDs fixed slots in the array that mapBindings fills, and slot 0
 * holds the root container. The second constructor reorders those slots to match the superclass
 * parameters, and a single dirty flag tracks whether a rebind is pending.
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
public class ChooseProfilePicOptionBtmSheetBindingImpl extends ChooseProfilePicOptionBtmSheetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Stays null because the layout includes no sub-layouts.
    sIncludes = null;
    // Slots run in on-screen order from the header (1) through each option row, with its icon,
    // label and separator, to separator_3 (15).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_header_layout, 1);
    sViewsWithIds.put(R.id.tv_cross_icon, 2);
    sViewsWithIds.put(R.id.tv_choose_pic_heading, 3);
    sViewsWithIds.put(R.id.rl_option_photo, 4);
    sViewsWithIds.put(R.id.tv_camera_icon, 5);
    sViewsWithIds.put(R.id.tv_option_photo, 6);
    sViewsWithIds.put(R.id.separator_1, 7);
    sViewsWithIds.put(R.id.rl_option_existing, 8);
    sViewsWithIds.put(R.id.tv_existing_icon, 9);
    sViewsWithIds.put(R.id.tv_option_existing, 10);
    sViewsWithIds.put(R.id.separator_2, 11);
    sViewsWithIds.put(R.id.rl_option_delete, 12);
    sViewsWithIds.put(R.id.tv_delete_icon, 13);
    sViewsWithIds.put(R.id.tv_option_delete, 14);
    sViewsWithIds.put(R.id.separator_3, 15);
  }

  public ChooseProfilePicOptionBtmSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 16 is slot 0 plus the fifteen ID slots; a new ID needs a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ChooseProfilePicOptionBtmSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments are in the superclass parameter order, not slot order. For example,
    // rlOptionDelete is slot 12, rlOptionPhoto is slot 4, and tvOptionPhoto comes last from slot
    // 6.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    this.bsAssignProfile.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a pending rebind is reported until executeBindings runs.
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
    // Any nonzero bit counts as pending; only bit 0x1 is ever set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so each ID is reported as set and the value is dropped.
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
      // Resetting the flag completes the rebind, since no view property is bound.
      mDirtyFlags = 0;
    }
  }
}

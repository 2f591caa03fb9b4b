/*
 * Binds the manual Wi-Fi connect layout by mapping its inflated tree into eight slots and passing
 * them to the parent's fields, including two child bindings for included layouts. Slot 0 is the
 * root, slot 1 rlMainview, slot 2 the common_app_header binding, slot 3 the layout_instruction
 * binding, and slots 4 to 7 views found by id. mDirtyFlags, read and written under
 * synchronized(this), uses bit 0 for a header change, bit 1 for a body change and bit 2 for a full
 * invalidation. Lifecycle, invalidation, pending checks and binding are forwarded to the header
 * first and then to body.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityManualConnectWifiBindingImpl extends ActivityManualConnectWifiBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The header include sits inside slot 0 and fills slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"common_app_header"},
        new int[] {2},
        new int[] {R.layout.common_app_header});
    // The instruction include sits inside slot 1 and fills slot 3; rlMainview holds slot 1 even
    // though it is absent from the id table below.
    sIncludes.setIncludes(1, 
        new String[] {"layout_instruction"},
        new int[] {3},
        new int[] {R.layout.layout_instruction});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.btn_secondary, 6);
    sViewsWithIds.put(R.id.btn_primary, 7);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityManualConnectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityManualConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is the header and local field 1 is body, as the switch in onFieldChange shows.
    super(bindingComponent, root, 2
        , (com.torvilor.netgearup.databinding.LayoutInstructionBinding) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ScrollView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag on each mapped layout view, the root here and rlMainview below; the
    // root then gets its binding tag from setRootTag.
    this.mboundView0.setTag(null);
    setContainedBinding(this.body);
    setContainedBinding(this.manualConnectWifiHeader);
    this.rlMainview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed: bit 2 alone means rebind everything, which covers any pending
        // header or body bit.
        mDirtyFlags = 0x4L;
    }
    manualConnectWifiHeader.invalidateAll();
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (manualConnectWifiHeader.hasPendingBindings()) {
        return true;
    }
    if (body.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    manualConnectWifiHeader.setLifecycleOwner(lifecycleOwner);
    body.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For either child only fieldId 0 sets a bit and returns true; any other id returns false and
    // marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeManualConnectWifiHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
      case 1 :
        return onChangeBody((com.torvilor.netgearup.databinding.LayoutInstructionBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeManualConnectWifiHeader(CommonAppHeaderBinding ManualConnectWifiHeader,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeBody(LayoutInstructionBinding Body, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change flagged during their bindings
        // leaves a fresh bit for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(manualConnectWifiHeader);
    executeBindingsOn(body);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId without storing anything.
    return true;
  }

  /**
   * Starts fully set, so the binding counts as pending until the constructor's invalidateAll
   * writes 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): manualConnectWifiHeader
      flag 1 (0x2L): body
      flag 2 (0x4L): null
    flag mapping end*/
}

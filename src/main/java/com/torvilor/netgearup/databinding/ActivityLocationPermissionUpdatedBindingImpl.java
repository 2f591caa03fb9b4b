/*
 * Binds the location-permission layout by walking the inflated tree once, storing each known view
 * in a numbered slot and handing those slots to the abstract parent's fields. Slot 0 is the root
 * RelativeLayout, slot 1 the included common_app_header binding, and slots 2 to 8 the views looked
 * up by id. mDirtyFlags, guarded by synchronized(this), records pending work: bit 0 for a header
 * change, bit 1 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the header, so the two stay in step.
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

public class ActivityLocationPermissionUpdatedBindingImpl extends ActivityLocationPermissionUpdatedBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 9 slots; the include is declared inside slot 0, the root, and its binding goes
    // into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_header"},
        new int[] {1},
        new int[] {R.layout.common_app_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_location, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.tv_location_title, 4);
    sViewsWithIds.put(R.id.tv_body, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.btn_secondary, 7);
    sViewsWithIds.put(R.id.btn_primary, 8);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityLocationPermissionUpdatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityLocationPermissionUpdatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: btnPrimary comes
    // from slot 8 and tvLocationTitle from slot 4.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a child binding so that its rebinds run as part of this one.
    setContainedBinding(this.permissionHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: bit 1 alone stands for rebind everything, so any pending bit
        // 0 is folded into it.
        mDirtyFlags = 0x2L;
    }
    permissionHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (permissionHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    permissionHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header, matching the count of 1 passed to the parent constructor.
        return onChangePermissionHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePermissionHeader(CommonAppHeaderBinding PermissionHeader, int fieldId) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(permissionHeader);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing anything.
    return true;
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): permissionHeader
      flag 1 (0x2L): null
    flag mapping end*/
}

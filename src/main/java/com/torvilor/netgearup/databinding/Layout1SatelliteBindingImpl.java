/*
 * Concrete binding for the one-satellite layout: it maps the root, a guideline and two included
 * satellite-row bindings, and on each pass splits the devices holder into router and satellite
 * entries for those nested bindings. Changes are tracked as bits under the object's lock. Bit 0x4
 * marks a devices change, 0x8 a full invalidation, and 0x1 and 0x2 a report from the satellite or
 * router nested binding. Invalidation, pending checks and the lifecycle owner are forwarded to
 * both nested bindings. executeBindings ends by running their own passes, so one call refreshes
 * the whole tree.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo;

public class Layout1SatelliteBindingImpl extends Layout1SatelliteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Both includes sit under the root at index 0 and fill indices 1 and 2 with nested bindings of
    // the same row layout.
    sIncludes.setIncludes(0, 
            new String[] {"layout_satellite_v3", "layout_satellite_v3"},
            new int[] {1, 2},
            new int[] {R.layout.layout_satellite_v3,
                        R.layout.layout_satellite_v3});
    sViewsWithIds = new SparseIntArray();
    // Index 3 is the guideline; together with the root and the two includes, that gives the four
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.horizontal_guideline_1, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public Layout1SatelliteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public Layout1SatelliteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, the nested bindings, so their change reports reach onFieldChange as ids 0
    // and 1; index 2 is passed as router1 and index 1 as satellite1.
    super(bindingComponent, root, 2
        , (Guideline) bindings[3]
        , (LayoutSatelliteV3Binding) bindings[2]
        , (LayoutSatelliteV3Binding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each nested binding with this one, so a rebind it requests goes through this
    // binding.
    setContainedBinding(this.router1);
    setContainedBinding(this.satellite1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside the 0xc mask, so the next pass pushes entries to both rows even
        // when devices did not change.
        mDirtyFlags = 0x8L;
    }
    // The nested bindings are reset too, so each redraws all of its values when it runs at the end
    // of this binding's pass.
    satellite1.invalidateAll();
    router1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts, because this binding's executeBindings is what
    // runs their passes.
    if (satellite1.hasPendingBindings()) {
        return true;
    }
    if (router1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setDevices((DevicesInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevices(@Nullable DevicesInfo Devices) {
    this.mDevices = Devices;
    synchronized(this) {
      // Bit 0x4 marks the holder as changed; its router and satellite entries are read only later,
      // in executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both nested rows observe with the same owner as this binding.
    satellite1.setLifecycleOwner(lifecycleOwner);
    router1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 maps to satellite1 and id 1 to router1; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSatellite1((LayoutSatelliteV3Binding) object, fieldId);
      case 1 :
        return onChangeRouter1((LayoutSatelliteV3Binding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSatellite1(LayoutSatelliteV3Binding Satellite1, int fieldId) {
    // Only field id 0 from the nested binding sets a bit; any other id returns false and leaves
    // the bits unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRouter1(LayoutSatelliteV3Binding Router1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo routerDeviceInfo = null;
    com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo devices = mDevices;
    com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo sat1DeviceInfo = null;

    // Example: after setDevices the bits are 0x4, and 0x4 & 0xc is 4, so both entries are read;
    // bits 0x1 or 0x2 alone fail this test.
    if ((dirtyFlags & 0xcL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
          // With a null holder both entries stay null, and the nested rows still receive those
          // nulls below.
          if (devices != null) {
            // read devices.router
            routerDeviceInfo = devices.getRouter();
            // read devices.satellite1
            sat1DeviceInfo = devices.getSatellite1();
          }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.router1.setDevice(routerDeviceInfo);
      this.satellite1.setDevice(sat1DeviceInfo);
    }
    // Runs after setDevice so the nested rows draw the entries just handed to them; it is called
    // on every pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(satellite1);
    ViewDataBinding.executeBindingsOn(router1);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): satellite1
      flag 1 (0x2L): router1
      flag 2 (0x4L): devices
      flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the two-satellite layout. It wires three nested device bindings and two
 * guidelines from the inflated tree, then pushes the router, satellite1 and satellite2 entries of
 * the devices variable into those nested bindings. State lives in the mDirtyFlags bit set, guarded
 * by synchronizing on this. setDevices sets 0x8, invalidateAll sets 0x10, and a field change in a
 * nested binding sets 0x1, 0x2 or 0x4. executeBindings snapshots and clears the bits, recomputes
 * values only when 0x8 or 0x10 is set, and then runs pending bindings on all three children.
 * Invalidation and the lifecycle owner are forwarded to the children so they stay in step with the
 * parent.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class Layout2SatellitesBindingImpl extends Layout2SatellitesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes three copies of layout_satellite_v3, whose bindings land in
        // slots 1, 2 and 3. The table size 6 matches the six slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_satellite_v3", "layout_satellite_v3", "layout_satellite_v3"},
            new int[] {1, 2, 3},
            new int[] {com.torvilor.netgearup.R.layout.layout_satellite_v3, 
                com.torvilor.netgearup.R.layout.layout_satellite_v3, 
                com.torvilor.netgearup.R.layout.layout_satellite_v3});
        // The two guidelines are located by view id and placed in slots 4 and 5 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_guideline, 4);
        sViewsWithIds.put(R.id.vertical_guideline, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Layout2SatellitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array using the include and id tables
        // above, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public Layout2SatellitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 is the router, slot 1 is satellite1 and slot
        // 3 is satellite2. The 3 is the local field count, one per nested binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) bindings[2]
            , (com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) bindings[1]
            , (com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each nested binding links it to this binding as its container.
        setContainedBinding(this.router);
        setContainedBinding(this.satellite1);
        setContainedBinding(this.satellite2);
        setRootTag(root);
        // Marking everything dirty at construction makes the first executeBindings push data even
        // if setDevices is never called. With devices null, all three nested bindings receive null
        // and satellite2 is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by the single full-refresh
                // bit 0x10, which executeBindings treats like a devices change through its 0x18
                // mask.
                mDirtyFlags = 0x10L;
        }
        satellite1.invalidateAll();
        router.invalidateAll();
        satellite2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the initial all-ones value.
            // Otherwise a pending child also makes this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (satellite1.hasPendingBindings()) {
            return true;
        }
        if (router.hasPendingBindings()) {
            return true;
        }
        if (satellite2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the devices variable, is accepted. Any other id leaves state
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (10 == variableId) {
            setDevices((com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevices(@Nullable com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo Devices) {
        this.mDevices = Devices;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged uses the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        satellite1.setLifecycleOwner(lifecycleOwner);
        router.setLifecycleOwner(lifecycleOwner);
        satellite2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to satellite2, 1 to satellite1 and 2 to router. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSatellite2((com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) object, fieldId);
            case 1 :
                return onChangeSatellite1((com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) object, fieldId);
            case 2 :
                return onChangeRouter((com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSatellite2(com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding Satellite2, int fieldId) {
        // Only field id 0 from a nested binding marks this binding dirty, using 0x1 for
        // satellite2, 0x2 for satellite1 and 0x4 for router. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSatellite1(com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding Satellite1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRouter(com.torvilor.netgearup.databinding.LayoutSatelliteV3Binding Router, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which its own requestRebind then handles in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo devices = mDevices;
        boolean devicesSatellite2Visible = false;
        int devicesSatellite2VisibleViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo devicesSatellite2 = null;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo devicesSatellite1 = null;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo devicesRouter = null;

        // 0x18 combines the devices bit 0x8 and the full-refresh bit 0x10. Changes signalled only
        // by children (0x1, 0x2, 0x4) skip this block.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null devices leaves all three entries null, and a null satellite2 leaves its
                // visible flag false.
                if (devices != null) {
                    // read devices.satellite2
                    devicesSatellite2 = devices.getSatellite2();
                    // read devices.satellite1
                    devicesSatellite1 = devices.getSatellite1();
                    // read devices.router
                    devicesRouter = devices.getRouter();
                }
                if (devicesSatellite2 != null) {
                    // read devices.satellite2.visible
                    devicesSatellite2Visible = devicesSatellite2.getVisible();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(devicesSatellite2Visible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read devices.satellite2.visible ? View.VISIBLE : View.GONE
                devicesSatellite2VisibleViewVISIBLEViewGONE = ((devicesSatellite2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each nested binding receives its entry, and the root view of satellite2 gets
        // View.VISIBLE only when its visible flag is true, otherwise View.GONE. For example, a
        // null satellite2 both hides that view and passes null to its setDevice.
        if ((dirtyFlags & 0x18L) != 0) {

            this.router.setDevice(devicesRouter);
            this.satellite1.setDevice(devicesSatellite1);
            this.satellite2.getRoot().setVisibility(devicesSatellite2VisibleViewVISIBLEViewGONE);
            this.satellite2.setDevice(devicesSatellite2);
        }
        // Children run their own pending bindings on every pass, even when only a child bit was
        // set and the block above was skipped.
        executeBindingsOn(satellite1);
        executeBindingsOn(router);
        executeBindingsOn(satellite2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

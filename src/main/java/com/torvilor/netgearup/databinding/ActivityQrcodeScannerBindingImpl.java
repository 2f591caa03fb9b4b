/*
 * Wires the QR scanner screen. mapBindings fills an eleven-slot array from the inflated tree. The
 * constructor passes slots 2 to 10 to the parent fields and keeps the linear layout root (slot 0)
 * and the relative layout (slot 1) for itself. The included header binding in slot 2 is the only
 * observed field, and every refresh, pending check and lifecycle change is passed on to it.
 * executeBindings sets no view values of its own, so it only clears the dirty mask and runs the
 * header's bindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityQrcodeScannerBindingImpl extends ActivityQrcodeScannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 must match the count given to mapBindings. The relative layout in slot 1
        // contains the common_app_header include, which is bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        // Views with only an id get slots 3 to 10; for example, qrcode_preview_view goes to 3 and
        // qrcode_button_manually to 10. These numbers must match the casts passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_preview_view, 3);
        sViewsWithIds.put(R.id.qrcode_viewfinderregist_view, 4);
        sViewsWithIds.put(R.id.top_desc_tv, 5);
        sViewsWithIds.put(R.id.bottom_desc_tv, 6);
        sViewsWithIds.put(R.id.rl_qr_scan_hint, 7);
        sViewsWithIds.put(R.id.qr_scan_view_pager, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.qrcode_button_manually, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityQrcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityQrcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bottomDescTv comes
        // first, from slot 6, and topDescTv comes last, from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.view.SurfaceView) bindings[3]
            , (com.torvilor.netgearup.qrcode.view.ViewfinderRegistView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the header a child binding, so its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.headerLayput);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping, so later lookups do not treat these views as bound
        // layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the all-ones starting mask. The
                // header is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        headerLayput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, since executeBindings runs it.
        if (headerLayput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayput((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderLayput(com.torvilor.netgearup.databinding.CommonAppHeaderBinding HeaderLayput, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and asks for a rebind; other ids return
        // false and leave the mask unchanged.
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
            // Cleared under the lock before the header runs; a flag set while the header runs
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayput);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayput
        flag 1 (0x2L): null
    flag mapping end*/
}

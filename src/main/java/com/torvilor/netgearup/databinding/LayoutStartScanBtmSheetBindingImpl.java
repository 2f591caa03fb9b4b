/*
 * Builds the binding for the start-scan layout. A static id table tells the library's mapBindings
 * which slot of the bindings array each view lands in. The constructor then hands those typed
 * views to the parent binding, and one dirty bit drives rebinds. The layout has no variables or
 * observed fields, so executeBindings only clears that bit, and every view reference is fixed once
 * construction ends.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutStartScanBtmSheetBindingImpl extends LayoutStartScanBtmSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // tagged root, so the ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_header, 1);
        sViewsWithIds.put(R.id.separater_view_1, 2);
        sViewsWithIds.put(R.id.rl_scan_nw_parent, 3);
        sViewsWithIds.put(R.id.scan_icon, 4);
        sViewsWithIds.put(R.id.tv_scan_devices, 5);
        sViewsWithIds.put(R.id.start_scan_btn, 6);
        sViewsWithIds.put(R.id.separater_view_2, 7);
        sViewsWithIds.put(R.id.rl_scan_devices_parent, 8);
        sViewsWithIds.put(R.id.device_icon, 9);
        sViewsWithIds.put(R.id.tv_scan_specific_devices, 10);
        sViewsWithIds.put(R.id.right_arrow, 11);
        sViewsWithIds.put(R.id.separater_view_3, 12);
        sViewsWithIds.put(R.id.extraSpace, 13);
    }

    public LayoutStartScanBtmSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the 13 id'd views plus the root at slot 0. Adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutStartScanBtmSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 9 is
        // passed second. Each cast must match the view's real type in the layout, or a
        // ClassCastException is thrown. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (View) bindings[7]
            , (View) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // Clears the marker tag that mapping used to find this view, which leaves the tag free for
        // app use.
        this.clBottomSheetLayout.setTag(null);
        setRootTag(root);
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
            // Any set bit means a rebind is still pending. The field starts at all ones and
            // invalidateAll sets 0x1, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

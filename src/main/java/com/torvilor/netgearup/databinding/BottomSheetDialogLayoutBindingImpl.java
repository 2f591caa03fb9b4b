/*
 * Implements the bottom sheet dialog binding. Static tables tell mapBindings which slot each view
 * lands in, and the constructor casts those slots into the parent's fields. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all forwarded to the
 * included button layout binding. No expressions of its own are evaluated: executeBindings clears
 * its flags and then runs the nested binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetDialogLayoutBindingImpl extends BottomSheetDialogLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 the
        // included binding, 3 the pager and 4 the tab layout. The include sits inside slot 1, and
        // its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"nds_bottom_sheet_molecule2_layout"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.nds_bottom_sheet_molecule2_layout});
        // Views found by resource id instead of by binding tag are placed through these entries;
        // for example, the pager's id maps to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.onBoardingViewpager, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.onBoardingTabLayout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public BottomSheetDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomSheetDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, buttonLayout, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.NdsBottomSheetMolecule2LayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.bottomSheetLayout.setTag(null);
        // Links the included binding to this one as its container, so the two are tracked
        // together.
        setContainedBinding(this.buttonLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so views are filled without waiting for a later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the full-invalidation bit. The child is
                // invalidated as well, so both layouts rebind together.
                mDirtyFlags = 0x2L;
        }
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags; it is released before the child is
            // queried.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle owner as this
        // binding.
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonLayout((com.torvilor.netgearup.databinding.NdsBottomSheetMolecule2LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and reports a change. Any other id returns false and leaves the
     * flags untouched.
     */
    public final boolean onChangeButtonLayout(com.torvilor.netgearup.databinding.NdsBottomSheetMolecule2LayoutBinding ButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0 :{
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
            // The flags are cleared under the lock before the child runs, so any bit that is set
            // again during the child's bind survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the onboarding content binding. This binding has no expressions of its own; its job
 * is to host the included molecule1 binding and pass work down to it. mapBindings places the root
 * CoordinatorLayout in slot 0 and the included binding in slot 1. The constructor then links the
 * child to this parent. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to molecule1. onFieldChange marks this binding dirty when the whole child reports a
 * change.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class OnboardingContentBindingImpl extends OnboardingContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 2 matches the two binding slots. The include sits under slot 0 (the root), uses the
        // layout name given, and maps to slot 1 with the molecule1 layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"nds_bottom_sheet_molecule1_layout"},
            new int[] {1},
            new int[] {R.layout.nds_bottom_sheet_molecule1_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OnboardingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OnboardingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, under local field id 0, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.databinding.NdsBottomSheetMolecule1LayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links molecule1 to this binding so its rebinds run through this parent rather than on
        // their own.
        setContainedBinding(this.molecule1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        molecule1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the child counts as pending here, even when this binding's own flags
        // are 0.
        if (molecule1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions in the included layout observe the same owner.
        molecule1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMolecule1((com.torvilor.netgearup.databinding.NdsBottomSheetMolecule1LayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMolecule1(NdsBottomSheetMolecule1LayoutBinding Molecule1, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read because no view here depends on them. The only work
        // is running the child's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(molecule1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}

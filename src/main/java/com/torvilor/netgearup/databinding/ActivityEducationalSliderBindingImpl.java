/*
 * Builds the educational slider binding by locating eleven slots in the inflated tree and handing
 * them to the superclass. Its only observed child is the included common_toolbar_reskin binding.
 * The root ConstraintLayout takes slot 0 and the toolbar takes slot 1; the rest are found by id.
 * Dirty state lives in mDirtyFlags, guarded by the object's lock: invalidateAll and onFieldChange
 * set bits, and hasPendingBindings reads them. executeBindings clears them before running the
 * toolbar's bindings, which is the only binding work done.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityEducationalSliderBindingImpl extends ActivityEducationalSliderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 0 contains the include of common_toolbar_reskin, whose binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_reskin});
        // Ids for slots 2 to 10, each pairing a view id with the slot that a cast below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_progress_msg, 3);
        sViewsWithIds.put(R.id.top_min_height, 4);
        sViewsWithIds.put(R.id.top_guideline_barrier, 5);
        sViewsWithIds.put(R.id.iv_router, 6);
        sViewsWithIds.put(R.id.iv_router_bottom_glow, 7);
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.pb_educational_slider, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public ActivityEducationalSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 matches the IncludedLayouts size, one more than the highest slot index
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEducationalSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: sliderHeader, at localFieldId 0. The casts follow the superclass
        // parameters, not slot order; slot 8, a Space, becomes bottomGuideline, while slot 4
        // becomes topMinHeight. Swapping two slots of the same type would still compile but bind
        // the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is absent from the id map, so it is located by its tag; the tag is reset once
        // mapping is done.
        this.rlSliderDetails.setTag(null);
        setContainedBinding(this.sliderHeader);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the whole binding; this assignment clears flag 0.
                mDirtyFlags = 0x2L;
        }
        // Forcing the toolbar dirty makes it redo every binding when executeBindingsOn runs.
        sliderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding with a dirty toolbar still counts as pending.
        if (sliderHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is its own binding and needs the owner passed on explicitly.
        sliderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderHeader((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSliderHeader(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding SliderHeader, int fieldId) {
        switch (fieldId) {
            // For BR._all, flag 0 is ORed in, so 0x2 becomes 0x3. Any other field id returns false
            // and leaves the flags unchanged.
            case BR._all: {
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
            // Resetting first means a change that arrives while the toolbar rebinds sets a new
            // flag that survives.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself, so its only work is the toolbar's pending
        // bindings.
        executeBindingsOn(sliderHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

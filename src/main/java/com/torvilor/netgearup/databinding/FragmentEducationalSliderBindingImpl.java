/*
 * Finds the root frame and seven inner views of a slider page, including a constraint barrier, an
 * image container, a spacer, an image, a list and two texts, and hands them to the parent binding.
 * mapBindings fills an eight-slot array, and the array constructor casts each slot to its view
 * type before calling invalidateAll. The flag word that marks pending work is shared by
 * invalidateAll, hasPendingBindings and executeBindings and guarded by a lock on this object.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_educational_slider: the views are found by id.
 */
public class FragmentEducationalSliderBindingImpl extends FragmentEducationalSliderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the barrier and slot 7 the slider icon; slot 0 is left for the root frame.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.cl_image, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.educational_sub_title, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.empty_space, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.im_slider_illustration, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.message_recycler_view, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.slider_icon, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentEducationalSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids. Adding a view to sViewsWithIds needs this
        // count and the casts below to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEducationalSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view type that the id has in the layout; if slot 4 held a view
        // other than Space, a ClassCastException would follow here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole layout; the start value with all bits set is
                // replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because invalidateAll leaves a flag set until
            // the scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (local field count 0), there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags for zero in one locked step, so a flag set by another thread is not
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Finds the root frame and seven inner views of a help dialog, including a divider, two custom
 * views from the app's components package, a text block, two texts and a close text, and hands
 * them to the parent binding. mapBindings fills an eight-slot array, and the array constructor
 * casts each slot and calls invalidateAll. mDirtyFlags is shared by the flag methods and only
 * touched under a lock on this binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_pos_sat_help: the views are found by id.
 */
public class FragmentPosSatHelpBindingImpl extends FragmentPosSatHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the order listed here; the divider is slot 1 and the close text is
        // slot 7.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.dialog_divider1, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.orbi_blur_view, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.orbi_wizard_help_block1, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.orbi_wizard_help_headline1, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.orbi_wizard_help_text1, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.router_blur_view, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.text_view_close, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentPosSatHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root and seven for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPosSatHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 6 are cast to the app's own view classes, so those ids must be those view
        // types in the layout or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.torvilor.netgearup.core.view.components.OrbiBlurView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.core.view.components.RouterBlurView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found later from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag used by this layout; it replaces the all-bits value that the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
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
        // No observable fields are tracked (field count 0), so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read and the reset one step against a concurrent invalidateAll.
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

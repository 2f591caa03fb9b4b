/*
 * Binds a toolbar to a ToolbarState: setToolbarState stores the state, sets bit 0x1 and schedules
 * a rebind, and executeBindings then copies the state's title, back-button visibility and
 * back-button click listener onto the two views. Bit 0x2 marks a full invalidation; either bit
 * causes all three values to be reapplied together.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds common_toolbar_no_shadow: the views are found by id.
 */
public class CommonToolbarNoShadowBindingImpl extends CommonToolbarNoShadowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Container, back arrow and title take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.toolbar_back_arrow, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.toolbar_title, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CommonToolbarNoShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonToolbarNoShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit because 0x1 is taken by toolbarState; the flags start
                // all ones, and this call at the end of the constructor replaces them with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarState id is accepted; any other id returns false so callers can tell it
        // was ignored.
        if (com.torvilor.netgearup.BR.toolbarState == variableId) {
            setToolbarState((com.torvilor.nhora.ui.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable com.torvilor.nhora.ui.ToolbarState ToolbarState) {
        // The field is written before the flag and requestRebind, so the pass they schedule reads
        // the new state.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the toolbarState property, then schedules executeBindings to
        // update the views.
        notifyPropertyChanged(com.torvilor.netgearup.BR.toolbarState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setToolbarState arriving during the pass
            // sets its bit anew and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three values in this pass come from the same state object.
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;
        java.lang.String toolbarStateTitle = null;
        boolean toolbarStateToolbarBackButtonVisible = false;
        android.view.View.OnClickListener toolbarStateOnToolbarBackButtonPressed = null;

        // The 0x3 mask tests both bits: after setToolbarState the flags are 0x1 and 0x1 & 0x3 is
        // 1; after invalidateAll they are 0x2 and 0x2 & 0x3 is 2; both are nonzero and pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state leaves the defaults: no title, back arrow hidden and its listener
            // removed.
            if (toolbarState != null) {
                toolbarStateTitle = toolbarState.getTitle();
                toolbarStateToolbarBackButtonVisible = toolbarState.getToolbarBackButtonVisible();
                toolbarStateOnToolbarBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBackArrow.setOnClickListener(toolbarStateOnToolbarBackButtonPressed);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.toolbarBackArrow, toolbarStateToolbarBackButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarStateTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

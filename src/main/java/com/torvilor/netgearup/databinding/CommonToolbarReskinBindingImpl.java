/*
 * Concrete binding for common_toolbar_reskin that pushes a ToolbarState's click listeners and
 * visibility flags to the back-arrow and help views. Calling setToolbarState or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. When the runtime then calls executeBindings, it
 * reads and clears the flags under the object's lock and applies the state. No observable fields
 * are tracked, so a change inside an existing ToolbarState shows only after the setter is called
 * again or the binding is invalidated.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;
import com.torvilor.nhora.ui.util.DataBindingExtensions;

public class CommonToolbarReskinBindingImpl extends CommonToolbarReskinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so it is found by its id and stored in slot 3,
        // after the tagged root, back arrow and help view in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    public final AppBarLayout mboundView0;

    public CommonToolbarReskinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-slot array whose indexes the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonToolbarReskinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.toolbarBackArrow.setTag(null);
        this.toolbarHelp.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so until a state is set both buttons get null listeners and
        // false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and lies inside the 0x3 mask that executeBindings
                // tests.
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
        // 28 is the toolbarState binding variable id
        if (28 == variableId) {
            setToolbarState((ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable ToolbarState ToolbarState) {
        // The state is stored before bit 0x1 is set, so the bind that follows reads the new value.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 28 has changed, and then asks for a
        // rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the bind sets a new bit, which leads to another rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarState toolbarState = mToolbarState;
        // These defaults apply when the state is null: no listeners, and false visibility for both
        // buttons.
        boolean toolbarStateToolbarBackButtonVisible = false;
        View.OnClickListener toolbarStateOnToolbarHelpButtonPressed = null;
        View.OnClickListener toolbarStateOnToolbarBackButtonPressed = null;
        boolean toolbarStateToolbarHelpButtonVisible = false;

        // The mask 0x3 covers both the state bit and the invalidate bit, so either one refreshes
        // all four view properties.
        if ((dirtyFlags & 0x3L) != 0) {
            if (toolbarState != null) {
                toolbarStateToolbarBackButtonVisible = toolbarState.getToolbarBackButtonVisible();
                toolbarStateOnToolbarHelpButtonPressed = toolbarState.getOnToolbarHelpButtonPressed();
                toolbarStateOnToolbarBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
                toolbarStateToolbarHelpButtonVisible = toolbarState.getToolbarHelpButtonVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier click handler, so setting a null state leaves
            // the buttons without handlers.
            this.toolbarBackArrow.setOnClickListener(toolbarStateOnToolbarBackButtonPressed);
            DataBindingExtensions.setIsVisible(this.toolbarBackArrow, toolbarStateToolbarBackButtonVisible);
            this.toolbarHelp.setOnClickListener(toolbarStateOnToolbarHelpButtonPressed);
            DataBindingExtensions.setIsVisible(this.toolbarHelp, toolbarStateToolbarHelpButtonVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

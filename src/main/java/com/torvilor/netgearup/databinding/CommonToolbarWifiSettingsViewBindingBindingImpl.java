/*
 * Binds the wifi settings toolbar layout to a ToolbarState and covers only the back arrow and the
 * title. Setting the state raises dirty bit 0x1 and requests a rebind. invalidateAll raises bit
 * 0x2. executeBindings takes and clears the bits under the lock, reads the arrow's visibility, its
 * click listener and the title from the state, and writes them to the views. With a null state the
 * arrow is hidden and has no listener, and the title text is set to null.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class CommonToolbarWifiSettingsViewBindingBindingImpl extends CommonToolbarWifiSettingsViewBindingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar container has no expressions and is found by id into slot 3 of the four-slot
        // array. Slot 0 is the app bar root, and slots 1 and 2 are the back arrow and title,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;

    public CommonToolbarWifiSettingsViewBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonToolbarWifiSettingsViewBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBackArrow.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write values even when no state has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, which alone passes the 0x3 mask and forces
                // every view to be rewritten.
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
        // Only id 28 is accepted. A false return tells the caller this layout has no such
        // variable.
        if (28 == variableId) {
            setToolbarState((com.torvilor.nhora.ui.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable com.torvilor.nhora.ui.ToolbarState ToolbarState) {
        // Stored before the dirty bit so the requested rebind reads the new value.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Taking and clearing the flags at once under the lock keeps a concurrent setter's bit
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toolbarBackButtonVisible = false;
        java.lang.String title = null;
        android.view.View.OnClickListener onToolbarBackButtonPressed = null;
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the defaults: false visibility, null title, null listener.
                if (toolbarState != null) {
                    // read toolbarState.toolbarBackButtonVisible
                    toolbarBackButtonVisible = toolbarState.getToolbarBackButtonVisible();
                    // read toolbarState.title
                    title = toolbarState.getTitle();
                    // read toolbarState.onToolbarBackButtonPressed
                    onToolbarBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handler from the arrow.
            this.toolbarBackArrow.setOnClickListener(onToolbarBackButtonPressed);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.toolbarBackArrow, toolbarBackButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
    flag mapping end*/
}

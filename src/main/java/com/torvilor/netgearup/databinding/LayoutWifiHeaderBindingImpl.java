/*
 * Fills the Wi-Fi header from a ToolbarState: the back icon's click listener and visibility, and
 * the heading text, which falls back to a string resource when the title is null. setToolbarState
 * and invalidateAll set dirty bits and request a rebind. When bit 0x1 or 0x2 is set,
 * executeBindings takes and clears the bits under the lock, reads the state and writes all three
 * view properties. No fields are observed, so changes inside a ToolbarState reach the views only
 * when setToolbarState is called again.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutWifiHeaderBindingImpl extends LayoutWifiHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id mapping, the three views fill slots 0 to 2 of the mapBindings
        // array: root, back icon and heading.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWifiHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWifiHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the constructor's first pass binds even when
                // no state has been set.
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
        // 14 is the id of the toolbarState variable
        if (14 == variableId) {
            setToolbarState((com.torvilor.nhora.ui.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarState(@Nullable com.torvilor.nhora.ui.ToolbarState ToolbarState) {
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so every new state, null included, rewrites all
            // three view properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a concurrent
            // setToolbarState from being lost; its bit simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;
        boolean toolbarStateToolbarBackButtonVisible = false;
        java.lang.String toolbarStateTitle = null;
        android.view.View.OnClickListener toolbarStateOnToolbarBackButtonPressed = null;
        boolean tvHeadingTitleNull = false;
        java.lang.String tvHeadingJavaLangObjectNullTvHeadingResourcesGetStringRStringWifi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, visibility stays false, the listener stays null and the title
                // stays null, so the heading shows the wifi string.
                if (toolbarState != null) {
                    // read toolbarState.toolbarBackButtonVisible
                    toolbarStateToolbarBackButtonVisible = toolbarState.getToolbarBackButtonVisible();
                    // read toolbarState.title
                    toolbarStateTitle = toolbarState.getTitle();
                    // read toolbarState.onToolbarBackButtonPressed
                    toolbarStateOnToolbarBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
                }
                // read toolbarState.title == null
                tvHeadingTitleNull = (toolbarStateTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvHeadingTitleNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (toolbarState.title == null) ? (@string/wifi) : (toolbarState.title)
                tvHeadingJavaLangObjectNullTvHeadingResourcesGetStringRStringWifi = ((tvHeadingTitleNull) ? (tvHeading.getResources().getString(R.string.wifi)) : (toolbarStateTitle));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This replaces any earlier listener on the back icon, with null when the state has
            // none.
            this.backIcon.setOnClickListener(toolbarStateOnToolbarBackButtonPressed);
            com.torvilor.nhora.DataBindingExtensions.setIsVisible(this.backIcon, toolbarStateToolbarBackButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, tvHeadingJavaLangObjectNullTvHeadingResourcesGetStringRStringWifi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
        flag 2 (0x4L): toolbarState.title == null ? @string/wifi : toolbarState.title
        flag 3 (0x8L): toolbarState.title == null ? @string/wifi : toolbarState.title
    flag mapping end*/
}

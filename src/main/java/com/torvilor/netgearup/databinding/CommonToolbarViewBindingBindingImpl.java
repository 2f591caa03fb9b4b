/*
 * Binds a toolbar layout (an app bar holding a logo image, a back arrow, a help control and a
 * title) to one ToolbarState variable. Callers pass the state in through setToolbarState or
 * setVariable. Each of these records a dirty bit and requests a rebind. executeBindings later
 * reads the state once and pushes click listeners, visibility, text and the logo drawable onto the
 * views. mDirtyFlags is the state these paths share, and it is only read or changed under the
 * object lock. The title's visibility flag is always the negation of the logo's, so the two are
 * shown as alternatives.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class CommonToolbarViewBindingBindingImpl extends CommonToolbarViewBindingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar container has an id but no expressions, so it is found by id and placed in
        // slot 5 of the six-slot array that the constructor requests. The expression-bound views
        // fill the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;

    public CommonToolbarViewBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommonToolbarViewBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which matches onFieldChange
        // returning false. Each slot is cast to the view type its position holds, so a layout with
        // different view types at those positions fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.headerLogo.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBackArrow.setTag(null);
        this.toolbarHelp.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to write initial values even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. Bit 0x2 alone passes the 0x3 mask
                // in executeBindings, so every view is rewritten from the current mToolbarState.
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
        // 28 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the variable does not belong to this layout. A value of the wrong type fails at
        // the cast.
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
        // The field is written before the dirty bit is raised, so the rebind that follows sees the
        // new state. Null is accepted and resets the views to defaults.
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
        // Reading and clearing happen together under the lock, so a bit raised by a concurrent
        // setter lands in this pass or the next one and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toolbarBackButtonVisible = false;
        java.lang.String title = null;
        android.view.View.OnClickListener onToolbarHelpButtonPressed = null;
        android.view.View.OnClickListener onToolbarBackButtonPressed = null;
        boolean toolbarHelpButtonVisible = false;
        android.graphics.drawable.Drawable headerLogoAndroidxDatabindingAdaptersImageViewBindingAdapterImageDrawable = null;
        // Copied to a local so that a single pass works against one state object.
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;
        boolean headerLogoVisible = false;
        boolean toolbarTitleToolbarTitleVisible = false;
        int headerLogoImageResource = 0;

        // Mask 0x3 covers both the toolbarState bit and the invalidateAll bit, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: the back arrow, help and logo
                // flags stay false, the title is null, there are no listeners and the resource id
                // is 0.
                if (toolbarState != null) {
                    // read toolbarState.toolbarBackButtonVisible
                    toolbarBackButtonVisible = toolbarState.getToolbarBackButtonVisible();
                    // read toolbarState.title
                    title = toolbarState.getTitle();
                    // read toolbarState.onToolbarHelpButtonPressed
                    onToolbarHelpButtonPressed = toolbarState.getOnToolbarHelpButtonPressed();
                    // read toolbarState.onToolbarBackButtonPressed
                    onToolbarBackButtonPressed = toolbarState.getOnToolbarBackButtonPressed();
                    // read toolbarState.toolbarHelpButtonVisible
                    toolbarHelpButtonVisible = toolbarState.getToolbarHelpButtonVisible();
                    // read toolbarState.toolbarTitleImageVisible
                    headerLogoVisible = toolbarState.getToolbarTitleImageVisible();
                    // read toolbarState.titleImage
                    headerLogoImageResource = toolbarState.getTitleImage();
                }


            // Example: with a null state the logo flag stays false, so this becomes true and the
            // title is shown while the logo is hidden.
            toolbarTitleToolbarTitleVisible = !(headerLogoVisible);

                // With no image set (resource id 0, as with a null state) the logo gets no drawable.
                headerLogoAndroidxDatabindingAdaptersImageViewBindingAdapterImageDrawable = headerLogoImageResource == 0 ? null : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), headerLogoImageResource);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerLogo, headerLogoAndroidxDatabindingAdaptersImageViewBindingAdapterImageDrawable);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.headerLogo, headerLogoVisible);
            // A null listener, as from a null state, replaces any earlier click handler with none.
            this.toolbarBackArrow.setOnClickListener(onToolbarBackButtonPressed);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.toolbarBackArrow, toolbarBackButtonVisible);
            this.toolbarHelp.setOnClickListener(onToolbarHelpButtonPressed);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.toolbarHelp, toolbarHelpButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.toolbarTitle, toolbarTitleToolbarTitleVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
    flag mapping end*/
}

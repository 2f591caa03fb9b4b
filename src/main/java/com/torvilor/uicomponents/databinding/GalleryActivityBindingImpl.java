/*
 * Binds the gallery screen layout: the constructor pulls six views out of the inflated tree, hands
 * five of them to the parent binding and keeps the root FrameLayout. Two dirty bits are tracked,
 * bit 0 for the viewModel variable and bit 1 for a full invalidate. setViewModel and invalidateAll
 * set these bits and request a rebind, and executeBindings clears them without touching any view.
 * setVariable routes only the BR.viewModel id to setViewModel.
 */
package com.torvilor.uicomponents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds gallery_activity: the views are found by id.
 */
public class GalleryActivityBindingImpl extends GalleryActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 1 to 5 in the bindings
        // array, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.uicomponents.R.id.auto_complete_text_view, 1);
        sViewsWithIds.put(com.torvilor.uicomponents.R.id.components_menu, 2);
        sViewsWithIds.put(com.torvilor.uicomponents.R.id.edit_input_layout, 3);
        sViewsWithIds.put(com.torvilor.uicomponents.R.id.search, 4);
        sViewsWithIds.put(com.torvilor.uicomponents.R.id.text_input_layout, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public GalleryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GalleryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (android.widget.ExpandableListView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so that DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value becomes just the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvilor.uicomponents.BR.viewModel == variableId) {
            setViewModel((com.torvilor.uicomponents.gallery.GalleryViewModel) variable);
        }
        else {
            // Any id other than viewModel returns false, so the caller can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.uicomponents.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Anyone observing this binding as an Observable hears that the viewModel property
        // changed.
        notifyPropertyChanged(com.torvilor.uicomponents.BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is the whole effect: hasPendingBindings then
            // returns false until a setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

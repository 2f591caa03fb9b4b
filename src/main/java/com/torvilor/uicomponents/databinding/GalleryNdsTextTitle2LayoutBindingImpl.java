/*
 * Connects the views of an inflated layout rooted in a ScrollView to the typed fields of
 * GalleryNdsTextTitle2LayoutBinding; the layout has no variables or expressions. The static id
 * table tells mapBindings which slot of a 19-entry array each view fills, and the private
 * constructor casts those slots into the superclass constructor. One dirty bit drives the rebind
 * cycle: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it, each under the lock on this.
 */
package com.torvilor.uicomponents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.uicomponents.R;

public class GalleryNdsTextTitle2LayoutBindingImpl extends GalleryNdsTextTitle2LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root ScrollView holds slot 0, so the ids fill slots 1 to 18 of the 19 entries. For
        // example, R.id.divider1 goes to slot 4, which the constructor passes as divider1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.spannableBody, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.longText, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.title3, 8);
        sViewsWithIds.put(R.id.longTextConstrained, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.truncateExample, 12);
        sViewsWithIds.put(R.id.divider4, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.styled, 15);
        sViewsWithIds.put(R.id.divider5, 16);
        sViewsWithIds.put(R.id.title6, 17);
        sViewsWithIds.put(R.id.empty, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public GalleryNdsTextTitle2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GalleryNdsTextTitle2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. Slots follow the superclass parameter order,
        // not numeric order: slot 18 is passed as empty, and slot 15 as styled.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[18]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[1]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[6]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[9]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[3]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[15]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[2]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[8]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[11]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[14]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[17]
            , (com.torvilor.uicomponents.text.NDSTitle2) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView, and then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones mDirtyFlags is narrowed to 0x1 and
        // a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than running it here.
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
        // No variables are kept, so every id and value, null included, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to apply, so it only zeroes the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

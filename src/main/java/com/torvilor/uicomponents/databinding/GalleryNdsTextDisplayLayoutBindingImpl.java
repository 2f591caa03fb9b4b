/*
 * Collects the views of a scrolling gallery layout into the typed fields of its binding and tracks
 * one dirty bit, since there are no values to bind. The public constructor has mapBindings fill a
 * 19-slot array using the id-to-slot table from the static block. The private constructor then
 * passes those slots to the superclass in the superclass's own parameter order. After that,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it.
 */
package com.torvilor.uicomponents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.uicomponents.R;

public class GalleryNdsTextDisplayLayoutBindingImpl extends GalleryNdsTextDisplayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array, and slot 0 holds the root, so 18 ids plus
        // the root make the 19 passed to mapBindings.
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

    public GalleryNdsTextDisplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GalleryNdsTextDisplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The other arguments follow the superclass
        // parameter order, not slot order: R.id.divider1 maps to slot 4, so bindings[4] is passed
        // first, as divider1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[18]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[1]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[6]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[9]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[3]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[15]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[2]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[8]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[11]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[14]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[17]
            , (com.torvilor.uicomponents.text.NDSDisplay) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag read on the root while the views were mapped, before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the count of 0 given to the superclass, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; a rebind only clears the flag so that hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

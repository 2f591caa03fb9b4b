/*
 * Supplies the concrete binding for the disclaimer gallery layout: it finds the layout's views by
 * id, hands them to the superclass fields and tracks a dirty flag for the rebind cycle. The public
 * constructor calls mapBindings once with the static id-to-slot table. The private constructor
 * then casts each slot to its field type and marks the binding dirty. The binding has no variables
 * or observed fields, so a binding pass only resets the flag; mDirtyFlags is read and written
 * under the instance lock.
 */
package com.torvilor.uicomponents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

@SuppressWarnings("unchecked")
public class GalleryNdsTextDisclaimerLayoutBindingImpl extends GalleryNdsTextDisclaimerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. Slot 0 belongs to the root, so the
        // table fills slots 1 through 18.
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

    public GalleryNdsTextDisclaimerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: one root slot plus the 18 table entries. It must
        // exceed the largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GalleryNdsTextDisclaimerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, each reading the slot its id got in the
        // table. For example, the table maps title1 to slot 2, so bindings[2] is cast to
        // NDSMicroHeadline and stored as title1. The 0 says the binding tracks no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[18]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[1]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[6]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[9]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[3]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[15]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[2]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[8]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[11]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[14]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[17]
            , (com.torvilor.uicomponents.text.NDSDisclaimer) bindings[12]
            );
        // The root found at slot 0 is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag below then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the next scheduled rebind calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; this method always uses 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidation until executeBindings clears the flag, which covers the
            // time before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, resetting the flag is all that a pass does; the views
            // keep their layout-defined state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

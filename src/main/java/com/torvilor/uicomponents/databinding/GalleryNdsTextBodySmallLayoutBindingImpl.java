/*
 * Supplies the concrete binding for the body-small gallery layout: it finds the layout's views by
 * id, passes them to the superclass fields and keeps a dirty flag that drives the rebind cycle.
 * The lookup runs once, in the public constructor, through mapBindings and a static id-to-slot
 * table. The binding holds no variables and observes no fields, so executeBindings only clears the
 * flag and leaves the views unchanged. Both invalidateAll and executeBindings change mDirtyFlags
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
public class GalleryNdsTextBodySmallLayoutBindingImpl extends GalleryNdsTextBodySmallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so ids use slots 1 to 18.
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

    public GalleryNdsTextBodySmallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 given to mapBindings is the slot count: the root plus the 18 ids in
        // sViewsWithIds. It must cover every slot index used in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GalleryNdsTextBodySmallLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the static table gave that id, in the superclass parameter
        // order. For example, the table puts divider1 at slot 4, so bindings[4] is cast to View
        // and becomes the divider1 field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[18]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[1]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[6]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[9]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[3]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[15]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[2]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[8]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[11]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[14]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[17]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[12]
            );
        // Slot 0 holds the layout's root, a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work; 0x1 is the only bit this method sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidation and the next executeBindings, and also before
            // the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no view needs rebinding, since the binding
        // observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass: there are no expressions, so the views
            // keep what the layout gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

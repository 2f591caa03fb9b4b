/*
 * Concrete binding for the icon gallery layout: a static table gives each view id a slot number,
 * and the public constructor has mapBindings fill a 13-entry array from the root's view tree. The
 * private constructor hands slots 1 to 12 to the base constructor and keeps slot 0, the ScrollView
 * root, for itself. Dirty flags record pending work, but with no variables executeBindings only
 * clears them; invalidateAll and requestRebind still schedule that pass.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

public class GalleryNdsIconLayoutBindingImpl extends GalleryNdsIconLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 belong to the id-bearing views and slot 0 is left for the root, which is
        // why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.small_icon, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.medium_icon, 6);
        sViewsWithIds.put(R.id.divider4, 7);
        sViewsWithIds.put(R.id.title3, 8);
        sViewsWithIds.put(R.id.color_icon, 9);
        sViewsWithIds.put(R.id.divider6, 10);
        sViewsWithIds.put(R.id.title5, 11);
        sViewsWithIds.put(R.id.empty_icon, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public GalleryNdsIconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GalleryNdsIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned: R.id.color_icon was put at 9, so
        // bindings[9] becomes colorIcon. If the table and these indexes disagreed, a cast would
        // fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[12]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[1]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[6]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[3]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[2]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[8]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed, because 0x1 is the only flag in the mapping below.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

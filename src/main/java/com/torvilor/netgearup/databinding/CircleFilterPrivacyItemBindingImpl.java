/*
 * Holds the views of the circle_filter_privacy_item layout for a binding that has no variables.
 * The constructor maps the inflated tree into an index table, hands nine views to the superclass,
 * keeps the root RelativeLayout and marks itself dirty. A later rebind runs executeBindings, which
 * only clears the dirty flag, since nothing in this layout is bound to data.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class CircleFilterPrivacyItemBindingImpl extends CircleFilterPrivacyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.desc_container, 7);
        sViewsWithIds.put(R.id.desc_text, 8);
        sViewsWithIds.put(R.id.desc_line, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public CircleFilterPrivacyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: one root slot plus the nine ids in sViewsWithIds. It must
        // change whenever that table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CircleFilterPrivacyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass's parameter order, not in index order. For example,
        // R.id.arrow sits in slot 4, so bindings[4] is cast to ImageView and passed first. A cast
        // to the wrong widget type throws ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit makes sure the first rebind still runs, even though no data is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This only schedules the rebind; executeBindings runs later, and hasPendingBindings stays
        // true until it does.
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
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

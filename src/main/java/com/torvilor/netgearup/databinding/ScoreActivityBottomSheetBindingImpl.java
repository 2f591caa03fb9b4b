/*
 * Wraps an inflated score bottom sheet and passes its nine views to the superclass by slot: a
 * container, text views, an arrow button, a log button and three spacer views. Nothing is bound to
 * data. Beyond the view references, the binding keeps only a dirty-flag word that creation and
 * invalidateAll raise and executeBindings clears.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds score_activity_bottom_sheet: the views are found by id.
 */
public class ScoreActivityBottomSheetBindingImpl extends ScoreActivityBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.bottom_sheet_attachment, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.risk_name, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.risk_right_arrow, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.risk_subject, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.risk_subject_details, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.score_view_log, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.separater_view, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.separater_view2, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_gap, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ScoreActivityBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root plus the nine mapped views, so adding a view id above also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ScoreActivityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order: slot 1 is the container, slot 6 the log button, and slots 7
        // to 9 plain views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag now that the root is in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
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
            // Pending means any bit is set; after construction the word is 0x1 until the first
            // pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

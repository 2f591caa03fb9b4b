/*
 * Binds the views of a selection screen: it finds its views and one included toolbar binding,
 * fills the header and hint texts from string resources, and passes a ToolbarState on to the
 * toolbar. Setters and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * Later, executeBindings takes and clears those bits, updates only the parts they cover, then runs
 * the toolbar's own pending bindings. Changes inside the toolbar arrive through onFieldChange and
 * also set a bit.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public class ActivitySelectOrbiTypeBindingImpl extends ActivitySelectOrbiTypeBinding {

    /**
     * Declares that the root view in slot 0 holds one include, common_toolbar_reskin, whose
     * binding is stored in slot 3 of the 11-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to fixed slots 4 through 10 of the bindings array, so mapBindings knows where
     * to put each view it finds by ID.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {3},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_satellite, 4);
        sViewsWithIds.put(R.id.rl_satellite, 5);
        sViewsWithIds.put(R.id.tv_satellite, 6);
        sViewsWithIds.put(R.id.iv_minus, 7);
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
        sViewsWithIds.put(R.id.btn_no_satellites, 10);
    }

    public ActivitySelectOrbiTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, the same count given
        // to sIncludes; the second constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySelectOrbiTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the single included toolbar. Each cast pulls a view
        // from the slot that sIncludes or sViewsWithIds gave it, for example slot 9 for
        // btn_continue.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view that mapBindings located through its tag once it has been
        // mapped.
        this.rootLayout.setTag(null);
        // Links the included toolbar binding to this one as its child.
        setContainedBinding(this.toolbar);
        this.tvHeader.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass sets both texts and pushes the
        // toolbar state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone is enough because both
                // blocks in executeBindings test it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so this returns true even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 28 is the only variable accepted; any other ID returns false and changes nothing.
        if (28 == variableId) {
            setToolbarState((ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable ToolbarState ToolbarState) {
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings push the new state to the toolbar without
            // reloading the texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 28, the same ID that setVariable accepts, before it
        // schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only field ID 0 from the toolbar sets bit 0x1. No block in executeBindings tests that
        // bit alone; it only makes a rebind pending, and the toolbar's bindings run at the end of
        // every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a setter that runs meanwhile sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;

        // 0x6 covers the toolbarState bit and the invalidate-all bit. After setToolbarState alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2 runs the update; after only a toolbar change, 0x1
        // & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarState(toolbarState);
        }
        // No setter sets 0x4, so the texts are reloaded only after invalidateAll; each string has
        // app_name formatted into it.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read @string/selection_text filled with @string/app_name
                    java.lang.CharSequence headerText = tvHeader.getResources().getString(R.string.selection_text, this.tvHeader.getResources().getString(R.string.app_name));
                    // read @string/selection_hint_text filled with @string/app_name
                    java.lang.CharSequence hintText = tvHint.getResources().getString(R.string.selection_hint_text, this.tvHint.getResources().getString(R.string.app_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        // Runs the toolbar's own pending bindings after its state has been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarState
        flag 2 (0x4L): null
    flag mapping end*/
}

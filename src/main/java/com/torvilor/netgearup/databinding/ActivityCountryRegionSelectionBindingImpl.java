/*
 * Concrete binding for the country or region selection layout. It maps the inflated tree into a
 * six-slot array, keeps the included toolbar as a child binding, and passes one variable, the
 * toolbar state, into that child. setToolbarState and changes in the child set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears the bits and
 * passes the state on only when bit 0x2 or 0x4 was set. The child's own bindings run after it
 * receives the state.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityCountryRegionSelectionBindingImpl extends ActivityCountryRegionSelectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the toolbar include, and 2 to 5 the four id-tagged views listed
        // below; this must match the 6 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout sits directly under the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.instruction_head, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCountryRegionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCountryRegionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings pushes the toolbar
        // state even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 28 is the binding id of toolbarState
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarState id is accepted; any other id changes nothing and returns false,
        // and a value of another type throws ClassCastException.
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
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that id 28 changed, then schedules the pass that
        // copies the value to the toolbar.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (id 0) of the toolbar sets bit 0x1, and 0x1 alone does not
        // push the state again.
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
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;
        // 0x6 covers toolbarState (0x2) and invalidate-all (0x4). After the constructor the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the state is pushed; a lone toolbar change gives 0x1 &
        // 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setToolbarState(toolbarState);
        }
        // Runs the toolbar's pending bindings now, after it has received the state, rather than
        // waiting for its own frame.
        executeBindingsOn(headerLayout);
    }
    /**
     * All 64 bits are set at creation; the constructor's invalidateAll then narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): toolbarState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

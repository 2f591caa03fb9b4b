/*
 * Builds the concrete binding for nds_list_item_action. Static tables map the id'd views and one
 * included nds_list_item to slots of a six-entry array, and the constructor hands those slots to
 * the parent's typed fields. The nested NdsListItemBinding is registered as a contained binding.
 * The layout has no variables or observed fields, so a rebind only clears the dirty flag and runs
 * the nested binding. Invalidation, the pending check and the lifecycle owner are all forwarded to
 * that nested binding as well.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.uicomponents.R;

public class NdsListItemActionBindingImpl extends NdsListItemActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the base container, 2 the included list item, and 3 to 5 the
        // id'd views. The include named nds_list_item inside the view at slot 1 is bound into slot
        // 2 with the nds_list_item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"nds_list_item"},
            new int[] {2},
            new int[] {com.torvilor.uicomponents.R.layout.nds_list_item});
        // Views found by id rather than by tag. For example, R.id.end_icon goes to slot 4, which
        // the constructor casts to NDSIcon for endIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.end_icon, 4);
        sViewsWithIds.put(R.id.next_icon, 5);
    }
    // views
    @NonNull
    private final com.torvilor.uicomponents.listitem.NDSListItemAction mboundView0;
    @Nullable
    private final com.torvilor.uicomponents.databinding.NdsListItemBinding mboundView1;

    public NdsListItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NdsListItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[4]
            , (com.torvilor.uicomponents.text.NDSBody) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[5]
            );
        // Slots 1 and 0 were found through their binding tags, so those tags are cleared once
        // mapping is done.
        this.listItemBase.setTag(null);
        this.mboundView0 = (com.torvilor.uicomponents.listitem.NDSListItemAction) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvilor.uicomponents.databinding.NdsListItemBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole layout. It is written under the lock
                // because executeBindings clears it under the same lock.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested list item binding still has dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored, and true is returned on
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so an invalidateAll that lands afterwards stays
            // visible.
            mDirtyFlags = 0;
        }
        // The only binding work is running the nested list item's pending bindings at once.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

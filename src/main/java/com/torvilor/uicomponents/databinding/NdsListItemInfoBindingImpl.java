/*
 * Builds the concrete binding for nds_list_item_info, which has one fewer view than the action
 * layout. A five-entry array holds the root, the base container, one included nds_list_item, the
 * label and the end icon. The constructor passes the typed views to the parent and registers the
 * nested NdsListItemBinding as contained. Invalidation, the pending check, the lifecycle owner and
 * rebinds are all forwarded to that nested binding. No variables or observed fields exist.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.uicomponents.R;

public class NdsListItemInfoBindingImpl extends NdsListItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the base container, 2 the included list item, 3 the label
        // and 4 the end icon. The include inside slot 1 is bound into slot 2 with the
        // nds_list_item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"nds_list_item"},
            new int[] {2},
            new int[] {com.torvilor.uicomponents.R.layout.nds_list_item});
        // For example, R.id.end_icon maps to slot 4, which the constructor casts to NDSIcon for
        // endIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.end_icon, 4);
    }
    // views
    @NonNull
    private final com.torvilor.uicomponents.listitem.NDSListItemInfo mboundView0;
    @Nullable
    private final com.torvilor.uicomponents.databinding.NdsListItemBinding mboundView1;

    public NdsListItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here is 5, matching the include table. The array is filled before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NdsListItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[4]
            , (com.torvilor.uicomponents.text.NDSBody) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slots 1 and 0 were located by binding tags, which are cleared after mapping.
        this.listItemBase.setTag(null);
        this.mboundView0 = (com.torvilor.uicomponents.listitem.NDSListItemInfo) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvilor.uicomponents.databinding.NdsListItemBinding) bindings[2];
        // Registers the included list item binding as contained in this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout. It is written under the lock
                // that executeBindings also uses.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also invalidates the nested item, so both rebind together.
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
        // Still pending while the nested binding has its own dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every call is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested run, so a later invalidateAll is not overwritten.
            mDirtyFlags = 0;
        }
        // The nested list item's bindings run right away as part of this rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

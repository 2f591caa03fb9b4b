/*
 * Binds the share-link instructions screen's view tree to typed fields through the data-binding
 * runtime. The static tables tell mapBindings which of the five slots each view lands in, with the
 * included header layout in slot 1, and the second constructor casts those slots into the base
 * class fields. The screen holds no variables of its own, so the dirty flags only track the
 * included header. Invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to that header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

 public class ActivityShareLinkInstructionsBindingImpl extends ActivityShareLinkInstructionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, indexes 0 to 4; the layout included directly under the root (slot 0) becomes
        // a nested header binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {R.layout.common_app_header});
        // Views that have ids but no binding expressions get fixed slots 2 to 4, and these must
        // match the indexes the second constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bd_logo, 2);
        sViewsWithIds.put(R.id.rv_instruction_list, 3);
        sViewsWithIds.put(R.id.btn_share_link, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareLinkInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of length 5, filled
        // according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityShareLinkInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included header, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the header binding.
        setContainedBinding(this.securityHeader);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; the header is invalidated too, so its own bindings
                // rerun with this one.
                mDirtyFlags = 0x2L;
        }
        securityHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (securityHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        securityHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeSecurityHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecurityHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding SecurityHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the header sets bit 0x1, and returning true tells the
                        // runtime a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while the
            // header executes sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(securityHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables here, every id is reported as set and nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securityHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the circle-activation-pending layout to its binding fields and keeps its single
 * included header binding in step with this one. The constructor runs mapBindings over 13 slots,
 * using the include table and the id table, then casts each slot into the parent constructor. The
 * bits of mDirtyFlags are changed only under a lock on this. Invalidation, pending checks,
 * lifecycle changes and rebinds are all forwarded to the header binding, because this layout has
 * no expressions of its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCircleActivationPendingBindingImpl extends ActivityCircleActivationPendingBinding {

    /**
     * The single include entry puts the header inside the view at index 0, with its binding at
     * index 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the header binding; slots 2 to 12 come from the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // For example, R.id.primary_btn maps to 3, and bindings[3] is cast to Button as
        // primaryBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_bottom_view, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.primary_btn, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_main_view, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_logo, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_page_title, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_intro, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_into_desc, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description1, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description2, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view4, 12);
    }
    /**
     * The root RelativeLayout is kept here only to clear its tag, because the rlMainView field
     * refers to a different view, at index 5.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Maps the tree into 13 slots and then passes the array on.
     */
    public ActivityCircleActivationPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCircleActivationPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observer slot, the one that onFieldChange uses for the header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Makes the header a child binding so that the forwarded calls below reach it.
        setContainedBinding(this.rootHeaderLayout);
        setRootTag(root);
        // Must follow the super call, because it calls invalidateAll on rootHeaderLayout.
        invalidateAll();
    }

    /**
     * Sets only bit 1, the whole-layout flag, then invalidates the header and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rootHeaderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if its own flags are non-zero or if the header still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to the included header.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 exists; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so it sets bit 0 and returns true; any other id
     * is ignored.
     */
    public final boolean onChangeRootHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding RootHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, so that a change made during the header's run marks this binding
     * dirty again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootHeaderLayout);
    }

    /**
     * Returns true for every id and stores nothing, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

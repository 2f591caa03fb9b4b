/*
 * Connects the change-admin-password layout to its binding fields and keeps the two included
 * bindings, the toolbar and the hint, in step with this one. The constructor walks the view tree
 * once with mapBindings, using the static include table and the id table to place each view at a
 * fixed index of an array, and then casts every slot into the parent constructor. The mDirtyFlags
 * bits record what needs rebinding, and every read and write of them happens under a lock on this.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * both child bindings. This layout has no expressions of its own, so a rebind only runs the
 * children.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeAdminPasswordBindingImpl extends ActivityChangeAdminPasswordBinding {

    /**
     * Each entry gives the index of a parent view, the included layout name, the array index for
     * its binding and its layout id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the binding array: slots 0 and 1 are the root and the inner
        // ConstraintLayout, slots 2 and 3 are the includes, and slots 4 to 15 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar is included inside the view at index 0 and its binding is stored at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sIncludes.setIncludes(1, 
            new String[] {"layout_hint"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.layout_hint});
        // Maps view ids to array slots. For example, R.id.setup_password maps to 11, and the
        // constructor casts bindings[11] to TextInputEditText and passes it as setupPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_title, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.reset_description, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.input_layout_user_name, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.setup_username, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.confirm_username_error, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.input_layout_password, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.setup_password, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.confirm_password_error, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.remember_me_tv, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.checkbox_remember_me, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.reset_password_button, 15);
    }
    /**
     * The inner ConstraintLayout has no id, so it is found by its tag at index 1 and kept here
     * only so that its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the tree for 16 slots and then passes the filled array to the other constructor.
     */
    public ActivityChangeAdminPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityChangeAdminPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves observer slots 0 and 1, which onFieldChange handles as the toolbar
        // and the hint.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.torvilor.netgearup.databinding.LayoutHintBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, so that the tag is free again.
        this.activityChangeAdminPassword.setTag(null);
        // Links the hint binding as a child so that lifecycle and pending-binding checks reach it.
        setContainedBinding(this.layoutHint);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, because it calls invalidateAll on the child bindings, which the super call
        // has already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the whole-layout flag, replacing the all-ones value the field
                // starts with.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutHint.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks each child binding, so one pending child
     * makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so that the included layouts watch the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar and slot 1 is the hint; any other slot returns false and requests no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHint((com.torvilor.netgearup.databinding.LayoutHintBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole object, so it sets bit 0 and returns true to ask
     * for a rebind; other ids are ignored.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the toolbar handler but sets bit 1.
     */
    public final boolean onChangeLayoutHint(com.torvilor.netgearup.databinding.LayoutHintBinding LayoutHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all the flags before running the children, so a change that arrives during the run
     * sets a bit again and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutHint);
    }

    /**
     * Returns true for any id without storing anything, since this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutHint
        flag 2 (0x4L): null
    flag mapping end*/
}

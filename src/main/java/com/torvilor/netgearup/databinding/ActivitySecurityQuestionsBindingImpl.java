/*
 * Concrete binding for the security-questions layout: it finds every view once, tracks whether a
 * rebind is due, and forwards rebind and lifecycle work to the nested toolbar binding.
 * Construction runs mapBindings over the inflated tree with the two static tables, filling a
 * 14-slot array; the second constructor then casts those slots into the parent's fields. One long
 * of dirty bits, read and written only under synchronized(this), records pending work.
 * invalidateAll and toolbar change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the toolbar's bindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySecurityQuestionsBindingImpl extends ActivitySecurityQuestionsBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains the toolbar include, whose binding goes
     * into slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: slot 0 is the root, slot 1 the toolbar, and slots 2 through
        // 13 the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Maps each view id to its slot in the bindings array; for example, answer_1_error maps to
        // 8, and the constructor casts bindings[8] into answer1Error.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_pwd_heading, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.reset_description, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_question1, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.input_layout1, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_answer1, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.answer_1_error, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_question2, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.input_layout2, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_answer2, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.answer_2_error, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.security_questions_button, 13);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the flag-1 bit
     * alone.
     */
    public long mDirtyFlags = -1L;

    public ActivitySecurityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here matches the IncludedLayouts size and covers slot indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySecurityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the toolbar at local id 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            );
        // Clears the tag the layout placed on the root, which mapBindings used to locate it.
        this.securityScreen.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier toolbar bit is dropped; flag 1 stands for
                // a full refresh.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero local flag returns here without querying the child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class the change matters and a rebind should be
                // scheduled.
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property change returns false, so only an all-fields change marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a change arriving during it sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so the value is dropped while true is still reported for
        // every id.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

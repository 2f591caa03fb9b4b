/*
 * Resolves the security question screen's views into the parent class's fields and keeps the
 * included app header in step. The constructor maps the inflated tree into a 21-slot array and
 * forwards each slot to the parent in declaration order. Because this layout has no own
 * expressions, the dirty flags here only record invalidation and header changes. As a result,
 * executeBindings merely clears them and delegates to the header. Lifecycle owners, invalidation
 * and pending-binding checks are all passed down to the nested header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivitySecurityQaAnsVerifyBindingImpl extends ActivitySecurityQaAnsVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tracks 21 slots: the root at 0, the included header at 1, and views with ids at 2 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {R.layout.common_app_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to consecutive slots in the order the views appear. The constructor's
        // indexes must match these slot numbers.
        sViewsWithIds.put(R.id.security_questions_title, 2);
        sViewsWithIds.put(R.id.security_title, 3);
        sViewsWithIds.put(R.id.security_description, 4);
        sViewsWithIds.put(R.id.security_questions, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.security_question1, 7);
        sViewsWithIds.put(R.id.question_1_error, 8);
        sViewsWithIds.put(R.id.input_layout1, 9);
        sViewsWithIds.put(R.id.security_answer1, 10);
        sViewsWithIds.put(R.id.answer_1_error, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.security_question2, 13);
        sViewsWithIds.put(R.id.question_2_error, 14);
        sViewsWithIds.put(R.id.input_layout2, 15);
        sViewsWithIds.put(R.id.security_answer2, 16);
        sViewsWithIds.put(R.id.answer_2_error, 17);
        sViewsWithIds.put(R.id.security_questions_button, 18);
        sViewsWithIds.put(R.id.loadingView, 19);
        sViewsWithIds.put(R.id.loadingMessage, 20);
    }

    public ActivitySecurityQaAnsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 21-entry array that the other
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySecurityQaAnsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the included header. Slot 0 is the root,
        // which becomes securityScreen; for example, bindings[18] is the submit button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            );
        // The root's tag only served to find it during mapping, so it is cleared now that the view
        // is captured.
        this.securityScreen.setTag(null);
        // Registers the header as a child, so its changes and lifecycle flow through this binding.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // Marks everything dirty so the first pass also runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, assigned so that any earlier flags are replaced.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the header, because its flags are kept separately.
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the header has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the method returns
        // true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner for any lifecycle-aware bindings of its own.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding TopHeader, int fieldId) {
        // fieldId 0 means the whole header changed. Other field ids schedule nothing.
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
        synchronized(this) {
            // No own views depend on the flags, so they are just cleared under the lock.
            mDirtyFlags = 0;
        }
        // All remaining binding work comes from the header, which applies its own pending values.
        executeBindingsOn(topHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

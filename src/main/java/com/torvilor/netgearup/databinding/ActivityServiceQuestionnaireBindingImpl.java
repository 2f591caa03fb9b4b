/*
 * Maps the questionnaire layout's views and its included header binding into the typed fields, and
 * keeps the header in step with this binding. This binding has no expressions of its own, so its
 * dirty flags only record that a rebind is due. executeBindings clears them and runs the header's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the header as well.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityServiceQuestionnaireBindingImpl extends ActivityServiceQuestionnaireBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the RelativeLayout in slot 1 rather than in the root; its
        // binding is stored in slot 2 of 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        // Slots 3 to 10 go to views found by ID, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.ll_body, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.image_intro, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.btn_primary, 9);
        sViewsWithIds.put(R.id.btn_secondary, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the root and the RelativeLayout that contains the header, because the base class has
     * no fields for them.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityServiceQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityServiceQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves room for the one included header binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both views are cleared of their tags once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. No block in executeBindings tests it; it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding report pending work too.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field ID 0 from the header sets bit 0x1; other IDs are ignored and return false.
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
            // Clears the flags without reading them, since no view here depends on which bit was
            // set.
            mDirtyFlags = 0;
        }
        // The header's own pending bindings still run on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topHeader);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

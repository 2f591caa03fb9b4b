/*
 * Binds the profile description layout. The static tables tell mapBindings where each tagged view
 * and the one included circle_profile_layout belong in a 17-slot array, and the constructor passes
 * those slots to the parent class as typed views. The included binding, proficPic, is the only
 * observed field. Its changes set bit 0x1 of mDirtyFlags through onFieldChange, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it. Every read and
 * write of mDirtyFlags happens under synchronized(this).
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class LayoutProfileDescBindingImpl extends LayoutProfileDescBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings; only the view in slot 1 has an
        // include, and its binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"circle_profile_layout"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.circle_profile_layout});
        // Views found by id go to slots 3 through 16, so each index here must match the cast used
        // for that slot in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_profile_name, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_profile_name, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.til_profile_name, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.et_profile_name, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_lock_icon, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_validation_error, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_vaildation_error, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_progressbar, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pb_profile, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_premium, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pb_usage_indicator, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_profile_time_limit, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_whisper_text, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_info, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutProfileDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the filled array, whose slot 0 becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutProfileDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is proficPic alone; the casts must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.llProfilePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one; executeBindings later reaches it through
        // executeBindingsOn.
        setContainedBinding(this.proficPic);
        setRootTag(root);
        // Runs after every view field is assigned, and replaces the all-ones start value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit listed as null in the flag mapping; assigning it drops
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        proficPic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (proficPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        proficPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is proficPic, which is flag 0 in the mapping below; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProficPic((com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProficPic(com.torvilor.netgearup.databinding.CircleProfileLayoutBinding ProficPic, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the included binding as changed: bit 0x1 is set and true is
            // returned.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before the child runs, so a change during executeBindingsOn sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(proficPic);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proficPic
        flag 1 (0x2L): null
    flag mapping end*/
}

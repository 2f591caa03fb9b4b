/*
 * Shows an intro model's title, description and primary call-to-action text in a dialog of three
 * text views on a FrameLayout root. setIntroModel stores the model and sets flag 0x1, and
 * invalidateAll sets flag 0x2; both schedule a rebind. executeBindings then takes the flags, and
 * if either bit is set it reads the three strings from the model and writes them into the views.
 * The dirty flags are shared by the setter, invalidateAll and executeBindings, and each of them
 * touches the flags only while holding the lock on this binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_n_plus_intro: the views are found by id.
 */
public class DialogNPlusIntroBindingImpl extends DialogNPlusIntroBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the call-to-action view, the description and the title take slots
        // 1, 2 and 3, in the order the base constructor receives them.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_bottom_cta, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_nplus_intro_desc, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_nplus_intro_title, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogNPlusIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogNPlusIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the 0x2 full-refresh bit, which replaces any earlier bits; because
                // executeBindings tests the mask 0x3, this bit alone is enough to reapply the
                // current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the introModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.torvilor.netgearup.BR.introModel == variableId) {
            setIntroModel((com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroModel(@Nullable com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel IntroModel) {
        this.mIntroModel = IntroModel;
        synchronized(this) {
            // ORs the bit in, so a pending 0x2 is kept: right after construction the flags are
            // 0x2, and they become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the introModel property before the rebind is
        // requested.
        notifyPropertyChanged(com.torvilor.netgearup.BR.introModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the null check and the three getter calls all use
        // the same model.
        com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel introModel = mIntroModel;
        java.lang.String introModelTitle = null;
        java.lang.String introModelDesc = null;
        java.lang.String introModelPrimaryCTA = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, the three strings stay null and each view is given null
                // text.
                if (introModel != null) {
                    // read introModel.title
                    introModelTitle = introModel.getTitle();
                    // read introModel.desc
                    introModelDesc = introModel.getDesc();
                    // read introModel.primaryCTA
                    introModelPrimaryCTA = introModel.getPrimaryCTA();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNPlusIntroTitle, introModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNPlusIntroDesc, introModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomCta, introModelPrimaryCTA);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

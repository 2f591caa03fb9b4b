/*
 * Wraps a welcome-back dialog's root FrameLayout and seven id-tagged widgets, and accepts one
 * variable, an ArmorSubscriptionDetailViewModel. Setting it stores it, marks bit 0x1 and schedules
 * a rebind, while bit 0x2 is the full-invalidation flag. executeBindings consumes both bits
 * without applying any view model value to the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_armor_welcome_back: the views are found by id.
 */
public class DialogArmorWelcomeBackBindingImpl extends DialogArmorWelcomeBackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; slot 0 stays with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_primary, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.checkbox_iagree, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_cross, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_thumbs_up, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_message, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_title, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_line, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogArmorWelcomeBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogArmorWelcomeBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is a plain View and slots 1 to 6 are AppCompat widgets; the casts must follow the
        // map's order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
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
                // 0x2 is the full-rebind bit since 0x1 belongs to viewModel; called at the end of
                // the constructor, this replaces the initial all-ones flags with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the variable bit or the full bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; others return false.
        if (com.torvilor.netgearup.BR.viewModel == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel ViewModel) {
        // Stored before the bit is set and a rebind is requested, so any pass that follows sees
        // this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property change, then queues executeBindings.
        notifyPropertyChanged(com.torvilor.netgearup.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset no bit remains; with no bound expressions, the stored view model is
            // not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

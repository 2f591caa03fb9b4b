/*
 * Concrete binding for the modem-restarting layout. The constructor collects the root and six id'd
 * views into a seven-slot array and passes them to the superclass in its parameter order. It
 * tracks pending work in a dirty mask. Only the viewModel variable is accepted. Storing it sets no
 * dirty bit and requests no rebind, and executeBindings reads nothing and writes no view, so the
 * binding only manages its own pending state.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentModemRestartingBindingImpl extends FragmentModemRestartingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which is
        // why the array holds 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img_modem, 2);
        sViewsWithIds.put(R.id.img_modem_bg, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_progress_msg, 5);
        sViewsWithIds.put(R.id.restarting_modem_progress, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentModemRestartingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-entry array: slot 0 is the root
        // ConstraintLayout and slots 1 to 6 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentModemRestartingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is watched. Each cast pairs a slot with the
        // superclass parameter order. For example, bindings[2] (img_modem) is passed first as
        // imgModem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial-pass flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so only flag 1 (0x2) remains pending after a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the mask to 0. The field starts
            // at all ones and invalidateAll sets it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: viewModel
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartingViewModel ViewModel) {
        // Only stores the reference. No dirty flag or rebind follows, so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag under the lock. Nothing reads the view model, so no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the physical-setup help binding's fields from the inflated layout and keeps the title text
 * in step with the view model. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears those bits, reads getTvHelpOptionsTitle when either bit is
 * set, and writes the result to the title view. Nothing here observes the view model, so a changed
 * title shows only after setViewModel or invalidateAll runs again.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheetViewModel;

public class BottomsheetPhysicalSetupHelpBindingImpl extends BottomsheetPhysicalSetupHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 2 to 4, and slots 0 and 1 are the tagged container and
        // title.
        sViewsWithIds.put(R.id.rl_help_options_bottom_sheet_header, 2);
        sViewsWithIds.put(R.id.tv_help_options_close, 3);
        sViewsWithIds.put(R.id.rv_help_options, 4);
    }
    /**
     * Starts at -1L and is overwritten with 0x2 by the constructor. Bit 0x1 means a new view model
     * and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public BottomsheetPhysicalSetupHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomsheetPhysicalSetupHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the title is slot 1 and the close text is slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bottomSheetContainer.setTag(null);
        // Only slots 0 and 1 were tagged in the layout, so only they have tags to clear.
        this.tvHelpOptionsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false, and the cast throws if id 30 carries another type.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * physical setup help view Model
     */
    @Override
    public void setViewModel(@Nullable PhysicalSetupHelpBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so a pending 0x2 survives; either bit alone refreshes the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvHelpOptionsTitle = null;
        // physical setup help view Model
        com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheetViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. Example: after construction and setViewModel the flags are
        // 0x3, so the title is read; a null model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read physical setup help view Model.tvHelpOptionsTitle
                    viewModelTvHelpOptionsTitle = viewModel.getTvHelpOptionsTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so null is passed to the adapter when no view model is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpOptionsTitle, viewModelTvHelpOptionsTitle);
        }
    }
}

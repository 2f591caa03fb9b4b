/*
 * Binds the router actions bottom sheet. It maps five views, attaches click listeners to the
 * firmware-check and reboot texts on the first pass, and turns each click into a view model call
 * chosen by source id. Dirty flags, read and written under the binding's lock, carry what changed
 * from setViewModel and invalidateAll to executeBindings. Clicks read mViewModel when they happen,
 * so a new view model takes effect without reattaching listeners, and clicks made with no model
 * set do nothing.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel;

public class BottomsheetRouterActionsBindingImpl extends BottomsheetRouterActionsBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The LTE row and its text are id-only views in slots 3 and 4, and neither gets a listener
        // here.
        sViewsWithIds.put(R.id.ll_check_lte_fw, 3);
        sViewsWithIds.put(R.id.tv_check_lte_firmware, 4);
    }
    /**
     * Holds -1L until the constructor's invalidateAll sets 0x2; bit 0x1 means a new view model.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback144;
    @Nullable
    public final View.OnClickListener mCallback143;

    public BottomsheetRouterActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomsheetRouterActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 goes to llCheckLteFw and slot 2 goes to
        // tvReboot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the three tagged views now that the fields hold them.
        this.mboundView0.setTag(null);
        this.tvCheckFirmware.setTag(null);
        this.tvReboot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; 0x2 alone runs the only block in executeBindings.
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
        // Other ids return false, and a wrong-typed value under id 30 throws on the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Router Actions Bottom Sheet View Model
     */
    @Override
    public void setViewModel(@Nullable RouterActionsBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x1. executeBindings then skips the listener block
            // because 0x1 & 0x2 is 0, and the listeners already attached read the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Takes and clears under the lock, so changes arriving during the pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, and attaches the same two listener objects built in
            // the constructor.
            this.tvCheckFirmware.setOnClickListener(mCallback143);
            this.tvReboot.setOnClickListener(mCallback144);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the reboot text and source id 1 is the firmware-check text.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The click is dropped when no view model is set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRootRouterCtaClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The firmware-check click, with source id 1, gets the same null guard.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCheckUpdateCtaClicked();
                }
                break;
            }
        }
    }
}

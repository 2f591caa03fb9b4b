/*
 * Implements the internet-check failure help binding. The constructor maps five views into the
 * parent's fields, and executeBindings picks the title and description strings from the view
 * model's error code. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and it recomputes and applies
 * the texts only when bit 0x1 (view model) or bit 0x4 (full invalidation) is set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class BottomsheetCheckInternetStatusFailHelpBindingImpl extends BottomsheetCheckInternetStatusFailHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the close icon and the description title are found
        // by id, landing in slots 3 and 4; the title and description in slots 1 and 2 are found by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_help_options_close, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description_title, 4);
    }

    public BottomsheetCheckInternetStatusFailHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomsheetCheckInternetStatusFailHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views located by binding tag have their tags cleared here.
        this.bottomSheetContainer.setTag(null);
        this.description.setTag(null);
        this.tvHelpOptionsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; combined with the view model's 0x1, it forms
                // the 0x5 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 30: viewModel, 11: errorType
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.help.CheckInternetStatusFailHelpViewModel) variable);
        }
        else if (11 == variableId) {
            setErrorType((com.torvilor.nhora.network.InternetCheckFailErrorType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.help.CheckInternetStatusFailHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable com.torvilor.nhora.network.InternetCheckFailErrorType ErrorType) {
        // Sets no dirty bit and requests no rebind, so the views change only on the next bind
        // triggered by something else.
        this.mErrorType = ErrorType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // bind leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpOptionsTitleText = null;
        java.lang.String descriptionText = null;
        com.torvilor.nhora.onboarding.checkInternet.help.CheckInternetStatusFailHelpViewModel viewModel = mViewModel;

        // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so
        // the texts are recomputed; right after construction the flags are 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {
                int noIpErrorCode = com.torvilor.nhora.network.InternetCheckFailErrorType.CHECK_INTERNET_STATUS_NO_IP_ERROR.getCode();
                int viewModelErrorType = 0;
                // With a null view model, the code stays 0, so isNoIpError is true only if the
                // no-IP enum's getCode() returns 0.
                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }
                boolean isNoIpError = viewModelErrorType == noIpErrorCode;

                if ((dirtyFlags & 0x5L) != 0) {
                    if (isNoIpError) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // A code equal to the no-IP code selects
                // router_cannot_get_the_ip_address_from_your_modem and ip_help_description; any
                // other code selects orbi_cant_connect_to_the_Internet and
                // ping_failure_help_description. Each string is resolved through its target view's
                // resources.
                helpOptionsTitleText = tvHelpOptionsTitle.getResources().getString(isNoIpError ? R.string.router_cannot_get_the_ip_address_from_your_modem : R.string.orbi_cant_connect_to_the_Internet);
                descriptionText = description.getResources().getString(isNoIpError ? R.string.ip_help_description : R.string.ping_failure_help_description);
        }
        // The texts are applied under the same mask, so neither view is touched when no relevant
        // bit was set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpOptionsTitle, helpOptionsTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

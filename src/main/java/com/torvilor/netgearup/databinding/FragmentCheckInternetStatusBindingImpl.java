/*
 * Drives the internet-status screen from its view model. The screen has a title and two check
 * rows, ethernet and internet, each with an icon, a progress indicator and a text, all taken from
 * the current value of the view model's state LiveData. setViewModel, state emissions (through
 * onFieldChange) and invalidateAll only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then reads and clears the bits, reads every state field, and
 * pushes text, drawables and visibility into the views. No click listener is attached, so every
 * flag leads to the same refresh.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckInternetStatusBindingImpl extends FragmentCheckInternetStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because every view here is found by its binding tag across the
        // eight slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckInternetStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the title, 2 to 4 the ethernet row and 5 to 7 the internet
        // row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCheckInternetStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the state LiveData at index 0. Arguments follow the superclass
        // constructor, not slot order. The ethernet icon is slot 3 and its progress indicator slot
        // 2; for internet they are 6 and 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on every bound view, including the root, now that the mapping is
        // done.
        this.checkEthernetIv.setTag(null);
        this.checkEthernetProgressBar.setTag(null);
        this.checkEthernetTv.setTag(null);
        this.checkInternetIv.setTag(null);
        this.checkInternetProgressBar.setTag(null);
        this.checkInternetTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Every check here uses the 0x7 mask, so 0x4
                // alone triggers the full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the view model; any other id is refused with false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. The next pass reads its state and moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel.CheckInternetStatusWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel.CheckInternetStatusWifiState> ViewModelState, int fieldId) {
        // Field id 0 is the LiveData's own value change. Only that id sets 0x1 and returns true,
        // so a rebind follows.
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
        long dirtyFlags = 0;
        // Takes and zeroes the flags together under the lock. A state change that arrives in the
        // middle of a pass then sets 0x1 again and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        java.lang.String viewModelStateEthernetCheckText = null;
        int viewModelStateInternetCheckResultImage = 0;
        java.lang.String viewModelStateInternetCheckText = null;
        android.graphics.drawable.Drawable checkInternetIvAndroidGraphicsDrawableDrawableCheckInternetIvGetContextViewModelStateInternetCheckResultImage = null;
        boolean viewModelStateShowEthernetProgressBar = false;
        android.graphics.drawable.Drawable checkEthernetIvAndroidGraphicsDrawableDrawableCheckEthernetIvGetContextViewModelStateEthernetCheckResultImage = null;
        int viewModelStateEthernetCheckResultImage = 0;
        java.lang.String viewModelStateHeaderText = null;
        boolean viewModelStateShowEthernetCheckImage = false;
        boolean viewModelStateShowInternetCheckText = false;
        boolean viewModelStateShowInternetProgressBar = false;
        boolean viewModelStateShowInternetCheckImage = false;

        // With only three flag bits, any pending change reads the whole state again. There is no
        // per-field tracking, so a single changed text still rewrites every view.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Keeps observing the current view model's LiveData, and drops the observation
                // when there is none.
                updateLiveDataRegistration(0, viewModelState);
                com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel.CheckInternetStatusWifiState viewModelStateGetValue = null;

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel.CheckInternetStatusWifiState) viewModelState.getValue();
                }

                // When the LiveData has no value yet, the texts stay null and every show flag
                // stays false. The exception is the ethernet icon flag, derived next, which
                // becomes true.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getShowInternetCheckText()
                    viewModelStateShowInternetCheckText = viewModelStateGetValue.getShowInternetCheckText();
                    // read viewModel.state.getValue().getHeaderText()
                    viewModelStateHeaderText = viewModelStateGetValue.getHeaderText();
                    // read viewModel.state.getValue().getShowInternetProgressBar()
                    viewModelStateShowInternetProgressBar = viewModelStateGetValue.getShowInternetProgressBar();
                    // read viewModel.state.getValue().getShowEthernetProgressBar()
                    viewModelStateShowEthernetProgressBar = viewModelStateGetValue.getShowEthernetProgressBar();
                    // read viewModel.state.getValue().getEthernetCheckText()
                    viewModelStateEthernetCheckText = viewModelStateGetValue.getEthernetCheckText();
                    // read viewModel.state.getValue().getInternetCheckResultImage()
                    viewModelStateInternetCheckResultImage = viewModelStateGetValue.getInternetCheckResultImage();
                    // read viewModel.state.getValue().getInternetCheckText()
                    viewModelStateInternetCheckText = viewModelStateGetValue.getInternetCheckText();
                    // read viewModel.state.getValue().getEthernetCheckResultImage()
                    viewModelStateEthernetCheckResultImage = viewModelStateGetValue.getEthernetCheckResultImage();
                    // read viewModel.state.getValue().getShowInternetCheckImage()
                    viewModelStateShowInternetCheckImage = viewModelStateGetValue.getShowInternetCheckImage();
                }

                // read !viewModel.state.getValue().getShowEthernetProgressBar()
                viewModelStateShowEthernetCheckImage = !viewModelStateShowEthernetProgressBar;
                // read androidx.core.content.ContextCompat.getDrawable(checkInternetIv.getContext(), viewModel.state.getValue().getInternetCheckResultImage())
                checkInternetIvAndroidGraphicsDrawableDrawableCheckInternetIvGetContextViewModelStateInternetCheckResultImage = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStateInternetCheckResultImage);
                // read androidx.core.content.ContextCompat.getDrawable(checkEthernetIv.getContext(), viewModel.state.getValue().getEthernetCheckResultImage())
                checkEthernetIvAndroidGraphicsDrawableDrawableCheckEthernetIvGetContextViewModelStateEthernetCheckResultImage = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStateEthernetCheckResultImage);
        }
        // The ethernet icon has no flag of its own: it is shown exactly when the ethernet progress
        // indicator is hidden. For example, a progress value of true gives an icon value of false,
        // so the two alternate. The internet icon and progress indicator each read their own state
        // flag, so they can be shown or hidden together.
        if ((dirtyFlags & 0x7L) != 0) {
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.checkEthernetIv, viewModelStateShowEthernetCheckImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkEthernetIv, checkEthernetIvAndroidGraphicsDrawableDrawableCheckEthernetIvGetContextViewModelStateEthernetCheckResultImage);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.checkEthernetProgressBar, viewModelStateShowEthernetProgressBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkEthernetTv, viewModelStateEthernetCheckText);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.checkInternetIv, viewModelStateShowInternetCheckImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkInternetIv, checkInternetIvAndroidGraphicsDrawableDrawableCheckInternetIvGetContextViewModelStateInternetCheckResultImage);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.checkInternetProgressBar, viewModelStateShowInternetProgressBar);
            // The internet text gets a visibility call as well as its text. The ethernet text only
            // receives its text and no visibility call.
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.checkInternetTv, viewModelStateShowInternetCheckText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInternetTv, viewModelStateInternetCheckText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateHeaderText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the Wi-Fi join screen's layout to a BaseJoinWiFiViewModel and keeps track of which of
 * its values have changed using the bits of mDirtyFlags. Each view-model observable is registered
 * in a numbered slot from 1 to 6. When one of them fires, onFieldChange sets that slot's bit.
 * executeBindings then takes and clears the flags under a lock, reads only the values whose bits
 * are set, and pushes them into the views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this binding. A click on btnJoinWifi is passed
 * through mCallback108 to onJoinWiFiClicked, but only when a view model is set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentJoinWifiBindingImpl extends FragmentJoinWifiBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots. The toolbar layout included under the root (index 0) is
        // stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {10},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and the animation view have no binding expressions. They are still given
        // slots 11 and 12 so the base class can expose them as fields.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guidelineLottie, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.detecting_animation_image, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public FragmentJoinWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 13-element array in slot order.
        // The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentJoinWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 through 6. It has to match the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once the view has been taken out of bindings.
        this.btnJoinWifi.setTag(null);
        this.joinWifiBackground.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the toolbar binding as a child of this one, so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.toolbar);
        this.view1TextBody.setTag(null);
        this.view1TextHeader.setTag(null);
        this.view2TextHeader.setTag(null);
        this.view2TextHeadertextBody.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listener
        // and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Any pending bits are dropped, but
                // nothing is lost, because 0x200 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the toolbar still has
            // bindings waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 26 and 38 are recognised. Any other id stores nothing and returns
        // false.
        if (26 == variableId) {
            setSharedViewModel((com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is included in every per-observable mask. The next pass therefore re-reads all
            // six view-model values and moves each registration to the new instance. A null view
            // model leaves every view at its default: false visibility flags, null text and image
            // inputs.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner. The state LiveData registered in slot 3 is observed
        // against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Returning true marks the
        // binding for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCountDownTimerRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel.JoinWiFiState>) object, fieldId);
            case 4 :
                return onChangeViewModelRouterModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // A fieldId of 0 means the whole object changed, and only that case sets the slot's bit.
        // Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCountDownTimerRunning(androidx.databinding.ObservableBoolean ViewModelIsCountDownTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubTextVisible(androidx.databinding.ObservableBoolean ViewModelIsSubTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new state value sets 0x8. The only thing that bit refreshes is the toolbar state.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel.JoinWiFiState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouterModel(androidx.databinding.ObservableField<java.lang.String> ViewModelRouterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomSsid(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works against a single view-model instance.
        com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel viewModel = mViewModel;
        boolean viewModelIsCountDownTimerRunningGet = false;
        boolean viewModelIsCountDownTimerNotRunning = false;
        boolean viewModelIsSubTextVisibleGet = false;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        java.lang.String viewModelRouterModelGet = null;
        java.lang.String joiningWifiNetworkText = null;
        java.lang.String yourNewNetworkIsReadyText = null;
        java.lang.String routerAllSetText = null;

        // 0x37e is the union of all per-observable masks. For example, a customSsid change sets
        // 0x20: 0x20 & 0x37e is non-zero, and among the inner tests only 0x320 matches, so only
        // the two header strings are rebuilt.
        if ((dirtyFlags & 0x37eL) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.isCountDownTimerRunning
                    androidx.databinding.ObservableBoolean viewModelIsCountDownTimerRunning = ((viewModel != null) ? viewModel.isCountDownTimerRunning() : null);
                    // Registering null when there is no view model removes any earlier listener in
                    // slot 1.
                    updateRegistration(1, viewModelIsCountDownTimerRunning);
                    // read viewModel.isCountDownTimerRunning.get()
                    viewModelIsCountDownTimerRunningGet = ((viewModelIsCountDownTimerRunning != null) ? viewModelIsCountDownTimerRunning.get() : false);
                    // The two flags are always opposites, so exactly one of mboundView1 and
                    // mboundView6 is shown by the showView calls below.
                    viewModelIsCountDownTimerNotRunning = !viewModelIsCountDownTimerRunningGet;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.isSubTextVisible
                    androidx.databinding.ObservableBoolean viewModelIsSubTextVisible = ((viewModel != null) ? viewModel.isSubTextVisible() : null);
                    updateRegistration(2, viewModelIsSubTextVisible);
                    // read viewModel.isSubTextVisible.get()
                    viewModelIsSubTextVisibleGet = ((viewModelIsSubTextVisible != null) ? viewModelIsSubTextVisible.get() : false);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.state
                    androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel.JoinWiFiState> viewModelState = ((viewModel != null) ? viewModel.getState() : null);
                    // This slot uses the LiveData registration because the value is a LiveData
                    // rather than an Observable.
                    updateLiveDataRegistration(3, viewModelState);

                    // read viewModel.state.getValue().toolbarState
                    com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel.JoinWiFiState viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);
                    // If there is no state yet, or no view model, a null toolbar state is handed
                    // to the toolbar.
                    viewModelStateGetValueToolbarState = ((viewModelStateGetValue != null) ? viewModelStateGetValue.getToolbarState() : null);
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.routerModel
                    androidx.databinding.ObservableField<java.lang.String> viewModelRouterModel = ((viewModel != null) ? viewModel.getRouterModel() : null);
                    updateRegistration(4, viewModelRouterModel);

                    // read viewModel.routerModel.get()
                    viewModelRouterModelGet = ((viewModelRouterModel != null) ? viewModelRouterModel.get() : null);
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.customSsid
                    androidx.databinding.ObservableField<java.lang.String> viewModelCustomSsid = ((viewModel != null) ? viewModel.getCustomSsid() : null);
                    updateRegistration(5, viewModelCustomSsid);

                    // read viewModel.customSsid.get()
                    java.lang.String viewModelCustomSsidGet = ((viewModelCustomSsid != null) ? viewModelCustomSsid.get() : null);

                    // The SSID, which may be null, is the format argument for both header strings.
                    joiningWifiNetworkText = view2TextHeader.getResources().getString(R.string.joining_wifi_network, viewModelCustomSsidGet);
                    yourNewNetworkIsReadyText = view1TextHeader.getResources().getString(R.string.your_new_network_is_ready, viewModelCustomSsidGet);
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.customPassword
                    androidx.databinding.ObservableField<java.lang.String> viewModelCustomPassword = ((viewModel != null) ? viewModel.getCustomPassword() : null);
                    updateRegistration(6, viewModelCustomPassword);

                    // read viewModel.customPassword.get()
                    java.lang.String viewModelCustomPasswordGet = ((viewModelCustomPassword != null) ? viewModelCustomPassword.get() : null);

                    // The body string is formatted with the app name and the custom password,
                    // which may be null.
                    routerAllSetText = view1TextBody.getResources().getString(R.string.router_all_set, view1TextBody.getResources().getString(R.string.app_name), viewModelCustomPasswordGet);
            }
        }

        // The click listener is attached only on a full rebind, because mCallback108 never
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnJoinWifi.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.mboundView1, viewModelIsCountDownTimerNotRunning);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.mboundView6, viewModelIsCountDownTimerRunningGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Both image views receive the same router model string.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapRouterHeroImage(this.mboundView2, viewModelRouterModelGet);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapRouterHeroImage(this.mboundView7, viewModelRouterModelGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1TextBody, routerAllSetText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1TextHeader, yourNewNetworkIsReadyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view2TextHeader, joiningWifiNetworkText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.view2TextHeadertextBody, viewModelIsSubTextVisibleGet);
        }
        // The toolbar's pending bindings run after this binding's own views have been updated.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onJoinWiFiClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: viewModel.isCountDownTimerRunning
        0x4L: viewModel.isSubTextVisible
        0x8L: viewModel.state
        0x10L: viewModel.routerModel
        0x20L: viewModel.customSsid
        0x40L: viewModel.customPassword
        0x100L: viewModel
        0x200L: full rebind
    */
}

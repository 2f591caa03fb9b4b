/*
 * Binds the location-permission screen to a LocationPermissionViewModel and sends its two button
 * clicks back to that model. Observed changes reach onFieldChange, which sets bits in mDirtyFlags.
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings then takes
 * and clears those bits, rereads only the model values they cover, re-registers observers on them
 * and writes the results into the views. The included toolbar binding is invalidated, given the
 * lifecycle owner and rebound alongside this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentLocationPermissionBindingImpl extends FragmentLocationPermissionBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in all. The toolbar layout included under the root (slot 0) lands in
        // slot 4, and the two id-only views below take slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_view_binding"}, new int[]{4},
                new int[]{R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_image, 5);
        sViewsWithIds.put(R.id.location_permission_text_header, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener laterClickListener;
    @Nullable
    private final android.view.View.OnClickListener acceptClickListener;
    /**
     * Pending-work bits: 0x1 toolbar, 0x2 state LiveData, 0x4 denied-count field, 0x8 view model,
     * 0x10 full rebind. It starts at -1, with every bit set, until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // The 3 is the number of observed slots: 0 toolbar, 1 state, 2 denied count, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
        );
        this.btnAllowLocation.setTag(null);
        this.btnDontAllowLocation.setTag(null);
        this.locationPermissionTextBody.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        laterClickListener = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        acceptClickListener = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x10 alone. That bit is in every mask in executeBindings, so the next
     * pass rereads everything and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in both the 0x1a and 0x1c masks. Swapping the model therefore rereads state and
     * denied count and moves the observers onto the new model's objects.
     */
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel.LocationPermissionState>) object, fieldId);
            case 2 :
                return onChangeViewModelPermissionDeniedCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel.LocationPermissionState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDeniedCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPermissionDeniedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving mid-pass therefore
        // sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel.LocationPermissionState> viewModelState = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPermissionDeniedCount = null;
        int viewModelPermissionDeniedCountInt1 = 0;
        java.lang.Integer viewModelPermissionDeniedCountInt10 = null;
        com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel viewModel = mViewModel;
        java.lang.String btnAllowLocationAndroidStringVisitSettingsBtnAllowLocationAndroidStringEnableLocationServices = null;
        com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel.LocationPermissionState viewModelStateGetValueValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueValueToolbarState2 = null;

        // A toolbar-only change (0x1) skips every read here and only reaches executeBindingsOn at
        // the end.
        if ((dirtyFlags & 0x1eL) != 0) {


                // Registration on slot 1 happens even when the model or LiveData is null. A null
                // LiveData value leaves the toolbar state null.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValueValue = viewModelState.getValue();
                        }


                        if (viewModelStateGetValueValue != null) {
                            // read viewModel.state.getValue().toolbarState
                            viewModelStateGetValueValueToolbarState2 = viewModelStateGetValueValue.getToolbarState();
                        }
                }
                // Example: a count of 3 passes 3 >= 2 and picks visit_settings. A count of 1, or a
                // null field or value that safeUnbox turns into 0, picks enable_location_services.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.permissionDeniedCount
                            viewModelPermissionDeniedCount = viewModel.getPermissionDeniedCount();
                        }
                        updateRegistration(2, viewModelPermissionDeniedCount);


                        if (viewModelPermissionDeniedCount != null) {
                            // read viewModel.permissionDeniedCount.get()
                            viewModelPermissionDeniedCountInt10 = viewModelPermissionDeniedCount.get();
                        }
                    // read safeUnbox(viewModel.permissionDeniedCount.get())
                    viewModelPermissionDeniedCountInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionDeniedCountInt10);


                    // read (safeUnbox(viewModel.permissionDeniedCount.get())) >= (2)
                    boolean viewModelPermissionDeniedCountJavaLangObjectNullCount1 = (viewModelPermissionDeniedCountInt1) >= (2);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelPermissionDeniedCountJavaLangObjectNullCount1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read (safeUnbox(viewModel.permissionDeniedCount.get())) >= (2) ? @string/visit_settings : @string/enable_location_services
                    btnAllowLocationAndroidStringVisitSettingsBtnAllowLocationAndroidStringEnableLocationServices = ((viewModelPermissionDeniedCountJavaLangObjectNullCount1) ? (btnAllowLocation.getResources().getString(R.string.visit_settings)) : (btnAllowLocation.getResources().getString(R.string.enable_location_services)));
                }
        }
        // Only a full rebind gets here. The listeners and the body text, location_body formatted
        // with app_name, are not touched by model changes.
        if ((dirtyFlags & 0x10L) != 0) {


            this.btnAllowLocation.setOnClickListener(acceptClickListener);
            this.btnDontAllowLocation.setOnClickListener(laterClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationPermissionTextBody,
                    locationPermissionTextBody.getResources().getString(R.string.location_body, locationPermissionTextBody.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllowLocation, btnAllowLocationAndroidStringVisitSettingsBtnAllowLocationAndroidStringEnableLocationServices);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueValueToolbarState2);
        }
        // Runs on every pass, so the toolbar applies its pending bindings after this pass has set
        // its state.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local above. The switch then dispatches on the id given to
        // each listener, and with no model set the click is dropped.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAcceptedClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMayBeLaterClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.permissionDeniedCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.permissionDeniedCount.get() >= 2 ? @string/enable_location_services
        flag 6 (0x40L): viewModel.permissionDeniedCount.get() >= 2 ? @string/visit_settings
    flag mapping end*/
}

/*
 * Pushes view-model values into the location-permission views and sends the two button clicks back
 * to the view model. Changes to the view model's state LiveData, to its permissionDeniedCount
 * observable or to the included toolbar each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose inputs
 * changed. The constructor calls invalidateAll, and its 0x10 bit drives the only kind of pass that
 * installs the click listeners and the body text.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;

public class V3LocationPermissionLayoutBindingImpl extends V3LocationPermissionLayoutBinding implements OnClickListener.Listener {

    /**
     * The toolbar layout is included inside the root view (index 0) and lands at index 4; the
     * image and header have ids but no expressions, so they take indexes 5 and 6 of the seven-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_view_binding"},
            new int[] {4},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_image, 5);
        sViewsWithIds.put(R.id.location_permission_text_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each one wraps this binding with a source id that _internalCallbackOnClick switches on: 2
     * for the allow button, 1 for the don't-allow button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public V3LocationPermissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V3LocationPermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the index tables: bindings[3] is the allow button, bindings[1] the
        // body text; 3 is the count of observable sources handled by onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.btnAllowLocation.setTag(null);
        this.btnDontAllowLocation.setTag(null);
        this.locationPermissionTextBody.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone forces a full refresh because it is part of the 0x1e, 0x1a
                // and 0x1c masks. Any earlier dirty bits are overwritten.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is also true when only the toolbar has work, because executeBindings runs
            // the toolbar pass through executeBindingsOn.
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
        // Only the id that setViewModel reports through notifyPropertyChanged is accepted; any
        // other id returns false.
        if (16 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.location.LocationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.location.LocationPermissionViewModel ViewModel) {
        // The field is stored before the flag is set, so the requested pass reads the new view
        // model. Bit 0x8 is inside the 0x1a and 0x1c masks but not 0x10, so the toolbar state and
        // button text are recomputed and the listeners are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the included toolbar is observed with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateRegistration calls in executeBindings; returning true marks
        // the change as handled and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelPermissionDeniedCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the bit; notifications about single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDeniedCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPermissionDeniedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnAllowLocationText = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetToolbarState = null;
        com.torvilor.nhora.onboarding.location.LocationPermissionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionDeniedCount = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPermissionDeniedCount = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: when only permissionDeniedCount changes, the flags are 0x4, and 0x4 & 0x1a
            // is 0. So this block is skipped while the 0x1c block below runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering again on each pass moves the observer to the current LiveData; with
                // no view model, null is passed and the previous observation is dropped.
                updateLiveDataRegistration(1, viewModelState);

                com.torvilor.nhora.core.BaseViewModel.State viewModelStateValue = null;
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // A null view model, LiveData or value leaves the toolbar state null, and that
                // null is still passed to the toolbar.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateGetToolbarState = viewModelStateValue.getToolbarState();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionDeniedCount
                        viewModelPermissionDeniedCount = viewModel.getPermissionDeniedCount();
                    }
                    updateRegistration(2, viewModelPermissionDeniedCount);


                    // A missing observable or null value unboxes to 0. Counts 0 or 1 then give the
                    // enable_location_services text, and 2 or more give visit_settings.
                    if (viewModelPermissionDeniedCount != null) {
                        // read viewModel.permissionDeniedCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionDeniedCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionDeniedCount.get());
                    }


                    // read viewModel.permissionDeniedCount.get() >= 2
                    boolean viewModelPermissionDeniedCountInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionDeniedCount) >= (2);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPermissionDeniedCountInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.permissionDeniedCount.get() >= 2 ? visit_settings : enable_location_services
                    btnAllowLocationText = ((viewModelPermissionDeniedCountInt2) ? (btnAllowLocation.getResources().getString(R.string.visit_settings)) : (btnAllowLocation.getResources().getString(R.string.enable_location_services)));
            }
        }
        // Only a pass with 0x10 set installs the listeners and fills the body with location_body
        // formatted with app_name.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAllowLocation.setOnClickListener(mCallback35);
            this.btnDontAllowLocation.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationPermissionTextBody, locationPermissionTextBody.getResources().getString(R.string.location_body, this.locationPermissionTextBody.getResources().getString(R.string.app_name)));
        }
        // Uses the same mask as the computation above, so the text applied is always the one
        // computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllowLocation, btnAllowLocationText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetToolbarState);
        }
        // Runs the included toolbar's pending bindings on every pass.
        executeBindingsOn(toolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.location.LocationPermissionViewModel viewModel = null;


        // mViewModel is read at click time, so a view model set later still receives clicks; with
        // none set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback35 on the allow button.
                    viewModel.onAcceptedClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback34 on the don't-allow button.
                    viewModel.onMayBeLaterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.permissionDeniedCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.permissionDeniedCount.get() >= 2 ? R.string.visit_settings : R.string.enable_location_services
        flag 6 (0x40L): viewModel.permissionDeniedCount.get() >= 2 ? R.string.visit_settings : R.string.enable_location_services
    flag mapping end*/
}

/*
 * Binds the configure-status screen to a ConfigurationStatusViewModel. Views are found once
 * through mapBindings, and each changed input is recorded as a bit in mDirtyFlags. Setters,
 * field-change callbacks and invalidateAll only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and updates only the views whose inputs were
 * marked, pushing the router image name and the toolbar state from the view model. The included
 * toolbar binding is kept in step by forwarding invalidation, lifecycle owner, pending checks and
 * execution to it, and taps on the manual button reach the view model through mCallback35.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentConfigureStatusBindingImpl extends FragmentConfigureStatusBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the root layout at index 0 holds the common toolbar layout, whose
     * binding is placed in slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, placed in slots 6, 7 and 8 so they can still
     * be passed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: 0 to 4 for tagged views, 5 for the include and 6 to 8 for id-only
        // views; this must match the 9 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guidelineLottie, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.detecting_animation_image, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.routerImage1, 8);
    }
    /**
     * Image view from slot 1; the base class has no field for it, so this subclass keeps it for
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The only click listener here; its source id 1 comes back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;


    public FragmentConfigureStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observed local fields: toolbar (0), viewModel.state (1) and
     * viewModel.routerModel (2), the ids onFieldChange switches on.
     */
    private FragmentConfigureStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            );
        // Tags used to locate the bound views are cleared once the views have been captured.
        this.btnManual.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrEducationBackground.setTag(null);
        this.textBody.setTag(null);
        this.textHeader.setTag(null);
        // Makes this binding the parent of the toolbar binding so toolbar changes are reported
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback35 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x10 alone is
                // enough because every mask tested in executeBindings (0x1e, 0x1a, 0x1c and 0x10)
                // includes it, so a full pass runs.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id of viewModel; any other id is ignored and reported back as false.
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new view model reruns both the state and
            // the routerModel reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the toolbar's own LiveData bindings observe with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in an observed slot to its handler; true means a bit was set and a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelRouterModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit; any other field id returns
        // false. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouterModel(androidx.databinding.ObservableField<java.lang.String> ViewModelRouterModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRouterModel = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel viewModel = mViewModel;
        java.lang.String viewModelRouterModelGet = null;

        // 0x1e covers state, routerModel, viewModel and the full-rebind bit; a toolbar-only change
        // (0x1) skips every view-model read.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is full (0x10), viewModel (0x8) and state (0x2). A state change alone gives
                // 0x2, and 0x2 & 0x1a = 0x2, so only this branch and the toolbar update below run.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Slot 1 is re-registered on every pass, so observation follows a replaced
                    // state LiveData; with no view model, null is registered.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // A null anywhere along viewModel, state and its value leaves toolbarState
                    // null, and that null is still passed to setToolbarState.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getToolbarState()
                        viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                    }
                }
            // 0x1c is full (0x10), viewModel (0x8) and routerModel (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routerModel
                        viewModelRouterModel = viewModel.getRouterModel();
                    }
                    // Same re-registration as slot 1, for the observable field in slot 2.
                    updateRegistration(2, viewModelRouterModel);


                    if (viewModelRouterModel != null) {
                        // read viewModel.routerModel.get()
                        viewModelRouterModelGet = viewModelRouterModel.get();
                    }
            }
        }
        // Only a full invalidate sets 0x10, so the listener and the three fixed texts are applied
        // once per invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnManual.setOnClickListener(mCallback35);
            // Each of the three strings takes the app name as its format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManual, this.btnManual.getResources().getString(com.torvilor.netgearup.R.string.learn_more_about, this.btnManual.getResources().getString(com.torvilor.netgearup.R.string.app_name)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, this.textBody.getResources().getString(com.torvilor.netgearup.R.string.take_a_break, this.textBody.getResources().getString(com.torvilor.netgearup.R.string.app_name)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, this.textHeader.getResources().getString(com.torvilor.netgearup.R.string.personalizing_router, this.textHeader.getResources().getString(com.torvilor.netgearup.R.string.app_name)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model, no router model or no value in it.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapRouterHeroImage(this.mboundView1, viewModelRouterModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs after the toolbar state has been set above, so the toolbar shows the new value in
        // the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback35 is the only listener. With no view model
        // set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLearnMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.routerModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

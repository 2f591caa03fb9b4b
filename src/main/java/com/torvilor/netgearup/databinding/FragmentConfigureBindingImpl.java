/*
 * Binds the configure screen's layout to two variables, an app name string and a
 * ConfigurationViewModel, and to the included toolbar binding. The constructor maps the inflated
 * view tree into an indexed array, hands the views to the parent class and forces a full first
 * pass. After that, setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, reads only the view-model
 * values whose bits are set, registers observers on them and pushes the results into the body
 * text, hero image and toolbar. Every access to mDirtyFlags is synchronized because setters and
 * callbacks may run on other threads while binding runs.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConfigureBindingImpl extends FragmentConfigureBinding  {

    /**
     * Describes the one include: slot 3 of the eight-slot bindings array, nested under the root at
     * slot 0, holds the common toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views that have an ID but no bound expression go in slots 4 to 7. Together with the
        // tagged views in slots 0 to 2 and the include in slot 3, they fill all eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guidelineLottie, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.detecting_animation_image, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.routerImage1, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.text_header, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FragmentConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed objects, matching the three cases in
        // onFieldChange. Each cast index must match sIncludes and sViewsWithIds, or the cast
        // fails.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[3]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view, and does the same for the root
        // and the body text below.
        this.mboundView1.setTag(null);
        this.qrEducationBackground.setTag(null);
        this.textBody.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so the first pass sees every view already in place. It replaces the all-ones
        // initial flag value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this one bit makes every
                // branch run.
                mDirtyFlags = 0x20L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 3 and 38 are the same ones the setters pass to notifyPropertyChanged. Any other ID
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setAppName((String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.configure.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppName(@Nullable String AppName) {
        // Example: 0x8 & 0x28 is nonzero but 0x8 & 0x36 is zero, so the next pass rebuilds only
        // the body text and does not reread the view model.
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.configure.ConfigurationViewModel ViewModel) {
        // 0x10 falls inside both 0x32 and 0x34, so a new view model rereads and re-registers both
        // of its observed fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar's LiveData observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, meaning the whole observed object changed. It
        // then returns true so that a rebind is requested.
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
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests 0x1, so this bit only makes hasPendingBindings report
        // true. The toolbar rebinds itself through executeBindingsOn.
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
        // Copying and clearing the flags in one locked step means bits set during this pass
        // survive and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        java.lang.String appName = mAppName;
        java.lang.String viewModelRouterModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRouterModel = null;
        com.torvilor.nhora.ui.ToolbarState toolbarState = null;
        com.torvilor.nhora.core.BaseViewModel.State androidxLifecycleLiveDataGetValue = null;
        java.lang.String textBodyResourcesGetStringWerePreparingConfigureAppName = null;
        com.torvilor.nhora.onboarding.cob.configure.ConfigurationViewModel viewModel = mViewModel;

        // The mask 0x28 is appName (0x8) or full refresh (0x20). A null app name is still passed
        // to getString as the format argument.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read textBody.getResources().getString(R.string.were_preparing_configure, appName)
                    textBodyResourcesGetStringWerePreparingConfigureAppName = textBody.getResources().getString(com.torvilor.netgearup.R.string.were_preparing_configure, appName);
        }
        // 0x36 is 0x32 | 0x34, so the view model is read only when one of the inner branches needs
        // it.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Observes the state under local field 1, which onFieldChange routes to
                    // onChangeViewModelState. The call is made even when the value is null.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        androidxLifecycleLiveDataGetValue = viewModelState.getValue();
                    }


                    // toolbarState stays null unless the view model, its LiveData value and that
                    // state are all present.
                    if (androidxLifecycleLiveDataGetValue != null) {
                        // read viewModel.state.getValue().toolbarState
                        toolbarState = androidxLifecycleLiveDataGetValue.getToolbarState();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routerModel
                        viewModelRouterModel = viewModel.getRouterModel();
                    }
                    // Local field 2 tracks this router model, so later changes to it set bit 0x4.
                    updateRegistration(2, viewModelRouterModel);


                    if (viewModelRouterModel != null) {
                        // read viewModel.routerModel.get()
                        viewModelRouterModelGet = viewModelRouterModel.get();
                    }
                }
            }
        if ((dirtyFlags & 0x34L) != 0) {

            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapRouterHeroImage(this.mboundView1, viewModelRouterModelGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, textBodyResourcesGetStringWerePreparingConfigureAppName);
        }
        // Example: a state post sets 0x2, and 0x2 & 0x32 is nonzero, so the toolbar updates while
        // the image and text branches are skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            this.toolbar.setToolbarState(toolbarState);
        }
        // Runs the toolbar's own bindings after its state is set, so it renders in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.routerModel
        flag 3 (0x8L): appName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

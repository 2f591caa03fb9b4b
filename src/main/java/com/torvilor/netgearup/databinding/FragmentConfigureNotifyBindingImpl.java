/*
 * Binds the configure-notify layout to an app name, a ConfigurationNotifyViewModel and the
 * included toolbar, and routes the Continue button's clicks to the view model. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and reads the state LiveData and router model only when their bits call for
 * it. It then re-registers observers and updates the toolbar state, hero image and body text. The
 * click listener is built once in the constructor and attached only on a full refresh. A click
 * reaches onContinueClick only while a view model is set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConfigureNotifyBindingImpl extends FragmentConfigureNotifyBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, image 1, body text 2, button 3, toolbar include 4 and header 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Only the header is found by ID; it has no bound expression, so it carries no tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.text_header, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A single listener whose source ID 1 is what _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public FragmentConfigureNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfigureNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields are toolbar (0), view-model state (1) and router model
        // (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
            );
        // Clears the lookup tags that mapBindings used on each bound view.
        this.btnContinue.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrEducationBackground.setTag(null);
        this.textBody.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback74 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings and is the only bit that attaches
                // the click listener.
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
        // IDs 3 and 38 match the ones the setters announce. Other IDs return false and leave the
        // binding untouched.
        if (3 == variableId) {
            setAppName((String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppName(@Nullable String AppName) {
        // Example: 0x8 & 0x28 is nonzero and 0x8 & 0x36 is zero, so the next pass rebuilds only
        // the body text.
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel ViewModel) {
        // 0x10 lies inside both 0x32 and 0x34, so replacing the view model rereads and
        // re-registers its state and router model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so its LiveData observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs are the ones passed to the registration calls in executeBindings. An
        // unknown ID returns false.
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
        // Toolbar changes only mark the binding pending, because no executeBindings mask tests
        // 0x1.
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
        // Taking and clearing the flags under the lock means bits set by callbacks during this
        // pass remain for the next one.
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
        java.lang.String textBodyResourcesGetStringNotifiedMessageAppName = null;
        com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel viewModel = mViewModel;

        // Runs for appName (0x8) or a full refresh (0x20). The resource string is formatted with
        // appName even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read textBody.getResources().getString(R.string.notified_message, appName)
                    textBodyResourcesGetStringNotifiedMessageAppName = textBody.getResources().getString(com.torvilor.netgearup.R.string.notified_message, appName);
        }
        // 0x36 is 0x32 | 0x34, so the view model is read only when an inner branch needs it.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Called whether or not a LiveData was found, so local field 1 follows the
                    // current view model's state.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        androidxLifecycleLiveDataGetValue = viewModelState.getValue();
                    }


                    // A missing view model, LiveData value or state leaves toolbarState null, and
                    // null is what the toolbar receives.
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
                    // Field 2 now tracks this router model, and changes to it come back as bit
                    // 0x4.
                    updateRegistration(2, viewModelRouterModel);


                    if (viewModelRouterModel != null) {
                        // read viewModel.routerModel.get()
                        viewModelRouterModelGet = viewModelRouterModel.get();
                    }
                }
            }
        // The listener depends on no variable, so it is attached on the constructor's full refresh
        // and left in place on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing router model or value passes null through to the image.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapRouterHeroImage(this.mboundView1, viewModelRouterModelGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, textBodyResourcesGetStringNotifiedMessageAppName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a state post sets 0x2, and 0x2 & 0x32 is nonzero, so this branch runs while
            // the image and text branches are skipped.
            this.toolbar.setToolbarState(toolbarState);
        }
        // The toolbar's own pending bindings run in this same pass, after its state is set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback74 is the only callback. With no view model,
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinueClick();
        }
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

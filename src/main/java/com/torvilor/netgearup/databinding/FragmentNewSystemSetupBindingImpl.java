/*
 * Binds the new-system-setup screen to a BaseNewSystemSetupViewModel and forwards its two button
 * clicks to it. onFieldChange marks which observed source changed, whether the toolbar, the
 * isViewEnable field or the state LiveData. setViewModel and invalidateAll mark wider rebinds.
 * executeBindings clears the marks, rereads only the matching values, re-registers observers and
 * updates texts, visibility, enabled state and the toolbar. The included toolbar is invalidated,
 * given the lifecycle owner and rebound along with this binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentNewSystemSetupBindingImpl extends FragmentNewSystemSetupBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the toolbar included under the root (slot 0) sits in slot 5, and the three
        // id-only views take slots 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_view_binding"}, new int[]{5},
                new int[]{R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_logo_image, 6);
        sViewsWithIds.put(R.id.system_setup_image, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    /**
     * Bits: 0x1 toolbar, 0x2 isViewEnable, 0x4 state, 0x8 view model, 0x10 full rebind. They start
     * all set, and the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewSystemSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNewSystemSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Slots map to the parent's parameters in order: 0 mainParent, 1 title, 2 description, 3
        // primary button, 4 secondary button, 5 toolbar, 6 to 8 the id-only views.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
        );
        this.description.setTag(null);
        this.mainParent.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        primaryClickListener = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        secondaryClickListener = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask below, so this forces every view update and listener attachment
     * on the next pass.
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
        // Accepts only id 38; anything else returns false untouched.
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in both read masks, so a new model rereads isViewEnable and state and moves both
     * observers onto the new model's objects.
     */
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel ViewModel) {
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
                return onChangeViewModelIsViewEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel.BaseNewSystemSetupState>) object, fieldId);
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
    private boolean onChangeViewModelIsViewEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsViewEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel.BaseNewSystemSetupState> ViewModelState, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so changes made during the pass
        // queue another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGetValueDescription = null;
        java.lang.String stateGetValueSecondaryCtaText = null;
        java.lang.String stateGetValuePrimaryCtaText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsViewEnable = null;
        boolean viewModelIsViewEnableGetBoolean = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel.BaseNewSystemSetupState> viewModelState = null;
        com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel viewModel = mViewModel;
        boolean stateGetValueShowSecondaryCta = false;
        java.lang.String stateGetValueTitle = null;
        com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel.BaseNewSystemSetupState stateGetValue = null;
        com.torvilor.nhora.ui.ToolbarState stateGetValueToolbarState = null;

        if ((dirtyFlags & 0x1eL) != 0) {


                // A null model, a null field or a null value all unbox to false, so the primary
                // button ends up disabled.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isViewEnable
                            viewModelIsViewEnable = viewModel.isViewEnable();
                        }
                        updateRegistration(1, viewModelIsViewEnable);

                        // read safeUnbox(viewModel.isViewEnable.get())
                        viewModelIsViewEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewEnable != null ? viewModelIsViewEnable.get() : null);
                }
                // Example: the state emits a new value, giving only 0x4. This block and the 0x1c
                // view block run, and the enable flag is not reread. A null state value leaves all
                // texts null and showSecondaryCta false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(2, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            stateGetValue = viewModelState.getValue();
                        }


                        if (stateGetValue != null) {
                            // read viewModel.state.getValue().showSecondaryCta
                            stateGetValueShowSecondaryCta = stateGetValue.getShowSecondaryCta();
                            // read viewModel.state.getValue().title
                            stateGetValueTitle = stateGetValue.getTitle();
                            // read viewModel.state.getValue().secondaryCtaText
                            stateGetValueSecondaryCtaText = stateGetValue.getSecondaryCtaText();
                            // read viewModel.state.getValue().primaryCtaText
                            stateGetValuePrimaryCtaText = stateGetValue.getPrimaryCtaText();
                            // read viewModel.state.getValue().description
                            stateGetValueDescription = stateGetValue.getDescription();
                            // read viewModel.state.getValue().toolbarState
                            stateGetValueToolbarState = stateGetValue.getToolbarState();
                        }
                }
        }
        // With the state value null, the texts are cleared and false is passed to setIsVisible for
        // the secondary button.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, stateGetValuePrimaryCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, stateGetValueSecondaryCtaText);
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.secondaryButton, stateGetValueShowSecondaryCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateGetValueTitle);
            this.toolbar.setToolbarState(stateGetValueToolbarState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.primaryButton.setEnabled(viewModelIsViewEnableGetBoolean);
        }
        // Listeners are set only on a full rebind, because they never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        // Runs on every pass, including toolbar-only changes, so the toolbar applies its own
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read once into a local above. With no model set, either click does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isViewEnable
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the views of a fragment layout to a CheckInternetStatusFailViewModel: the view model's
 * state LiveData supplies two HTML body texts and a toolbar state, and two buttons forward their
 * clicks back to the view model. A change arrives through setViewModel, through the observed state
 * LiveData, or through the included toolbar binding. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * updates only the views whose inputs changed, and finally lets the toolbar binding run its own
 * pending work.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can
 * report back to _internalCallbackOnClick with its own source id, 1 or 2.
 */
public class FragmentCheckInternetStatusFailBindingImpl extends FragmentCheckInternetStatusFailBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 15 slots, and slot 0 (the root) includes the common_toolbar_reskin
        // layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views that carry no binding expression are found by id and put in slots 6 to 14; slots 1
        // to 4 are found by mapBindings from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_modem, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_power_cable, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.internet_check_fail_image, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description_title, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description_1, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description_2, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback72;
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated tree once and fills a 15-element array that the second
     * constructor unpacks by slot.
     */
    public FragmentCheckInternetStatusFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCheckInternetStatusFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching onFieldChange: slot 0 is the
        // toolbar binding and slot 1 is viewModel.state. The casts follow the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once the views are captured, their tags are cleared so the binding markers are no longer
        // left on the views.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.descriptionBody1.setTag(null);
        this.descriptionBody2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as local field 0, so that changes in it reach
        // onChangeToolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback72 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding pass, so the click listeners get attached and the texts
        // get set before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. Bit 0x8 alone is enough for a full pass,
        // because it falls inside both masks tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has dirty bits or when the toolbar binding has not
        // yet run its own.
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
        // 30 is the variable id this binding uses for the view model, the same id that
        // setViewModel announces. Any other id is rejected with false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this call
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding that variable 30 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding framework that a rebind is needed. Unknown local
        // field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel.CheckInternetStatusFailWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id reported by the toolbar is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel.CheckInternetStatusFailWifiState> ViewModelState, int fieldId) {
        // A LiveData observer reports each new value with fieldId 0, which marks viewModel.state
        // (0x2) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelState2BodyText1 = null;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        android.text.Spanned viewModelState2BodyText2FromHtml = null;
        java.lang.CharSequence viewModelState2BodyText1FromHtml = null;
        java.lang.String viewModelState2BodyText1Formatted = null;
        java.lang.String viewModelState2BodyText2 = null;
        com.torvilor.nhora.ui.ToolbarState viewModelState2ToolbarState = null;
        com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel.CheckInternetStatusFailWifiState viewModelState2 = null;
        androidx.lifecycle.LiveData viewModelState = null;
        java.lang.String viewModelState2BodyText2Formatted = null;

        // Mask 0xe covers viewModel.state (0x2), viewModel (0x4) and the full-pass bit (0x8). For
        // example, after setViewModel the flags are 0x4, so 0x4 & 0xe is non-zero and both texts
        // are recomputed, while 0x4 & 0x8 is zero and the listeners are left alone. Each body text
        // is run through String.format with no arguments, then through Html.fromHtml to apply its
        // markup.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Observes the current state LiveData in local slot 1, following the lifecycle
                // owner. When the view model is missing, the null passed here drops any earlier
                // observer.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelState2 = (com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel.CheckInternetStatusFailWifiState) viewModelState.getValue();
                }


                // Without a state value the texts and toolbar state stay null.
                if (viewModelState2 != null) {
                    // read viewModel.state.getValue().bodyText2
                    viewModelState2BodyText2 = viewModelState2.getBodyText2();
                    // read viewModel.state.getValue().bodyText1
                    viewModelState2BodyText1 = viewModelState2.getBodyText1();
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelState2ToolbarState = viewModelState2.getToolbarState();
                }


                // read String.format(viewModel.state.getValue().bodyText2)
                viewModelState2BodyText2Formatted = java.lang.String.format(viewModelState2BodyText2);
                // read String.format(viewModel.state.getValue().bodyText1)
                viewModelState2BodyText1Formatted = java.lang.String.format(viewModelState2BodyText1);
                // read Html.fromHtml(String.format(viewModel.state.getValue().bodyText2))
                viewModelState2BodyText2FromHtml = android.text.Html.fromHtml(viewModelState2BodyText2Formatted);
                // read Html.fromHtml(String.format(viewModel.state.getValue().bodyText1))
                viewModelState2BodyText1FromHtml = android.text.Html.fromHtml(viewModelState2BodyText1Formatted);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on full passes only.
        // mCallback71 (id 1) goes to the primary button and mCallback72 (id 2) to the secondary
        // button.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPrimary.setOnClickListener(mCallback71);
            this.btnSecondary.setOnClickListener(mCallback72);
        }
        // The same 0xe condition as the computation above guarantees that these values were just
        // computed, and were not left at their null defaults by a skipped branch.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody1, viewModelState2BodyText1FromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody2, viewModelState2BodyText2FromHtml);
            this.toolbar.setToolbarState(viewModelState2ToolbarState);
        }
        // The toolbar binding runs after its ToolbarState has been pushed, so it binds the new
        // state in this same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the primary button and id 2 from the secondary button. A click
        // while no view model is bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel viewModel = mViewModel;
                // viewModel.onPrimaryCtaClicked()
                if (viewModel != null) {







                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel viewModel = mViewModel;
                // viewModel.onSecondaryCtaClicked()
                if (viewModel != null) {






                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}

/*
 * Connects the no-internet-connection screen's views to its view model and an included toolbar
 * binding. The constructor fills an 8-slot bindings array, creates three click listeners and marks
 * everything dirty. Setters and observers then set bits in mDirtyFlags under a lock, and
 * executeBindings takes those bits, reads the toolbar state from viewModel.state, and on a full
 * pass also installs the listeners and the body text. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id each listener was given. The toolbar binding is
 * invalidated, queried and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoInternetConnectionBindingImpl extends FragmentNoInternetConnectionBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the number of slots in the bindings array (indices 0 to 7). setIncludes(0, ...)
        // says the toolbar layout is included under view 0 and that its binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views that have ids but no binding expression get slots 5 to 7, so the constructor can
        // cast them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.no, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description_body_1, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id: mCallback12 uses id 1 (second description
     * text), mCallback13 uses id 2 (primary button) and mCallback14 uses id 3 (secondary button).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public FragmentNoInternetConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and places each view or included binding at its
        // slot index, then hands the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNoInternetConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the toolbar binding and field 1
        // is the state LiveData, matching the cases in onFieldChange. The casts follow the slot
        // indexes, for example slot 2 is the primary button and slot 1 is the second description
        // text.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to find
        // that view.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.descriptionBody2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one, so a rebind requested on the toolbar
        // runs through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback14 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8, so the first executeBindings installs the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all earlier bits, including the all-ones
                // start value of the field. 0x8 still passes the 0xe mask in executeBindings (0x8
                // & 0xe = 0x8), so the state path also runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setters and observers write mDirtyFlags from other call
        // paths. A pending toolbar binding also counts as pending.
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
        // 30 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not taken. An object of
        // another type throws ClassCastException at the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next pass reads the state again from the
            // new view model and registers an observer on its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the toolbar as well, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a dirty bit was set and a rebind is needed.
        // Unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel.CheckInternetStatusFailWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only the all-properties id marks the toolbar dirty. Any other field id is ignored.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel.CheckInternetStatusFailWifiState> ViewModelState, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside one lock means a change that arrives during binding
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel.CheckInternetStatusFailWifiState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;

        // 0xe is 0x2, 0x4 and 0x8 together: the state changed, the view model was replaced, or a
        // full invalidate. A toolbar-only change (0x1 & 0xe = 0) skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Observes the state LiveData as local field 1 and replaces the earlier
                // registration. With a null view model, viewModelState is null and no observer is
                // kept.
                updateLiveDataRegistration(1, viewModelState);


                // Before the first value is posted, getValue returns null, so the toolbar receives
                // a null state.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = ((com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel.CheckInternetStatusFailWifiState) viewModelStateValue).getToolbarState();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback13);
            this.btnSecondary.setOnClickListener(mCallback14);
            // String.format with no arguments still reads format specifiers in the resource text,
            // so a literal percent sign there must be written as %%. The formatted text is then
            // parsed as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody2, android.text.Html.fromHtml(java.lang.String.format(this.descriptionBody2.getResources().getString(com.torvilor.netgearup.R.string.no_internet_body_text_2))));
            this.descriptionBody2.setOnClickListener(mCallback12);
        }
        // Uses the same mask as the read above, so the toolbar is set only when the state could
        // have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's own pending bindings after its state has been set above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 belongs to the second description text.
                    viewModel.onWiFiSettingsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 belongs to the primary button.
                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 belongs to the secondary button.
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
     flag mapping end*/
}

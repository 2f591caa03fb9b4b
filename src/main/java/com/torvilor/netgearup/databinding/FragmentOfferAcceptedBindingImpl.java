/*
 * Connects the offer-accepted screen to its view model and an included toolbar binding. The
 * constructor maps an 8-slot bindings array, creates one click listener and marks everything
 * dirty. Changes to the view model, its state LiveData or the toolbar set bits in mDirtyFlags.
 * executeBindings takes those bits, pushes the state's description label and toolbar state into
 * the views, and on a full pass attaches the continue listener. The one click is forwarded to the
 * current view model.
 */
package com.torvilor.netgearup.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferAcceptedBindingImpl extends FragmentOfferAcceptedBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the number of slots. The toolbar layout is included under view 0 and its
        // binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // The scroll view, image, title and subtitle have ids but no expressions, so they take
        // slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_armor_offer_accepted_image, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_armor_offer_accepted_title, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_armor_offer_accepted_sub_title, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentOfferAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the view tree with the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOfferAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar (0) and the state LiveData (1).
        // The casts follow the slots: 2 is the continue button, 1 is the sub-heading and 3 is the
        // toolbar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSubHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every earlier bit, including the all-ones start value of the
                // field. 0x8 also passes the 0xe mask, so a full invalidate reads the state as
                // well.
                mDirtyFlags = 0x8L;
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
        // Bindings count as pending while either this binding or the toolbar still has dirty work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, the viewModel variable, is handled. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.OfferAcceptedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.OfferAcceptedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the state of the new view model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.OfferAcceptedViewModel.OfferAcceptedState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only the all-properties id sets the toolbar bit. A specific property id returns false
        // and causes no rebind.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.OfferAcceptedViewModel.OfferAcceptedState> ViewModelState, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        Spanned viewModelStateDescriptionLabel = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.OfferAcceptedViewModel.OfferAcceptedState> viewModelState = null;

        // 0xe covers a state change (0x2), a new view model (0x4) and a full invalidate (0x8). A
        // toolbar-only change, 0x1, skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers an observer on the state LiveData as local field 1, replacing the
                // earlier one. A null view model leaves no observer.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no state value yet, both the label and the toolbar state stay null and are
                // applied as null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getDescriptionLabel()
                    viewModelStateDescriptionLabel = ((com.torvilor.nhora.arincentive.OfferAcceptedViewModel.OfferAcceptedState) viewModelStateValue).getDescriptionLabel();
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = ((com.torvilor.nhora.arincentive.OfferAcceptedViewModel.OfferAcceptedState) viewModelStateValue).getToolbarState();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidate, because it depends on no
            // variable.
            this.btnContinue.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
            // The Spanned label keeps its styling spans when set on the sub-heading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeading, viewModelStateDescriptionLabel);
        }
        // The toolbar's pending bindings run after this pass has set its state.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.arincentive.OfferAcceptedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrimaryCtaClicked();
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

/*
 * Binds the mobile hotspot connection layout to a MobileHotspotConnectionViewModel. Three LiveData
 * values drive the views: an Integer for the sub header's visibility, an Integer for the setup
 * button's visibility, and a state object that supplies the heading text and the toolbar state. A
 * click on the setup button calls the view model's onPrimaryCtaClicked. setViewModel, the four
 * change handlers and invalidateAll each set bits in mDirtyFlags; executeBindings snapshots and
 * clears them, re-reads and re-registers only the LiveData whose masks match, updates the matching
 * views and finally runs the toolbar binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMobileHotspotConnectionBindingImpl extends FragmentMobileHotspotConnectionBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes 11 slots for mapBindings: the root at index 0 includes common_toolbar_view_binding
     * into slot 4. Views found by id fill slots 5 to 10, while slots 1 to 3 (heading, sub header
     * and setup button) are not in the id table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.image, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.cst_content, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.horizontal_space_one, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.horizontal_space_two, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.horizontal_space_three, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.connecting_mobile_hotspot_progressbar, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the setup button, built with source id 1 and this binding as its
     * Listener. It is attached only on a pass where the 0x20 bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback129;

    /**
     * Maps the inflated root into 11 slots, then hands the filled array to the main constructor.
     */
    public FragmentMobileHotspotConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMobileHotspotConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, matching onFieldChange: 0 is the sub header visibility,
        // 1 the toolbar, 2 the setup button visibility and 3 the state. horizontalSpaceThree takes
        // slot 9 and horizontalSpaceTwo slot 8, following the id table rather than the order of
        // the names.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setupButton.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.txtHeading.setTag(null);
        this.txtSubHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Full refresh so the first pass attaches the listener. setViewModel alone sets 0x10,
        // which does not include the listener bit 0x20.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit and is part of every mask in executeBindings. After this, all
     * three LiveData are re-read, the listener is reattached, and the toolbar binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the toolbar binding has pending
     * bindings of its own.
     */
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

    /**
     * Only id 30 maps to the view model, the same id announced by setViewModel. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which lies in the 0x31, 0x34 and 0x38 masks. The next pass therefore re-reads all
     * three LiveData from the new object and moves each registration onto it.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id used at registration. Each handler sets its bit only for
     * property id 0 and otherwise returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubHeaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSetupCompleteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel.MobileHotspotConnectionState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the 0x31 mask matches, so just the sub header's visibility is re-read.
     */
    public final boolean onChangeViewModelSubHeaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in none of the masks in executeBindings, so a toolbar change leads only to
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0x34 mask matches, so just the setup button's visibility is
     * refreshed.
     */
    public final boolean onChangeViewModelSetupCompleteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSetupCompleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0x38 mask matches, so both the heading text and the toolbar state are
     * taken from the new value.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel.MobileHotspotConnectionState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset inside the lock, so bits set by another thread during the
        // pass stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one view model.
        com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel viewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.String viewModelStateTextHeading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubHeaderVisibility = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel.MobileHotspotConnectionState> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSetupCompleteVisibility = null;
        com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel.MobileHotspotConnectionState viewModelStateGetValue = null;
        int viewModelSubHeaderVisibilityGetValueInt = 0;
        int viewModelSetupCompleteVisibilityGetValueInt = 0;
        java.lang.Integer viewModelSubHeaderVisibilityGetValue = null;
        java.lang.Integer viewModelSetupCompleteVisibilityGetValue = null;

        // 0x3d is the union of the three masks below (0x31, 0x34 and 0x38). A toolbar-only change
        // (0x2) skips every read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subHeaderVisibility
                        viewModelSubHeaderVisibility = viewModel.getSubHeaderVisibility();
                    }
                    // Registers before reading, so later changes to this LiveData raise local
                    // field 0.
                    updateLiveDataRegistration(0, viewModelSubHeaderVisibility);


                    // If the view model, the LiveData or its value is missing, the Integer stays
                    // null. safeUnbox then gives 0, which equals View.VISIBLE, so the sub header
                    // is shown.
                    if (viewModelSubHeaderVisibility != null) {
                        // read viewModel.subHeaderVisibility.getValue()
                        viewModelSubHeaderVisibilityGetValue = viewModelSubHeaderVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.subHeaderVisibility.getValue())
                    viewModelSubHeaderVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubHeaderVisibilityGetValue);
            }
            // Example: if only setupCompleteVisibility emits, dirtyFlags is 0x4. 0x4 & 0x34 is
            // nonzero while 0x4 & 0x31 and 0x4 & 0x38 are zero, so only this block runs and only
            // the setup button's visibility changes.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setupCompleteVisibility
                        viewModelSetupCompleteVisibility = viewModel.getSetupCompleteVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelSetupCompleteVisibility);


                    // As with the sub header, a missing value unboxes to 0, so the setup button
                    // becomes visible.
                    if (viewModelSetupCompleteVisibility != null) {
                        // read viewModel.setupCompleteVisibility.getValue()
                        viewModelSetupCompleteVisibilityGetValue = viewModelSetupCompleteVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.setupCompleteVisibility.getValue())
                    viewModelSetupCompleteVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetupCompleteVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registers before reading, so later emissions raise local field 3.
                    updateLiveDataRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // With no state value, both the heading text and the toolbar state stay null,
                    // and null is passed to both setters below.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getTextHeading()
                        viewModelStateTextHeading = viewModelStateGetValue.getTextHeading();
                        // read viewModel.state.getValue().getToolbarState()
                        viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                    }
            }
        }
        // Each view update reuses the mask of its read above, so a view is set only when its
        // source value was re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.setupButton.setVisibility(viewModelSetupCompleteVisibilityGetValueInt);
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and on later
        // full refreshes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.setupButton.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeading, viewModelStateTextHeading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.txtSubHeader.setVisibility(viewModelSubHeaderVisibilityGetValueInt);
        }
        // Runs after setToolbarState so the toolbar shows the new state in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback129 is the only callback. A click with no view
        // model set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subHeaderVisibility
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.setupCompleteVisibility
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

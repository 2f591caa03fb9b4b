/*
 * Binds the device-info fragment layout to two view models. The shared view model's dataWriting
 * LiveData drives the cyclic progress bar. The screen view model's uiState StateFlow drives the
 * hero image, status dot and category text, and its state LiveData feeds the included toolbar
 * binding. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits are set,
 * re-points the observers and writes the views. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose views sit in a 12-slot array filled by mapBindings; slot numbers used
 * here must agree with the static tables below.
 */
public class FragmentDeviceInfoBindingImpl extends FragmentDeviceInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots; the root (slot 0) includes common_toolbar_view_binding,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views that have an id but no expressions are mapped by id into slots 6 to 11 so they
        // still get references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_parent_layout, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.top_lay_out, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.empty_space, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tab_layout, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pager, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-entry array that the other
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange; each
        // array entry is cast to the type the parent constructor expects at that argument
        // position, so the indices and the argument order must change together.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (com.torvilor.nhora.ui.util.ScrollChildSwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags the layout put on bound views once mapBindings has located them.
        this.imgGreenDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarCyclic.setTag(null);
        this.tempHero.setTag(null);
        // Registers the toolbar as a child binding; its changes arrive in onFieldChange as local
        // field 1.
        setContainedBinding(this.toolbar);
        this.tvDeviceCategory.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x40 is part of every mask tested in
                // executeBindings (0x58, 0x65, 0x61, 0x64), so it alone forces all values to be
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, so its own views are redrawn too.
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
        // Work pending in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityViewModel((com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x58, so a new shared view model re-evaluates the
            // progress bar alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both 0x61 and 0x64, so a new screen view model refreshes the
            // uiState views and the toolbar state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's LiveData observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoUiState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoToolbarState>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelDataWriting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoUiState> ViewModelUiState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoToolbarState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityViewModelDataWriting(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelDataWriting, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel activityViewModel = mActivityViewModel;
        com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel viewModel = mViewModel;
        int viewModelUiStateGetValueHeroImageId = 0;
        android.graphics.drawable.Drawable tempHeroAndroidGetDrawableTempHeroUiStateHeroImageId = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoToolbarState> viewModelState = null;
        com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoToolbarState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelDataWriting = null;
        int progressBarCyclicAndroidVisibilityActivityViewModelDataWritingGetValueViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoUiState> viewModelUiState = null;
        int viewModelUiStateGetValueSatelliteStatusImageId = 0;
        android.graphics.drawable.Drawable imgGreenDotAndroidGetDrawableViewModelUiStateGetValueSatelliteStatusImageId = null;
        int viewModelUiStateGetValueCategory = 0;
        boolean activityViewModelDataWritingGetValue = false;
        boolean viewModelUiStateGetValueStatusDotVisible = false;
        int imgGreenDotAndroidVisibilityViewModelUiStateGetValueStatusDotVisibleViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel.DeviceInfoUiState viewModelUiStateValue = null;

        // 0x58 = 0x40 (full invalidate) | 0x10 (new shared view model) | 0x8 (dataWriting
        // changed).
        if ((dirtyFlags & 0x58L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.dataWriting
                    activityViewModelDataWriting = activityViewModel.getDataWriting();
                }
                // Points observer slot 3 at the current LiveData; with no shared view model the
                // LiveData is null.
                updateLiveDataRegistration(3, activityViewModelDataWriting);


                // safeUnbox yields false for a null Boolean, so a missing view model or an unset
                // value hides the progress bar (GONE).
                if (activityViewModelDataWriting != null) {
                    // read activityViewModel.dataWriting.getValue()
                    activityViewModelDataWritingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelDataWriting.getValue());
                }
            // Records in the local copy which side of the VISIBLE/GONE choice was taken (0x100
            // true, 0x80 false).
            if((dirtyFlags & 0x58L) != 0) {
                if(activityViewModelDataWritingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read activityViewModel.dataWriting.getValue() ? View.VISIBLE : View.GONE
                progressBarCyclicAndroidVisibilityActivityViewModelDataWritingGetValueViewVISIBLEViewGONE = ((activityViewModelDataWritingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x65 covers any change on the screen view model side; the work is split below into
        // uiState (0x61) and state (0x64).
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                // StateFlow uses its own registration helper, bound to observer slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }


                    // With a null uiState value the ids and category stay 0 and the dot flag stays
                    // false, so the dot is set to GONE.
                    if (viewModelUiStateValue != null) {
                        // read viewModel.uiState.getValue().satelliteStatusImageId
                        viewModelUiStateGetValueSatelliteStatusImageId = viewModelUiStateValue.getSatelliteStatusImageId();
                        // read viewModel.uiState.getValue().statusDotVisible
                        viewModelUiStateGetValueStatusDotVisible = viewModelUiStateValue.isStatusDotVisible();
                        // read viewModel.uiState.getValue().category
                        viewModelUiStateGetValueCategory = viewModelUiStateValue.getCategory();
                        // read viewModel.uiState.getValue().heroImageId
                        viewModelUiStateGetValueHeroImageId = viewModelUiStateValue.getHeroImageId();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelUiStateGetValueStatusDotVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read getDrawable(viewModel.uiState.getValue().satelliteStatusImageId)
                    imgGreenDotAndroidGetDrawableViewModelUiStateGetValueSatelliteStatusImageId = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelUiStateGetValueSatelliteStatusImageId);


                    // read viewModel.uiState.getValue().statusDotVisible ? View.VISIBLE : View.GONE
                    imgGreenDotAndroidVisibilityViewModelUiStateGetValueStatusDotVisibleViewVISIBLEViewGONE = ((viewModelUiStateGetValueStatusDotVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read getDrawable(viewModel.uiState.getValue().heroImageId)
                    tempHeroAndroidGetDrawableTempHeroUiStateHeroImageId = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelUiStateGetValueHeroImageId);
            }
            // 0x64 = full invalidate | new screen view model | state LiveData changed (0x4).
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Points observer slot 2 at the current state LiveData.
                updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // A null state value leaves the toolbar state null, and that null is still
                    // passed to the toolbar.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().toolbarState
                        viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    }
            }
        }

        // Writes use the same masks as the reads above, so a view is touched only when its inputs
        // may have changed; for example a dataWriting change alone (0x8) skips this block and the
        // toolbar call.
        if ((dirtyFlags & 0x61L) != 0) {

            this.imgGreenDot.setVisibility(imgGreenDotAndroidVisibilityViewModelUiStateGetValueStatusDotVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgGreenDot, imgGreenDotAndroidGetDrawableViewModelUiStateGetValueSatelliteStatusImageId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tempHero, tempHeroAndroidGetDrawableTempHeroUiStateHeroImageId);
            // setText with an int treats category as a string resource id.
            this.tvDeviceCategory.setText(viewModelUiStateGetValueCategory);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.progressBarCyclic.setVisibility(progressBarCyclicAndroidVisibilityActivityViewModelDataWritingGetValueViewVISIBLEViewGONE);
        }
            if ((dirtyFlags & 0x64L) != 0) {

                this.toolbar.setToolbarState(viewModelStateToolbarState);
            }
        // Runs the toolbar's pending bindings within this pass, after its new state has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): activityViewModel.dataWriting
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): activityViewModel.dataWriting.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): activityViewModel.dataWriting.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.uiState.getValue().statusDotVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.uiState.getValue().statusDotVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Keeps the power-up-mesh screen's views in step with its view model through a bitmask of dirty
 * flags. Setting the model, invalidating, or a change in one of three observed LiveData values
 * (time remaining text, screen state, primary button enabled) sets a bit in mDirtyFlags, and a
 * rebind is requested. executeBindings later takes and clears the mask under the object's lock and
 * reruns only the sections whose masks overlap it. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed alongside this one, and it also receives the toolbar
 * state. Clicks on the continue button reach _internalCallbackOnClick through a callback object,
 * and that method forwards them to the view model.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentNhSoftBundlePowerUpMeshBindingImpl extends FragmentNhSoftBundlePowerUpMeshBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, common_toolbar_reskin, placed at binding slot 6 inside the
     * root at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 matches the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {6},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views located by resource id rather than by tag, each with its slot in the bindings
        // array: barrier 7, title 8, empty space 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.empty_space, 9);
    }
    /**
     * Root ConstraintLayout, slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the continue button only during a pass whose
     * flags include 0x20.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback103;

    public FragmentNhSoftBundlePowerUpMeshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array using view tags, the id table and
        // the include table; the second constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNhSoftBundlePowerUpMeshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, ids 0 to 3, that onFieldChange switches
        // on. Slots: image 1, description 2, progress bar 3, progress message 4, button 5, toolbar
        // 6.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the views that were located by tag during mapping.
        this.btnContinue.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.physicalSetupProgress.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvProgressMsg.setTag(null);
        setRootTag(root);
        // Created with this binding as its listener and source id 1; _internalCallbackOnClick does
        // not check the id.
        mCallback103 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh: it lies inside every section mask
                // (0x32, 0x34, 0x38, 0x3e), and it is the only bit that attaches the click
                // listener. Assigning rather than OR-ing drops other pending bits, which this bit
                // already covers.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because setters and field-change callbacks write mDirtyFlags
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false and sets nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps all three section masks, so a new model makes the next pass reread
            // every LiveData and move the observers onto the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 3 match the first argument of the updateLiveDataRegistration calls in
        // executeBindings, and id 0 is the toolbar; unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimeRemainingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel.NHSoftBundlePowerUpMeshScreenState>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryCtaEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeRemainingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeRemainingText, int fieldId) {
        // A LiveData change arrives as BR._all; bit 0x2 reruns only the time-remaining section
        // (mask 0x32) within the outer 0x3e check.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel.NHSoftBundlePowerUpMeshScreenState> ViewModelState, int fieldId) {
        // Bit 0x4 reruns the section with mask 0x34: description, image and toolbar state.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryCtaEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrimaryCtaEnabled, int fieldId) {
        // Bit 0x8 reruns the section with mask 0x38, which holds the button's enabled state.
        if (fieldId == com.torvilor.netgearup.BR._all) {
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
        // The mask is copied and zeroed in one locked step, so changes that arrive while the views
        // are being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeRemainingTextGetValue = null;
        java.lang.String descriptionResourcesGetString = null;
        java.lang.String viewModelStateWaitTimeString = null;
        com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel.NHSoftBundlePowerUpMeshScreenState viewModelStateValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel.NHSoftBundlePowerUpMeshScreenState> viewModelState = null;
        int valFromStateSetTrimmedBitmapImageImageValue = 0;
        com.torvilor.nhora.ui.ToolbarState valFromStateGetToolbarState = null;
        java.lang.Boolean viewModelPrimaryCtaEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimaryCtaEnabled = null;
        int viewModelTimeRemainingTextGetValueLength = 0;
        int viewModelTimeRemainingTextVisibility = 0;
        // Read once, so the whole pass works against a single model.
        com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeRemainingText = null;
        boolean viewModelPrimaryCtaEnabledSafeUnbox = false;

        // 0x3e is the union of bits 0x2, 0x4, 0x8, 0x10 and 0x20, though only the time-remaining
        // section sits inside it.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: a new timeRemainingText value sets 0x2, and 0x2 & 0x32 is non-zero, so this
            // section runs while the state and button sections are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeRemainingText
                        viewModelTimeRemainingText = viewModel.getTimeRemainingText();
                    }
                    // Called even when the model or LiveData is null, so an observer left on a
                    // previous model's LiveData is removed.
                    updateLiveDataRegistration(1, viewModelTimeRemainingText);


                    if (viewModelTimeRemainingText != null) {
                        // read viewModel.timeRemainingText.getValue()
                        viewModelTimeRemainingTextGetValue = viewModelTimeRemainingText.getValue();
                    }


                    // read viewModel.timeRemainingText.getValue().length()
                    viewModelTimeRemainingTextGetValueLength = ((viewModelTimeRemainingTextGetValue) != null) ? (viewModelTimeRemainingTextGetValue.length()) : (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTimeRemainingTextGetValueLength != 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read viewModel.timeRemainingText.getValue().length() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelTimeRemainingTextVisibility = ((viewModelTimeRemainingTextGetValueLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // Runs for a state change (0x4), a new model (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Local field 2 routes later state changes to onChangeViewModelState.
            updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no state value, the toolbar state stays null, the image id stays 0 and the
                // wait time stays null, and these defaults are still pushed to the views below.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().toolbarState
                    valFromStateGetToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.getValue().image
                    valFromStateSetTrimmedBitmapImageImageValue = viewModelStateValue.getImage();
                    // read viewModel.state.getValue().waitTimeString
                    viewModelStateWaitTimeString = viewModelStateValue.getWaitTimeString();
                }


                // read @string/detect_sat_prgress_msg
                descriptionResourcesGetString = this.description.getResources().getString(R.string.detect_sat_prgress_msg, viewModelStateWaitTimeString);
        }
        // Runs for a button-enabled change (0x8), a new model (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryCtaEnabled
                    viewModelPrimaryCtaEnabled = viewModel.getPrimaryCtaEnabled();
                }
            updateLiveDataRegistration(3, viewModelPrimaryCtaEnabled);


                // A null LiveData or a null value becomes false through safeUnbox, which leaves
                // the button disabled.
                if (viewModelPrimaryCtaEnabled != null) {
                    // read viewModel.primaryCtaEnabled.getValue()
                    viewModelPrimaryCtaEnabledGetValue = viewModelPrimaryCtaEnabled.getValue();
                }


                // read safeUnbox(viewModel.primaryCtaEnabled.getValue())
                viewModelPrimaryCtaEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryCtaEnabledGetValue);
        }
        // Views are written only after all values are computed, and each write repeats the mask of
        // the section that computed its value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnContinue.setEnabled(viewModelPrimaryCtaEnabledSafeUnbox);
        }
        // Set only on a full invalidate, since the callback object never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionResourcesGetString);
            // The image arrives from the state as an int and is applied through
            // DataBindingExtensions.setTrimmedBitmapImage.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.image, valFromStateSetTrimmedBitmapImageImageValue);
            this.toolbar.setToolbarState(valFromStateGetToolbarState);
        }
        // Example: the text "2 min" has length 5, so the bar is VISIBLE and the message shows it;
        // null or "" gives length 0, and the bar turns INVISIBLE, which still keeps its space in
        // the layout.
        if ((dirtyFlags & 0x32L) != 0) {

            this.physicalSetupProgress.setVisibility(viewModelTimeRemainingTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressMsg, viewModelTimeRemainingTextGetValue);
        }
        // Runs the toolbar's own pending bindings after its state has been set above.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set, a click does nothing.
            viewModel.onPrimaryCtaClicked();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.timeRemainingText
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.primaryCtaEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.timeRemainingText.getValue().length() != 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.timeRemainingText.getValue().length() != 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

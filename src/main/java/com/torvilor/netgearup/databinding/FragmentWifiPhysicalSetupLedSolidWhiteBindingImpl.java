/*
 * Binds the step-4 Wi-Fi physical setup view model to this screen: an image, a description, a
 * progress indicator with a time-remaining message, a continue button, and an included toolbar
 * binding. Setters and LiveData change callbacks only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears that mask, then re-reads only
 * the view model values whose bits are set before writing them into views. The toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one, and button clicks reach the view model through mCallback43.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;

public class FragmentWifiPhysicalSetupLedSolidWhiteBindingImpl extends FragmentWifiPhysicalSetupLedSolidWhiteBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 view slots; slot 0, the root, includes the toolbar layout, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"common_toolbar_reskin"}
            , new int[] {6}
            , new int[] {R.layout.common_toolbar_reskin});
        // These views have ids but no bound expressions, so they take slots 7 to 9 and get no
        // setTag or setter calls here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.empty_space, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;

    public FragmentWifiPhysicalSetupLedSolidWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills one array entry per slot, which the next
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentWifiPhysicalSetupLedSolidWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the toolbar at 0 and three LiveData values
        // at 1 to 3, matching the cases in onFieldChange.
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
        // Bound views have their tags cleared once mapped, while the root receives this binding
        // through setRootTag.
        this.btnContinue.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.physicalSetupProgress.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvProgressMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Marks a full refresh, so the first binding pass sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone selects every branch of
                // executeBindings because each of the masks 0x3e, 0x32, 0x34, 0x30 and 0x38
                // contains it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the toolbar also counts, even when this binding's own mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every view model value and move the LiveData
            // observers to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's LiveData observation tied to the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the toolbar;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimeRemainingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryCtaEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemainingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeRemainingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCtaEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrimaryCtaEnabled, int fieldId) {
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
        // Snapshot and clear under the lock, so a change signalled while views are being set
        // raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeRemainingTextGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState> viewModelState = null;
        com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState viewModelStateValue = null;
        com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimaryCtaEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeRemainingText = null;
        int viewModelTimeRemainingTextViewVISIBLEViewINVISIBLE = 0;
        int viewModelStateImage = 0;
        boolean viewModelTimeRemainingTextGetValueIsEmpty = false;
        boolean viewModelPrimaryCtaEnabledGetValue = false;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState viewModelScreenState = null;
        java.lang.String viewModelScreenStateDescription = null;

        // 0x3e is every trigger except the toolbar bit 0x1, so a toolbar-only change skips the
        // view model reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 means a full refresh, a new view model or a new time-remaining value.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeRemainingText
                        viewModelTimeRemainingText = viewModel.getTimeRemainingText();
                    }
                    // Points observer slot 1 at the current LiveData, or at null when there is no
                    // view model, so later changes raise bit 0x2.
                    updateLiveDataRegistration(1, viewModelTimeRemainingText);

                    if (viewModelTimeRemainingText != null) {
                        // read viewModel.timeRemainingText.getValue()
                        viewModelTimeRemainingTextGetValue = viewModelTimeRemainingText.getValue();
                    }

                    // a null text counts as empty
                    viewModelTimeRemainingTextGetValueIsEmpty = (((viewModelTimeRemainingTextGetValue) != null) ? (viewModelTimeRemainingTextGetValue).length() : 0) == 0;
                // Records the emptiness result in bit 0x40 or 0x80 of the local copy only;
                // mDirtyFlags is unchanged.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTimeRemainingTextGetValueIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.timeRemainingText.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelTimeRemainingTextViewVISIBLEViewINVISIBLE = ((viewModelTimeRemainingTextGetValueIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0x34 means a full refresh, a new view model or a new state value; image and toolbar
            // state both come from that one state object and stay 0 and null when it is missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }

                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().toolbarState
                        viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                        // read viewModel.state.getValue().image
                        viewModelStateImage = viewModelStateValue.getImage();
                    }
            }
            // 0x30 has no LiveData bit because screenState is read directly, so the description
            // updates only on a new view model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.getScreenState();
                    }

                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.description
                        viewModelScreenStateDescription = viewModelScreenState.getDescription();
                    }
            }
            // 0x38 means a full refresh, a new view model or a new enabled value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryCtaEnabled
                        viewModelPrimaryCtaEnabled = viewModel.getPrimaryCtaEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelPrimaryCtaEnabled);

                    if (viewModelPrimaryCtaEnabled != null) {
                        // read viewModel.primaryCtaEnabled.getValue()
                        viewModelPrimaryCtaEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryCtaEnabled.getValue());
                    }
            }
        }
        // Views are written only after all reads, and each one only when its own mask matched.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnContinue.setEnabled(viewModelPrimaryCtaEnabledGetValue);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelScreenStateDescription);
        }
        if ((0x34L & dirtyFlags) != 0) {

            // Image and toolbar state are applied together because both come from the same state
            // value; a missing state passes 0 and null.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.image, viewModelStateImage);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a time-remaining text of null or "" makes the indicator INVISIBLE, keeping
            // its space, and empties the message, while "3 min left" makes the indicator VISIBLE
            // and shows the text.
            this.physicalSetupProgress.setVisibility(viewModelTimeRemainingTextViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressMsg, viewModelTimeRemainingTextGetValue);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever this mask holds.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click while none is set does nothing.
        com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // listener callback
            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.timeRemainingText
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.primaryCtaEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.timeRemainingText.getValue() is empty
        flag 7 (0x80L): viewModel.timeRemainingText.getValue() is not empty
    flag mapping end*/
}

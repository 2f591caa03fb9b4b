/*
 * Keeps a static IP setup screen in step with its StaticIPNetworkSetupViewModel. Values flow from
 * the view model's LiveData into the views: four error strings, the apply button's enabled state
 * and a toolbar state. Edits and clicks flow back to the view model. Change notices arrive through
 * onFieldChange or setViewModel, which only set bits in mDirtyFlags; executeBindings later takes
 * and clears those bits and redoes just the view updates whose masks they hit. Text watchers on
 * the four edit fields and click listeners on the two buttons route into the _internalCallback
 * methods by a numeric id, while watchers on the four error TextViews copy their text back into
 * the LiveData. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

/**
 * Implements both callback Listener interfaces, and each callback object built in the constructor
 * is given this instance, so edits and clicks end in one of the two _internalCallback methods
 * below.
 */
public class FragmentStaticIpNetworkBindingImpl extends FragmentStaticIpNetworkBinding implements com.torvilor.netgearup.generated.callback.OnTextChanged.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for the 19 binding slots: the view in slot 0 includes
     * common_toolbar_reskin, and that layout's binding lands in slot 11, the slot the constructor
     * casts to CommonToolbarReskinBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 18 for views that have an id but no binding expression;
     * mapBindings uses it to fill those slots, which the constructor hands to the superclass
     * unchanged.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Root index 0 is the only view that includes another layout here, so exactly one included
        // binding is created.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {11},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv_sub_title, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.text_input_layout_ip_address, 15);
        sViewsWithIds.put(R.id.text_input_layout_subnet_mask, 16);
        sViewsWithIds.put(R.id.text_input_layout_default_gateway, 17);
        sViewsWithIds.put(R.id.text_input_layout_dns_server, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    /**
     * mCallback25 is attached to btnApply and mCallback24 to buttonCancel; their ids 6 and 5 are
     * the case labels _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    /**
     * The four text-change callbacks carry ids 1 to 4; executeBindings attaches mCallback20 to the
     * IP field, 21 to the subnet mask, 22 to the default gateway and 23 to DNS, matching the cases
     * in _internalCallbackOnTextChanged.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback22;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    // inverse listeners
    public InverseBindingListener subnetMaskErrorandroidTextAttrChanged = new InverseBindingListener() {
        // Installed by executeBindings as the text watcher of subnetMaskError, so it runs whenever
        // that TextView's text changes, including when executeBindings itself sets it.
        @Override
        public void onChange() {
            // Inverse of viewModel.showSubnetMaskError.getValue()
            //         is viewModel.showSubnetMaskError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subnetMaskError);
            // localize variables for thread safety
            // viewModel.showSubnetMaskError != null
            boolean viewModelShowSubnetMaskErrorJavaLangObjectNull = false;
            // viewModel.showSubnetMaskError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowSubnetMaskError = null;
            // viewModel
            com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;



            // With no view model bound the text is dropped; a null LiveData from the getter is
            // skipped the same way.
            viewModelShowSubnetMaskErrorJavaLangObjectNull = (viewModel) != (null);
            if (viewModelShowSubnetMaskErrorJavaLangObjectNull) {


                viewModelShowSubnetMaskError = viewModel.getShowSubnetMaskError();
                if (viewModelShowSubnetMaskError != null) {

                    // If this binding observes that LiveData under an active lifecycle owner, the
                    // write comes back through onFieldChange case 6, marks 0x40, and the next pass
                    // sets the same string again.
                    viewModelShowSubnetMaskError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener dnsServerErrorandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the subnet mask listener, for dnsServerError into showDNSServerError,
        // which is observed in slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.showDNSServerError.getValue()
            //         is viewModel.showDNSServerError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dnsServerError);
            // localize variables for thread safety
            // viewModel.showDNSServerError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowDNSServerError = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showDNSServerError != null
            boolean viewModelShowDNSServerErrorJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;



            // Both the model and its LiveData must be non-null before the value is stored;
            // otherwise the change is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowDNSServerError = viewModel.getShowDNSServerError();

                viewModelShowDNSServerErrorJavaLangObjectNull = (viewModelShowDNSServerError) != (null);
                if (viewModelShowDNSServerErrorJavaLangObjectNull) {




                    viewModelShowDNSServerError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener ipAddressErrorandroidTextAttrChanged = new InverseBindingListener() {
        // Copies ipAddressError's text into showStaticIpError, the LiveData observed in slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.showStaticIpError.getValue()
            //         is viewModel.showStaticIpError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipAddressError);
            // localize variables for thread safety
            // viewModel.showStaticIpError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowStaticIpError = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showStaticIpError != null
            boolean viewModelShowStaticIpErrorJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;



            // Nothing is written when no model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowStaticIpError = viewModel.getShowStaticIpError();

                viewModelShowStaticIpErrorJavaLangObjectNull = (viewModelShowStaticIpError) != (null);
                if (viewModelShowStaticIpErrorJavaLangObjectNull) {




                    viewModelShowStaticIpError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener defaultGatewayErrorandroidTextAttrChanged = new InverseBindingListener() {
        // Copies defaultGatewayError's text into showDefaultGatewayError, the LiveData observed in
        // slot 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.showDefaultGatewayError.getValue()
            //         is viewModel.showDefaultGatewayError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(defaultGatewayError);
            // localize variables for thread safety
            // viewModel.showDefaultGatewayError != null
            boolean viewModelShowDefaultGatewayErrorJavaLangObjectNull = false;
            // viewModel.showDefaultGatewayError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowDefaultGatewayError = null;
            // viewModel
            com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;



            viewModelShowDefaultGatewayErrorJavaLangObjectNull = (viewModel) != (null);
            if (viewModelShowDefaultGatewayErrorJavaLangObjectNull) {


                viewModelShowDefaultGatewayError = viewModel.getShowDefaultGatewayError();
                if (viewModelShowDefaultGatewayError != null) {

                    // setValue must run on the main thread, as LiveData requires; text watchers
                    // fire there.
                    viewModelShowDefaultGatewayError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array using sIncludes and sViewsWithIds; the
     * three-argument constructor then unpacks that array.
     */
    public FragmentStaticIpNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the root ConstraintLayout, 1 to 10 are the views with binding expressions, 11 is
     * the included toolbar binding and 12 to 18 are the id-only views. The 7 is the number of
     * observed local fields, matching onFieldChange cases 0 to 6.
     */
    public FragmentStaticIpNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of every view that has a binding expression, plus the root
        // ConstraintLayout; the root view passed in gets this binding's tag from setRootTag below.
        this.btnApply.setTag(null);
        this.buttonCancel.setTag(null);
        this.defaultGatewayEdittext.setTag(null);
        this.defaultGatewayError.setTag(null);
        this.dnsServerEdittext.setTag(null);
        this.dnsServerError.setTag(null);
        this.ipAddressEdittext.setTag(null);
        this.ipAddressError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subnetMaskEdittext.setTag(null);
        this.subnetMaskError.setTag(null);
        // Makes the toolbar a child binding; invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings also forward to it explicitly.
        setContainedBinding(this.toolbar);
        // Tags root with this binding so the binding can be found from the view afterwards.
        setRootTag(root);
        // listeners
        mCallback23 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 4);
        // The second argument is the id that later selects a case in the matching
        // _internalCallback method: 1 IP, 2 subnet mask, 3 gateway, 4 DNS, 5 cancel, 6 apply.
        mCallback24 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 2);
        mCallback20 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 1);
        mCallback22 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 3);
        // Replaces mDirtyFlags' starting value of -1L (every bit set) with 0x100 and schedules a
        // pass; 0x100 is the bit that makes executeBindings attach the listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 8 (0x100), not every bit. That is enough, because every mask tested in
     * executeBindings contains 0x100, so the next pass re-reads all six LiveData, updates every
     * view and reattaches all listeners. The toolbar keeps its own flags, so it is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit here is still set, or when the toolbar binding has
     * pending work of its own; the bit check uses the same lock as the writers.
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
     * Accepts only variable id 30, the id setViewModel also announces; any other id returns false
     * and changes nothing. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 7 (0x80). Every view-model mask in executeBindings contains
     * 0x80, so each LiveData is fetched again from the new model and re-registered in its slot;
     * 0x100 stays clear, so listeners are not reattached. With null, every LiveData reference in
     * the next pass is null, so the error texts become null and btnApply is disabled.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel ViewModel) {
        // Written outside the lock; executeBindings and the callbacks each read it once into a
        // local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the toolbar binding, so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 state, 1
     * DNS, 2 IP, 3 gateway, 5 apply button, 6 subnet mask; 4 is handled as the toolbar. Returns
     * whether a dirty bit was set; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel.StaticIPNetworksetupWifiState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDNSServerError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStaticIpError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDefaultGatewayError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEnableApplyButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSubnetMaskError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, here 0x1 for slot 0, only when fieldId is BR._all; a change
     * reported for one specific property id returns false and marks nothing.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel.StaticIPNetworksetupWifiState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects the 0x182 read and the dnsServerError update.
     */
    public final boolean onChangeViewModelShowDNSServerError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowDNSServerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which selects the 0x184 read and the ipAddressError update.
     */
    public final boolean onChangeViewModelShowStaticIpError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowStaticIpError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which selects the 0x188 read and the defaultGatewayError update.
     */
    public final boolean onChangeViewModelShowDefaultGatewayError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowDefaultGatewayError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10. None of the masks tested in executeBindings include 0x10, so this bit only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which selects the 0x1a0 read and the btnApply enabled update.
     */
    private boolean onChangeViewModelEnableApplyButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableApplyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which selects the 0x1c0 read and the subnetMaskError update.
     */
    public final boolean onChangeViewModelShowSubnetMaskError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowSubnetMaskError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * First phase: for each dirty group, fetch the LiveData from the model, re-register it in its
     * slot and read its value into locals. Second phase: push those locals into the views under
     * the same masks. Each mask is one field bit plus 0x80 and 0x100; for example, a DNS error
     * change sets only 0x2, so only the two 0x182 blocks run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits that remain for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowDNSServerErrorGetValue = null;
        boolean viewModelShowStaticIpErrorGetValueIsEmpty = false;
        boolean viewModelEnableApplyButtonGetValue = false;
        java.lang.String viewModelShowDefaultGatewayErrorGetValue = null;
        boolean viewModelShowDNSServerErrorGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel.StaticIPNetworksetupWifiState> viewModelState = null;
        java.lang.String viewModelShowSubnetMaskErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowDNSServerError = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;
        boolean viewModelShowStaticIpErrorGetValueIsEmpty2 = false;
        boolean viewModelShowDefaultGatewayErrorGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowStaticIpError = null;
        boolean viewModelShowSubnetMaskErrorGetValueIsEmpty = false;
        java.lang.String viewModelShowStaticIpErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableApplyButton = null;
        boolean viewModelShowDNSServerErrorGetValueIsEmpty2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowSubnetMaskError = null;
        boolean viewModelShowDefaultGatewayErrorGetValueIsEmpty2 = false;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueGetToolbarState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowDefaultGatewayError = null;
        // Read once so every block of this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelShowSubnetMaskErrorGetValueIsEmpty2 = false;

        // 0x1ef is the union of all read masks below, leaving out only 0x10; a toolbar-only change
        // therefore skips every read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Re-registers slot 0 even when viewModel is null; the null LiveData then drops the
            // old observation. The toolbar state stays null if the model, the state LiveData or
            // its value is missing.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getToolbarState()
                        viewModelStateGetValueGetToolbarState = viewModelStateGetValue.getToolbarState();
                    }
            }
            // A null value counts as not empty, so the visibility flag is true for null. Traced:
            // null gives isEmpty false and flag true; "" gives true, then false; "Bad mask" gives
            // false, then true.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDNSServerError
                        viewModelShowDNSServerError = viewModel.getShowDNSServerError();
                    }
                    updateLiveDataRegistration(1, viewModelShowDNSServerError);


                    if (viewModelShowDNSServerError != null) {
                        // read viewModel.showDNSServerError.getValue()
                        viewModelShowDNSServerErrorGetValue = viewModelShowDNSServerError.getValue();
                    }


                    // read viewModel.showDNSServerError.getValue().isEmpty()
                    viewModelShowDNSServerErrorGetValueIsEmpty = viewModelShowDNSServerErrorGetValue != null ? viewModelShowDNSServerErrorGetValue.isEmpty() : false;
                    // read !viewModel.showDNSServerError.getValue().isEmpty()
                    viewModelShowDNSServerErrorGetValueIsEmpty2 = !viewModelShowDNSServerErrorGetValueIsEmpty;
            }
            // Same steps as the DNS block, for slot 2 and the IP error LiveData.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStaticIpError
                        viewModelShowStaticIpError = viewModel.getShowStaticIpError();
                    }
                    updateLiveDataRegistration(2, viewModelShowStaticIpError);


                    if (viewModelShowStaticIpError != null) {
                        // read viewModel.showStaticIpError.getValue()
                        viewModelShowStaticIpErrorGetValue = viewModelShowStaticIpError.getValue();
                    }


                    // read viewModel.showStaticIpError.getValue().isEmpty()
                    viewModelShowStaticIpErrorGetValueIsEmpty = viewModelShowStaticIpErrorGetValue != null ? viewModelShowStaticIpErrorGetValue.isEmpty() : false;
                    // read !viewModel.showStaticIpError.getValue().isEmpty()
                    viewModelShowStaticIpErrorGetValueIsEmpty2 = !viewModelShowStaticIpErrorGetValueIsEmpty;
            }
            // Same steps for slot 3, the default gateway error.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDefaultGatewayError
                        viewModelShowDefaultGatewayError = viewModel.getShowDefaultGatewayError();
                    }
                    updateLiveDataRegistration(3, viewModelShowDefaultGatewayError);


                    if (viewModelShowDefaultGatewayError != null) {
                        // read viewModel.showDefaultGatewayError.getValue()
                        viewModelShowDefaultGatewayErrorGetValue = viewModelShowDefaultGatewayError.getValue();
                    }


                    // read viewModel.showDefaultGatewayError.getValue().isEmpty()
                    viewModelShowDefaultGatewayErrorGetValueIsEmpty = viewModelShowDefaultGatewayErrorGetValue != null ? viewModelShowDefaultGatewayErrorGetValue.isEmpty() : false;
                    // read !viewModel.showDefaultGatewayError.getValue().isEmpty()
                    viewModelShowDefaultGatewayErrorGetValueIsEmpty2 = !viewModelShowDefaultGatewayErrorGetValueIsEmpty;
            }
            // safeUnbox turns a null Boolean into false, so with no model, no LiveData or no
            // value, btnApply ends up disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableApplyButton
                        viewModelEnableApplyButton = viewModel.getEnableApplyButton();
                    }
                    updateLiveDataRegistration(5, viewModelEnableApplyButton);


                    if (viewModelEnableApplyButton != null) {
                        // read viewModel.enableApplyButton.getValue()
                        viewModelEnableApplyButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableApplyButton.getValue());
                    }
            }
            // Same steps as the other error blocks, for slot 6, the subnet mask error.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubnetMaskError
                        viewModelShowSubnetMaskError = viewModel.getShowSubnetMaskError();
                    }
                    updateLiveDataRegistration(6, viewModelShowSubnetMaskError);


                    if (viewModelShowSubnetMaskError != null) {
                        // read viewModel.showSubnetMaskError.getValue()
                        viewModelShowSubnetMaskErrorGetValue = viewModelShowSubnetMaskError.getValue();
                    }


                    // read viewModel.showSubnetMaskError.getValue().isEmpty()
                    viewModelShowSubnetMaskErrorGetValueIsEmpty = viewModelShowSubnetMaskErrorGetValue != null ? viewModelShowSubnetMaskErrorGetValue.isEmpty() : false;
                    // read !viewModel.showSubnetMaskError.getValue().isEmpty()
                    viewModelShowSubnetMaskErrorGetValueIsEmpty2 = !viewModelShowSubnetMaskErrorGetValueIsEmpty;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.btnApply.setEnabled(viewModelEnableApplyButtonGetValue);
        }
        // Runs only when 0x100 is set, that is after invalidateAll, so listeners are not
        // reattached on ordinary data changes. Edit fields get an OnTextChanged callback and no
        // inverse listener; error TextViews get only an inverse listener. Typed text therefore
        // flows to the update methods, while error text flows back into the error LiveData.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.btnApply.setOnClickListener(mCallback25);
            this.buttonCancel.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.defaultGatewayEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback22, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.defaultGatewayError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, defaultGatewayErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dnsServerEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback23, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dnsServerError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dnsServerErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddressEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback20, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddressError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddressErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subnetMaskEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subnetMaskError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subnetMaskErrorandroidTextAttrChanged);
        }
        // Visibility is set before the text, both from the 0x188 read; with no model the text
        // becomes null and showView receives true.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.defaultGatewayError, viewModelShowDefaultGatewayErrorGetValueIsEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultGatewayError, viewModelShowDefaultGatewayErrorGetValue);
        }
        // DNS error view, driven by the values read in the 0x182 block.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.dnsServerError, viewModelShowDNSServerErrorGetValueIsEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dnsServerError, viewModelShowDNSServerErrorGetValue);
        }
        // IP error view, driven by the values read in the 0x184 block.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.ipAddressError, viewModelShowStaticIpErrorGetValueIsEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddressError, viewModelShowStaticIpErrorGetValue);
        }
        // Subnet mask error view, driven by the values read in the 0x1c0 block.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.subnetMaskError, viewModelShowSubnetMaskErrorGetValueIsEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subnetMaskError, viewModelShowSubnetMaskErrorGetValue);
        }
        // The value passed may be null when the model, the state LiveData or its value is missing.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.toolbar.setToolbarState(viewModelStateGetValueGetToolbarState);
        }
        // Runs any pending bindings of the toolbar as the last step, so a state set above does not
        // wait for a separate pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;


        // Dispatches on the id given in the constructor; case order does not matter. callbackArg_0
        // is the field's new text and the three ints are not used. With no model bound, the edit
        // is ignored.
        switch(sourceId) {
            // inline:1case = viewModel.updateSubnetMaskText((java.lang.String)callbackArg_0)
            case 2: {
                // String.valueOf turns a null CharSequence into the text "null", so the model
                // always receives a non-null String.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // inline_replace:1 = String.valueOf(callbackArg_0)
                    java.lang.String valueOfInput = String.valueOf(callbackArg_0);
                    // inline_replace:1 = viewModel.updateSubnetMaskText(valueOfInput)
                    viewModel.updateSubnetMaskText(valueOfInput);
                }
                break;
            }
            // inline:1case = viewModel.updateIPAddressText((java.lang.String)callbackArg_0)
            case 1:
            {
                // Id 1 comes from the IP address field's watcher.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // inline_replace:1 = String.valueOf(callbackArg_0)
                    java.lang.String valueOfInput = String.valueOf(callbackArg_0);
                    // inline_replace:1 = viewModel.updateIPAddressText(valueOfInput)
                    viewModel.updateIPAddressText(valueOfInput);
                }
                break;
            }
            // inline:1case = viewModel.updateDefaultGatewayText((java.lang.String)callbackArg_0)
            case 3:
            {
                // Id 3 comes from the default gateway field's watcher.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // inline_replace:1 = String.valueOf(callbackArg_0)
                    java.lang.String valueOfInput = String.valueOf(callbackArg_0);
                    // inline_replace:1 = viewModel.updateDefaultGatewayText(valueOfInput)
                    viewModel.updateDefaultGatewayText(valueOfInput);
                }
                break;
            }
            // inline:1case = viewModel.updateDnsText((java.lang.String)callbackArg_0)
            case 4:
            {
                // Id 4 comes from the DNS field's watcher.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // inline_replace:1 = String.valueOf(callbackArg_0)
                    java.lang.String valueOfInput = String.valueOf(callbackArg_0);
                    // inline_replace:1 = viewModel.updateDnsText(valueOfInput)
                    viewModel.updateDnsText(valueOfInput);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Id 6 is btnApply and 5 is buttonCancel. The clicked View is not used, and with no model
        // bound a click does nothing.
        switch(sourceId) {
            // inline:1case = viewModel.handleApplyBtnClick()
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleApplyBtnClick();
                }
                break;
            }
            // inline:1case = viewModel.handleCancelBtnClick()
            case 5:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleCancelBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.showDNSServerError
        flag 2 (0x4L): viewModel.showStaticIpError
        flag 3 (0x8L): viewModel.showDefaultGatewayError
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.enableApplyButton
        flag 6 (0x40L): viewModel.showSubnetMaskError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

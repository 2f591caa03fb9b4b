/*
 * Binds the device-details screen's views to a DeviceDetailsViewModel. The view model's four
 * StateFlows and one LiveData are observed through listener slots 0 to 4. A change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * refreshes only the views tied to them. Taps on five views go through numbered click callbacks
 * into _internalCallbackOnClick, which calls the matching view-model action. A tap does nothing
 * while no view model is set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBindingKtx;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class FragmentDeviceDetailsBindingImpl extends FragmentDeviceDetailsBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 15 to 28 are filled this way. The bound views take slots 0 to 14 through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_satellite_name, 15);
        sViewsWithIds.put(R.id.separator_conn_type, 16);
        sViewsWithIds.put(R.id.device_type_label, 17);
        sViewsWithIds.put(R.id.separator_device_type, 18);
        sViewsWithIds.put(R.id.hardware_ver_label, 19);
        sViewsWithIds.put(R.id.separator_hw_ver, 20);
        sViewsWithIds.put(R.id.fw_ver_label, 21);
        sViewsWithIds.put(R.id.separator_lte_fw_ver, 22);
        sViewsWithIds.put(R.id.satellite_serial_number_label, 23);
        sViewsWithIds.put(R.id.separator_serial_number, 24);
        sViewsWithIds.put(R.id.satellite_mac_label, 25);
        sViewsWithIds.put(R.id.separator_mac, 26);
        sViewsWithIds.put(R.id.satellite_ip_label, 27);
        sViewsWithIds.put(R.id.separator_ip, 28);
    }
    /**
     * Root NestedScrollView of the layout, held in bindings slot 0.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The callback fields carry source ids 1 to 5, which _internalCallbackOnClick switches on:
     * 30→1 edit name, 31→2 firmware, 32→3 serial, 34→5 IP, 33→4 MAC.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    public FragmentDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 29 slots because the highest index used, 28, comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields. It matches onFieldChange's cases 0 to 4
        // and the registration slots used in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that the layout put on the bound views once they have been
        // mapped.
        this.connTypeImg.setTag(null);
        this.connTypeLabel.setTag(null);
        this.lteFwVerLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.satelliteIp.setTag(null);
        this.satelliteMac.setTag(null);
        this.satelliteSerialNumber.setTag(null);
        this.separatorFwVer.setTag(null);
        this.separatorName.setTag(null);
        this.tvConnType.setTag(null);
        this.tvDeviceType.setTag(null);
        this.tvFwVer.setTag(null);
        this.tvHardwareVer.setTag(null);
        this.tvLteFwVer.setTag(null);
        this.tvSatelliteName.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind. It also overwrites the all-ones initial value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "bind everything" bit. Every block mask in executeBindings includes
                // it, so the next pass refreshes all views and attaches the static click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one this layout accepts. Any other id returns false so the
        // caller knows the variable was not applied here.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel ViewModel) {
        // Storing the new view model before setting 0x20 makes the next pass read from it. 0x20 is
        // in every data mask (0x61, 0x60, 0x62, 0x64, 0x68, 0x70), so all fields are re-read and
        // re-registered, but the 0x40-only listener block is not.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration in executeBindings: 0 image visibility, 1
        // LTE support, 2 image, 3 connection type, 4 UI state. An unknown id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectionTypeImgVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLteFWUpdateSupportedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectionTypeImg((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelConnectionType((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel.ProductDetailsUiState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConnectionTypeImgVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelConnectionTypeImgVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the LTE LiveData, using bit 0x2.
     */
    public final boolean onChangeViewModelIsLteFWUpdateSupportedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLteFWUpdateSupportedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the connection-type image flow, using bit 0x4.
     */
    public final boolean onChangeViewModelConnectionTypeImg(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelConnectionTypeImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the connection-type text flow, using bit 0x8.
     */
    public final boolean onChangeViewModelConnectionType(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelConnectionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the UI-state flow, using bit 0x10, which drives every device-info text.
     */
    public final boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel.ProductDetailsUiState> ViewModelUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits in mDirtyFlags and causes another rebind, instead of being wiped out at
        // the end of this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceIPString = null;
        int viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE = 0;
        boolean viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE = false;
        java.lang.Integer viewModelConnectionTypeImgValue = null;
        int viewModelConnectionTypeImgResId = 0;
        int viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE1 = 0;
        com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoModel viewModelUiStateDeviceInfo = null;
        java.lang.String viewModelUiStateDeviceInfoMacAddress = null;
        android.graphics.drawable.Drawable viewModelConnectionTypeImgGetDrawableViewModelConnectionTypeImgValueJavaLangObjectNullable = null;
        java.lang.Boolean viewModelConnectionTypeImgVisibleValue = null;
        boolean viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE1 = false;
        int viewModelUiStateDeviceInfoBHConnTypeNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUiStateDeviceInfoSerialNumber = null;
        java.lang.String viewModelDeviceNameTvConnType = null;
        java.lang.String viewModelConnectionTypeValue = null;
        java.lang.Boolean viewModelDeviceNameEditable = null;
        java.lang.String viewModelUiStateDeviceInfoSerialNumberViewModelDeviceSerialNumber = null;
        java.lang.Boolean viewModelIsLteFWUpdateSupportedLiveDataValue = null;
        int viewModelUiStateDeviceInfoTypeText = 0;
        java.lang.String viewModelFwVerTvLteFwVer = null;
        int viewModelIsRouterViewGONEViewVISIBLE = 0;
        boolean viewModelDeviceNameEditable1 = false;
        java.lang.String viewModelUiStateDeviceInfoFirmwareVersion = null;
        java.lang.String viewModelUiStateDeviceInfoModelName = null;
        java.lang.String viewModelUiStateDeviceInfoMacAddressViewModelDeviceMACStringViewModelUiStateDeviceInfoModelName = null;
        com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel.ProductDetailsUiState viewModelUiStateValue = null;
        java.lang.String viewModelUiStateDeviceInfoBHConnType = null;
        java.lang.String viewModelDeviceFwVersionViewModelFwVerTvHardwareVer = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelConnectionTypeImgVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLteFWUpdateSupportedLiveData = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelConnectionTypeImg = null;
        boolean viewModelIsRouter = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelConnectionType = null;
        kotlinx.coroutines.flow.StateFlow<com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel.ProductDetailsUiState> viewModelUiState = null;
        java.lang.String viewModelDeviceName = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time. All later reads go through this local and skip it when it is null.
        com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel viewModel = mViewModel;

        // Mask 0x61 means image-visibility flow changed, view model replaced, or full rebind.
        // Example: a flow emission sets only 0x1, so only this block and the matching
        // setVisibility run.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.connectionTypeImgVisible
                    viewModelConnectionTypeImgVisible = viewModel.getConnectionTypeImgVisible();
                }
                // Re-registers slot 0 on the current flow (possibly null). Later emissions reach
                // onFieldChange with local id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConnectionTypeImgVisible);


                if (viewModelConnectionTypeImgVisible != null) {
                    // read viewModel.connectionTypeImgVisible.getValue()
                    viewModelConnectionTypeImgVisibleValue = viewModelConnectionTypeImgVisible.getValue();
                }


                // read safeUnbox(viewModel.connectionTypeImgVisible.getValue())
                viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionTypeImgVisibleValue);
            // The bits 0x400 and 0x200 are set only on the local copy, to record which branch the
            // visibility expression took. mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(viewModel.connectionTypeImgVisible.getValue()) ? VISIBLE : GONE
                viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE = ((viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x60 means view model replaced or full rebind. deviceNameEditable and isRouter are
        // plain reads, not observed, so they refresh only then.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceNameEditable
                    viewModelDeviceNameEditable = viewModel.getDeviceNameEditable();
                    // read viewModel.isRouter()
                    viewModelIsRouter = viewModel.isRouter();
                }


                // read safeUnbox(viewModel.deviceNameEditable)
                viewModelDeviceNameEditable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceNameEditable);
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelIsRouter) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isRouter() ? GONE : VISIBLE
                viewModelIsRouterViewGONEViewVISIBLE = ((viewModelIsRouter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x62 covers the LTE-support LiveData in slot 1, plus view-model and full rebinds.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLteFWUpdateSupportedLiveData
                    viewModelIsLteFWUpdateSupportedLiveData = viewModel.isLteFWUpdateSupportedLiveData();
                }
                // The LiveData is registered through updateLiveDataRegistration rather than the
                // StateFlow helper. A later value change reaches onFieldChange as local id 1.
                updateLiveDataRegistration(1, viewModelIsLteFWUpdateSupportedLiveData);


                if (viewModelIsLteFWUpdateSupportedLiveData != null) {
                    // read viewModel.isLteFWUpdateSupportedLiveData.getValue()
                    viewModelIsLteFWUpdateSupportedLiveDataValue = viewModelIsLteFWUpdateSupportedLiveData.getValue();
                }


                // read safeUnbox(viewModel.isLteFWUpdateSupportedLiveData.getValue())
                viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLteFWUpdateSupportedLiveDataValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isLteFWUpdateSupportedLiveData.getValue()) ? VISIBLE : GONE
                viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE1 = ((viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x64 covers the connection-type image flow in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionTypeImg
                    viewModelConnectionTypeImg = viewModel.getConnectionTypeImg();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelConnectionTypeImg);


                if (viewModelConnectionTypeImg != null) {
                    // read viewModel.connectionTypeImg.getValue()
                    viewModelConnectionTypeImgValue = viewModelConnectionTypeImg.getValue();
                }


                // read safeUnbox(viewModel.connectionTypeImg.getValue())
                viewModelConnectionTypeImgResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionTypeImgValue);


                // read getDrawable(viewModel.connectionTypeImg.getValue())
                viewModelConnectionTypeImgGetDrawableViewModelConnectionTypeImgValueJavaLangObjectNullable = ContextCompat.getDrawable(getRoot().getContext(), viewModelConnectionTypeImgResId);
        }
        // Mask 0x68 covers the connection-type text flow in slot 3. Its value is applied to
        // tvConnType at the end of the method.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionType
                    viewModelConnectionType = viewModel.getConnectionType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelConnectionType);


                if (viewModelConnectionType != null) {
                    // read viewModel.connectionType.getValue()
                    viewModelConnectionTypeValue = viewModelConnectionType.getValue();
                }
        }
        // Mask 0x70 covers the UI-state flow in slot 4. Every device-info text comes from this one
        // snapshot.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // If the state or its deviceInfo is null, each string stays null and typeText
                // stays 0.
                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.getValue().deviceInfo
                    viewModelUiStateDeviceInfo = viewModelUiStateValue.getDeviceInfo();
                }


                if (viewModelUiStateDeviceInfo != null) {
                    // read viewModel.uiState.getValue().deviceInfo.macAddress
                    viewModelUiStateDeviceInfoMacAddress = viewModelUiStateDeviceInfo.getMacAddress();
                    // read viewModel.uiState.getValue().deviceInfo.typeText
                    viewModelUiStateDeviceInfoTypeText = viewModelUiStateDeviceInfo.getTypeText();
                    // read viewModel.uiState.getValue().deviceInfo.firmwareVersion
                    viewModelUiStateDeviceInfoFirmwareVersion = viewModelUiStateDeviceInfo.getFirmwareVersion();
                    // read viewModel.uiState.getValue().deviceInfo.serialNumber
                    viewModelUiStateDeviceInfoSerialNumber = viewModelUiStateDeviceInfo.getSerialNumber();
                    // read viewModel.uiState.getValue().deviceInfo.ipAddress
                    viewModelDeviceIPString = viewModelUiStateDeviceInfo.getIpAddress();
                    // read viewModel.uiState.getValue().deviceInfo.modelName
                    viewModelUiStateDeviceInfoModelName = viewModelUiStateDeviceInfo.getModelName();
                    // read viewModel.uiState.getValue().deviceInfo.deviceName
                    viewModelDeviceName = viewModelUiStateDeviceInfo.getDeviceName();
                    // read viewModel.uiState.getValue().deviceInfo.BHConnType
                    viewModelUiStateDeviceInfoBHConnType = viewModelUiStateDeviceInfo.getBHConnType();
                }


                // read (viewModel.uiState.getValue().deviceInfo.BHConnType) == (null)
                boolean viewModelUiStateDeviceInfoBHConnTypeNull = (viewModelUiStateDeviceInfoBHConnType) == (null);
            // A null BHConnType hides separatorName. Any non-null value, even empty, shows it.
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelUiStateDeviceInfoBHConnTypeNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ((viewModel.uiState.getValue().deviceInfo.BHConnType) == (null)) ? GONE : VISIBLE
                viewModelUiStateDeviceInfoBHConnTypeNullViewGONEViewVISIBLE = ((viewModelUiStateDeviceInfoBHConnTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.uiState.getValue().deviceInfo.serialNumber
                viewModelUiStateDeviceInfoSerialNumberViewModelDeviceSerialNumber = viewModelUiStateDeviceInfoSerialNumber;
                // read viewModel.uiState.getValue().deviceInfo.firmwareVersion
                viewModelFwVerTvLteFwVer = viewModelUiStateDeviceInfoFirmwareVersion;
                // read viewModel.uiState.getValue().deviceInfo.modelName
                viewModelDeviceFwVersionViewModelFwVerTvHardwareVer = viewModelUiStateDeviceInfoModelName;
                // read viewModel.uiState.getValue().deviceInfo.macAddress
                viewModelUiStateDeviceInfoMacAddressViewModelDeviceMACStringViewModelUiStateDeviceInfoModelName = viewModelUiStateDeviceInfoMacAddress;
                // read viewModel.uiState.getValue().deviceInfo.deviceName
                viewModelDeviceNameTvConnType = viewModelDeviceName;
        }

        // The view updates below reuse the same masks as the reads above. A view is touched only
        // when the values it shows were recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.connTypeImg, viewModelConnectionTypeImgGetDrawableViewModelConnectionTypeImgValueJavaLangObjectNullable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.connTypeImg.setVisibility(viewModelConnectionTypeImgVisibleInt2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.connTypeLabel.setVisibility(viewModelIsRouterViewGONEViewVISIBLE);
            this.tvConnType.setVisibility(viewModelIsRouterViewGONEViewVISIBLE);
            // Sets the edit-name click listener together with the clickable flag taken from
            // deviceNameEditable. Both therefore update on view-model and full rebinds only.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSatelliteName, this.mCallback30, viewModelDeviceNameEditable1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.lteFwVerLabel.setVisibility(viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE1);
            this.separatorFwVer.setVisibility(viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE1);
            this.tvLteFwVer.setVisibility(viewModelIsLteFWUpdateSupportedLiveDataInt2ViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satelliteIp, viewModelDeviceIPString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satelliteMac, viewModelUiStateDeviceInfoMacAddressViewModelDeviceMACStringViewModelUiStateDeviceInfoModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satelliteSerialNumber, viewModelUiStateDeviceInfoSerialNumberViewModelDeviceSerialNumber);
            this.separatorName.setVisibility(viewModelUiStateDeviceInfoBHConnTypeNullViewGONEViewVISIBLE);
            // typeText is an int, so this goes to TextView's resource-id overload of setText
            // rather than the String adapter.
            this.tvDeviceType.setText(viewModelUiStateDeviceInfoTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFwVer, viewModelFwVerTvLteFwVer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHardwareVer, viewModelDeviceFwVersionViewModelFwVerTvHardwareVer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLteFwVer, viewModelFwVerTvLteFwVer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatelliteName, viewModelDeviceNameTvConnType);
        }
        // The four copy listeners do not depend on any data. They are attached only on a full
        // rebind (bit 0x40), such as the first bind from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.satelliteIp.setOnClickListener(mCallback34);
            this.satelliteMac.setOnClickListener(mCallback33);
            this.satelliteSerialNumber.setOnClickListener(mCallback32);
            this.tvFwVer.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnType, viewModelConnectionTypeValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so a concurrent setViewModel cannot change the target mid-dispatch. When it is
        // null the tap is dropped.
        com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is the number given to each generated listener in the constructor. An id
            // outside 1 to 5 does nothing.
            switch(sourceId) {
                case 1: {
                    // read viewModel.onEditDeviceNameClicked()
                    viewModel.onEditDeviceNameClicked();
                    break;
                }
                case 2: {
                    // read viewModel.onCopyFirmwareVersionClicked()
                    viewModel.onCopyFirmwareVersionClicked();
                    break;
                }
                case 3: {
                    // read viewModel.onCopySerialNumberClicked()
                    viewModel.onCopySerialNumberClicked();
                    break;
                }
                case 4: {
                    // read viewModel.onCopyMacAddressClicked()
                    viewModel.onCopyMacAddressClicked();
                    break;
                }
                case 5: {
                    // read viewModel.onCopyIPAddressClicked()
                    viewModel.onCopyIPAddressClicked();
                    break;
                }
            }
        }
    }
    /**
     * This all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

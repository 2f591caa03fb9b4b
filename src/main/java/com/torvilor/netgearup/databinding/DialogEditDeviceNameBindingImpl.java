/*
 * Binds the device-name edit dialog to EditDeviceNameDialogViewModel in both directions: LiveData
 * values and model getters fill the text field, hints, length limit and error label, and edits to
 * the field are written back into deviceName. Observers of deviceName and validationErrorMessage
 * set dirty bits through onFieldChange; setViewModel and invalidateAll set bits too;
 * executeBindings then updates only the views whose bits are set. All of this goes through
 * mDirtyFlags under the instance lock. Cancel and save clicks go through a single callback switch
 * keyed by source id.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.generated.callback.OnClickListener;

public class DialogEditDeviceNameBindingImpl extends DialogEditDeviceNameBinding implements OnClickListener.Listener {

    /**
     * Every view here has a binding expression, so views are found by tags only, and no includes
     * or id-only slots exist.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    @Nullable
    public final android.view.View.OnClickListener mCallback101;

    public DialogEditDeviceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 cancel, 2 save, 3 label layout, 4 edit text, 5 error, 6 hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogEditDeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes deviceName and slot 1 observes validationErrorMessage.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routerNameError.setTag(null);
        this.textInputLayoutSatelliteLabel.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSatelliteName.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask used in executeBindings includes
                // it, so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one stored; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads the name, the error
            // and the static hints, but does not re-attach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is deviceName and 1
        // is validationErrorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value change, sets bit 0x1; any other id returns false and
     * schedules nothing.
     */
    public final boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the error message, setting bit 0x2.
     */
    public final boolean onChangeViewModelValidationErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidationErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; bits set during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        java.lang.String viewModelTextViewHint = null;
        boolean viewModelValidationErrorMessageIsEmpty = false;
        int viewModelValidationErrorMessageViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel viewModel = mViewModel;
        int viewModelDeviceNameMaxLength = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidationErrorMessage = null;
        java.lang.String viewModelAcceptableCharHint = null;
        java.lang.String viewModelValidationErrorMessageGetValue = null;

        // 0xf is the union of the four input bits; the derived bits 0x10 and 0x20 are set only on
        // the local copy inside this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is deviceName, viewModel or invalidate-all. For example, if only deviceName
            // emits, dirtyFlags is 0x1: this block and the final setText run, while the 0xe and
            // 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Re-registering slot 0 with the current LiveData, or with null when there is no
                // model, moves the observer whenever the view model changes.
                updateLiveDataRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
            }
            // 0xe is validationErrorMessage, viewModel or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationErrorMessage
                        viewModelValidationErrorMessage = viewModel.getValidationErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelValidationErrorMessage);


                    if (viewModelValidationErrorMessage != null) {
                        // read viewModel.validationErrorMessage.getValue()
                        viewModelValidationErrorMessageGetValue = viewModelValidationErrorMessage.getValue();
                    }


                    // A null message leaves isEmpty false, so the error view gets visibility 0
                    // (VISIBLE) with null text; an empty string gives 8 (GONE).
                    if (viewModelValidationErrorMessageGetValue != null) {
                        // read (viewModel.validationErrorMessage.getValue()).isEmpty()
                        viewModelValidationErrorMessageIsEmpty = viewModelValidationErrorMessageGetValue.isEmpty();
                    }
                // The derived bits mark which branch of the ternary was taken; nothing later in
                // this method checks them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelValidationErrorMessageIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.validationErrorMessage.getValue()).isEmpty() ? View.GONE : View.VISIBLE
                    viewModelValidationErrorMessageViewVISIBLEViewGONE = (viewModelValidationErrorMessageIsEmpty) ? (8) : (0);
            }
        }
        // 0xc is viewModel or invalidate-all only: hint, max length and acceptable-character text
        // are read through plain getters with no observer, so they refresh only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textViewHint
                    viewModelTextViewHint = viewModel.getTextViewHint();
                    // read viewModel.deviceNameMaxLength
                    viewModelDeviceNameMaxLength = viewModel.getDeviceNameMaxLength();
                    // read viewModel.acceptableCharHint
                    viewModelAcceptableCharHint = viewModel.getAcceptableCharHint();
                }
        }
        // With no model the values stay at their defaults, null text and max length 0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutHint, viewModelAcceptableCharHint);
            this.textInputLayoutSatelliteLabel.setHint(viewModelTextViewHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvSatelliteName, viewModelDeviceNameMaxLength);
        }
        // Text and visibility come from the same message snapshot, so they are always updated
        // together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routerNameError, viewModelValidationErrorMessageGetValue);
            this.routerNameError.setVisibility(viewModelValidationErrorMessageViewVISIBLEViewGONE);
        }
        // Listeners and the text watcher do not depend on the model's values, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancel.setOnClickListener(mCallback100);
            // Only the after-change slot is used, and it feeds
            // tvSatelliteNameandroidTextAttrChanged, which writes edits back into deviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSatelliteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSatelliteNameandroidTextAttrChanged);
            this.tvSave.setOnClickListener(mCallback101);
        }
        // Runs after the watcher is attached, so on a full pass the initial setText also goes
        // through the inverse listener.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatelliteName, viewModelDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch checks the model for null, so a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveButtonClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvSatelliteNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in viewModel.deviceName; the LiveData
        // change then sets bit 0x1 and schedules a rebind of the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.getValue()
            //         is viewModel.deviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSatelliteName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
            // viewModel
            com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel viewModel = mViewModel;



            // The model and its deviceName are both checked for null; if either is missing the
            // edit is dropped without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.validationErrorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.validationErrorMessage.getValue().isEmpty() is false
        flag 5 (0x20L): viewModel.validationErrorMessage.getValue().isEmpty() is true
    flag mapping end*/
}

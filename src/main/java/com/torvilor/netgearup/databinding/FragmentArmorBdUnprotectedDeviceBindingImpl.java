/*
 * Implements the unprotected-device binding. The constructor maps the layout's views into a
 * five-slot array, passes them to the parent and schedules a first bind. mDirtyFlags is a bit mask
 * guarded by the instance lock: 0x1 means the observed LiveData value changed, 0x2 means the view
 * model was replaced, and 0x4 means everything is invalid. executeBindings takes a snapshot of the
 * mask and clears it, then copies the header, primary CTA and description strings from the
 * LiveData value into three views. A click on the send-link button goes through mCallback122 to
 * _internalCallbackOnClick, which forwards it to the view model.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentArmorBdUnprotectedDeviceBindingImpl extends FragmentArmorBdUnprotectedDeviceBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the actions list is found by id, in slot 4. The root (slot 0) and slots 1 to 3 are
        // the views with binding expressions, which mapBindings locates by their binding tags.
        sViewsWithIds.put(R.id.rv_bd_actions, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to tvSendLink only on a full rebind, because
     * the instance never changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback122;

    public FragmentArmorBdUnprotectedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: slot 0 is the root ConstraintLayout, then the header, description, button
        // and list in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentArmorBdUnprotectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's LiveData, which is registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.bdUnprotectedHeaderText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendLink.setTag(null);
        this.unprotectedBdNotInstalledDesc.setTag(null);
        // Tags the root with this binding so a later bind(view) on the same root finds it again.
        setRootTag(root);
        // listeners
        mCallback122 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x4 alone already satisfies both the text block's
                // mask 0x7 and the listener block's test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the viewModel variable id, the same id that setViewModel notifies. Other ids
        // return false so the caller knows the variable was not taken.
        if (30 == variableId) {
            setViewModel((com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the texts are refreshed. It is outside 0x4, so the
            // click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...). No other ids are registered, so any other id returns false.
                return onChangeViewModelBdUnprotectedScreenInfoLiveData((androidx.lifecycle.LiveData<com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBdUnprotectedScreenInfoLiveData(androidx.lifecycle.LiveData<com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel> ViewModelBdUnprotectedScreenInfoLiveData, int fieldId) {
        // Sets 0x1 and returns true, which tells the base class the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while binding is in
            // progress sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBdUnprotectedScreenInfoLiveDataDescViewModelBdUnprotectedScreenInfoLiveDataGetValueDesc = null;
        androidx.lifecycle.LiveData<com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel> viewModelBdUnprotectedScreenInfoLiveData = null;
        com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel viewModelBdUnprotectedScreenInfoLiveDataGetValue = null;
        java.lang.String viewModelBdUnprotectedScreenInfoLiveDataPrimaryCTAViewModelBdUnprotectedScreenInfoLiveDataGetValuePrimaryCTA = null;
        com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelBdUnprotectedScreenInfoLiveDataHeaderViewModelBdUnprotectedScreenInfoLiveDataGetValueHeader = null;

        // Any of the three bits re-reads the whole chain. For example, dirtyFlags 0x1 (only the
        // LiveData value changed) gives 0x1 & 0x7 = 0x1, so all three strings are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bdUnprotectedScreenInfoLiveData
                    viewModelBdUnprotectedScreenInfoLiveData = viewModel.getBdUnprotectedScreenInfoLiveData();
                }
                // Registering on every pass keeps the observer on the current model's LiveData. A
                // null LiveData removes the previous observer.
                updateLiveDataRegistration(0, viewModelBdUnprotectedScreenInfoLiveData);


                // If the model or its LiveData is null, or the value is null, all three strings
                // stay null and the views receive null text.
                if (viewModelBdUnprotectedScreenInfoLiveData != null) {
                    // read viewModel.bdUnprotectedScreenInfoLiveData.getValue()
                    viewModelBdUnprotectedScreenInfoLiveDataGetValue = viewModelBdUnprotectedScreenInfoLiveData.getValue();
                }


                if (viewModelBdUnprotectedScreenInfoLiveDataGetValue != null) {
                    // read viewModel.bdUnprotectedScreenInfoLiveData.getValue().desc
                    viewModelBdUnprotectedScreenInfoLiveDataDescViewModelBdUnprotectedScreenInfoLiveDataGetValueDesc = viewModelBdUnprotectedScreenInfoLiveDataGetValue.getDesc();
                    // read viewModel.bdUnprotectedScreenInfoLiveData.getValue().primaryCTA
                    viewModelBdUnprotectedScreenInfoLiveDataPrimaryCTAViewModelBdUnprotectedScreenInfoLiveDataGetValuePrimaryCTA = viewModelBdUnprotectedScreenInfoLiveDataGetValue.getPrimaryCTA();
                    // read viewModel.bdUnprotectedScreenInfoLiveData.getValue().header
                    viewModelBdUnprotectedScreenInfoLiveDataHeaderViewModelBdUnprotectedScreenInfoLiveDataGetValueHeader = viewModelBdUnprotectedScreenInfoLiveDataGetValue.getHeader();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdUnprotectedHeaderText, viewModelBdUnprotectedScreenInfoLiveDataHeaderViewModelBdUnprotectedScreenInfoLiveDataGetValueHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendLink, viewModelBdUnprotectedScreenInfoLiveDataPrimaryCTAViewModelBdUnprotectedScreenInfoLiveDataGetValuePrimaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unprotectedBdNotInstalledDesc, viewModelBdUnprotectedScreenInfoLiveDataDescViewModelBdUnprotectedScreenInfoLiveDataGetValueDesc);
        }
        // Only a full invalidation (0x4) attaches the listener, because it is the same object on
        // every pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSendLink.setOnClickListener(mCallback122);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendLinkClick();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any bind
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

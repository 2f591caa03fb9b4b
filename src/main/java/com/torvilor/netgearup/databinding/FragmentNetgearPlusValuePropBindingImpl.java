/*
 * Keeps the value-prop screen's texts and click targets in step with two models by means of a
 * bitmask of dirty flags. Setters and LiveData change callbacks only set flag bits and schedule a
 * rebind. Later, executeBindings snapshots and clears the mask, walks sharedViewModel → data-model
 * LiveData → value-prop model to pull four strings, and writes them to text views. Click listeners
 * are attached on a full refresh and read mViewModel only at click time. Flag bits: 0x1 is the
 * LiveData value, 0x2 viewModel, 0x4 sharedViewModel, 0x8 full refresh.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentNetgearPlusValuePropBindingImpl extends FragmentNetgearPlusValuePropBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 are found by resource id rather than by binding tags. Each number is that
        // view's slot in the array filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.netgear_plus_value_prop_header_bar_title, 7);
        sViewsWithIds.put(R.id.rv_value_prop_features, 8);
        sViewsWithIds.put(R.id.arrow_right, 9);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor. Each listener carries a source id (mCallback9 → 1,
     * mCallback10 → 2, mCallback11 → 3) that selects a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentNetgearPlusValuePropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: slot 0 is the root, slots 1 to 6 are
        // views tagged in the layout, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNetgearPlusValuePropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the shared model's data
        // LiveData. Array slots are passed in the order the base constructor expects, not in index
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing the tags removes the binding markers the layout placed on these views. Views
        // found by id carry no such marker, so they are not cleared.
        this.actionModeCloseButton.setTag(null);
        this.btnBottomCtaCheckoutOrbiPremier.setTag(null);
        this.btnBottomCtaRemindMeLatter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nPlusValuePropFeatureListBottomCtaAction.setTag(null);
        this.nPlustValuePropFeatureListBottomActionText.setTag(null);
        this.netgearPlusValuePropTitle.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh, so the first executeBindings attaches the listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone passes both masks in
            // executeBindings (0x8 & 0xd and 0x8 & 0x8 are nonzero). It also replaces the all-ones
            // starting value of mDirtyFlags.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters whose changes touch no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 21 match the ids these setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings (0x2 & 0xd = 0 and 0x2 & 0x8 = 0),
            // so a new view model changes no views. Click handlers pick it up at the moment of the
            // click.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSharedViewModel(@Nullable com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next executeBindings re-reads the LiveData from the new
            // shared model and moves its registration there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0: {
                return onChangeSharedViewModelNplusDataModelLiveData((androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSharedViewModelNplusDataModelLiveData(androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel> SharedViewModelNplusDataModelLiveData, int fieldId) {
        // Only fieldId 0 marks the flag. Returning true lets the base class request a rebind.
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
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel> sharedViewModelNplusDataModelLiveData = null;
        java.lang.String infoCTA = null;
        java.lang.String secondaryCTA = null;
        com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel sharedViewModelNplusDataModel = null;
        com.torvilor.nhora.nplus.onboarding.valueprop.model.NPlusValuePropDataModel sharedViewModelValuePropModel = null;
        java.lang.String title = null;
        com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel sharedViewModel = mSharedViewModel;
        java.lang.String primaryCTA = null;

        // 0xd = 0x1 | 0x4 | 0x8, so the texts are re-read when the LiveData value changed, when
        // the shared model was replaced, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (sharedViewModel != null) {
                sharedViewModelNplusDataModelLiveData = sharedViewModel.getNplusDataModelLiveData();
            }
            // Registering on every pass moves the observer to the current LiveData. Passing null
            // drops any earlier registration, so an old shared model stops triggering rebinds.
            updateLiveDataRegistration(0, sharedViewModelNplusDataModelLiveData);

            // Any null link in this chain leaves all four strings null.
            if (sharedViewModelNplusDataModelLiveData != null) {
                sharedViewModelNplusDataModel = sharedViewModelNplusDataModelLiveData.getValue();
            }

            if (sharedViewModelNplusDataModel != null) {
                sharedViewModelValuePropModel = sharedViewModelNplusDataModel.getValuePropModel();
            }

            if (sharedViewModelValuePropModel != null) {
                infoCTA = sharedViewModelValuePropModel.getInfoCTA();
                secondaryCTA = sharedViewModelValuePropModel.getSecondaryCTA();
                title = sharedViewModelValuePropModel.getTitle();
                primaryCTA = sharedViewModelValuePropModel.getPrimaryCTA();
            }
        }
        // Listeners are set only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionModeCloseButton.setOnClickListener(mCallback9);
            this.btnBottomCtaRemindMeLatter.setOnClickListener(mCallback11);
            this.nPlusValuePropFeatureListBottomCtaAction.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Null strings go straight to setText, so a missing model empties these texts instead
            // of keeping old ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomCtaCheckoutOrbiPremier, primaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomCtaRemindMeLatter, secondaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nPlustValuePropFeatureListBottomActionText, infoCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netgearPlusValuePropTitle, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // If no view model is set when the click arrives, every case ignores it.
        switch(sourceId) {
            // Source 1 is mCallback9, attached to the close button.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            // Source 2 is mCallback10, attached to the bottom feature-list action row.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSeeWhatElseClick();
                }
                break;
            }
            // Source 3 is mCallback11, attached to the remind-me-later button.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRemindMeLaterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.nplusDataModelLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Fills four text views of the learn-more screen from the shared onboarding view model's LiveData
 * and routes three button clicks to the screen view model. The setters OR a bit into mDirtyFlags
 * and request a rebind. A change in the watched LiveData arrives through onFieldChange and sets
 * bit 0. executeBindings takes and clears the mask under the lock. It then walks a null-guarded
 * chain from the shared view model to the learn-more model, re-registers the LiveData in slot 0,
 * and sets the texts. Click listeners are attached only on the full-invalidation pass. Each
 * listener carries a source id that _internalCallbackOnClick switches on.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentNetgearPlusLearnMoreFeatureBindingImpl extends FragmentNetgearPlusLearnMoreFeatureBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are views found by id. Slots 1 to 5 are the views carrying expressions,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.rv_learn_more_features, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.bottomPriceContainer, 8);
        sViewsWithIds.put(R.id.learnMoreTrophyImageView, 9);
        sViewsWithIds.put(R.id.learnMorePriceTextView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback146;
    @Nullable
    public final android.view.View.OnClickListener mCallback147;
    @Nullable
    public final android.view.View.OnClickListener mCallback145;

    public FragmentNetgearPlusLearnMoreFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 5 are the expression views, and 6 to 10 are the id'd
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNetgearPlusLearnMoreFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because slot 0 is used for the LiveData registered in executeBindings.
        // The casts follow superclass parameter order; for example, bindings[1] becomes backBtn.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags that marked the expression views in slots 1 to 5, the same views that
        // receive listeners or text below.
        this.backBtn.setTag(null);
        this.btnBottomCtaContinueToFreeTrial.setTag(null);
        this.btnBottomCtaSubscribe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netgearPlusFree30DayTrial.setTag(null);
        this.netgearPlusLearnMoreTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It falls inside both masks tested in executeBindings (0xd and
                // 0x8), so a full pass sets listeners and texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, since the field starts at all ones and then becomes 0x8,
                // until executeBindings zeroes it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: viewModel, 21: sharedViewModel
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in neither mask executeBindings tests, so a new view model redraws
            // nothing. Click handlers read mViewModel at click time, so they still see the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of 0xd, so the next pass re-reads the LiveData and texts from
            // the new shared view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelNplusDataModelLiveData((androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSharedViewModelNplusDataModelLiveData(androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel> SharedViewModelNplusDataModelLiveData, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true, which signals that a rebind is needed.
        // Other ids are ignored.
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
        // Taking and clearing the mask under one lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel> sharedViewModelNplusDataModelLiveData = null;
        com.torvilor.nhora.nplus.onboarding.model.NPlusDataModel sharedViewModelNplusDataModelLiveDataGetValue = null;
        com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel sharedViewModel = mSharedViewModel;
        com.torvilor.nhora.nplus.onboarding.learnmore.model.NPlusLearnMoreDataModel sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel = null;
        java.lang.String sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelPrimaryCTA = null;
        java.lang.String sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelBottomHeader = null;
        java.lang.String sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelTitle = null;
        java.lang.String sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelSecondaryCTA = null;

        // 0xd is 0x1 | 0x4 | 0x8. A LiveData change (0x1 → 0x1 & 0xd = 0x1) enters this block. A
        // view-model-only change (0x2 → 0x2 & 0xd = 0) skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step of the chain is guarded. A null at any point leaves all four strings
                // null, and the text views are then given null.
                if (sharedViewModel != null) {
                    // read sharedViewModel.nplusDataModelLiveData
                    sharedViewModelNplusDataModelLiveData = sharedViewModel.getNplusDataModelLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current shared
                // view model's LiveData (or nothing), and its updates return through
                // onFieldChange.
                updateLiveDataRegistration(0, sharedViewModelNplusDataModelLiveData);


                if (sharedViewModelNplusDataModelLiveData != null) {
                    // read sharedViewModel.nplusDataModelLiveData.getValue()
                    sharedViewModelNplusDataModelLiveDataGetValue = sharedViewModelNplusDataModelLiveData.getValue();
                }


                if (sharedViewModelNplusDataModelLiveDataGetValue != null) {
                    // read sharedViewModel.nplusDataModelLiveData.getValue().learnMoreModel
                    sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel = sharedViewModelNplusDataModelLiveDataGetValue.getLearnMoreModel();
                }


                // If learnMoreModel is null, all four strings stay null.
                if (sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel != null) {
                    // read sharedViewModel.nplusDataModelLiveData.getValue().learnMoreModel.primaryCTA
                    sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelPrimaryCTA = sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel.getPrimaryCTA();
                    // read sharedViewModel.nplusDataModelLiveData.getValue().learnMoreModel.bottomHeader
                    sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelBottomHeader = sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel.getBottomHeader();
                    // read sharedViewModel.nplusDataModelLiveData.getValue().learnMoreModel.title
                    sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelTitle = sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel.getTitle();
                    // read sharedViewModel.nplusDataModelLiveData.getValue().learnMoreModel.secondaryCTA
                    sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelSecondaryCTA = sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModel.getSecondaryCTA();
                }
        }
        // The listeners never change, so they are attached only on the full-invalidation pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBtn.setOnClickListener(mCallback145);
            this.btnBottomCtaContinueToFreeTrial.setOnClickListener(mCallback146);
            this.btnBottomCtaSubscribe.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // primaryCTA goes to the continue-to-free-trial button, secondaryCTA to subscribe,
            // bottomHeader to the free-trial line, and title to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomCtaContinueToFreeTrial, sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelPrimaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomCtaSubscribe, sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelSecondaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netgearPlusFree30DayTrial, sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelBottomHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netgearPlusLearnMoreTitle, sharedViewModelNplusDataModelLiveDataGetValueLearnMoreModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before setViewModel, or after a null is set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueToFreeClick();
                }
                break;
            }
            case 3: {
                com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for subscribe: no view model means the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubscribeClick();
                }
                break;
            }
            case 1: {
                com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for back: no view model means the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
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

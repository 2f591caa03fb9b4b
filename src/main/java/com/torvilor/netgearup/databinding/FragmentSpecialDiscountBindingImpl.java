/*
 * Binds a special-discount cancellation screen's view model to its views: a terms checkbox, two
 * buttons, cost and discount text views, and an included toolbar binding. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and rereads only the values whose bits are set. The
 * checkbox is two-way: the view model's isCheckboxChecked LiveData drives both the checked state
 * and whether the take-offer button is enabled, and checkboxIAgreeandroidCheckedAttrChanged writes
 * user toggles back. Clicks on the two buttons reach the view model through
 * _internalCallbackOnClick, keyed by source ids 1 and 2.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvilor.netgearup.R;

public class FragmentSpecialDiscountBindingImpl extends FragmentSpecialDiscountBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings, so tagged views, the include and the
        // id-only views each get a fixed index in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the root, at index 0, the include tagged common_toolbar_view_binding becomes a
        // nested binding stored at index 8.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {8},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views that have an id but no bound expression get indices 9 to 16, so the constructor
        // can hand them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.lbl_stay_protected, 10);
        sViewsWithIds.put(R.id.lyt_exclusive_offer, 11);
        sViewsWithIds.put(R.id.img_armor_shield, 12);
        sViewsWithIds.put(R.id.lbl_exclusive_offer, 13);
        sViewsWithIds.put(R.id.lyt_special_price, 14);
        sViewsWithIds.put(R.id.tv_lbl_price, 15);
        sViewsWithIds.put(R.id.tv_lbl_per_year, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public InverseBindingListener checkboxIAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the user toggles the checkbox. If the view model or its LiveData is null, the
        // new state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckboxChecked(): writes the checkbox state back into the view model
            boolean isCheckboxCheckedViewModelValue = checkboxIAgree.isChecked();
            // viewModel
            com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isCheckboxChecked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckboxChecked = viewModel.isCheckboxChecked();
                if (viewModelIsCheckboxChecked != null) {
                    viewModelIsCheckboxChecked.setValue(((boolean) (isCheckboxCheckedViewModelValue)));
                }
            }
        }
    };

    // long
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.isCheckboxChecked()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    /**
     * Both click listeners are created once in the constructor and carry source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback58;

    public FragmentSpecialDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentSpecialDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: 0 for the toolbar, 1 for the state
        // LiveData and 2 for the checkbox LiveData. These match the ids in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[9]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.btnCancelAnyway.setTag(null);
        this.btnTakeTheOffer.setTag(null);
        this.checkboxIAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included toolbar binding a child of this one. invalidateAll,
        // hasPendingBindings and setLifecycleOwner also forward to it.
        setContainedBinding(this.toolbar);
        this.tvAfterCost.setTag(null);
        this.tvBeforeCost.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvKeepSubscription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x10. Every mask tested in executeBindings includes 0x10,
        // so all blocks run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        // Bindings are still pending if the included toolbar has unexecuted changes, even when
        // this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id for the viewModel variable. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both the 0x1a and 0x1c masks, so a new view model rereads both the
            // state and the checkbox LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateLiveDataRegistration or the child binding. The
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel.CancelConfirmationState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheckboxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0, the value of the observed object as a whole, marks the toolbar dirty.
        // Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel.CancelConfirmationState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCheckboxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckboxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock. A change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel viewModel = mViewModel;
        // read viewModel.getState().getValue().getTermsText()
        java.lang.CharSequence viewModelStateGetValueTermsText = null;
        // read String.valueOf(viewModel.getState().getValue().getCouponCodeText())
        java.lang.String viewModelStateGetValueCouponCode = null;
        // read viewModel.getState().getValue().getFuturePriceText()
        java.lang.String viewModelStateGetValueFuturePriceText = null;
        // read viewModel.getState().getValue().getCost() + " " + tvBeforeCost.getResources().getString(R.string.per_year)
        java.lang.String viewModelStateGetValueCostTvBeforeCostResourcesGetStringPerYear = null;
        // read viewModel.getState().getValue().getToolbarState()
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        // read Html.fromHtml(viewModel.getState().getValue().getContentText())
        android.text.Spanned htmlFromHtmlViewModelStateGetValueContentText = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheckboxChecked().getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckboxCheckedGetValue = false;

        // 0x1e covers state, checkbox, viewModel and full rebind. The toolbar-only bit 0x1 skips
        // both reads. For example, dirtyFlags 0x4 passes here, fails 0x1a and passes 0x1c, so only
        // the checkbox value is reread.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.state
                androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel.CancelConfirmationState> viewModelState = null;
                // read viewModel.getState().getValue()
                com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel.CancelConfirmationState viewModelStateGetValue = null;
                // read viewModel.getState().getValue().getCouponCodeText()
                java.lang.String viewModelStateGetValueCouponCodeText = null;
                // read tvBeforeCost.getResources().getString(R.string.per_year)
                java.lang.String tvBeforeCostResourcesGetStringPerYear = null;
                // read viewModel.getState().getValue().getCost()
                java.lang.String viewModelStateGetValueCost = null;
                // read viewModel.getState().getValue().getContentText()
                java.lang.String viewModelStateGetValueContentText = null;
                // read viewModel.getState().getValue().getCost() + " "
                java.lang.String viewModelStateGetValueCostJavaLangObjectNull = null;

                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Observes the current state LiveData under id 1, replacing any earlier
                // registration for that id. Its changes come back through onFieldChange and set
                // 0x2.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // With no state value, all these fields stay null and the views below receive
                // null.
                if (viewModelStateGetValue != null) {
                    viewModelStateGetValueTermsText = (java.lang.CharSequence) viewModelStateGetValue.getTermsText();
                    viewModelStateGetValueCouponCodeText = viewModelStateGetValue.getCouponCodeText();
                    viewModelStateGetValueCost = viewModelStateGetValue.getCost();
                    viewModelStateGetValueContentText = viewModelStateGetValue.getContentText();
                    viewModelStateGetValueFuturePriceText = viewModelStateGetValue.getFuturePriceText();
                    viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                }

                // This call takes a String, so it uses the Object overload: a null coupon text
                // becomes the four-character text "null".
                viewModelStateGetValueCouponCode = java.lang.String.valueOf(viewModelStateGetValueCouponCodeText);
                // String concatenation turns a null cost into "null ". A cost of "49.99" gives
                // "49.99 ", and the per_year string is appended next.
                viewModelStateGetValueCostJavaLangObjectNull = (viewModelStateGetValueCost) + (" ");
                tvBeforeCostResourcesGetStringPerYear = tvBeforeCost.getResources().getString(R.string.per_year);
                viewModelStateGetValueCostTvBeforeCostResourcesGetStringPerYear = (viewModelStateGetValueCostJavaLangObjectNull) + (tvBeforeCostResourcesGetStringPerYear);
                htmlFromHtmlViewModelStateGetValueContentText = android.text.Html.fromHtml(viewModelStateGetValueContentText);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.isCheckboxChecked().getValue()
                java.lang.Boolean viewModelIsCheckboxCheckedGetValue = null;
                // read viewModel.isCheckboxChecked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckboxChecked = null;

                if (viewModel != null) {
                    viewModelIsCheckboxChecked = viewModel.isCheckboxChecked();
                }
                // Observes the checkbox LiveData under id 2, so that external changes set flag
                // 0x4.
                updateLiveDataRegistration(2, viewModelIsCheckboxChecked);

                if (viewModelIsCheckboxChecked != null) {
                    viewModelIsCheckboxCheckedGetValue = viewModelIsCheckboxChecked.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing value leaves the box
                // unchecked and the take-offer button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckboxCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckboxCheckedGetValue);
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on a full rebind and not on
        // every state or checkbox change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCancelAnyway.setOnClickListener(mCallback58);
            this.btnTakeTheOffer.setOnClickListener(mCallback57);
            // No plain change listener is installed. Each user toggle calls the inverse listener,
            // which writes back into isCheckboxChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxIAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxIAgreeandroidCheckedAttrChanged);
        }
        // The same unboxed value both enables btnTakeTheOffer and checks the box, so the button is
        // usable only while the terms are accepted.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnTakeTheOffer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckboxCheckedGetValue);
            // The adapter skips the call when the box already has this state. This stops the
            // write-back from the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxIAgree, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckboxCheckedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxIAgree, viewModelStateGetValueTermsText);
            // Pushes the toolbar state into the included binding. Its views update when
            // executeBindingsOn runs below.
            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterCost, viewModelStateGetValueFuturePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeforeCost, viewModelStateGetValueCostTvBeforeCostResourcesGetStringPerYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPercent, viewModelStateGetValueCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeepSubscription, htmlFromHtmlViewModelStateGetValueContentText);
        }
        // Runs the toolbar's pending bindings in the same pass, so the included views never lag
        // behind this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 1 is mCallback57 on btnTakeTheOffer, which calls onPrimaryCtaClicked. Id 2 is
        // mCallback58 on btnCancelAnyway, which calls onSecondaryCtaClicked. With a null view
        // model or another id, nothing happens.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }
}

/*
 * Binds the AR cancellation confirmation screen to an ArmorARCancellationConfirmationViewModel.
 * The title, description, before and after discount prices and toolbar state come from the view
 * model's state LiveData. The cancel-subscription row's clickability comes from a Boolean
 * LiveData, and the two buttons call the primary and secondary CTA handlers. setViewModel,
 * invalidateAll and the two LiveData observers record changes as bits in mDirtyFlags;
 * executeBindings takes and clears the bits, then refreshes only the groups whose masks match.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentArCancellationConfirmationBindingImpl extends FragmentArCancellationConfirmationBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the included toolbar hangs under the root view (slot 0), and its binding
        // is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_view_binding"}, new int[]{7}, new int[]{com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Slots 8 to 13 hold views that are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_illustration, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.txt_hint_before_discount_price, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_strike_through, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.txt_hint_after_discount_price, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.txt_cta, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public FragmentArCancellationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the 14-element slot array, which the next constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentArCancellationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is the toolbar, slot 1 is the state LiveData and slot 2 is the
        // cancelSubscriptionCTAClickable LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.btnBackToDashboard.setTag(null);
        this.btnCancelSubscription.setTag(null);
        this.contentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.txtAfterDiscountPrice.setTag(null);
        this.txtBeforeDiscountPrice.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is included in every mask tested in executeBindings (0x1a, 0x1c and 0x10),
                // so setting it alone triggers a full refresh.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel) variable);
        }
        else {
            // Any id other than 30 is rejected with false, and the binding is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both 0x1a and 0x1c, so a new view model causes the state and the
            // clickable flag to be re-read and both observers to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar observes its own LiveData under the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // a true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel.ARCancellationConfirmationState>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelSubscriptionCTAClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is in no mask below; the pass it causes updates the toolbar only
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel.ARCancellationConfirmationState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCancelSubscriptionCTAClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancelSubscriptionCTAClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 selects only the clickable group (0x1c). Example: the flag changes
                    // from false to true, this sets 0x4, the row becomes clickable, and the texts
                    // are left untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means updates that arrive mid-bind set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCancelSubscriptionCTAClickableGetValue = null;
        java.lang.String viewModelStateBeforeDiscountPrice = null;
        android.text.SpannableString viewModelStateDescription = null;
        com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel.ARCancellationConfirmationState ViewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel.ARCancellationConfirmationState> ViewModelState = null;
        com.torvilor.nhora.ui.ToolbarState ViewModelStateToolbarState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancelSubscriptionCTAClickable = null;
        java.lang.String viewModelStateAfterDiscountPrice = null;
        java.lang.String viewModelStateContentTitle = null;
        java.lang.String afterDiscountPriceText = null;
        java.lang.String beforeDiscountPriceText = null;
        boolean viewModelCancelSubscriptionCTAClickableGetValueJavaLangBooleanFalse = false;

        // 0x1a covers bits 1, 3 and 4: a new state value, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                }
                // Re-targets the slot 1 observer to the current state LiveData, or removes it when
                // there is none.
                updateLiveDataRegistration(1, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.value
                    ViewModelStateGetValue = ViewModelState.getValue();
                }


                // With no state value, the title, description and toolbar state stay null and are
                // written as null below.
                if (ViewModelStateGetValue != null) {
                    // read viewModel.state.value.contentTitle
                    viewModelStateContentTitle = ViewModelStateGetValue.getContentTitle();
                    // read viewModel.state.value.afterDiscountPrice
                    viewModelStateAfterDiscountPrice = ViewModelStateGetValue.getAfterDiscountPrice();
                    // read viewModel.state.value.beforeDiscountPrice
                    viewModelStateBeforeDiscountPrice = ViewModelStateGetValue.getBeforeDiscountPrice();
                    // read viewModel.state.value.description
                    viewModelStateDescription = ViewModelStateGetValue.getDescription();
                    // read viewModel.state.value.toolbarState
                    ViewModelStateToolbarState = ViewModelStateGetValue.getToolbarState();
                }


                // prices followed by the "per year" suffix
                afterDiscountPriceText = viewModelStateAfterDiscountPrice + " " + this.txtAfterDiscountPrice.getResources().getString(com.torvilor.netgearup.R.string.per_year);
                // Example: a before-discount price of 59.99 becomes "59.99 " followed by the
                // per_year string. That string is read from the text view's resources on each
                // pass, so it follows the current configuration.
                beforeDiscountPriceText = viewModelStateBeforeDiscountPrice + " " + this.txtBeforeDiscountPrice.getResources().getString(com.torvilor.netgearup.R.string.per_year);
        }
        // 0x1c covers bits 2, 3 and 4: a clickable flag change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelSubscriptionCTAClickable
                    ViewModelCancelSubscriptionCTAClickable = viewModel.getCancelSubscriptionCTAClickable();
                }
                // Keeps the slot 2 observer on the current MutableLiveData, so its updates reach
                // onChangeViewModelCancelSubscriptionCTAClickable.
                updateLiveDataRegistration(2, ViewModelCancelSubscriptionCTAClickable);


                // safeUnbox below turns a null Boolean, from a missing LiveData or an unset value,
                // into false, so the row is then made non-clickable.
                if (ViewModelCancelSubscriptionCTAClickable != null) {
                    // read viewModel.cancelSubscriptionCTAClickable.getValue()
                    viewModelCancelSubscriptionCTAClickableGetValue = ViewModelCancelSubscriptionCTAClickable.getValue();
                }


                // read safeUnbox(viewModel.cancelSubscriptionCTAClickable.getValue())
                viewModelCancelSubscriptionCTAClickableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelSubscriptionCTAClickableGetValue);
        }
        // Uses the same bits as the 0x1a read block, so these setters run only in a pass where the
        // values were recomputed.
        if ((dirtyFlags & 0x1a) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, viewModelStateContentTitle);
            this.toolbar.setToolbarState(ViewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAfterDiscountPrice, afterDiscountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBeforeDiscountPrice, beforeDiscountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelStateDescription);
        }
        // The back button's listener object never changes, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBackToDashboard.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Attaches the listener and sets the row's clickable state from the flag computed
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCancelSubscription, mCallback19, viewModelCancelSubscriptionCTAClickableGetValueJavaLangBooleanFalse);
        }
        // Runs the toolbar's pending bindings after its state has been pushed.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, and the click is dropped if there is no view
        // model. Id 2 is the cancel-subscription row and id 1 is the back-to-dashboard button.
        switch(sourceId) {
            case 2: {
                com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
            case 1: {
                com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.cancelSubscriptionCTAClickable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

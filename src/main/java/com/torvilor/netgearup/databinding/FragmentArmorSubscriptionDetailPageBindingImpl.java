/*
 * Binds the Armor subscription detail layout to an ArmorSubscriptionDetailViewModel. The view
 * model's state LiveData drives the title, the subtitle, the two billing texts, the description
 * box background, the cancel and reactivate button visibility and the included toolbar's state,
 * and its showPrimaryCTA LiveData shows or hides the bottom call-to-action. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, recomputes just the affected values and writes them to the views. Click
 * listeners on the three buttons are attached on a full pass and route through
 * _internalCallbackOnClick to whatever view model is current.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentArmorSubscriptionDetailPageBindingImpl extends FragmentArmorSubscriptionDetailPageBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 27 view slots that mapBindings fills: slot 0, the root layout, holds one
        // include whose binding lands in slot 9 and uses the common toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {9},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views that carry an id but no binding expression are found by id and placed in slots 10
        // through 26, which leaves slots 1 to 8 to be found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_armor_shield, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.current_plan, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.lbl_armor_security, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.annual_price, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_line, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.bullets_point_title, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.armor_shield, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_security_description, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.on_the_go_protection, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.lbl_on_the_go, 20);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ic_vpn_and_privacy, 21);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.lbl_vpn_and_privacy, 22);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ic_threat_blocking, 23);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.lbl_threat_blocking, 24);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ic_vulnerability, 25);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.lbl_ic_vulnerability, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the three listeners forwards to _internalCallbackOnClick with its own source id:
     * mCallback75 uses 1, mCallback76 uses 2 and mCallback77 uses 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback76;
    @Nullable
    public final android.view.View.OnClickListener mCallback75;
    @Nullable
    public final android.view.View.OnClickListener mCallback77;

    /**
     * mapBindings walks the inflated tree into a 27-entry array, and the array constructor then
     * picks views out of that array by index.
     */
    public FragmentArmorSubscriptionDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentArmorSubscriptionDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (the state LiveData, the showPrimaryCTA
        // LiveData and the toolbar binding), matching ids 0 to 2 in onFieldChange. Each array
        // index below must match the slot given in sIncludes, sViewsWithIds or the layout's
        // binding tags, or the casts fail.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views in the live
        // tree no longer carry it.
        this.armorDescriptionBox.setTag(null);
        this.bottomCta.setTag(null);
        this.btnCancelSubscription.setTag(null);
        this.btnReactivate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceValue.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Registers the included toolbar binding as contained in this one, so it is bound as part
        // of this layout.
        setContainedBinding(this.toolbar);
        this.txtHintNextBillingAmount.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback76 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        // Field initializers run before this point and set mDirtyFlags to all ones. This call
        // replaces that with 0x10, so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the all bit 0x10. Every mask tested in executeBindings (0x1b, 0x19,
     * 0x1a and 0x10) contains that bit, so the next pass recomputes everything. The toolbar keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included toolbar has
     * pending bindings of its own.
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
     * Only variable id 30 is accepted, the same id that setViewModel notifies. Any other id
     * returns false and changes nothing, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the viewModel bit 0x8, which lies inside both 0x19 and 0x1a, so the next pass re-reads
     * state and showPrimaryCTA from the new model and moves the LiveData observers to it.
     * Listeners are not reattached, since 0x10 stays clear. A null model is accepted: the
     * reactivate button becomes GONE, cancel becomes VISIBLE, the normal background is used and
     * the bottom CTA becomes INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so its LiveData observation follows the same
     * lifecycle. Without an owner, LiveData changes reach neither binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the state LiveData and 1 is showPrimaryCTA, the two slots
     * registered in executeBindings, and 2 is the toolbar binding. Returning true means a dirty
     * bit was set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel.ArmorSubscriptionDetailState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPrimaryCTA((com.torvilor.nhora.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how LiveData changes are reported, marks flag
     * 0x1. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel.ArmorSubscriptionDetailState> ViewModelState, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the state: a whole-object change marks flag 0x2, which the 0x1a mask picks
     * up.
     */
    public final boolean onChangeViewModelShowPrimaryCTA(com.torvilor.nhora.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowPrimaryCTA, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4 on a whole-object toolbar change. No mask in executeBindings tests this bit,
     * but it keeps hasPendingBindings true until the next pass clears every flag.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving while views are updated
     * sets fresh bits and requests another pass instead of being lost. 0x19 means state, viewModel
     * or all; 0x1a means showPrimaryCTA, viewModel or all; 0x1b covers either. For example, a
     * state change alone (0x1) runs only the 0x19 branches and leaves bottomCta untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateTitle = null;
        java.lang.CharSequence viewModelStateSubscriptionDescription = null;
        com.torvilor.nhora.ui.ToolbarState toolbarState = null;
        int viewModelImplViewModelDetailViewVisibilityInt8Int0 = 0;
        java.lang.String viewModelStateNextBillingAmount = null;
        com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelStateDescription = null;
        android.graphics.drawable.Drawable viewModelImplViewModelDetailViewBackgroundDrawableBgArmorArDescription = null;
        int viewModelImplViewModelCancelCTAVisibilityInt8Int0 = 0;
        int viewModelShowPrimaryCTAViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel.ArmorSubscriptionDetailState> viewModelState = null;
        boolean viewModelStateShouldShowReactivate = false;
        java.lang.Boolean viewModelShowPrimaryCTAGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrimaryCTA = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Re-reads the state when it changed or the model was replaced. With a null model or
            // an empty LiveData, every value keeps its default: null texts, a null toolbar state
            // and shouldShowReactivate false.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Runs even when viewModelState is null, so replacing or clearing the model also
                // moves observation off the previous state LiveData.
                updateLiveDataRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel.ArmorSubscriptionDetailState viewModelStateGetValue = viewModelState.getValue();

                        if (viewModelStateGetValue != null) {
                            // read viewModel.state.getValue().title
                            viewModelStateTitle = viewModelStateGetValue.getTitle();
                            // read viewModel.state.getValue().shouldShowReactivate
                            viewModelStateShouldShowReactivate = viewModelStateGetValue.getShouldShowReactivate();
                            // read viewModel.state.getValue().description
                            viewModelStateDescription = (java.lang.CharSequence) viewModelStateGetValue.getDescription();
                            // read viewModel.state.getValue().subscriptionDescription
                            viewModelStateSubscriptionDescription = (java.lang.CharSequence) viewModelStateGetValue.getSubscriptionDescription();
                            // read viewModel.state.getValue().nextBillingAmount
                            viewModelStateNextBillingAmount = viewModelStateGetValue.getNextBillingAmount();
                            // read viewModel.state.getValue().toolbarState
                            toolbarState = viewModelStateGetValue.getToolbarState();
                        }
                    }

                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelStateShouldShowReactivate) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Worked case: shouldShowReactivate true gives reactivate visibility 0
                    // (VISIBLE), cancel visibility 8 (GONE) and the cancelled background. False
                    // gives the reverse pair and the normal background, so exactly one of the two
                    // buttons is visible.
                    if(viewModelStateShouldShowReactivate) {
                            viewModelImplViewModelDetailViewVisibilityInt8Int0 = 0;
                    }
                    else {
                            viewModelImplViewModelDetailViewVisibilityInt8Int0 = 8;
                    }

                    if ((dirtyFlags & 0x19L) != 0) {
                            if(viewModelStateShouldShowReactivate) {
                                    dirtyFlags |= 0xa00L;
                            }
                            else {
                                    dirtyFlags |= 0x1400L;
                            }
                    }

                // description box background depends on whether the subscription can be reactivated
                    if(viewModelStateShouldShowReactivate) {
                        viewModelImplViewModelDetailViewBackgroundDrawableBgArmorArDescription = androidx.appcompat.content.res.AppCompatResources.getDrawable(armorDescriptionBox.getContext(), R.drawable.bg_armor_ar_description_cancelled);
                    } else {
                        viewModelImplViewModelDetailViewBackgroundDrawableBgArmorArDescription = androidx.appcompat.content.res.AppCompatResources.getDrawable(armorDescriptionBox.getContext(), R.drawable.bg_armor_ar_description);
                    }

                    if(viewModelStateShouldShowReactivate) {
                            viewModelImplViewModelCancelCTAVisibilityInt8Int0 = 8;
                    }
                    else {
                            viewModelImplViewModelCancelCTAVisibilityInt8Int0 = 0;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                // Same pattern as for the state: slot 1 is re-registered to the model's current
                // showPrimaryCTA before its value is read.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showPrimaryCTA
                            viewModelShowPrimaryCTA = viewModel.getShowPrimaryCTA();
                        }
                    updateLiveDataRegistration(1, viewModelShowPrimaryCTA);


                        if (viewModelShowPrimaryCTA != null) {
                            // read viewModel.showPrimaryCTA.getValue()
                            viewModelShowPrimaryCTAGetValue = viewModelShowPrimaryCTA.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPrimaryCTA.getValue())
                        boolean viewModelShowPrimaryCTAGetValueBoolean = false;
                        // safeUnbox turns a null Boolean, from a missing model or an unset value,
                        // into false, so the bottom CTA defaults to INVISIBLE.
                        viewModelShowPrimaryCTAGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPrimaryCTAGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowPrimaryCTAGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPrimaryCTA.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowPrimaryCTAViewVISIBLEViewINVISIBLE = ((viewModelShowPrimaryCTAGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
        }
        // Listeners are set only on a full pass, which construction and invalidateAll trigger.
        // Partial rebinds leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomCta.setOnClickListener(mCallback75);
            this.btnCancelSubscription.setOnClickListener(mCallback76);
            this.btnReactivate.setOnClickListener(mCallback77);
        }
        // All state-derived values are written together, nulls included. A missing state therefore
        // clears the texts and passes a null state to the toolbar.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.armorDescriptionBox, viewModelImplViewModelDetailViewBackgroundDrawableBgArmorArDescription);
            this.btnCancelSubscription.setVisibility(viewModelImplViewModelCancelCTAVisibilityInt8Int0);
            this.btnReactivate.setVisibility(viewModelImplViewModelDetailViewVisibilityInt8Int0);
            // Each text view takes one field of the state: priceValue from nextBillingAmount,
            // subTitle from description, title from title, and txtHintNextBillingAmount from
            // subscriptionDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, viewModelStateNextBillingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateTitle);
            this.toolbar.setToolbarState(toolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHintNextBillingAmount, viewModelStateSubscriptionDescription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // INVISIBLE rather than GONE, so the button keeps its layout space while hidden.
            this.bottomCta.setVisibility(viewModelShowPrimaryCTAViewVISIBLEViewINVISIBLE);
        }
        // Runs the toolbar's pending bindings after this binding has pushed the new toolbar state
        // into it.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 comes from bottomCta, 2 from
        // btnCancelSubscription and 3 from btnReactivate. Each case copies mViewModel into a local
        // once and ignores the click when no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelCTAClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelCTAClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelCTAClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.showPrimaryCTA
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}

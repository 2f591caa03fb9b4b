/*
 * Binds the armor cancellation screen's layout to an ArmorARCancellationViewModel. It maps the
 * inflated views into slots, hands them to the base binding, wires three buttons to click
 * listeners, and keeps the secondary button's visibility and the included toolbar's state in step
 * with the view model's state LiveData. Setters and change callbacks record pending work as bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings later takes and
 * clears those bits and applies only the parts they select. Clicks come back through
 * _internalCallbackOnClick, which sends each listener id to one view model action.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its own id.
 */
public class FragmentArmorArCancellationBindingImpl extends FragmentArmorArCancellationBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 bound slots, and the root at slot 0 includes the toolbar layout, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {4},
            new int[] {R.layout.common_toolbar_view_binding});
        // Views found by id fill slots 5 to 21. Slots 0 to 3 (the root and the three buttons) are
        // not listed here, so they are matched another way and handled in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.lbl_remember, 6);
        sViewsWithIds.put(R.id.armor_shield, 7);
        sViewsWithIds.put(R.id.tv_lbl_security, 8);
        sViewsWithIds.put(R.id.tv_security_description, 9);
        sViewsWithIds.put(R.id.armor_lantavia, 10);
        sViewsWithIds.put(R.id.tv_lbl_onthego, 11);
        sViewsWithIds.put(R.id.tv_bd_desc, 12);
        sViewsWithIds.put(R.id.armor_vpn, 13);
        sViewsWithIds.put(R.id.tv_vpn, 14);
        sViewsWithIds.put(R.id.tv_vpn_desc, 15);
        sViewsWithIds.put(R.id.armor_threat, 16);
        sViewsWithIds.put(R.id.tv_threat_blocking, 17);
        sViewsWithIds.put(R.id.tv_threat_desc, 18);
        sViewsWithIds.put(R.id.armor_vulnerability, 19);
        sViewsWithIds.put(R.id.tv_vulnerability_scans, 20);
        sViewsWithIds.put(R.id.tv_vulnerability_desc, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with id 1, attached to btnContinue and routed to onPrimaryCtaClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Listener with id 3, attached to btnCancelNow and routed to onCancelNowCtaClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Listener with id 2, attached to btnSecondary and routed to onSecondaryCtaClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // pending rebind bits; all set until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 22 slots from the inflated root, then delegates to the private constructor that
     * casts them into typed fields.
     */
    public FragmentArmorArCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentArmorArCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the included toolbar binding and 1 is
        // the view model's state LiveData, matching the cases in onFieldChange. Each cast must
        // agree with the slot numbers above; for example, slot 4 is the toolbar binding and slots
        // 1 to 3 are the buttons.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Slots 0 to 3 are not in sViewsWithIds, so these views were matched through their tags,
        // and the tags are cleared once the views are mapped.
        this.btnCancelNow.setTag(null);
        this.btnContinue.setTag(null);
        this.btnSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so rebind requests from the toolbar are handled
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback96 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x8, so the first executeBindings attaches the
        // listeners and also reads the view model, because 0x8 lies inside the 0xe mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bit. 0x8 alone still
                // triggers every branch in executeBindings, since it is part of the 0xe mask as
                // well.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1, which is set only by a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work inside the toolbar also makes this
        // binding report true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the only variable accepted, the same id setViewModel notifies. Any other id
        // returns false so the caller knows it was not set here.
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced. It lies in the 0xe mask, so the next
            // pass re-reads the state from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its own LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Local field ids other
        // than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel.ArmorARCancellationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts here. 0x1 is not tested by any branch in executeBindings, so such
        // a change only marks work pending and lets executeBindingsOn(toolbar) run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel.ArmorARCancellationState> ViewModelState, int fieldId) {
        // A new value on the state LiveData sets 0x2, one of the bits in the 0xe mask, so the
        // visibility and the toolbar state are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel.ArmorARCancellationState> androidxLifecycleLiveDataGetValueViewModelState = null;
        int viewModelShouldShowChatWithUsViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel viewModel = mViewModel;
        boolean viewModelShouldShowChatWithUsVar = false;
        ToolbarState viewModelToolbarState = null;
        com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel.ArmorARCancellationState androidxLifecycleLiveDataGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8, meaning a state change, a new view model or a full invalidate. A
        // toolbar-only change (0x1) skips all of this.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    androidxLifecycleLiveDataGetValueViewModelState = viewModel.getState();
                }
                // Runs even when the LiveData is null, so field 1 follows whatever LiveData the
                // current view model exposes and a previous one stops triggering rebinds.
                updateLiveDataRegistration(1, androidxLifecycleLiveDataGetValueViewModelState);


                if (androidxLifecycleLiveDataGetValueViewModelState != null) {
                    // read viewModel.state.getValue()
                    androidxLifecycleLiveDataGetValue = androidxLifecycleLiveDataGetValueViewModelState.getValue();
                }


                // With no view model, no LiveData or no value yet, the flag stays false (so the
                // button is GONE) and the toolbar state stays null.
                if (androidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.state.getValue().ShouldShowChatWithUs
                    viewModelShouldShowChatWithUsVar = androidxLifecycleLiveDataGetValue.getShouldShowChatWithUs();
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelToolbarState = androidxLifecycleLiveDataGetValue.getToolbarState();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShouldShowChatWithUsVar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.state.getValue().ShouldShowChatWithUs ? View.VISIBLE : View.GONE
                viewModelShouldShowChatWithUsViewVISIBLEViewGONE = ((viewModelShouldShowChatWithUsVar) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x8 comes only from invalidateAll, so listeners are attached on a full invalidate, not
        // on every state change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCancelNow.setOnClickListener(mCallback98);
            this.btnContinue.setOnClickListener(mCallback96);
            this.btnSecondary.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, a state value with ShouldShowChatWithUs true shows btnSecondary. A null
            // view model hides it and passes a null ToolbarState to the toolbar.
            this.btnSecondary.setVisibility(viewModelShouldShowChatWithUsViewVISIBLEViewGONE);
            this.toolbar.setToolbarState(viewModelToolbarState);
        }
        // Runs the toolbar's pending bindings in the same pass, whether or not this binding's own
        // bits were set.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and a null view model makes every tap do
        // nothing. For example, btnSecondary's listener has id 2, so a tap calls
        // onSecondaryCtaClicked. Any id outside 1 to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelNowCtaClicked();
                }
                break;
            }
        }
    }
}

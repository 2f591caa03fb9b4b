/*
 * Binds the troubleshooting screen's views to a TroubleshootingViewModel and routes the screen's
 * clicks and checkbox changes back to it. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange, each of which records a bit in mDirtyFlags under the object's lock; setViewModel
 * and invalidateAll also request a rebind. executeBindings later takes and clears those bits and
 * copies only the affected values into the views. The three listener objects call back into
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged with a source id, which those
 * methods turn into view model calls. The included toolbar binding is kept in step: invalidation,
 * pending checks, lifecycle owner and each binding pass are forwarded to it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentTroubleshootingBindingImpl extends FragmentTroubleshootingBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener, com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table sized for 13 bound slots: the root view (index 0) includes the common
        // toolbar layout, whose binding lands in slot 12 of the bindings array handed to the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {12},
            new int[] {R.layout.common_toolbar_view_binding});
        // Left null, so mapBindings fills the 13 slots only from the tagged views and the toolbar
        // include.
        sViewsWithIds = null;
    }
    /**
     * Click listener with source id 2, attached to btnPrimary in the first binding pass; its
     * clicks reach _internalCallbackOnClick, which calls onPrimaryCTAClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback55;
    /**
     * Click listener with source id 3, attached to buttonSecondary; routed to
     * onSecondaryCTAClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    /**
     * Checked-change listener with source id 1, set on optionCheck; routed to
     * _internalCallbackOnCheckedChanged, which passes the new checked state to onCheckedChange.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback54;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 13-slot array with the
     * tagged views and the included toolbar binding, then the array constructor takes over.
     */
    public FragmentTroubleshootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentTroubleshootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange; the
        // casts follow the parent constructor's parameter order, so each array index must match
        // the slot mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Binding tags are cleared once the views are mapped, so the views no longer carry the
        // markers used to find them.
        this.btnPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.errorCode.setTag(null);
        this.explanationBottom.setTag(null);
        this.explanationTop.setTag(null);
        this.layoutCheck.setTag(null);
        this.mainParent.setTag(null);
        this.optionCheck.setTag(null);
        this.optionText.setTag(null);
        this.primaryImage.setTag(null);
        this.title.setTag(null);
        // The toolbar is an included binding rather than a view, so it is linked as a contained
        // binding instead of having its tag cleared.
        setContainedBinding(this.toolbar);
        this.warning.setTag(null);
        // Stores this binding on the root view so it can later be found from that view, for
        // example through bind().
        setRootTag(root);
        // listeners
        mCallback55 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // The source ids 1 to 3 given to these listeners are what the two callback methods switch
        // on; changing one means changing the matching case there.
        mCallback56 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full pass, which sets every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. The field is assigned 0x10 rather than ORed: 0x10 is part of
     * every mask executeBindings tests (0x19, 0x1a, 0x1b), so this one bit rereads the enabled
     * flag and the state and also reattaches the listeners, which run only under this bit. The
     * toolbar is invalidated separately because its bits live in its own binding.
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
     * Reports pending work while any bit of this binding is set or while the toolbar binding has
     * pending work of its own; the lock guards only the read of mDirtyFlags.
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
     * Generic setter keyed by variable id: only id 30 is accepted, as the view model, and any
     * other id returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x8, which is part of both the 0x19 and 0x1a masks, so the next pass rereads
     * isPrimaryButtonEnabled and the state from the new object and moves the observers onto them.
     * A null view model is accepted and leaves the views at their default values on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding as well, so LiveData read inside the toolbar is
     * observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under a local field id changes; ids 0, 1 and 2 are the
     * primary-button flag, the state LiveData and the toolbar. A true return means a bit was set
     * and a rebind is wanted; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel.TroubleshootingState>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, meaning the whole object changed, sets bit 0x1;
     * other field ids are ignored and return false.
     */
    public final boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the state LiveData: field id 0 sets bit 0x2, which the 0x1a mask picks up.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel.TroubleshootingState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar changes set bit 0x4; the toolbar's own views are refreshed by executeBindingsOn at
     * the end of each pass.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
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
        // The bits are taken and cleared under the lock before anything is read, so a change
        // arriving during the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model, its state or the state's value is null: texts
        // null, flags false (so every optional view becomes GONE), image id 0 and the primary
        // button disabled.
        java.lang.String viewModelStateCheckBoxText = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGet = null;
        boolean viewModelStateBodyBottomVisible = false;
        int primaryImageIdUnboxed = 0;
        java.lang.String viewModelStateSecondaryButtonText = null;
        java.lang.String viewModelStateErrorCodeText = null;
        android.text.Spanned explanationBottomTextValue = null;
        java.lang.String viewModelStateFooter = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGet1 = null;
        java.lang.String viewModelStatePrimaryButtonText = null;
        int viewModelStateSecondaryButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelStateCheckBoxVisibleViewVISIBLEViewGONE = 0;
        android.text.Spanned warningTextValue = null;
        java.lang.String viewModelStateHeader = null;
        java.lang.Integer viewModelStatePrimaryImageId = null;
        boolean viewModelIsPrimaryButtonEnabledUnboxed = false;
        int viewModelStateBodyBottomVisibleViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.String formattedExplanationBottomExplanationBottomGet = null;
        boolean viewModelStateSecondaryButtonVisible = false;
        java.lang.String formattedWarningWarningGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        java.lang.String viewModelStateBody = null;
        com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel.TroubleshootingState> viewModelState = null;
        com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel.TroubleshootingState viewModelStateGetValue = null;
        boolean viewModelStateCheckBoxVisible = false;
        boolean viewModelStateFooterVisible = false;
        java.lang.String viewModelStateBodyBottom = null;
        int viewModelStateFooterVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x1b covers bits 0x1, 0x2, 0x8 and 0x10; values are read only if one of them is
        // set. For example, when only the state changed (0x2), the 0x19 test fails and the 0x1a
        // test passes, so the button's enabled flag is not reread.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Re-registers local field 0 on whatever ObservableField the view model
                    // returns now, so later set() calls on it come back through onFieldChange.
                    updateRegistration(0, viewModelIsPrimaryButtonEnabled);


                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled.get()
                        viewModelIsPrimaryButtonEnabledGet = viewModelIsPrimaryButtonEnabled.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset field leaves btnPrimary disabled.
                    viewModelIsPrimaryButtonEnabledGet1 = viewModelIsPrimaryButtonEnabledGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrimaryButtonEnabled.get())
                    viewModelIsPrimaryButtonEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGet1);
            }
            // Bits 0x2, 0x8 or 0x10: the state LiveData changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // LiveData is observed through local field 1, and its updates reach
                    // onFieldChange only once a lifecycle owner has been set.
                    updateLiveDataRegistration(1, viewModelState);


                    // getValue() is null while the LiveData holds no value; every state-driven
                    // view then gets its default.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // All state fields are read from one getValue() snapshot, so the views below
                    // show a single consistent state.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().isBodyBottomVisible()
                        viewModelStateBodyBottomVisible = viewModelStateGetValue.isBodyBottomVisible();
                        // read viewModel.state.getValue().getCheckBoxText()
                        viewModelStateCheckBoxText = viewModelStateGetValue.getCheckBoxText();
                        // read viewModel.state.getValue().getSecondaryButtonText()
                        viewModelStateSecondaryButtonText = viewModelStateGetValue.getSecondaryButtonText();
                        // read viewModel.state.getValue().getErrorCodeText()
                        viewModelStateErrorCodeText = viewModelStateGetValue.getErrorCodeText();
                        // read viewModel.state.getValue().getBodyBottom()
                        viewModelStateBodyBottom = viewModelStateGetValue.getBodyBottom();
                        // read viewModel.state.getValue().isCheckBoxVisible()
                        viewModelStateCheckBoxVisible = viewModelStateGetValue.isCheckBoxVisible();
                        // read viewModel.state.getValue().getHeader()
                        viewModelStateHeader = viewModelStateGetValue.getHeader();
                        // read viewModel.state.getValue().getFooter()
                        viewModelStateFooter = viewModelStateGetValue.getFooter();
                        // read viewModel.state.getValue().getPrimaryButtonText()
                        viewModelStatePrimaryButtonText = viewModelStateGetValue.getPrimaryButtonText();
                        // read viewModel.state.getValue().getBody()
                        viewModelStateBody = viewModelStateGetValue.getBody();
                        // read viewModel.state.getValue().isFooterVisible()
                        viewModelStateFooterVisible = viewModelStateGetValue.isFooterVisible();
                        // read viewModel.state.getValue().getToolbarState()
                        viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                        // read viewModel.state.getValue().isSecondaryButtonVisible()
                        viewModelStateSecondaryButtonVisible = viewModelStateGetValue.isSecondaryButtonVisible();
                        // read viewModel.state.getValue().getPrimaryImageId()
                        viewModelStatePrimaryImageId = viewModelStateGetValue.getPrimaryImageId();
                    }
                // These branch bits record on the local copy which side of each visibility test
                // was taken; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateBodyBottomVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateCheckBoxVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateFooterVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateSecondaryButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.state.getValue().isBodyBottomVisible() ? View.VISIBLE : View.GONE
                    viewModelStateBodyBottomVisibleViewVISIBLEViewGONE = (viewModelStateBodyBottomVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read java.lang.String.format(viewModel.state.getValue().getBodyBottom())
                    formattedExplanationBottomExplanationBottomGet = java.lang.String.format(viewModelStateBodyBottom);
                    // read viewModel.state.getValue().isCheckBoxVisible() ? View.VISIBLE : View.GONE
                    viewModelStateCheckBoxVisibleViewVISIBLEViewGONE = (viewModelStateCheckBoxVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read java.lang.String.format(viewModel.state.getValue().getFooter())
                    formattedWarningWarningGet = java.lang.String.format(viewModelStateFooter);
                    // read viewModel.state.getValue().isFooterVisible() ? View.VISIBLE : View.GONE
                    viewModelStateFooterVisibleViewVISIBLEViewGONE = (viewModelStateFooterVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.state.getValue().isSecondaryButtonVisible() ? View.VISIBLE : View.GONE
                    viewModelStateSecondaryButtonVisibleViewVISIBLEViewGONE = (viewModelStateSecondaryButtonVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().getPrimaryImageId())
                    primaryImageIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePrimaryImageId);
                    // read android.text.Html.fromHtml(formattedExplanationBottomExplanationBottomGet)
                    explanationBottomTextValue = android.text.Html.fromHtml(formattedExplanationBottomExplanationBottomGet);
                    // read android.text.Html.fromHtml(formattedWarningWarningGet)
                    warningTextValue = android.text.Html.fromHtml(formattedWarningWarningGet);
            }
        }
        // Bits 0x1, 0x8 or 0x10 mean the enabled value was recomputed above, so it is applied only
        // then.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnPrimary.setEnabled(viewModelIsPrimaryButtonEnabledUnboxed);
        }
        // Listeners are attached only under 0x10, which invalidateAll sets, so they are set on a
        // full invalidation rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback55);
            this.buttonSecondary.setOnClickListener(mCallback56);
            // The null inverse listener means checkbox changes go only to mCallback54 and are not
            // written back into any bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionCheck, mCallback54, (androidx.databinding.InverseBindingListener)null);
        }
        // Every state-driven view is rewritten when bit 0x2, 0x8 or 0x10 is set, even if only one
        // state field changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelStatePrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, viewModelStateSecondaryButtonText);
            // Each visibility flag maps true to VISIBLE and false to GONE, so a hidden button,
            // checkbox row, bottom text or warning takes no layout space.
            this.buttonSecondary.setVisibility(viewModelStateSecondaryButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCode, viewModelStateErrorCodeText);
            // The bottom body and footer texts pass through String.format with no arguments and
            // then Html.fromHtml, so a value such as 50%% <b>done</b> shows as 50% followed by a
            // bold done.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationBottom, explanationBottomTextValue);
            this.explanationBottom.setVisibility(viewModelStateBodyBottomVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationTop, viewModelStateBody);
            this.layoutCheck.setVisibility(viewModelStateCheckBoxVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, viewModelStateCheckBoxText);
            this.primaryImage.setImageResource(primaryImageIdUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateHeader);
            // Hands the state's toolbar state to the included binding; it reaches the toolbar's
            // views when executeBindingsOn runs below.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warning, warningTextValue);
            this.warning.setVisibility(viewModelStateFooterVisibleViewVISIBLEViewGONE);
        }
        // Runs the toolbar binding's pending work inside this pass, so both bindings update
        // together.
        executeBindingsOn(toolbar);
    }
    /**
     * Dispatches clicks by source id: 2 is the primary button and 3 the secondary one. The view
     * model is read at click time, so a click with no view model set does nothing and a later
     * setViewModel takes effect on the next click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryCTAClicked();
                }
                break;
            }
            case 3: {
                com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryCTAClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists, so sourceId is not checked; the new checked state
     * goes to onCheckedChange when a view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChange(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isPrimaryButtonEnabled
        0x2L: viewModel.state
        0x4L: toolbar
        0x8L: viewModel
        0x10L: listeners
        0x20L / 0x40L: viewModel.state.getValue().isBodyBottomVisible() false / true
        0x80L / 0x100L: viewModel.state.getValue().isCheckBoxVisible() false / true
        0x200L / 0x400L: viewModel.state.getValue().isSecondaryButtonVisible() false / true
        0x800L / 0x1000L: viewModel.state.getValue().isFooterVisible() false / true
    flag mapping end*/
}

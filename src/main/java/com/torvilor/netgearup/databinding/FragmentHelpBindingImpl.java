/*
 * Binds the help layout to a BaseTroubleshootingViewModel: it maps the inflated views into fields,
 * observes the model's state LiveData and the included toolbar, and on each rebind copies the
 * model's screen state into texts, visibilities and the image, and its toolbar state into the
 * toolbar. Changes are kept as bits in mDirtyFlags: 0x1 state LiveData, 0x2 toolbar, 0x4 new
 * model, 0x8 full invalidation. Setters and change callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views they cover.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the listener interface so the two button listeners can report their source id back
 * into _internalCallbackOnClick.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes 13 binding slots; slot 0, the root, includes the common_toolbar_reskin layout,
     * whose binding is stored in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of a binding tag, with their slots: barrier 10,
     * empty_space 11, button_holder 12; none of them receives data.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {9},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.empty_space, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.button_holder, 12);
    }
    /**
     * Listener with source id 1, attached to buttonSecondary, leading to onSecondaryCTAClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback130;
    /**
     * Listener with source id 2, attached to btnPrimary, leading to onPrimaryCTAClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback131;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 13-slot array from tags, the id table and the
        // included toolbar, then hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: field 0 is the state LiveData, field 1 the
        // toolbar. Each slot index used in the casts must agree with sIncludes, sViewsWithIds and
        // the layout's tags, or a cast fails or picks the wrong view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[7]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to find views during mapping are cleared so the views no longer carry
        // them.
        this.btnPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.explanationBottom.setTag(null);
        this.explanationTop.setTag(null);
        this.mainParent.setTag(null);
        this.primaryImage.setTag(null);
        this.title.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are handled
        // here and its bindings run from executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.tvDes.setTag(null);
        this.tvSubHeading.setTag(null);
        // Tags the root with this binding so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback130 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so the first pass sets every view and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 is inside both 0xd and 0xc and is also tested
                // alone, so it already covers every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately to be fully
        // redrawn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any bit set or the contained toolbar still has work.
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
        // Only variable id 30 is handled, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows nothing was applied.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel ViewModel) {
        // Stored before the bit is set so the next executeBindings sees the new model; 0x4 makes
        // that pass re-read both the state LiveData and the screen state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's LiveData observers use the same lifecycle owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order given to the base constructor; an unknown id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel.TroubleShootToolbarState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel.TroubleShootToolbarState> ViewModelState, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other property id returns false and no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Same rule as for the state LiveData, recording bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        int androidxDatabindingViewDataBindingSafeUnboxScreenStateGetPrimaryImageId = 0;
        java.lang.String viewModelScreenStateDescription = null;
        boolean viewModelScreenStateIsDescVisible = false;
        int viewModelScreenStateIsDescVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelScreenStateIsFooterVisible = false;
        int viewModelScreenStateIsFooterVisibleViewGONEViewVISIBLE = 0;
        com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel.TroubleShootToolbarState viewModelStateGetTroubleShootToolbarState = null;
        android.text.Spanned javaLangStringFormatTroubleshootingTextViewModelFooterAndroidTextHtmlFromHtmlString = null;
        boolean viewModelScreenStateIsSecondaryButtonVisible = false;
        int viewModelScreenStateIsSecondaryButtonVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelScreenStateDescriptionJavaLangStringFormat = null;
        java.lang.String viewModelScreenStateFooterJavaLangStringFormat = null;
        boolean viewModelScreenStateIsSubtitleVisible = false;
        int viewModelScreenStateIsSubtitleVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel.TroubleShootToolbarState> viewModelState = null;
        android.text.Spanned javaLangStringFormatTroubleshootingTextViewModelDescriptionAndroidTextHtmlFromHtmlString = null;
        java.lang.String viewModelScreenStateBody = null;
        boolean viewModelScreenStateIsPrimaryImageVisible = false;
        int viewModelScreenStateIsPrimaryImageVisibleViewGONEViewVISIBLE = 0;
        com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleShootingScreenState viewModelScreenState = null;
        java.lang.String viewModelScreenStateSubTitle = null;
        java.lang.String viewModelScreenStatePrimaryButtonText = null;
        // The model is read once; the whole pass works on this snapshot even if setViewModel runs
        // meanwhile.
        com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel viewModel = mViewModel;
        java.lang.String viewModelScreenStateFooter = null;
        java.lang.String viewModelScreenStateSecondaryButtonText = null;
        java.lang.Integer viewModelScreenStateGetPrimaryImageId = null;
        java.lang.String viewModelScreenStateTitle = null;

        // 0xd is 0x1, 0x4 and 0x8 together, so the state LiveData is re-read when it fired, when
        // the model changed, or on full invalidation. Example: dirtyFlags 0x1 passes here but
        // fails the 0xc test below, so only the toolbar changes and the screen-state views keep
        // their old values.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the current LiveData as local field 0, replacing any earlier
                // registration; with a null model null is passed and the old observation is
                // dropped.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetTroubleShootToolbarState = viewModelState.getValue();
                }


                // A null model, LiveData or value leaves the toolbar state null, and that null is
                // still handed to setToolbarState.
                if (viewModelStateGetTroubleShootToolbarState != null) {
                    // read viewModel.state.getValue().ToolbarState
                    viewModelStateToolbarState = viewModelStateGetTroubleShootToolbarState.getToolbarState();
                }
            // 0xc is 0x4 and 0x8: screenState is read only when a model is set or everything is
            // invalidated. It is not observed, so changes inside the screen state reach the views
            // only through setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.getScreenState();
                    }


                    // With a null screen state every string stays null and every flag false, so
                    // all five optional views become GONE and the image id unboxes to 0.
                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.body
                        viewModelScreenStateBody = viewModelScreenState.getBody();
                        // read viewModel.screenState.isSecondaryButtonVisible
                        viewModelScreenStateIsSecondaryButtonVisible = viewModelScreenState.isSecondaryButtonVisible();
                        // read viewModel.screenState.description
                        viewModelScreenStateDescription = viewModelScreenState.getDescription();
                        // read viewModel.screenState.secondaryButtonText
                        viewModelScreenStateSecondaryButtonText = viewModelScreenState.getSecondaryButtonText();
                        // read viewModel.screenState.isSubtitleVisible
                        viewModelScreenStateIsSubtitleVisible = viewModelScreenState.isSubtitleVisible();
                        // read viewModel.screenState.isDescVisible
                        viewModelScreenStateIsDescVisible = viewModelScreenState.isDescVisible();
                        // read viewModel.screenState.subTitle
                        viewModelScreenStateSubTitle = viewModelScreenState.getSubTitle();
                        // read viewModel.screenState.primaryButtonText
                        viewModelScreenStatePrimaryButtonText = viewModelScreenState.getPrimaryButtonText();
                        // read viewModel.screenState.getPrimaryImageId()
                        viewModelScreenStateGetPrimaryImageId = viewModelScreenState.getPrimaryImageId();
                        // read viewModel.screenState.isPrimaryImageVisible
                        viewModelScreenStateIsPrimaryImageVisible = viewModelScreenState.isPrimaryImageVisible();
                        // read viewModel.screenState.isFooterVisible
                        viewModelScreenStateIsFooterVisible = viewModelScreenState.isFooterVisible();
                        // read viewModel.screenState.title
                        viewModelScreenStateTitle = viewModelScreenState.getTitle();
                        // read viewModel.screenState.footer
                        viewModelScreenStateFooter = viewModelScreenState.getFooter();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelScreenStateIsSecondaryButtonVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelScreenStateIsSubtitleVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelScreenStateIsDescVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelScreenStateIsPrimaryImageVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelScreenStateIsFooterVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenState.getPrimaryImageId())
                    androidxDatabindingViewDataBindingSafeUnboxScreenStateGetPrimaryImageId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenStateGetPrimaryImageId);


                    // read String.format(viewModel.screenState.description)
                    viewModelScreenStateDescriptionJavaLangStringFormat = formatText(viewModelScreenStateDescription);
                    // read String.format(viewModel.screenState.footer)
                    viewModelScreenStateFooterJavaLangStringFormat = formatText(viewModelScreenStateFooter);

                    // read Html.fromHtml(String.format(viewModel.screenState.footer))
                    javaLangStringFormatTroubleshootingTextViewModelFooterAndroidTextHtmlFromHtmlString = viewModelScreenStateFooterJavaLangStringFormat == null ? null : android.text.Html.fromHtml(viewModelScreenStateFooterJavaLangStringFormat);
                    // read Html.fromHtml(String.format(viewModel.screenState.description))
                    javaLangStringFormatTroubleshootingTextViewModelDescriptionAndroidTextHtmlFromHtmlString = viewModelScreenStateDescriptionJavaLangStringFormat == null ? null : android.text.Html.fromHtml(viewModelScreenStateDescriptionJavaLangStringFormat);


                    // read (viewModel.screenState.isSecondaryButtonVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelScreenStateIsSecondaryButtonVisibleViewGONEViewVISIBLE = ((viewModelScreenStateIsSecondaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.screenState.isSubtitleVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelScreenStateIsSubtitleVisibleViewGONEViewVISIBLE = ((viewModelScreenStateIsSubtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.screenState.isDescVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelScreenStateIsDescVisibleViewGONEViewVISIBLE = ((viewModelScreenStateIsDescVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.screenState.isPrimaryImageVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelScreenStateIsPrimaryImageVisibleViewGONEViewVISIBLE = ((viewModelScreenStateIsPrimaryImageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.screenState.isFooterVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelScreenStateIsFooterVisibleViewGONEViewVISIBLE = ((viewModelScreenStateIsFooterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on full invalidation; they never need rebinding because the
        // click path reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback131);
            this.buttonSecondary.setOnClickListener(mCallback130);
        }
        // Every screen-state view is written here from the values computed above, in one block.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelScreenStatePrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, viewModelScreenStateSecondaryButtonText);
            this.buttonSecondary.setVisibility(viewModelScreenStateIsSecondaryButtonVisibleViewGONEViewVISIBLE);
            // Footer and description pass through formatText and Html.fromHtml, so they may carry
            // markup; body, title and subtitle are set as plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationBottom, javaLangStringFormatTroubleshootingTextViewModelFooterAndroidTextHtmlFromHtmlString);
            this.explanationBottom.setVisibility(viewModelScreenStateIsFooterVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationTop, viewModelScreenStateBody);
            this.primaryImage.setVisibility(viewModelScreenStateIsPrimaryImageVisibleViewGONEViewVISIBLE);
            // A null image id reaches here as 0, because safeUnbox turned it into a primitive
            // earlier.
            this.primaryImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxScreenStateGetPrimaryImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelScreenStateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, javaLangStringFormatTroubleshootingTextViewModelDescriptionAndroidTextHtmlFromHtmlString);
            this.tvDes.setVisibility(viewModelScreenStateIsDescVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeading, viewModelScreenStateSubTitle);
            this.tvSubHeading.setVisibility(viewModelScreenStateIsSubtitleVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd bits as the LiveData read, so both a new model and a state change
            // update the toolbar.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's own pending bindings in this same pass, after its state has been set
        // above.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback130 on buttonSecondary and id 2 from mCallback131 on
        // btnPrimary; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Read once into a local so the null check and the call use the same model; with
                // no model the click is ignored.
                com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondaryCTAClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrimaryCTAClicked();
                }
                break;
            }
        }
    }
    /**
     * Calls String.format with no arguments so escapes collapse: "100%% done" becomes "100% done".
     * A text that needs arguments, such as "%s", throws an IllegalFormatException and is returned
     * unchanged; null stays null.
     */
    private static java.lang.String formatText(java.lang.String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.lang.String.format(text);
        } catch (java.util.IllegalFormatException e) {
            return text;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

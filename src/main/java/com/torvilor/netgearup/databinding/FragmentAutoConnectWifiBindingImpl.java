/*
 * Connects the views of the auto-connect Wi-Fi screen to an AutoConnectWifiViewModel: it reads the
 * model's state LiveData, copies each field of the current state into view visibility, enabled
 * flags and text, and routes four button clicks back to the model. A long mDirtyFlags records what
 * changed, with bit 0x1 for the state value, 0x2 for the model and 0x4 for a full invalidation.
 * setViewModel, onFieldChange and invalidateAll set bits under the object lock and request a
 * rebind, and executeBindings later takes and clears the bits and applies them. The constructor
 * works in order: map the views, clear their tags, build the click listeners, then invalidate all
 * so the first pass also installs the listeners.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Acts as the Listener for the four OnClickListener objects built in the constructor, each given
 * this binding and an id from 1 to 4 that _internalCallbackOnClick switches on.
 */
public class FragmentAutoConnectWifiBindingImpl extends FragmentAutoConnectWifiBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that have an id but no bound
        // value; 17, 18 and 19 fill the last three of the 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_layout, 17);
        sViewsWithIds.put(R.id.network_layout, 18);
        sViewsWithIds.put(R.id.cl_wifi_connected, 19);
    }
    /**
     * Root ConstraintLayout from slot 0; within this class it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four click listeners are mCallback35 (id 1) for copyPassword, mCallback36 (id 2) for
     * btnChooseNtw, mCallback37 (id 3) for primaryCta and mCallback38 (id 4) for secondaryBtn.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    /**
     * Collects the layout's views into a 20-slot array before calling the main constructor; the
     * count must cover the highest slot used, which is 19.
     */
    public FragmentAutoConnectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the state LiveData is the only observed field,
     * registered as local field 0 in executeBindings.
     */
    public FragmentAutoConnectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's binding order, not the order of the fields: btnChooseNtw comes
        // from slot 12 and title from slot 1, for example.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tag of each bound view once its reference is stored; the three id-only views
        // in slots 17 to 19 are left as they are.
        this.btnChooseNtw.setTag(null);
        this.clChooseWifi.setTag(null);
        this.copyPassword.setTag(null);
        this.cvChooseWifi.setTag(null);
        this.cvNetwork.setTag(null);
        this.cvWifiConnected.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which has no typed field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryCta.setTag(null);
        this.secondaryBtn.setTag(null);
        this.title.setTag(null);
        this.tvChooseWifiDesc.setTag(null);
        this.tvChooseWifiDesc2.setTag(null);
        this.tvChooseWifiTitle.setTag(null);
        this.tvNetworkName.setTag(null);
        this.tvNetworkNameTitle.setTag(null);
        this.tvSubHeading.setTag(null);
        this.tvWifiConnectedTitle.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees bit 0x4 and installs the listeners created just above;
        // it also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is also inside the 0x7 mask that
                // executeBindings checks: a full pass rebinds every value and reattaches the
                // listeners, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including before the first pass and
     * after invalidateAll.
     */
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
        // Only variable id 30, the id this binding uses for its view model, is accepted; any other
        // id returns false and changes nothing. A value of the wrong type for id 30 throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next pass reads the new one; null is
        // allowed and makes that pass bind default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        // Only 0x2 is set here, so the pass refreshes every value but does not reattach the click
        // listeners.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The state LiveData is the only observed field, as local field 0, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel.AutoConnectWifiState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; a true result is what tells the base class
     * a rebind is needed, while any other fieldId is ignored.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel.AutoConnectWifiState> ViewModelState, int fieldId) {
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
        // The flags are copied and cleared under the lock, and the work below uses the copy, so a
        // change that arrives during the pass sets fresh bits that a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default, so if the model, its state LiveData or the current state
        // is null, the views get false, 0 (View.VISIBLE) and null text; for example,
        // setViewModel(null) leaves every bound view visible and disabled.
        boolean viewModelStatePrimaryBtnEnabled = false;
        int viewModelStateSecondaryBtnVisibility = 0;
        android.text.Spanned viewModelStateChooseWifiTitle = null;
        boolean viewModelStateChooseNwCardEnabled = false;
        int viewModelStateConnectedNwCardVisibility = 0;
        boolean viewModelStateCopyPwdCardEnable = false;
        com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel.AutoConnectWifiState viewModelState = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel.AutoConnectWifiState> viewModelStateGetValue = null;
        android.text.Spanned viewModelStateNetworkNameDesc = null;
        android.text.Spanned viewModelStateChooseWifiDesc2 = null;
        int viewModelStateChooseNwBtnVisibility = 0;
        int viewModelStateChooseNwCardVisibility = 0;
        // mViewModel is read once, so the whole pass works from one model even if setViewModel
        // runs during it.
        com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel viewModel = mViewModel;
        android.text.Spanned viewModelStateNetworkNameTitle = null;
        int viewModelStateCopyPwdBtnVisibility = 0;
        android.text.Spanned viewModelStateTroubleshootingHeading = null;
        android.text.Spanned viewModelStateWifiConnectedTitle = null;
        int viewModelStateNetworkCardViewVisibility = 0;
        int viewModelStateTroubleshootingHeadingVisibility = 0;
        android.text.Spanned viewModelStateChooseWifiDesc = null;
        java.lang.String viewModelStateToolbarStateTitle = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;


        // Any of the three bits makes every view value be recomputed; the work is not narrowed to
        // the bit that changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelStateGetValue = viewModel.getState();
                }
                // Runs even when the LiveData is null, so local field 0 always follows the current
                // model's state LiveData, or none.
                updateLiveDataRegistration(0, viewModelStateGetValue);


                // getValue returns the value currently held without waiting; it is null until the
                // LiveData has been given a value.
                if (viewModelStateGetValue != null) {
                    // read viewModel.getState().getValue()
                    viewModelState = viewModelStateGetValue.getValue();
                }


                if (viewModelState != null) {
                    // read viewModel.getState().getValue().getPrimaryBtnEnabled()
                    viewModelStatePrimaryBtnEnabled = viewModelState.getPrimaryBtnEnabled();
                    // read viewModel.getState().getValue().getSecondaryBtnVisibility()
                    viewModelStateSecondaryBtnVisibility = viewModelState.getSecondaryBtnVisibility();
                    // read viewModel.getState().getValue().getChooseWifiTitle()
                    viewModelStateChooseWifiTitle = viewModelState.getChooseWifiTitle();
                    // read viewModel.getState().getValue().getChooseNwCardEnabled()
                    viewModelStateChooseNwCardEnabled = viewModelState.getChooseNwCardEnabled();
                    // read viewModel.getState().getValue().getConnectedNwCardVisibility()
                    viewModelStateConnectedNwCardVisibility = viewModelState.getConnectedNwCardVisibility();
                    // read viewModel.getState().getValue().getCopyPwdCardEnable()
                    viewModelStateCopyPwdCardEnable = viewModelState.getCopyPwdCardEnable();
                    // read viewModel.getState().getValue().getNetworkNameDesc()
                    viewModelStateNetworkNameDesc = viewModelState.getNetworkNameDesc();
                    // read viewModel.getState().getValue().getChooseWifiDesc2()
                    viewModelStateChooseWifiDesc2 = viewModelState.getChooseWifiDesc2();
                    // read viewModel.getState().getValue().getNetworkNameTitle()
                    viewModelStateNetworkNameTitle = viewModelState.getNetworkNameTitle();
                    // read viewModel.getState().getValue().getChooseNwCardVisibility()
                    viewModelStateChooseNwCardVisibility = viewModelState.getChooseNwCardVisibility();
                    // read viewModel.getState().getValue().getTroubleshootingHeading()
                    viewModelStateTroubleshootingHeading = viewModelState.getTroubleshootingHeading();
                    // read viewModel.getState().getValue().getCopyPwdBtnVisibility()
                    viewModelStateCopyPwdBtnVisibility = viewModelState.getCopyPwdBtnVisibility();
                    // read viewModel.getState().getValue().getChooseNwBtnVisibility()
                    viewModelStateChooseNwBtnVisibility = viewModelState.getChooseNwBtnVisibility();
                    // read viewModel.getState().getValue().getChooseWifiDesc()
                    viewModelStateChooseWifiDesc = viewModelState.getChooseWifiDesc();
                    // read viewModel.getState().getValue().getNetworkCardViewVisibility()
                    viewModelStateNetworkCardViewVisibility = viewModelState.getNetworkCardViewVisibility();
                    // read viewModel.getState().getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelState.getToolbarState();
                    // read viewModel.getState().getValue().getTroubleshootingHeadingVisibility()
                    viewModelStateTroubleshootingHeadingVisibility = viewModelState.getTroubleshootingHeadingVisibility();
                    // read viewModel.getState().getValue().getWifiConnectedTitle()
                    viewModelStateWifiConnectedTitle = viewModelState.getWifiConnectedTitle();
                }


                // The title is read only through a non-null ToolbarState; otherwise the title view
                // is given null text.
                if (viewModelStateToolbarState != null) {
                    // read viewModel.getState().getValue().getToolbarState().getTitle()
                    viewModelStateToolbarStateTitle = viewModelStateToolbarState.getTitle();
                }
        }
        // Listeners are attached only on a full invalidation, which comes from the constructor and
        // from invalidateAll; the callback fields are final, so the same objects are attached each
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChooseNtw.setOnClickListener(mCallback36);
            this.copyPassword.setOnClickListener(mCallback35);
            this.primaryCta.setOnClickListener(mCallback37);
            this.secondaryBtn.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Some state values drive more than one view: ChooseNwBtnVisibility also sets
            // tvChooseWifiDesc2, CopyPwdBtnVisibility also sets tvNetworkName, and
            // ChooseNwCardEnabled enables clChooseWifi, tvChooseWifiDesc and tvChooseWifiTitle.
            this.btnChooseNtw.setVisibility(viewModelStateChooseNwBtnVisibility);
            this.clChooseWifi.setEnabled(viewModelStateChooseNwCardEnabled);
            this.copyPassword.setVisibility(viewModelStateCopyPwdBtnVisibility);
            this.cvChooseWifi.setVisibility(viewModelStateChooseNwCardVisibility);
            this.cvNetwork.setVisibility(viewModelStateNetworkCardViewVisibility);
            this.cvWifiConnected.setSaveEnabled(viewModelStatePrimaryBtnEnabled);
            this.cvWifiConnected.setVisibility(viewModelStateConnectedNwCardVisibility);
            this.primaryCta.setEnabled(viewModelStatePrimaryBtnEnabled);
            this.secondaryBtn.setVisibility(viewModelStateSecondaryBtnVisibility);

            // TextViewBindingAdapter.setText takes a CharSequence, so the Spanned state values and
            // the plain String title go through the same adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateToolbarStateTitle);
            this.tvChooseWifiDesc.setEnabled(viewModelStateChooseNwCardEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseWifiDesc, viewModelStateChooseWifiDesc);
            this.tvChooseWifiDesc2.setVisibility(viewModelStateChooseNwBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseWifiDesc2, viewModelStateChooseWifiDesc2);
            this.tvChooseWifiTitle.setEnabled(viewModelStateChooseNwCardEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseWifiTitle, viewModelStateChooseWifiTitle);
            this.tvNetworkName.setVisibility(viewModelStateCopyPwdBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkName, viewModelStateNetworkNameDesc);
            this.tvNetworkNameTitle.setEnabled(viewModelStateCopyPwdCardEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkNameTitle, viewModelStateNetworkNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeading, viewModelStateTroubleshootingHeading);
            this.tvSubHeading.setVisibility(viewModelStateTroubleshootingHeadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiConnectedTitle, viewModelStateWifiConnectedTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any value outside 1 to 4
        // does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback35 on copyPassword. Like every case, it copies mViewModel
            // into a local before the null check, so the reference that was checked is the one
            // called, and a click with no model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCopyPwdCtaClicked();
                }
                break;
            }
            // Id 2 comes from mCallback36 on btnChooseNtw.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseNetworkClicked();
                }
                break;
            }
            // Id 3 comes from mCallback37 on primaryCta.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            // Id 4 comes from mCallback38 on secondaryBtn.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

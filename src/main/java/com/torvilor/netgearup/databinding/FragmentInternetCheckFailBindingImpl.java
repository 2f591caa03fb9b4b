/*
 * Binds the internet-check-failure screen to its view model. The constructor maps the inflated
 * views, marks everything dirty and schedules a rebind; executeBindings later copies texts, an
 * image and a toolbar state from the view model's state LiveData onto those views. Changes arrive
 * in two ways: setViewModel marks the view model bit, and onFieldChange receives reports from the
 * LiveData registration and from the included toolbar binding. Each change sets a bit in
 * mDirtyFlags under the object lock, and executeBindings takes and clears those bits, then
 * refreshes only the groups they cover. Button clicks come back through _internalCallbackOnClick,
 * which routes them by source id to the current view model.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.generated.callback.OnClickListener;

public class FragmentInternetCheckFailBindingImpl extends FragmentInternetCheckFailBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, indices 0 to 7; slot 0, the root, includes the toolbar layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {6},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views located by resource id; the guideline goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback118;
    @Nullable
    public final android.view.View.OnClickListener mCallback119;

    public FragmentInternetCheckFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view using the include and id tables
        // above, then hands it to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentInternetCheckFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the included toolbar, and field 1, the state
        // LiveData, matching onFieldChange. The casts must match the slots: 5 advanced setup
        // button, 4 modem restarted button, 3 description, 7 guideline, 2 image, 1 title, 6
        // toolbar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[6]
            );
        this.btnAdvancedSetup.setTag(null);
        this.btnModemRestarted.setTag(null);
        this.description.setTag(null);
        this.internetCheckFailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        mCallback119 = new OnClickListener(this, 2);
        // Must run after the listeners exist, because the 0x8 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 toolbar changed, 0x2 state LiveData changed, 0x4 view model
                // replaced and 0x8 full refresh. Assigning rather than OR-ing replaces the
                // all-ones starting value, and 0x8 alone passes both the 0xe and the 0x8 checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar counts here too, since executeBindings also runs
        // the toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30, the id setViewModel notifies, is accepted; any other id returns
        // false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind this schedules reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next pass re-reads the state and all texts,
            // but it does not re-attach click listeners; only the 0x8 bit does that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the LiveData registered by
        // updateLiveDataRegistration(1, ...) in executeBindings; unknown ids return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel.InternetCheckFailWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a toolbar change alone refreshes no
                    // view of this layout; the toolbar rebinds through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel.InternetCheckFailWifiState> ViewModelState, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewModelStateGet = null;
        java.lang.String viewModelStateGetAdvancedSetupButtonText = null;
        java.lang.String viewModelStateGetHeaderText = null;
        java.lang.String viewModelStateGetModemRestartedButtonText = null;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetToolbarState = null;
        android.text.Spanned fromHtml = null;
        int viewModelStateGetInternetCheckFailImg = 0;
        android.graphics.drawable.Drawable drawableCompat = null;
        androidx.lifecycle.LiveData viewModelState = null;
        java.lang.String viewModelStateGet = null;
        com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel.InternetCheckFailWifiState ViewModelStateValue = null;

        // 0xe combines the state, view model and full refresh bits. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xe = 0x4, so this block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model returns, and state changes come back as local field 1.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModelState.getValue()
                    ViewModelStateValue = (com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel.InternetCheckFailWifiState) viewModelState.getValue();
                }


                if (ViewModelStateValue != null) {
                    // read ViewModelState.modemRestartedButtonText
                    viewModelStateGetModemRestartedButtonText = ViewModelStateValue.getModemRestartedButtonText();
                    // read ViewModelState.headerText
                    viewModelStateGetHeaderText = ViewModelStateValue.getHeaderText();
                    // read ViewModelState.bodyText
                    viewModelStateGet = ViewModelStateValue.getBodyText();
                    // read ViewModelState.toolbarState
                    viewModelStateGetToolbarState = ViewModelStateValue.getToolbarState();
                    // read ViewModelState.internetCheckFailImg
                    viewModelStateGetInternetCheckFailImg = ViewModelStateValue.getInternetCheckFailImg();
                    // read ViewModelState.advancedSetupButtonText
                    viewModelStateGetAdvancedSetupButtonText = ViewModelStateValue.getAdvancedSetupButtonText();
                }

                // read String.format(ViewModelState.bodyText)
                stringFormatViewModelStateGet = java.lang.String.format(viewModelStateGet);


                // read ContextCompat.getDrawable(getRoot().getContext(), ViewModelState.internetCheckFailImg)
                drawableCompat = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStateGetInternetCheckFailImg);


                // read Html.fromHtml(String.format(ViewModelState.bodyText))
                fromHtml = android.text.Html.fromHtml(stringFormatViewModelStateGet);

        }
        // Uses the same mask as the block above, so values are computed and applied on exactly the
        // same passes.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdvancedSetup, viewModelStateGetAdvancedSetupButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnModemRestarted, viewModelStateGetModemRestartedButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, fromHtml);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.internetCheckFailImage, drawableCompat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateGetHeaderText);
            // The toolbar receives its state from this binding rather than reading the view model
            // itself.
            this.toolbar.setToolbarState(viewModelStateGetToolbarState);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAdvancedSetup.setOnClickListener(mCallback119);
            this.btnModemRestarted.setOnClickListener(mCallback118);
        }
        // Runs the toolbar's own pending bindings after this layout's, in the same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the id each listener was given in the constructor; ids other than 1 and
            // 2 do nothing.
            switch(sourceId) {
                case 1: {

                    viewModel.onModemRestartedClicked();
                    break;
                }
                case 2: {

                    viewModel.onAdvancedSetupClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

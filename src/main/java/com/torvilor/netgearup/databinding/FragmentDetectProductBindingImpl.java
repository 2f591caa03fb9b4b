/*
 * Binds the detect-product screen's views to a DetectingProductViewModel. The primary button's
 * text and the secondary button's visibility come from the view model's state LiveData, and clicks
 * on both buttons go back to the view model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then pushes only the affected values to the views. The included toolbar is a
 * nested binding that shares this binding's lifecycle owner and is invalidated and executed
 * together with it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDetectProductBindingImpl extends FragmentDetectProductBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar sits under the root (index 0), and its
     * binding fills slot 3 of the eight-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // These views are found by id, each with its slot in the bindings array. Slots 1 and 2,
        // the two buttons, are not listed here; the constructor clears their tags once they are
        // mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.im_illustration, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.progress_bar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are built once in the constructor. The ints passed there (1 and 2) are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback120;
    @Nullable
    public final android.view.View.OnClickListener mCallback121;

    public FragmentDetectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an array of 8 slots, indexed as in sIncludes and
        // sViewsWithIds, and hands that array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDetectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the toolbar binding and field 1
        // is the state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the two buttons are cleared once those views have been mapped
        // into the bindings array.
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        // Makes the toolbar binding a child of this one, so the toolbar's changes are reported
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback120 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the buttons have no listeners and no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone is enough because the state
                // mask 0xe includes it, so the next executeBindings rereads the state and also
                // redoes the static listeners and the secondary text.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar also counts, since executeBindings runs the
        // toolbar's bindings too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it is routed to setViewModel; any other id leaves
        // the binding untouched and returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel ViewModel) {
        // A null view model is allowed. The next bind then shows defaults (no primary text,
        // secondary button gone), and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 30 changed before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own LiveData bindings observe with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes. Returning true marks the binding dirty so a
        // rebind follows; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel.DetectingProductState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel.DetectingProductState> ViewModelState, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateIsSecondaryBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel.DetectingProductState> ViewModelState = null;
        java.lang.String viewModelStatePrimaryBtnCopy = null;
        com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel.DetectingProductState viewModelStateValue = null;
        boolean viewModelStateIsSecondaryBtnVisible = false;
        com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSecondaryBtnAndroidStringSet_up_newSecondaryBtnAndroidStringApp_name = null;

        // The mask 0xe covers the view model, its state and the first-bind bit, so the state is
        // reread whenever any of them is dirty.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                }
                // Points the observer for local field 1 at the current LiveData, so swapping view
                // models stops updates from the old one. With a null LiveData, nothing is
                // observed.
                updateLiveDataRegistration(1, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = ViewModelState.getValue();
                }


                // Any null link in the chain viewModel, state, value keeps the defaults: a false
                // visibility flag (so GONE) and null primary text.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isSecondaryBtnVisible()
                    viewModelStateIsSecondaryBtnVisible = viewModelStateValue.isSecondaryBtnVisible();
                    // read viewModel.state.getValue().getPrimaryBtnCopy()
                    viewModelStatePrimaryBtnCopy = viewModelStateValue.getPrimaryBtnCopy();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsSecondaryBtnVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.state.getValue().isSecondaryBtnVisible() ? View.VISIBLE : View.GONE
                viewModelStateIsSecondaryBtnVisibleViewVISIBLEViewGONE = ((viewModelStateIsSecondaryBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on the first bind or after invalidateAll, since nothing else sets 0x8. The
        // listeners and the secondary label do not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryBtn.setOnClickListener(mCallback120);
            // The label is the set_up_new string formatted with the app_name string as its
            // argument, with both looked up through the button's resources.
            androidxDatabindingViewDataBindingSecondaryBtnAndroidStringSet_up_newSecondaryBtnAndroidStringApp_name = this.secondaryBtn.getResources().getString(com.torvilor.netgearup.R.string.set_up_new, this.secondaryBtn.getResources().getString(com.torvilor.netgearup.R.string.app_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, androidxDatabindingViewDataBindingSecondaryBtnAndroidStringSet_up_newSecondaryBtnAndroidStringApp_name);

            this.secondaryBtn.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, viewModelStatePrimaryBtnCopy);
            // GONE rather than INVISIBLE, so a hidden secondary button takes no space in the
            // layout.
            this.secondaryBtn.setVisibility(viewModelStateIsSecondaryBtnVisibleViewVISIBLEViewGONE);
        }
        // The toolbar's pending bindings are executed last, after this binding's own views.
        executeBindingsOn(toolbar);
    }
    // callback 1: primary button, callback 2: secondary button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel viewModel = mViewModel;
        // Any sourceId other than 1 or 2 falls through and nothing happens; while no view model is
        // set, the click is dropped.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onPrimaryBtnClicked();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onSecondaryBtnClicked();
                }
                break;
        }
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel.state, 0x4 viewModel, 0x8 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

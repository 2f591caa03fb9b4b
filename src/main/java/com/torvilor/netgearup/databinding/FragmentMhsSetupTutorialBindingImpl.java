/*
 * Binds the MHS setup tutorial layout to an MhsSetUpTutorialViewModel. Clicks on the continue
 * button go to the view model's onPrimaryCtaClicked, and the toolbar state held in the view
 * model's state LiveData is pushed into the included toolbar binding. setViewModel, onFieldChange
 * and invalidateAll each record a change as a bit in mDirtyFlags and then ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, updates only the views
 * those bits affect, and then runs the toolbar binding's own pending work.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMhsSetupTutorialBindingImpl extends FragmentMhsSetupTutorialBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 12 binding slots for mapBindings: the root ConstraintLayout at index 0
     * includes common_toolbar_view_binding, and that include's binding goes into slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views found by id fill slots 3 to 11. Slot 1, the continue button, is not listed in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.image, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_sub1, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_dis1, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_sub_dis1, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_sub2, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_dis2, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_sub_dis2, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener for the continue button, built with this binding as its Listener and
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    /**
     * Maps the inflated root into the 12 slots described by sIncludes and sViewsWithIds, then
     * hands the filled array to the main constructor.
     */
    public FragmentMhsSetupTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMhsSetupTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields, matching the cases in onFieldChange: 0
        // is the toolbar binding and 1 is the view model's state LiveData. Array entries are cast
        // by slot, so a layout change that moves a slot must be mirrored here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this binding so it is bound along
        // with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback40 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the click listener. setViewModel alone
        // sets only 0x4, which does not include the listener bit 0x8.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x8. That bit falls in both masks used by executeBindings, so the
     * listener is reattached and the toolbar state re-read; the toolbar binding is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the included toolbar binding has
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
     * Accepts only variable id 30, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without a null check and sets 0x4, which lies in the 0xe mask. The next
     * executeBindings therefore reads the state LiveData from the new object and moves the
     * observation onto it.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Hands the owner to the toolbar binding as well, so LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id from an observation callback to its dirty bit. Only property id 0
     * counts; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel.MhsSetUpTutorialState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which lies outside the 0xe mask. A toolbar-only change therefore skips the state
     * read and only reaches executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the state LiveData emits, so the next pass reads the new value and pushes its
     * toolbar state.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel.MhsSetUpTutorialState> ViewModelState, int fieldId) {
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
        // The bits are copied and reset inside the lock, so bits set by another thread during the
        // pass stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works on one view model, even if
        // setViewModel runs meanwhile.
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        androidx.lifecycle.LiveData viewModelState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;

        // 0xe combines a state change (0x2), a new view model (0x4) and a full refresh (0x8).
        // Example: after setViewModel alone, dirtyFlags is 0x4, so this block runs but the
        // listener block guarded by 0x8 does not.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers before reading the value, so later emissions from this LiveData raise
                // local field 1.
                updateLiveDataRegistration(1, viewModelState);


                // If the view model, the LiveData or its value is null, the toolbar state stays
                // null, and that null is still passed to setToolbarState.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel.MhsSetUpTutorialState) viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and again on
        // any full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs after setToolbarState so the toolbar shows the new state in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback40 is the only callback. A click while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

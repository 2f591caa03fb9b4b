/*
 * Binds the LED solid white screen. It maps eight view slots, including an included toolbar layout
 * in slot 2. On rebind it observes the view model's state LiveData and passes that state's
 * toolbarState to the toolbar binding. It also wires btnContinue to onPrimaryCtaClicked. The dirty
 * bits are 0x1 for toolbar, 0x2 for state, 0x4 for view model and 0x8 for initial, and they decide
 * which steps executeBindings repeats. The lifecycle owner, invalidation and pending checks are
 * forwarded to the toolbar so it rebinds together with this screen.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.LedSolidWhiteViewModel;
import com.torvilor.nhora.ui.ToolbarState;

public class FragmentLedSolidWhiteBindingImpl extends FragmentLedSolidWhiteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include belongs to the root (index 0) and puts the toolbar's binding in slot 2 of
        // the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding_no_shadow"},
            new int[] {2},
            new int[] { R.layout.common_toolbar_view_binding_no_shadow});
        // The views that have ids only take slots 3 to 7. Slot 0 is the root and slot 1 is
        // btnContinue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.empty_space, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback110;

    public FragmentLedSolidWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLedSolidWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local field 0 is the toolbar and 1 is viewModel.state, which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[5]
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (Space) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CommonToolbarViewBindingNoShadowBinding) bindings[2]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a binding contained in this one, so it is treated as a nested
        // part of this screen.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the state check masks 0xe, which includes it, so the first
                // pass still reads the state and sets the listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so that it also does a full rebind.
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
        // The screen counts as pending when only the nested toolbar has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((LedSolidWhiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LedSolidWhiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings observe through a lifecycle owner. Forwarding it lets the toolbar's
        // own LiveData work too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarViewBindingNoShadowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData<LedSolidWhiteViewModel.LedSolidWhiteScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonToolbarViewBindingNoShadowBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change notification. Other property ids are ignored and do
        // not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<LedSolidWhiteViewModel.LedSolidWhiteScreenState> ViewModelState, int fieldId) {
        // A new LiveData value arrives as fieldId 0 and marks the state bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LedSolidWhiteViewModel baseToolbarNavViewModel = mViewModel;
        ToolbarState toolbarStateViewModelGetState = null;
        LiveData<LedSolidWhiteViewModel.LedSolidWhiteScreenState> viewModelState = null;

        // 0xe is 0x2, 0x4 and 0x8 together: the state changed, the view model was replaced, or
        // this is the initial pass. With only the toolbar bit set, 0x1 & 0xe = 0, so only the
        // toolbar's own bindings run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (baseToolbarNavViewModel != null) {
                    // read viewModel.state
                    viewModelState = baseToolbarNavViewModel.getState();
                }
                // Registers slot 1 again even when the value is null. This drops the previous
                // LiveData, so a replaced view model's state no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelState);


                // A null at any level (view model, LiveData or value) leaves toolbarState null,
                // and that null is still passed to the toolbar.
                if (viewModelState != null) {
                    // read viewModel.state.value
                    LedSolidWhiteViewModel.LedSolidWhiteScreenState viewModelStateValue = viewModelState.getValue();


                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.toolbarState
                        toolbarStateViewModelGetState = viewModelStateValue.getToolbarState();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, because the listener object never changes.
            this.btnContinue.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setToolbarState(toolbarStateViewModelGetState);
        }
        // Runs the toolbar's pending bindings during this pass instead of waiting for its own.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LedSolidWhiteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click does nothing until a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

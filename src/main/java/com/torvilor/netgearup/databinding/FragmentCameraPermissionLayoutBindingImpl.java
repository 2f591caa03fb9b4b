/*
 * Binds the camera permission layout to a CameraPermissionViewModel. It maps six view slots and
 * passes them to the base class. On a full invalidate it sets the body text and btnVisitSetting's
 * click listener, and it pushes the toolbar state from the view model's state LiveData into the
 * included toolbar. Changes are recorded as bits in mDirtyFlags under this object's lock.
 * executeBindings takes and clears them and applies only the selected parts. A tap on the button
 * comes back through _internalCallbackOnClick, which calls the view model's visitSetting.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public class FragmentCameraPermissionLayoutBindingImpl extends FragmentCameraPermissionLayoutBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at slot 0 includes the toolbar layout into slot 3. Slots 1 and 2
        // (body text and button) are matched by tag, and slots 4 and 5 are matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {3},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_text_header, 4);
        sViewsWithIds.put(R.id.image_view, 5);
    }
    /**
     * The only click listener, with id 1, attached to btnVisitSetting.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // pending rebind bits; all set until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCameraPermissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCameraPermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 for the toolbar binding and 1 for the state
        // LiveData. Slot 0 is passed as bottomSheetContainer, so that field is the layout root.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[3]
            );
        // Slots 0 to 2 are not in sViewsWithIds and were matched by tag, so their tags are cleared
        // after mapping.
        this.bottomSheetContainer.setTag(null);
        this.btnVisitSetting.setTag(null);
        this.permissionTextBody.setTag(null);
        // Links the toolbar binding to this one, so rebind requests from the toolbar are handled
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback129 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, so the first pass attaches the listener, fills the body text and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any other pending bit. 0x8 is inside the 0xe mask, so every
                // branch in executeBindings runs.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted and routed to setViewModel; any other id returns false.
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.qr.cameraPermission.CameraPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.qr.cameraPermission.CameraPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xe mask, so the next pass re-reads the toolbar state from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                // The state here is the shared BaseViewModel.State type, and only its toolbar
                // state is read during binding.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts. 0x1 is not tested in executeBindings, so a toolbar change only
        // leads to executeBindingsOn(toolbar) doing work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new state value sets 0x2, so the toolbar state is re-read on the next
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> androidxLifecycleLiveDataGetValueViewModelState = null;
        com.torvilor.nhora.onboarding.cob.qr.cameraPermission.CameraPermissionViewModel viewModel = mViewModel;
        ToolbarState viewModelStateGetValueGetToolbarState = null;
        com.torvilor.nhora.core.BaseViewModel.State androidxLifecycleLiveDataGetValue = null;

        // 0xe covers 0x2, 0x4 and 0x8. If only the toolbar changed (0x1), nothing is re-read here.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    androidxLifecycleLiveDataGetValueViewModelState = viewModel.getState();
                }
                // Runs even for a null LiveData, so field 1 always follows the current view
                // model's state.
                updateLiveDataRegistration(1, androidxLifecycleLiveDataGetValueViewModelState);


                if (androidxLifecycleLiveDataGetValueViewModelState != null) {
                    // read viewModel.state.getValue()
                    androidxLifecycleLiveDataGetValue = androidxLifecycleLiveDataGetValueViewModelState.getValue();
                }


                // With no view model, no LiveData or no value, the toolbar state stays null, and
                // null is still passed to the toolbar.
                if (androidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateGetValueGetToolbarState = androidxLifecycleLiveDataGetValue.getToolbarState();
                }
        }
        // Done only on 0x8 because the text depends only on resources. The scan_your_router string
        // is formatted with the app_name string as its argument, so state changes never need to
        // reset it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnVisitSetting.setOnClickListener(mCallback129);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionTextBody, permissionTextBody.getResources().getString(R.string.scan_your_router, permissionTextBody.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setToolbarState(viewModelStateGetValueGetToolbarState);
        }
        // The toolbar's own pending bindings run in every pass, whatever this binding's bits were.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.qr.cameraPermission.CameraPermissionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // There is only one listener, so sourceId is not checked. Any tap calls visitSetting when
        // a view model is set and is ignored when it is null.
        if (viewModelJavaLangObjectNull) {



            viewModel.visitSetting();
        }
    }
}

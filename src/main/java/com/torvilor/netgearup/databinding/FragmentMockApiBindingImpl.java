/*
 * Wires the mock-API screen's controls to the view model in one direction only: the two check
 * boxes and the button forward user actions to the view model, and no view-model value is written
 * back to any view. Because onFieldChange observes nothing, only invalidateAll and setViewModel
 * set dirty bits, and executeBindings acts only on the invalidateAll bit to install the three
 * listeners. Each listener carries a source id that the callback methods use to choose which view
 * model method to call.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentMockApiBindingImpl extends FragmentMockApiBinding implements com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the two labels are found by id and land at slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enable_mock_api, 4);
        sViewsWithIds.put(R.id.tv_success_response, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids are 1 for cbEnableMock, 2 for cbSuccessResponse and 3 for the button, matching
     * the switch in _internalCallbackOnCheckedChanged and the click callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback99;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback97;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback98;

    public FragmentMockApiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 root, 1 and 2 the check boxes, 3 the button, 4 and 5 the
        // labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMockApiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnPrimary.setTag(null);
        this.cbEnableMock.setTag(null);
        this.cbSuccessResponse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags used to locate the bound views, since they are now held in
        // fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback99 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this pass installs the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Id 30 is the view-model id this binding sends to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.debugMenu.mock.MockAPIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.debugMenu.mock.MockAPIViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model changes no view; it
            // takes effect only because each callback reads mViewModel when the event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the invalidateAll pass, so rebinding after setViewModel
        // does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback99);
            // A null InverseBindingListener means the checked state is not written back to any
            // property; only the given listener runs on each change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEnableMock, mCallback97, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSuccessResponse, mCallback98, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * callbackArg_1 is the new checked state; source id 1 goes to enableMockAPI, 2 to
     * setSuccessResponse, and any other id is ignored. Each case reads mViewModel into a local
     * once, so a change with no view model set does nothing.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.debugMenu.mock.MockAPIViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enableMockAPI(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.debugMenu.mock.MockAPIViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSuccessResponse(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored since the button is the only click source (id 3); a click with no view
     * model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.debugMenu.mock.MockAPIViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimaryCTAClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

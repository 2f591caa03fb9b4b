/*
 * Binds the join-network screen to its view model. The constructor maps seven view slots, creates
 * a click callback and calls invalidateAll; executeBindings then copies the header and body text
 * from the view model's state LiveData onto the title and description. setViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags under the object lock, and
 * executeBindings takes and clears those bits to decide what to refresh. The single button click
 * is forwarded to the current view model through _internalCallbackOnClick.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.generated.callback.OnClickListener;

public class FragmentJoinNetworkBindingImpl extends FragmentJoinNetworkBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; the image, barrier and guideline are located by id into slots
        // 4, 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.join_network_image, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback138;

    public FragmentJoinNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentJoinNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the state LiveData, at index 0. The casts must match the slots: 5
        // barrier, 3 continue button, 2 description, 6 guideline, 4 image, 1 title, with slot 0
        // the root layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 state LiveData changed, 0x2 view model replaced and 0x4 full
                // refresh; assigning 0x4 replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Only variable id 30, the id setViewModel notifies, is accepted; others return false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so the text is refreshed, but the click listener, gated by
            // 0x4 alone, is not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel.JoinNetworkWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel.JoinNetworkWifiState> ViewModelState, int fieldId) {
        // Only field id 0 sets the state bit; other ids return false and schedule nothing.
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
        // The flags are copied and cleared together under the lock, so a change arriving mid-pass
        // leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelStateGetBodyText = null;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGetHeaderText = null;
        androidx.lifecycle.LiveData viewModelState = null;
        com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel.JoinNetworkWifiState viewModelStateGet = null;

        // 0x7 covers all three bits, so any recorded change re-reads the state; for example, a
        // LiveData update sets 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Moves the observation to the current view model's LiveData on each pass; its
                // updates come back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModelState.getValue()
                    viewModelStateGet = (com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel.JoinNetworkWifiState) viewModelState.getValue();
                }


                // The body text is already a Spanned, so it is set as is, without the
                // format-and-HTML step the failure screen applies.
                if (viewModelStateGet != null) {
                    // read viewModelState.getValue().bodyText
                    viewModelStateGetBodyText = viewModelStateGet.getBodyText();
                    // read viewModelState.getValue().headerText
                    viewModelStateGetHeaderText = viewModelStateGet.getHeaderText();
                }
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // provides.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateGetBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateGetHeaderText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

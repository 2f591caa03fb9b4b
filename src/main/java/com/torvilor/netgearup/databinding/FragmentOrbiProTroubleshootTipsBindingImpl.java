/*
 * Binds the troubleshooting-tip screen to a ConnectionTroubleshootingTipViewModel. It passes the
 * view model's toolbar state to an included toolbar binding and sends Settings button clicks to
 * onSettingsClicked. Setters and change callbacks only OR bits into mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and does only the work they select. The state LiveData is observed as local field 0 and the
 * toolbar binding as field 1, and the constructor ends with invalidateAll so the first pass binds
 * everything.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener, so the one shared click listener calls back into
 * _internalCallbackOnClick.
 */
public class FragmentOrbiProTroubleshootTipsBindingImpl extends FragmentOrbiProTroubleshootTipsBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all: the root at 0, the included toolbar at 2, and title and
        // description at 3 and 4 from the id map; slot 1 comes from mapBindings and is cast to the
        // Settings button in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback39;

    public FragmentOrbiProTroubleshootTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOrbiProTroubleshootTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the state LiveData and slot 1
        // for the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[2]
            );
        this.bottomSheetLayout.setTag(null);
        this.btnSettings.setTag(null);
        // Makes the toolbar binding a child of this one, so its changes reach onFieldChange and it
        // can be run from executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // This leaves only the invalidate bit set, so the first pass runs every binding
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x8 is inside the 0xd mask
                // used in executeBindings, so this one bit is enough to recompute everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // There is still pending work when only the included toolbar has bindings left to apply.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it goes to setViewModel; any other id returns
        // false, so a caller can tell the variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel ViewModel) {
        // The field is set before the dirty bit, so the pass that reads mViewModel after clearing
        // the flags sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch works on the slot number given at registration; an unknown slot returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState> ViewModelState, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so a toolbar change only leads to a pass
                    // that re-runs executeBindingsOn(toolbar).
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel viewModel = mViewModel;
        // field currentViewModel.toolbarState
        com.torvilor.nhora.ui.ToolbarState currentViewModelToolbarState = null;
        // field currentViewModel.state
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState> currentViewModelState = null;
        // field currentViewModel.state.getValue()
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState currentViewModelStateGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the state value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read currentViewModel.state
                    currentViewModelState = viewModel.getState();
                }
                // Slot 0 is registered again on each pass; when the view model or its state is
                // null, null is passed and any earlier LiveData stops being observed.
                updateLiveDataRegistration(0, currentViewModelState);


                if (currentViewModelState != null) {
                    // read currentViewModel.state.getValue()
                    currentViewModelStateGetValue = currentViewModelState.getValue();
                }


                // Each step of viewModel.state.value.toolbarState is null-checked, so a missing
                // view model or an unset value gives the toolbar a null state.
                if (currentViewModelStateGetValue != null) {
                    // read currentViewModel.state.getValue().toolbarState
                    currentViewModelToolbarState = currentViewModelStateGetValue.getToolbarState();
                }
        }
        // The listener is attached only on a full invalidate, because mCallback39 is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSettings.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setToolbarState(currentViewModelToolbarState);
        }
        // The toolbar's pending bindings run in this same pass, whether or not any mask above
        // matched.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSettingsClicked();
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

/*
 * Implements the armor report binding as a parent of two included bindings, toolbar and lytMain. A
 * new view model sets flag 0x8 and a state LiveData update sets 0x1. executeBindings then pushes
 * the view model into lytMain and the state's toolbar state into the toolbar, and finally runs
 * both children's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach both children, so the three bindings move together.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;
import com.torvilor.nhora.ui.ToolbarState;

public class FragmentArmorReportBindingImpl extends FragmentArmorReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout at slot 2. Slot 1, the inner
        // ConstraintLayout, includes the main report layout at slot 3. The size 5 matches the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_view_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_armor_report_main"},
            new int[] {3},
            new int[] {R.layout.layout_armor_report_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentArmorReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 root, 1 inner container, 2 toolbar binding, 3 main binding, 4
        // scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentArmorReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the state LiveData at 0, the toolbar at 1 and lytMain at 2, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.torvilor.netgearup.databinding.LayoutArmorReportMainBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[2]
            );
        // Links lytMain to this binding as its containing binding. The toolbar is linked the same
        // way below.
        setContainedBinding(this.lytMain);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x19 and 0x18 masks, so a full invalidation refreshes
                // the toolbar state and passes the view model on.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their first pass is not skipped.
        toolbar.invalidateAll();
        lytMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps this binding pending, because this binding's pass is
        // what runs the children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lytMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((ArmorReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArmorReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so any LiveData they observe follows this fragment's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        lytMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeLytMain((com.torvilor.netgearup.databinding.LayoutArmorReportMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 or 0x4. Their only effect is that a
                    // pass runs, and every pass ends by executing both children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLytMain(com.torvilor.netgearup.databinding.LayoutArmorReportMainBinding LytMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState> viewModelState = null;
        ToolbarState viewModelStateGetValueGetToolbarState = null;
        ArmorReportViewModel viewModel = mViewModel;
        ArmorReportViewModel.ArmorReportState viewModelStateGetValue = null;

        // 0x19 combines state, view model and invalidation. For example, setViewModel sets 0x8,
        // and 0x8 & 0x19 is nonzero, so the state is reread and re-registered.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateGetValueGetToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        // 0x18 leaves out 0x1, so a state update alone does not push the same view model into
        // lytMain again.
        if ((dirtyFlags & 0x18L) != 0) {

                // pass viewModel on to the included main layout
                lytMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Receives null when the view model, its LiveData or the current state is null.
                toolbar.setToolbarState(viewModelStateGetValueGetToolbarState);
        }
        // The children run after the parent has set their inputs, so this pass applies the values
        // just assigned.
        executeBindingsOn(toolbar);
        executeBindingsOn(lytMain);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): lytMain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

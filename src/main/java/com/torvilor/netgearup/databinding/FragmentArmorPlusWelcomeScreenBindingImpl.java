/*
 * Binds a constraint-layout screen that embeds a shared toolbar binding, and feeds the toolbar a
 * state read from the view model's state LiveData. Three things mark bits in mDirtyFlags and ask
 * for a rebind: setting the view model, a change in that LiveData, and a full invalidation.
 * executeBindings later takes and clears those bits, walks from view model to state to toolbar
 * state, and hands the result to the included toolbar. The toolbar binding is also watched as
 * local field 1 and is flushed on every pass, so both bindings stay in step.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentArmorPlusWelcomeScreenBindingImpl extends FragmentArmorPlusWelcomeScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 holds the included toolbar, and slots 2 to 5 hold
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout in slot 0 includes the toolbar layout into slot 1, so mapBindings builds a
        // child binding there rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sub1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.armor_plus_viewpager, 4);
        sViewsWithIds.put(R.id.page_indicator, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentArmorPlusWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array, indexed by the slot numbers
        // set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentArmorPlusWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: field 0 is the state LiveData and field 1 is the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator3) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 stands for a full refresh; assigning it replaces the initial all-ones
                // value and any earlier bits.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts too, even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this binding takes; any other id returns false and changes
        // nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next executeBindings re-read the state from the new view model.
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
        switch (localFieldId) {
            // A fieldId of 0 means the whole observed object changed; the handlers ignore other
            // ids and return false.
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState> ViewModelState, int fieldId) {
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
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState> viewModelState = null;
        com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState toolbarState = null;
        com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState viewModelStateGetValue = null;

        // Mask 0xd covers bits 0, 2 and 3 (state, view model, full refresh) but not bit 1; for
        // example, a toolbar-only change gives 0x2 & 0xd = 0 and skips the re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Points slot 0 at the current LiveData, so swapping the view model moves the
                // observation to the new state.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Any null link in the chain leaves toolbarState null, and that null is still
                // passed on to the toolbar.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().toolbarState
                    toolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setToolbarState(toolbarState);
        }
        // Runs on every pass, flushing the toolbar's own pending bindings even when nothing here
        // was dirty.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

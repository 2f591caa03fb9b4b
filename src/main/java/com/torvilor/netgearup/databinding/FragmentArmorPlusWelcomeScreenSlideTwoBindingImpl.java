/*
 * Connects the second welcome slide to an ArmorPlusWelcomeScreenViewModel in two directions. The
 * view model's state LiveData controls whether the support-section group is shown, and two click
 * callbacks send taps on the read-more text and the got-it button back to the view model. Setters
 * and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and does only the work they ask for. Click listeners are attached on the pass
 * that follows invalidateAll, and each tap reads mViewModel again at that moment.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * route every tap into _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class FragmentArmorPlusWelcomeScreenSlideTwoBindingImpl extends FragmentArmorPlusWelcomeScreenSlideTwoBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 15 of the bindings array for views that are only referenced.
        // Slots 0 to 3 are the root, txtReadMore, groupSupportSection and btnGotIt, which this
        // class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_bullets_point_tick_img, 4);
        sViewsWithIds.put(R.id.first_bullets_point_title, 5);
        sViewsWithIds.put(R.id.txt_first_bullet_sub_title, 6);
        sViewsWithIds.put(R.id.second_bullets_point_tick_img, 7);
        sViewsWithIds.put(R.id.second_bullets_point_title, 8);
        sViewsWithIds.put(R.id.txt_second_bullet_sub_title, 9);
        sViewsWithIds.put(R.id.third_bullets_point_tick_img, 10);
        sViewsWithIds.put(R.id.third_bullets_point_title, 11);
        sViewsWithIds.put(R.id.txt_third_bullet_sub_title, 12);
        sViewsWithIds.put(R.id.fourth_bullets_point_tick_img, 13);
        sViewsWithIds.put(R.id.fourth_bullets_point_title, 14);
        sViewsWithIds.put(R.id.txt_fourth_bullet_sub_title, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    public FragmentArmorPlusWelcomeScreenSlideTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index 0 to 15 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentArmorPlusWelcomeScreenSlideTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the single LiveData registered at index
        // 0 in executeBindings and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags on the bound views and the root, since they are needed only while
        // mapBindings locates views.
        this.btnGotIt.setTag(null);
        this.groupSupportSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtReadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4 so the first pass attaches both listeners and also evaluates the
        // visibility binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x4 is inside the 0x7 mask, so a full invalidation
                // still rereads the state as well as attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts, including a lone 0x1 from a LiveData update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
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
            // 0x2 makes the next pass reread viewModel.getState() and move the LiveData
            // registration to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState> ViewModelState, int fieldId) {
        // fieldId 0 means the observed LiveData emitted a value. The method marks 0x1 and returns
        // true so the change counts as making this binding dirty.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateIsSupportSectionVisible = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState> viewModelState = null;
        com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModel = mViewModel;
        com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel.ArmorPlusState viewModelStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Passing null when there is no view model drops the current observation, so a
                // stale LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // If the view model, its LiveData or the current value is null, the flag stays
                // false and the group is hidden.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getShowSupportSection()
                    viewModelStateIsSupportSectionVisible = viewModelStateGetValue.getShowSupportSection();
                }
        }
        // Only a full invalidation reattaches the listeners. Setting a new view model does not,
        // because the callbacks read mViewModel when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnGotIt.setOnClickListener(mCallback42);
            this.txtReadMore.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.groupSupportSection, viewModelStateIsSupportSectionVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any view model is set, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReadMoreClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGotItClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass. The flag mapping below gives each bit's meaning.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

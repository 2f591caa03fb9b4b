/*
 * Binds the armor report threats section layout to an ArmorReportViewModel, with a nested graph
 * binding included inside the inner ConstraintLayout. The view model comes in through setViewModel
 * or setVariable, which mark a dirty bit and request a rebind. Each observed LiveData is
 * registered under a local field id from 1 to 4, and a change to it reaches onFieldChange, which
 * sets that field's bit. executeBindings takes a snapshot of the bits, clears them and reads only
 * the LiveData whose masks match. It then writes visibility and text to the views, hands the view
 * model to the graph binding and runs the graph binding's pending work last. mDirtyFlags is the
 * shared state, and every access to it synchronizes on this.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class LayoutArmorReportThreatsSectionBindingImpl extends LayoutArmorReportThreatsSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the array that mapBindings fills; the view in slot 1 contains the
        // included graph layout, whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_armor_report_threats_section_graph"},
            new int[] {9},
            new int[] {R.layout.layout_armor_report_threats_section_graph});
        // These views are found by resource id rather than by a binding tag, and each one maps to
        // a slot from 10 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_threats_section_header, 10);
        sViewsWithIds.put(R.id.txt_threats_section_sub_header, 11);
        sViewsWithIds.put(R.id.threats_section_space_one, 12);
        sViewsWithIds.put(R.id.threats_section_space_two, 13);
        sViewsWithIds.put(R.id.threats_section_space_three, 14);
        sViewsWithIds.put(R.id.threats_section_space_four, 15);
        sViewsWithIds.put(R.id.threats_section_info_icon, 16);
        sViewsWithIds.put(R.id.ic_thumbs_up, 17);
        sViewsWithIds.put(R.id.label_no_threats_detected, 18);
        sViewsWithIds.put(R.id.label_no_threats_detected_this_month, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutArmorReportThreatsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the other constructor then casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutArmorReportThreatsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, ids 0 to 4, matching the cases in
        // onFieldChange; the order of the slots here must follow the parameter order of the base
        // class constructor.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionGraphBinding) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only views found through a slot tag are cleared here; the id-mapped views in slots 10 to
        // 19 keep their tags.
        this.groupThreatsData.setTag(null);
        this.groupThreatsNodata.setTag(null);
        this.labelThreatsSectionThreatsDetected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the graph binding to this one as its child.
        setContainedBinding(this.threatsGraphSection);
        this.threatsSectionShimmerAutoScanView.setTag(null);
        this.threatsSectionShimmerDeviceProtected.setTag(null);
        this.txtThreatsDetectedBlockedCount.setTag(null);
        this.txtThreatsSectionBottomText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer has set every bit, and narrows the flags to
        // the full-invalidate bit for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x40 is part of every mask that
                // executeBindings tests (0x62, 0x64, 0x68, 0x70, 0x60), so it already forces every
                // block to run.
                mDirtyFlags = 0x40L;
        }
        // The graph binding keeps its own dirty state, so it has to be invalidated separately.
        threatsGraphSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or its graph child still has unprocessed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (threatsGraphSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 30 is known here; returning false for any other id tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 30 is the generated id of the "viewModel" variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every LiveData block re-read from the new model, and it passes the
            // model to the graph child through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        // 30 is the same id that setVariable maps to viewModel.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The graph binding observes its own LiveData, so it is given the same lifecycle owner as
        // this binding.
        threatsGraphSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was registered under; ids 1 to 4 come from the
        // updateLiveDataRegistration calls in executeBindings. Returning true asks for a rebind,
        // and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThreatsGraphSection((com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionGraphBinding) object, fieldId);
            case 1 :
                return onChangeViewModelThreatNoDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState>) object, fieldId);
            case 3 :
                return onChangeViewModelThreatsViewDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelThreatDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThreatsGraphSection(com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionGraphBinding ThreatsGraphSection, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThreatNoDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThreatNoDataVisibility, int fieldId) {
        // Bit 0x2 makes executeBindings refresh the visibility of the no-data group (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
        // Bit 0x4 re-reads the state, which drives the label, the count, the bottom text and the
        // shimmer visibility (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThreatsViewDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThreatsViewDataVisibility, int fieldId) {
        // Bit 0x8 refreshes the visibility of the count and bottom text views (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThreatDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThreatDataVisibility, int fieldId) {
        // Bit 0x10 refreshes the visibility of the data group (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during a
            // bind sets a new bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or a LiveData value is absent: visibilities stay
        // 0, which is View.VISIBLE, flags stay false and texts stay null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelThreatNoDataVisibility = 0;
        int viewModelThreatsViewDataVisibilityViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelThreatDataVisibility = 0;
        java.lang.String viewModelIsNonEmptyAndValidViewModelThreatCountThreatsDetectedBlockedThreatDetectedBlocked = null;
        java.lang.String viewModelThreatCount = null;
        int viewModelStateDataUpdatedViewINVISIBLEViewVISIBLE = 0;
        // Read once into a local so the whole pass uses a single view model, even if setViewModel
        // runs in the meantime.
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel viewModel = mViewModel;
        java.lang.String viewModelThreatsSectionLabel = null;
        boolean viewModelStateDataUpdated = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThreatNoDataVisibility = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> viewModelState = null;
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelThreatsViewDataVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThreatDataVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelThreatsViewDataVisibility = false;
        boolean viewModelIsNonEmptyAndValidViewModelThreatCount = false;
        java.lang.String viewModelStateDataUpdatedThreatsDetectedBlockedLabel = null;
        // 0x7e covers bits 1 to 6, so any LiveData change, a new view model or a full invalidate
        // enters this block, while bit 0 alone does not.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: a state change on its own sets 0x4; 0x4 & 0x62 is 0, so this block is
            // skipped, while 0x4 & 0x64 is nonzero and the state block below runs.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelThreatNoDataVisibility = viewModel.getThreatNoDataVisibility();
                    }
                    // Re-registers the LiveData under id 1, matching onFieldChange case 1, so its
                    // later changes set bit 0x2.
                    updateLiveDataRegistration(1, viewModelThreatNoDataVisibility);
                    // safeUnbox turns a missing Integer into 0, so a null value shows the no-data
                    // group.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThreatNoDataVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreatNoDataVisibility != null ? viewModelThreatNoDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);
                    if (viewModelState != null) {
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                    if (viewModelStateGetValue != null) {
                        viewModelThreatCount = viewModelStateGetValue.getThreatCount();
                        viewModelThreatsSectionLabel = viewModelStateGetValue.getThreatsSectionLabel();
                        viewModelStateDataUpdated = viewModelStateGetValue.getDataUpdated();
                    }
                // Bits set from here on exist only in the local dirtyFlags copy, and they select
                // branches later in this same pass.
                if((dirtyFlags & 0x64L) != 0) {
                    // once data is updated the label also depends on the threat count (flag 0x100)
                    if(viewModelStateDataUpdated) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // The shimmer placeholders stay VISIBLE until the state reports that its data
                    // is updated, and then turn INVISIBLE.
                    viewModelStateDataUpdatedViewINVISIBLEViewVISIBLE = viewModelStateDataUpdated ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelThreatsViewDataVisibility = viewModel.getThreatsViewDataVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelThreatsViewDataVisibility);
                    // safeUnbox turns a missing Boolean into false, which hides the count and
                    // bottom text views.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThreatsViewDataVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreatsViewDataVisibility != null ? viewModelThreatsViewDataVisibility.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelThreatsViewDataVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the hidden text views' space in the layout.
                    viewModelThreatsViewDataVisibilityViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelThreatsViewDataVisibility) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelThreatDataVisibility = viewModel.getThreatDataVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelThreatDataVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThreatDataVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreatDataVisibility != null ? viewModelThreatDataVisibility.getValue() : null);
            }
        }
        // 0x100 is only set during this pass when dataUpdated is true, so the count check runs
        // only for updated data.
        if ((dirtyFlags & 0x100L) != 0) {

                // With no view model the check is false, and the threat_detected_blocked string is
                // chosen.
                viewModelIsNonEmptyAndValidViewModelThreatCount = viewModel != null ? viewModel.isNonEmptyAndValid(viewModelThreatCount) : false;
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsNonEmptyAndValidViewModelThreatCount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // The strings are read from the label view's own resources. If
                // isNonEmptyAndValid(threatCount) returns true the text is
                // threats_detected_blocked, and otherwise it is threat_detected_blocked.
                viewModelIsNonEmptyAndValidViewModelThreatCountThreatsDetectedBlockedThreatDetectedBlocked = viewModelIsNonEmptyAndValidViewModelThreatCount ? labelThreatsSectionThreatsDetected.getResources().getString(R.string.threats_detected_blocked) : labelThreatsSectionThreatsDetected.getResources().getString(R.string.threat_detected_blocked);
        }

        if ((dirtyFlags & 0x64L) != 0) {

                // Before the data is updated the label is always threats_detected_blocked; after
                // the update, the count check above picks the string.
                viewModelStateDataUpdatedThreatsDetectedBlockedLabel = viewModelStateDataUpdated ? viewModelIsNonEmptyAndValidViewModelThreatCountThreatsDetectedBlockedThreatDetectedBlocked : labelThreatsSectionThreatsDetected.getResources().getString(R.string.threats_detected_blocked);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The visibility ints pass straight from the LiveData to setVisibility, so the view
            // model has to supply View visibility constants.
            this.groupThreatsData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelThreatDataVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.groupThreatsNodata.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelThreatNoDataVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // All five writes depend only on state (mask 0x64), so any state change refreshes the
            // label, both shimmers, the count and the bottom text together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThreatsSectionThreatsDetected, viewModelStateDataUpdatedThreatsDetectedBlockedLabel);
            this.threatsSectionShimmerAutoScanView.setVisibility(viewModelStateDataUpdatedViewINVISIBLEViewVISIBLE);
            this.threatsSectionShimmerDeviceProtected.setVisibility(viewModelStateDataUpdatedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtThreatsDetectedBlockedCount, viewModelThreatCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtThreatsSectionBottomText, viewModelThreatsSectionLabel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The model is passed only on a new view model or a full invalidate (mask 0x60), and
            // not on LiveData changes.
            this.threatsGraphSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // These two views get their text from state at the 0x64 step, but their visibility
            // follows threatsViewDataVisibility.
            this.txtThreatsDetectedBlockedCount.setVisibility(viewModelThreatsViewDataVisibilityViewVISIBLEViewINVISIBLE);
            this.txtThreatsSectionBottomText.setVisibility(viewModelThreatsViewDataVisibilityViewVISIBLEViewINVISIBLE);
        }
        // Runs after setViewModel above, so the graph binding binds with the current view model in
        // the same pass.
        executeBindingsOn(threatsGraphSection);
    }
    // bits 0-4: observed fields (graph section, threatNoDataVisibility, state, threatsViewDataVisibility,
    // threatDataVisibility), bit 5: viewModel, bit 6: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

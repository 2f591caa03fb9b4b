/*
 * Binds the armor report main layout to an ArmorReportViewModel and coordinates the six included
 * section bindings. The constructor resolves 23 view slots from the inflated hierarchy, registers
 * the sections as contained bindings and marks everything dirty. setViewModel and the LiveData or
 * child callbacks routed through onFieldChange set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits, re-subscribes to the state and
 * feedback-visibility LiveData, updates the two texts and the bottom spacer, and passes the view
 * model to each section. It finishes by running each section's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also cascade to the six sections.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public class LayoutArmorReportMainBindingImpl extends LayoutArmorReportMainBinding {

    /**
     * Maps each container slot (3 to 8, the six parent LinearLayoutCompats) to the included layout
     * inside it and to that layout's own slot (10 to 15). The value 23 is the total number of
     * slots in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_armor_report_counts_section"},
            new int[] {10},
            new int[] {R.layout.layout_armor_report_counts_section});
        sIncludes.setIncludes(4, 
            new String[] {"layout_armor_report_devices_section"},
            new int[] {11},
            new int[] {R.layout.layout_armor_report_devices_section});
        sIncludes.setIncludes(5, 
            new String[] {"layout_armor_report_threats_section"},
            new int[] {12},
            new int[] {R.layout.layout_armor_report_threats_section});
        sIncludes.setIncludes(6, 
            new String[] {"layout_armor_report_vulnerability_section"},
            new int[] {13},
            new int[] {R.layout.layout_armor_report_vulnerability_section});
        sIncludes.setIncludes(7, 
            new String[] {"layout_armor_report_staying_safer_section"},
            new int[] {14},
            new int[] {R.layout.layout_armor_report_staying_safer_section});
        sIncludes.setIncludes(8, 
            new String[] {"layout_armor_report_feedback_section"},
            new int[] {15},
            new int[] {R.layout.layout_armor_report_feedback_section});
        // Records views that are found by resource id rather than by binding tag: the seven
        // numbered spacers, which go to slots 16 to 22. Slots 1, 2 and 9 (the two texts and the
        // bottom spacer) are tagged views, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout_space_one, 16);
        sViewsWithIds.put(R.id.main_layout_space_two, 17);
        sViewsWithIds.put(R.id.main_layout_space_three, 18);
        sViewsWithIds.put(R.id.main_layout_space_four, 19);
        sViewsWithIds.put(R.id.main_layout_space_five, 20);
        sViewsWithIds.put(R.id.main_layout_space_six, 21);
        sViewsWithIds.put(R.id.main_layout_space_seven, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy and fills an array of 23 entries using sIncludes and
     * sViewsWithIds. The second constructor then unpacks that array.
     */
    public LayoutArmorReportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match the tables above. For example, bindings[10] is the counts
     * section binding that sIncludes placed inside container slot 3. The value 8 is the number of
     * local observable ids, 0 to 7, handled in onFieldChange.
     */
    public LayoutArmorReportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.torvilor.netgearup.databinding.LayoutArmorReportCountsSectionBinding) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportDevicesSectionBinding) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackSectionBinding) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportStayingSaferSectionBinding) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionBinding) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.torvilor.netgearup.databinding.LayoutArmorReportVulnerabilitySectionBinding) bindings[13]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering each child as contained means its changes come back through onFieldChange,
        // cases 1 and 3 to 7. Clearing each tag afterwards removes the binding marker that
        // mapBindings used to find the view.
        setContainedBinding(this.llCounts);
        this.llCountsParent.setTag(null);
        setContainedBinding(this.llDevices);
        this.llDevicesParent.setTag(null);
        setContainedBinding(this.llFeedback);
        this.llFeedbackParent.setTag(null);
        setContainedBinding(this.llStayingSafer);
        this.llStayingSaferParent.setTag(null);
        setContainedBinding(this.llThreats);
        this.llThreatsParent.setTag(null);
        this.llVulnerabilitiesParent.setTag(null);
        setContainedBinding(this.llVurnabilities);
        this.mainLayoutBottomSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBetweenDates.setTag(null);
        this.txtDateRange.setTag(null);
        // Tags the root so that a later bind call on this view can find this binding instance
        // again.
        setRootTag(root);
        // Forces a full first pass so that every view is written once, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) is part of every mask tested in executeBindings (0x305, 0x301,
                // 0x304, 0x300), so each branch runs on the next pass. The flags are overwritten,
                // not OR-ed, and the children are invalidated separately below.
                mDirtyFlags = 0x200L;
        }
        llCounts.invalidateAll();
        llDevices.invalidateAll();
        llThreats.invalidateAll();
        llVurnabilities.invalidateAll();
        llStayingSafer.invalidateAll();
        llFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding has any dirty bit or if any section has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCounts.hasPendingBindings()) {
            return true;
        }
        if (llDevices.hasPendingBindings()) {
            return true;
        }
        if (llThreats.hasPendingBindings()) {
            return true;
        }
        if (llVurnabilities.hasPendingBindings()) {
            return true;
        }
        if (llStayingSafer.hasPendingBindings()) {
            return true;
        }
        if (llFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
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
        // The field is assigned before the flag is raised so that the next executeBindings reads
        // the new model. Flag 0x100 falls inside every mask in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each section must get the same owner; LiveData that is only registered through
        // updateLiveDataRegistration is not observed until a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        llCounts.setLifecycleOwner(lifecycleOwner);
        llDevices.setLifecycleOwner(lifecycleOwner);
        llThreats.setLifecycleOwner(lifecycleOwner);
        llVurnabilities.setLifecycleOwner(lifecycleOwner);
        llStayingSafer.setLifecycleOwner(lifecycleOwner);
        llFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 2 are the LiveData slots passed to
        // updateLiveDataRegistration, and the rest are the contained sections. Returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState>) object, fieldId);
            case 1 :
                return onChangeLlFeedback((com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackGroupVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLlStayingSafer((com.torvilor.netgearup.databinding.LayoutArmorReportStayingSaferSectionBinding) object, fieldId);
            case 4 :
                return onChangeLlVurnabilities((com.torvilor.netgearup.databinding.LayoutArmorReportVulnerabilitySectionBinding) object, fieldId);
            case 5 :
                return onChangeLlCounts((com.torvilor.netgearup.databinding.LayoutArmorReportCountsSectionBinding) object, fieldId);
            case 6 :
                return onChangeLlDevices((com.torvilor.netgearup.databinding.LayoutArmorReportDevicesSectionBinding) object, fieldId);
            case 7 :
                return onChangeLlThreats((com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the flag; other field ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlFeedback(com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackSectionBinding LlFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackGroupVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeedbackGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The section flags 0x2 and 0x8 to 0x80 are not part of any mask in executeBindings. A true
     * result still schedules a pass, and that pass ends in executeBindingsOn for every section.
     */
    public final boolean onChangeLlStayingSafer(com.torvilor.netgearup.databinding.LayoutArmorReportStayingSaferSectionBinding LlStayingSafer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlVurnabilities(com.torvilor.netgearup.databinding.LayoutArmorReportVulnerabilitySectionBinding LlVurnabilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlCounts(com.torvilor.netgearup.databinding.LayoutArmorReportCountsSectionBinding LlCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlDevices(com.torvilor.netgearup.databinding.LayoutArmorReportDevicesSectionBinding LlDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlThreats(com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionBinding LlThreats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ArmorReportViewModel.ArmorReportState> viewModelState = null;
        java.lang.Integer viewModelFeedbackGroupVisibilityGetValue = null;
        java.lang.String viewModelStateArmorLabelViewModelTxtBetweenDates = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFeedbackGroupVisibility = null;
        ArmorReportViewModel.ArmorReportState viewModelStateValue = null;
        int viewModelFeedbackGroupVisibilitySafeUnbox = 0;
        java.lang.String viewModelStateFromToDate = null;

        // 0x305 combines viewModel.state (0x1), feedbackGroupVisibility (0x4), the viewModel
        // itself (0x100) and a full invalidate (0x200). The inner 0x301 test drops the visibility
        // bit.
        if ((dirtyFlags & 0x305L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Moves slot 0 to the current state LiveData, so swapping the view model moves the
                // observer too; passing null drops the observation.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // When either the model or its state value is null, both strings stay null and are
                // passed to setText as null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().fromToDate
                    viewModelStateFromToDate = viewModelStateValue.getFromToDate();
                    // read viewModel.state.getValue().armorLabel
                    viewModelStateArmorLabelViewModelTxtBetweenDates = viewModelStateValue.getArmorLabel();
                }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.feedbackGroupVisibility
                    viewModelFeedbackGroupVisibility = viewModel.getFeedbackGroupVisibility();
                }
                updateLiveDataRegistration(2, viewModelFeedbackGroupVisibility);


                if (viewModelFeedbackGroupVisibility != null) {
                    // read viewModel.feedbackGroupVisibility.getValue()
                    viewModelFeedbackGroupVisibilityGetValue = viewModelFeedbackGroupVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feedbackGroupVisibility.getValue())
                viewModelFeedbackGroupVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackGroupVisibilityGetValue);
        }
        // 0x300 is set only by setViewModel or invalidateAll, so each section gets the same model
        // only when the model itself may have changed.
        if ((dirtyFlags & 0x300L) != 0) {

            this.llCounts.setViewModel(viewModel);
            this.llDevices.setViewModel(viewModel);
            this.llFeedback.setViewModel(viewModel);
            this.llStayingSafer.setViewModel(viewModel);
            this.llThreats.setViewModel(viewModel);
            this.llVurnabilities.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mainLayoutBottomSpace.setVisibility(viewModelFeedbackGroupVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBetweenDates, viewModelStateArmorLabelViewModelTxtBetweenDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateRange, viewModelStateFromToDate);
        }
        // The sections run after the view model has been passed to them above, so they pick up a
        // new model in this same pass.
        executeBindingsOn(llCounts);
        executeBindingsOn(llDevices);
        executeBindingsOn(llThreats);
        executeBindingsOn(llVurnabilities);
        executeBindingsOn(llStayingSafer);
        executeBindingsOn(llFeedback);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): llFeedback
        flag 2 (0x4L): viewModel.feedbackGroupVisibility
        flag 3 (0x8L): llStayingSafer
        flag 4 (0x10L): llVurnabilities
        flag 5 (0x20L): llCounts
        flag 6 (0x40L): llDevices
        flag 7 (0x80L): llThreats
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

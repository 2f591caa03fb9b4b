/*
 * Binds an ArmorReportViewModel to a report section that shows counts of protected devices,
 * blocked threats and vulnerabilities, a days/months duration block, a trial label and shimmer
 * placeholders. Setting the view model, or a change in any of three observed LiveData values
 * (state, durationGroupVisibility, threatGroupVisibility), sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, reads the model, works out texts and
 * visibilities, and writes only to views whose inputs are dirty. Bits 0x1 to 0x10 record what
 * changed. Higher bits are set inside the pass to record which branch of each condition was taken,
 * so later steps compute only the values they need.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Holds the root ConstraintLayout itself; every other view arrives through the superclass
 * constructor in the argument order it expects. The class owns mDirtyFlags and every read and
 * write of it is made under this object's lock.
 */
public class LayoutArmorReportCountsSectionBindingImpl extends LayoutArmorReportCountsSectionBinding  {

    /**
     * No included layouts, so null is passed to mapBindings as the includes table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots in the bindings array to four views that receive no bound values but still need
     * a reference, at slots 20 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; each slot number must stay below 24, the array size
        // used by the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_one, 20);
        sViewsWithIds.put(R.id.view_two, 21);
        sViewsWithIds.put(R.id.group_device, 22);
        sViewsWithIds.put(R.id.group_days, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and returns an array of 24
     * view slots, which the second constructor unpacks.
     */
    public LayoutArmorReportCountsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type stored at that slot, or a ClassCastException is thrown.
     * The argument 3 matches the three local field ids 0, 1 and 2 that updateLiveDataRegistration
     * and onFieldChange use.
     */
    public LayoutArmorReportCountsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on each view that executeBindings writes to, and on the root below, once
        // the slot array has been filled.
        this.countsSectionShimmerTotalDevicesProtected.setTag(null);
        this.countsSectionShimmerTotalThreatsBlocked.setTag(null);
        this.countsSectionShimmerTotalVulnerabilities.setTag(null);
        this.groupDuration.setTag(null);
        this.groupThreats.setTag(null);
        this.labelProtected.setTag(null);
        this.labelTotalDeviceProtected.setTag(null);
        this.labelTotalThreatsDetected.setTag(null);
        this.labelTotalVulner.setTag(null);
        this.lblDays.setTag(null);
        this.lblMonth.setTag(null);
        // Slot 0 is the root; it gets no bound values, only its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerDurationLyt.setTag(null);
        this.tvDaysCount.setTag(null);
        this.tvDevicecount.setTag(null);
        this.tvLblTrial.setTag(null);
        this.tvMonthCount.setTag(null);
        this.tvThreatcount.setTag(null);
        this.tvVulnercount.setTag(null);
        this.viewThree.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets the all-dirty
        // bit so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 30 that setVariable accepts, so listeners for that property hear of the
        // new model.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationGroupVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelThreatGroupVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; other ids are ignored. Bit 0x1 is part of
     * masks 0x19, 0x1b and 0x1d, so it refreshes counts, labels, month and trial visibility.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only masks 0x1a and 0x1b include, so just the duration group, month
     * count and label visibility and the duration shimmer are refreshed.
     */
    public final boolean onChangeViewModelDurationGroupVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDurationGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only masks 0x1c and 0x1d include, refreshing the threat group, the trial
     * label and viewThree.
     */
    public final boolean onChangeViewModelThreatGroupVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThreatGroupVisibility, int fieldId) {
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
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> viewModelState = null;
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState viewModelStateValue = null;
        java.lang.String viewModelStateVulnerabilitiesCount = null;
        java.lang.String viewModelStateLabelDays = null;
        java.lang.String viewModelStateTotalProtectedDevice = null;
        java.lang.String viewModelStateThreatCount = null;
        boolean viewModelStateDataUpdated = false;
        java.lang.String viewModelStateVulnerabilitiesCountString = null;
        java.lang.String viewModelStateTotalProtectedDeviceString = null;
        java.lang.String viewModelStateThreatCountString = null;
        int countsShimmerVisibility = 0;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelDaysMonths = null;
        java.lang.Integer viewModelDaysMonthsFirst = null;
        java.lang.Integer viewModelDaysMonthsSecond = null;
        java.lang.String viewModelDaysMonthsSecondToString = null;
        boolean viewModelDaysMonthsFirstGtEq0 = false;
        boolean viewModelDaysMonthsFirstEq0 = false;
        boolean viewModelDaysMonthsFirstGt0 = false;
        java.lang.String labelProtectedText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDurationGroupVisibility = null;
        int viewModelDurationGroupVisibilityInt = 0;
        boolean viewModelDurationGroupVisibilityEq0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThreatGroupVisibility = null;
        java.lang.Integer viewModelThreatGroupVisibilityGetValue = null;
        int viewModelThreatGroupVisibilityInt = 0;

        // 0x1f covers all five change bits, so the inputs are read on any pass; the inner masks
        // narrow which derived values are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                }
            // Points the observer in slot 0 at the current model's state LiveData, so later
            // changes to it reach onFieldChange with id 0; a null model passes null here.
            updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                }

            // 0x19 means state, model or all changed: the values shown as texts are read only
            // then.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelStateValue != null) {
                        // read viewModel.state.vulnerabilitiesCount
                        viewModelStateVulnerabilitiesCount = viewModelStateValue.getVulnerabilitiesCount();
                        // read viewModel.state.labelDays
                        viewModelStateLabelDays = viewModelStateValue.getLabelDays();
                        // read viewModel.state.totalProtectedDevice
                        viewModelStateTotalProtectedDevice = viewModelStateValue.getTotalProtectedDevice();
                        // read viewModel.state.threatCount
                        viewModelStateThreatCount = viewModelStateValue.getThreatCount();
                        // read viewModel.state.dataUpdated
                        viewModelStateDataUpdated = viewModelStateValue.getDataUpdated();
                    }


                    // read String.valueOf(viewModel.state.vulnerabilitiesCount)
                    viewModelStateVulnerabilitiesCountString = java.lang.String.valueOf(viewModelStateVulnerabilitiesCount);
                    // read String.valueOf(viewModel.state.totalProtectedDevice)
                    viewModelStateTotalProtectedDeviceString = java.lang.String.valueOf(viewModelStateTotalProtectedDevice);
                    // read String.valueOf(viewModel.state.threatCount)
                    viewModelStateThreatCountString = java.lang.String.valueOf(viewModelStateThreatCount);

                    // dataUpdated true sets 0x1000, 0x100000 and 0x400000000, the gates for the
                    // three isNonEmptyAndValid label checks below; false sets the partner bits
                    // instead, so those checks are skipped and the plural labels chosen further
                    // down are used.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelStateDataUpdated) {
                                dirtyFlags |= 0x500101000L;
                        }
                        else {
                                dirtyFlags |= 0x280080800L;
                        }
                    }


                    // read (viewModel.state.dataUpdated) ? View.INVISIBLE : View.VISIBLE
                    countsShimmerVisibility = ((viewModelStateDataUpdated) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


                // daysMonths is read on any pass with a change bit, since month visibility and the
                // trial label need it even when only a visibility LiveData changed.
                if (viewModelStateValue != null) {
                        // read viewModel.state.daysMonths
                        viewModelDaysMonths = viewModelStateValue.getDaysMonths();
                }


                // A null pair leaves first null, which safeUnbox turns into 0, so a missing pair
                // behaves like a first value of 0.
                if (viewModelDaysMonths != null) {
                        // read viewModel.state.daysMonths.first
                        viewModelDaysMonthsFirst = viewModelDaysMonths.getFirst();
                }


                // read ViewDataBinding.safeUnbox(viewModel.state.daysMonths.first)
                int viewModelDaysMonthsFirstInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysMonthsFirst);

                // 0x1d covers state, threat group, model or all. first >= 0 sets 0x40 and first ==
                // 0 sets 0x4000000; these gate reading second later. Example: first 0 sets both;
                // first 3 sets 0x40 and 0x2000000; first -1 sets 0x20 and 0x2000000.
                if((dirtyFlags & 0x1dL) != 0) {

                    // read (viewModel.state.daysMonths.first) >= 0
                    viewModelDaysMonthsFirstGtEq0 = (viewModelDaysMonthsFirstInt) >= (0);
                    // read (viewModel.state.daysMonths.first) == 0
                    viewModelDaysMonthsFirstEq0 = (viewModelDaysMonthsFirstInt) == (0);

                    if(viewModelDaysMonthsFirstGtEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    if(viewModelDaysMonthsFirstEq0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // first > 0 under 0x19 sets 0x40000 and 0x100, which later allow reading
                // labelMonth and first.toString(); otherwise the month label and month count
                // become empty text.
                if((dirtyFlags & 0x1bL) != 0) {

                        // read (viewModel.state.daysMonths.first) > 0
                        viewModelDaysMonthsFirstGt0 = (viewModelDaysMonthsFirstInt) > (0);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDaysMonthsFirstGt0) {
                                dirtyFlags |= 0x40100L;
                        }
                        else {
                                dirtyFlags |= 0x20080L;
                        }
                    }
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelDaysMonthsFirstGt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }

                // second's text feeds tvDaysCount; if the pair or second is null this text stays
                // null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelDaysMonths != null) {
                        // read viewModel.state.daysMonths.second
                        viewModelDaysMonthsSecond = viewModelDaysMonths.getSecond();
                    }


                    if (viewModelDaysMonthsSecond != null) {
                        // read viewModel.state.daysMonths.second.toString()
                        viewModelDaysMonthsSecondToString = viewModelDaysMonthsSecond.toString();
                    }
            }

            // Only the model or all-dirty bits refresh this label. isArmorTrial is not observed,
            // so a change in it shows only after setViewModel or invalidateAll; a null model or
            // helper counts as not trial.
            if ((dirtyFlags & 0x18L) != 0) {
                    com.torvilor.netgearup.core.utils.armormodule.ArmorHelper viewModelArmorHelper = null;
                    boolean viewModelArmorHelperIsArmorTrial = false;

                    if (viewModel != null) {
                        // read viewModel.armorHelper
                        viewModelArmorHelper = viewModel.getArmorHelper();
                    }


                    if (viewModelArmorHelper != null) {
                        // read viewModel.armorHelper.isArmorTrial()
                        viewModelArmorHelperIsArmorTrial = viewModelArmorHelper.isArmorTrial();
                    }

                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelArmorHelperIsArmorTrial) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    // read viewModel.armorHelper.isArmorTrial() ? @string/you_have_been_protected_trial : @string/you_have_been_protected
                    labelProtectedText = labelProtected.getResources().getString((viewModelArmorHelperIsArmorTrial) ? (R.string.you_have_been_protected_trial) : (R.string.you_have_been_protected));
            }


                // Watches durationGroupVisibility in slot 1. safeUnbox turns a null value into 0,
                // which equals View.VISIBLE, so a missing value counts as visible. Bit 0x10000000
                // records that case and later allows the duration shimmer check.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.durationGroupVisibility
                        viewModelDurationGroupVisibility = viewModel.getDurationGroupVisibility();
                    }
                updateLiveDataRegistration(1, viewModelDurationGroupVisibility);

                    // read ViewDataBinding.safeUnbox(viewModel.durationGroupVisibility.getValue())
                    viewModelDurationGroupVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGroupVisibility != null ? viewModelDurationGroupVisibility.getValue() : null);

                    // read (viewModel.durationGroupVisibility.getValue()) == (0)
                    viewModelDurationGroupVisibilityEq0 = (viewModelDurationGroupVisibilityInt) == (0);

                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelDurationGroupVisibilityEq0) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
            }

                // Watches threatGroupVisibility in slot 2; its unboxed value, with null as 0, is
                // later applied to groupThreats unchanged.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.threatGroupVisibility
                        viewModelThreatGroupVisibility = viewModel.getThreatGroupVisibility();
                    }
                updateLiveDataRegistration(2, viewModelThreatGroupVisibility);


                    if (viewModelThreatGroupVisibility != null) {
                        // read viewModel.threatGroupVisibility.getValue()
                        viewModelThreatGroupVisibilityGetValue = viewModelThreatGroupVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.threatGroupVisibility.getValue())
                    viewModelThreatGroupVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreatGroupVisibilityGetValue);
            }
        }

        java.lang.String labelTotalDeviceProtectedText = null;
        // Runs only when dataUpdated was true (bit 0x100000); picks the plural string when
        // isNonEmptyAndValid accepts the device count, else the singular one.
        if ((dirtyFlags & 0x100000L) != 0) {
                boolean viewModelIsNonEmptyAndValidTotalProtectedDevice = false;
                if (viewModel != null) {
                    // read viewModel.isNonEmptyAndValid(viewModel.state.totalProtectedDevice)
                    viewModelIsNonEmptyAndValidTotalProtectedDevice = viewModel.isNonEmptyAndValid(viewModelStateTotalProtectedDevice);
                }

                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelIsNonEmptyAndValidTotalProtectedDevice) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read viewModel.isNonEmptyAndValid(viewModel.state.totalProtectedDevice) ? @string/total_devices_protected : @string/total_device_protected
                labelTotalDeviceProtectedText = labelTotalDeviceProtected.getResources().getString((viewModelIsNonEmptyAndValidTotalProtectedDevice) ? (R.string.total_devices_protected) : (R.string.total_device_protected));
        }

        int lblMonthVisibility = 0;
        // Example: first 2 with duration value 0 gives VISIBLE; first 2 with duration value 8
        // (View.GONE), or first 0, gives INVISIBLE. The same value is applied to lblMonth and
        // tvMonthCount.
        if ((dirtyFlags & 0x1bL) != 0) {

                // month count is shown only for a positive first value while the duration group is visible
                boolean viewModelDaysMonthsFirstGt0DurationVisible = ((viewModelDaysMonthsFirstGt0) ? (viewModelDurationGroupVisibilityEq0) : (false));
        if((dirtyFlags & 0x1bL) != 0) {
            if(viewModelDaysMonthsFirstGt0DurationVisible) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
                lblMonthVisibility = ((viewModelDaysMonthsFirstGt0DurationVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

        java.lang.String viewModelStateLabelMonth = null;
        // Bit 0x40000 is set only when first > 0, so labelMonth is not read otherwise and stays
        // null until replaced by empty text below.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelStateValue != null) {
                    // read viewModel.state.labelMonth
                    viewModelStateLabelMonth = viewModelStateValue.getLabelMonth();
                }
        }

        java.lang.String labelTotalVulnerText = null;
        // Bit 0x1000 means dataUpdated was true; the plural string is chosen when
        // isNonEmptyAndValid accepts the vulnerability count.
        if ((dirtyFlags & 0x1000L) != 0) {
                boolean viewModelIsNonEmptyAndValidVulnerabilitiesCount = false;
                if (viewModel != null) {
                    // read viewModel.isNonEmptyAndValid(viewModel.state.vulnerabilitiesCount)
                    viewModelIsNonEmptyAndValidVulnerabilitiesCount = viewModel.isNonEmptyAndValid(viewModelStateVulnerabilitiesCount);
                }

                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelIsNonEmptyAndValidVulnerabilitiesCount) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewModel.isNonEmptyAndValid(viewModel.state.vulnerabilitiesCount) ? @string/total_vulnerabilities : @string/total_vulnerability
                labelTotalVulnerText = labelTotalVulner.getResources().getString((viewModelIsNonEmptyAndValidVulnerabilitiesCount) ? (R.string.total_vulnerabilities) : (R.string.total_vulnerability));
        }

        java.lang.String viewModelDaysMonthsFirstToString = null;
        // Bit 0x100 means first > 0, which also means first was non-null, since null unboxes to 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelDaysMonthsFirst != null) {
                    // read viewModel.state.daysMonths.first.toString()
                    viewModelDaysMonthsFirstToString = viewModelDaysMonthsFirst.toString();
                }
        }

        boolean viewModelDaysMonthsSecondGtEq0 = false;
        boolean viewModelDaysMonthsSecondEq0 = false;
        // second is read only when first >= 0 (0x40) or first == 0 (0x4000000); each comparison is
        // kept only if its own gate bit is set, with a null second counting as 0.
        if ((dirtyFlags & 0x4000040L) != 0) {
                if (viewModelDaysMonths != null) {
                    // read viewModel.state.daysMonths.second
                    viewModelDaysMonthsSecond = viewModelDaysMonths.getSecond();
                }


                // read ViewDataBinding.safeUnbox(viewModel.state.daysMonths.second)
                int viewModelDaysMonthsSecondInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysMonthsSecond);


                // read (viewModel.state.daysMonths.second) >= (0)
                viewModelDaysMonthsSecondGtEq0 = ((dirtyFlags & 0x40L) != 0) && (viewModelDaysMonthsSecondInt) >= (0);
                // read (viewModel.state.daysMonths.second) == (0)
                viewModelDaysMonthsSecondEq0 = ((dirtyFlags & 0x4000000L) != 0) && (viewModelDaysMonthsSecondInt) == (0);
        }

        // read !viewModel.state.dataUpdated
        boolean viewModelStateDataNotUpdated = ((dirtyFlags & 0x10000000L) != 0) && ((viewModelStateValue != null) ? (!viewModelStateValue.getDataUpdated()) : (!viewModelStateDataUpdated));

        java.lang.String labelTotalThreatsDetectedText = null;
        // Bit 0x400000000 means dataUpdated was true; the plural string is chosen when
        // isNonEmptyAndValid accepts the threat count.
        if ((dirtyFlags & 0x400000000L) != 0) {
                boolean viewModelIsNonEmptyAndValidThreatCount = false;
                if (viewModel != null) {
                    // read viewModel.isNonEmptyAndValid(viewModel.state.threatCount)
                    viewModelIsNonEmptyAndValidThreatCount = viewModel.isNonEmptyAndValid(viewModelStateThreatCount);
                }

                if((dirtyFlags & 0x400000000L) != 0) {
                    if(viewModelIsNonEmptyAndValidThreatCount) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read viewModel.isNonEmptyAndValid(viewModel.state.threatCount) ? @string/total_threats_detected_blocked : @string/total_threat_detected_blocked
                labelTotalThreatsDetectedText = ((viewModelIsNonEmptyAndValidThreatCount) ? (labelTotalThreatsDetected.getResources().getString(R.string.total_threats_detected_blocked)) : (labelTotalThreatsDetected.getResources().getString(R.string.total_threat_detected_blocked)));
        }

        // Combines both halves: second >= 0 stays true only if first >= 0, and second == 0 only if
        // first == 0. Example: pair (0, 0) gives both true, (0, 4) gives only the >= result, (-1,
        // 0) gives both false. The results set 0x4000000000 and 0x10000, the gates for reading the
        // threat group below; outside mask 0x1d both are forced false.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (!viewModelDaysMonthsFirstGtEq0) {
                    viewModelDaysMonthsSecondGtEq0 = false;
                }
                if (!viewModelDaysMonthsFirstEq0) {
                    viewModelDaysMonthsSecondEq0 = false;
                }
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelDaysMonthsSecondGtEq0) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelDaysMonthsSecondEq0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            }
        else {
                viewModelDaysMonthsSecondGtEq0 = false;
                viewModelDaysMonthsSecondEq0 = false;
        }

        java.lang.String tvMonthCountText = null;
        // While dataUpdated is false the three count labels are forced to their plural strings,
        // overriding any earlier choice; a first value of 0 or less blanks both the month count
        // and the month label. Outside 0x19 these are nulled, but they are not applied then, since
        // the setText calls below use the same mask.
        if ((dirtyFlags & 0x19L) != 0) {

                // read (viewModel.state.daysMonths.first) > 0 ? viewModel.state.daysMonths.first.toString() : ""
                tvMonthCountText = ((viewModelDaysMonthsFirstGt0) ? (viewModelDaysMonthsFirstToString) : (""));
                if (!viewModelStateDataUpdated) {
                    labelTotalVulnerText = labelTotalVulner.getResources().getString(R.string.total_vulnerabilities);
                }
                if (!viewModelDaysMonthsFirstGt0) {
                    viewModelStateLabelMonth = "";
                }
                if (!viewModelStateDataUpdated) {
                    labelTotalDeviceProtectedText = labelTotalDeviceProtected.getResources().getString(R.string.total_devices_protected);
                }
                if (!viewModelStateDataUpdated) {
                    labelTotalThreatsDetectedText = labelTotalThreatsDetected.getResources().getString(R.string.total_threats_detected_blocked);
                }
        }
        else {
                tvMonthCountText = null;
                labelTotalThreatsDetectedText = null;
                labelTotalDeviceProtectedText = null;
                labelTotalVulnerText = null;
                viewModelStateLabelMonth = null;
        }

        int shimmerDurationLytVisibility = 0;
        // The duration shimmer shows only while the duration group is visible (value 0 or null)
        // and data is not updated; a missing state value counts as not updated. Example: duration
        // 0 and dataUpdated false gives VISIBLE; dataUpdated true gives INVISIBLE.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (!viewModelDurationGroupVisibilityEq0) {
                    viewModelStateDataNotUpdated = false;
                }
        if((dirtyFlags & 0x1bL) != 0) {
            if(viewModelStateDataNotUpdated) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
                shimmerDurationLytVisibility = ((viewModelStateDataNotUpdated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

        boolean viewModelThreatGroupVisibilityEqGone = false;
        // Masks 0x1c and this one differ: a pass caused only by a state change skips the earlier
        // read, so the threat group is fetched and its slot 2 registration repeated here whenever
        // a combined pair test passed, then compared with View.GONE.
        if ((dirtyFlags & 0x4000010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.threatGroupVisibility
                    viewModelThreatGroupVisibility = viewModel.getThreatGroupVisibility();
                }
            updateLiveDataRegistration(2, viewModelThreatGroupVisibility);


                if (viewModelThreatGroupVisibility != null) {
                    // read viewModel.threatGroupVisibility.getValue()
                    viewModelThreatGroupVisibilityGetValue = viewModelThreatGroupVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.threatGroupVisibility.getValue())
                viewModelThreatGroupVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreatGroupVisibilityGetValue);
                // read (viewModel.threatGroupVisibility.getValue()) == View.GONE
                viewModelThreatGroupVisibilityEqGone = (viewModelThreatGroupVisibilityInt) == (android.view.View.GONE);
        }

        int tvLblTrialVisibility = 0;
        int viewThreeVisibility = 0;
        // tvLblTrial shows only when the pair is (0, 0) and the threat group is GONE; viewThree
        // shows when both values are >= 0 and the threat group is GONE. Example: (0, 0) with GONE
        // shows both; (0, 5) with GONE shows only viewThree; any pair with the threat group
        // visible hides both.
        if ((dirtyFlags & 0x1dL) != 0) {

                boolean viewModelDaysMonthsSecondEq0ThreatsGone = ((viewModelDaysMonthsSecondEq0) ? (viewModelThreatGroupVisibilityEqGone) : (false));
                if (!viewModelDaysMonthsSecondGtEq0) {
                    viewModelThreatGroupVisibilityEqGone = false;
                }
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelDaysMonthsSecondEq0ThreatsGone) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelThreatGroupVisibilityEqGone) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
        }
                tvLblTrialVisibility = ((viewModelDaysMonthsSecondEq0ThreatsGone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewThreeVisibility = ((viewModelThreatGroupVisibilityEqGone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

        // Each block below writes only the views whose inputs fall under its mask, so a
        // duration-only change (0x2) touches groupDuration, lblMonth, tvMonthCount and
        // shimmerDurationLyt but none of the texts.
        if ((dirtyFlags & 0x19L) != 0) {

            // The three count shimmers share one visibility: VISIBLE until dataUpdated is true,
            // then INVISIBLE rather than GONE, so they keep their layout space.
            this.countsSectionShimmerTotalDevicesProtected.setVisibility(countsShimmerVisibility);
            this.countsSectionShimmerTotalThreatsBlocked.setVisibility(countsShimmerVisibility);
            this.countsSectionShimmerTotalVulnerabilities.setVisibility(countsShimmerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTotalDeviceProtected, labelTotalDeviceProtectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTotalThreatsDetected, labelTotalThreatsDetectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTotalVulner, labelTotalVulnerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDays, viewModelStateLabelDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMonth, viewModelStateLabelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysCount, viewModelDaysMonthsSecondToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicecount, viewModelStateTotalProtectedDeviceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthCount, tvMonthCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreatcount, viewModelStateThreatCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVulnercount, viewModelStateVulnerabilitiesCountString);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The LiveData value is applied as a View visibility constant as it stands, with null
            // already turned into 0 (VISIBLE).
            this.groupDuration.setVisibility(viewModelDurationGroupVisibilityInt);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Same rule as the duration group: the unboxed threat value is applied directly, null
            // giving VISIBLE.
            this.groupThreats.setVisibility(viewModelThreatGroupVisibilityInt);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // labelProtected changes only on model or all-dirty passes, matching when the trial
            // flag is read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelProtected, labelProtectedText);
        }

        // Month count and label share lblMonthVisibility, so they always appear or hide together.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.lblMonth.setVisibility(lblMonthVisibility);
            this.shimmerDurationLyt.setVisibility(shimmerDurationLytVisibility);
            this.tvMonthCount.setVisibility(lblMonthVisibility);
        }

        // Bit 0x4 alone reaches this block, so a threat group change updates the trial label and
        // viewThree without touching the counts.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.tvLblTrial.setVisibility(tvLblTrialVisibility);
            this.viewThree.setVisibility(viewThreeVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

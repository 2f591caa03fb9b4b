/*
 * Keeps the views of the devices-section layout in step with an ArmorReportViewModel. The
 * constructors look up 31 views, by id for the entries in sViewsWithIds and through layout tags
 * for the rest, and pass them to the parent. They then call invalidateAll, so the first
 * executeBindings writes every view. Dirty bits in mDirtyFlags record what changed: 0x1 the state
 * LiveData, 0x2 the graph-visibility LiveData, 0x4 a new view model and 0x8 a full refresh.
 * setViewModel and the change handlers only set bits and request a rebind; executeBindings later
 * reads and clears the bits, re-reads only the affected values and pushes text and visibility into
 * the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutArmorReportDevicesSectionBindingImpl extends LayoutArmorReportDevicesSectionBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 11 to 30. Slots 0 to 10 hold the views that
        // executeBindings writes to, and they are found through their layout tags instead of this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_device_section_header, 11);
        sViewsWithIds.put(R.id.txt_device_section_sub_header, 12);
        sViewsWithIds.put(R.id.device_section_space_three, 13);
        sViewsWithIds.put(R.id.ll_graph_section, 14);
        sViewsWithIds.put(R.id.img_pie_chart, 15);
        sViewsWithIds.put(R.id.device_section_horizontal_bar_one, 16);
        sViewsWithIds.put(R.id.device_section_horizontal_space_one, 17);
        sViewsWithIds.put(R.id.device_section_horizontal_bar_two, 18);
        sViewsWithIds.put(R.id.device_section_horizontal_space_two, 19);
        sViewsWithIds.put(R.id.device_section_horizontal_bar_three, 20);
        sViewsWithIds.put(R.id.device_section_horizontal_space_three, 21);
        sViewsWithIds.put(R.id.device_section_horizontal_bar_four, 22);
        sViewsWithIds.put(R.id.device_section_horizontal_space_four, 23);
        sViewsWithIds.put(R.id.device_section_horizontal_bar_five, 24);
        sViewsWithIds.put(R.id.pie_chart, 25);
        sViewsWithIds.put(R.id.rcvLegends, 26);
        sViewsWithIds.put(R.id.horizontal_space_two, 27);
        sViewsWithIds.put(R.id.rcvLegendsCounts, 28);
        sViewsWithIds.put(R.id.device_section_space_one, 29);
        sViewsWithIds.put(R.id.device_section_info_icon, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutArmorReportDevicesSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots covers indices 0 through 30, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public LayoutArmorReportDevicesSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of LiveData fields observed, registered later as local fields 0 (state)
        // and 1 (graph visibility). The argument order follows the parent constructor, so
        // bindings[24] becomes deviceSectionHorizontalBarFive and bindings[0] becomes llDevices.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.Space) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used to locate slots 0 to 10 during mapping, so those tags do not stay
        // on the views.
        this.devicesSectionShimmerAutoScanView.setTag(null);
        this.devicesSectionShimmerNewDeviceDetected.setTag(null);
        this.devicesSectionShimmerPieChart.setTag(null);
        this.devicesSectionShimmerTotalThreatsBlocked.setTag(null);
        this.labelDevicesProtected.setTag(null);
        this.labelNewDeviceDetected.setTag(null);
        this.llDevices.setTag(null);
        // Slot 8 has no field in the parent; executeBindings gives it the visibility opposite to
        // the pie-chart shimmer.
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDeviceNewDevicesCount.setTag(null);
        this.txtDeviceProtectedCount.setTag(null);
        this.txtDeviceSectionBottomText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x8. Every mask
                // tested in executeBindings (0xd, 0xe, 0xf) includes 0x8, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable
        if (30 == variableId) {
            // For id 30 the cast throws ClassCastException if a non-null object of another type is
            // passed.
            setViewModel((com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model makes executeBindings re-read both
            // LiveData fields and move both observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property, id 30, has changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state and 1 for
        // graph visibility. A true result asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState>) object, fieldId);
            case 1 :
                return onChangeViewModelDevicesGraphVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in masks 0xd and 0xf, so only the state-driven views are
                    // rewritten, not the chart shimmer or container.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field ids other than 0 leave the flags unchanged and cause no rebind.
        return false;
    }
    public final boolean onChangeViewModelDevicesGraphVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDevicesGraphVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in masks 0xe and 0xf, so only the chart shimmer and
                    // container visibility are refreshed.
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
            // Copying and zeroing the flags under the lock means a change that arrives while this
            // method runs sets fresh bits and triggers another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same model.
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: count 0, null strings, dataUpdated false and a graph visibility of false.
        java.lang.Boolean viewModelDevicesGraphVisibilityValue = null;
        java.lang.String viewModelStateValueNewDetectedDeviceCountJavaLangStringValueOf = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDevicesGraphVisibility = null;
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState viewModelStateGetValue = null;
        boolean viewModelIsNonEmptyAndValidTotalProtectedDevice = false;
        boolean viewModelDevicesGraphVisibilityBoolean = false;
        int viewModelStateValueNewDetectedDeviceCount = 0;
        int viewModelDevicesGraphVisibilityViewINVISIBLEViewVISIBLE = 0;
        int viewModelDevicesGraphVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelStateValueDeviceSectionLabel = null;
        boolean viewModelStateValueDataUpdated = false;
        java.lang.String viewModelStateValueTotalProtectedDevice = null;
        int viewModelStateValueDataUpdatedViewVISIBLEViewINVISIBLE = 0;
        int viewModelStateValueDataUpdatedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String newDeviceDetectedLabelString = null;
        java.lang.String totalDevicesProtectedLabelStringTotalDeviceProtectedString = null;
        java.lang.String labelDevicesProtectedText = null;
        java.lang.String labelNewDeviceDetectedText = null;

        // 0xf covers all four input bits; when none is set, both LiveData reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, that is a full refresh, a new model or a state change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Called even when viewModelState is null, so slot 0 always follows the
                    // current model's LiveData and no observer stays on a previous one.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // With a null state value the four values keep their defaults, so the count
                    // shows "0", the texts get null and the shimmers stay visible.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getNewDetectedDeviceCount()
                        viewModelStateValueNewDetectedDeviceCount = viewModelStateGetValue.getNewDetectedDeviceCount();
                        // read viewModel.state.getValue().getTotalProtectedDevice()
                        viewModelStateValueTotalProtectedDevice = viewModelStateGetValue.getTotalProtectedDevice();
                        // read viewModel.state.getValue().getDeviceSectionLabel()
                        viewModelStateValueDeviceSectionLabel = viewModelStateGetValue.getDeviceSectionLabel();
                        // read viewModel.state.getValue().getDataUpdated()
                        viewModelStateValueDataUpdated = viewModelStateGetValue.getDataUpdated();
                    }


                    // read viewModel.state.getValue().getNewDetectedDeviceCount()
                    viewModelStateValueNewDetectedDeviceCountJavaLangStringValueOf = java.lang.String.valueOf(viewModelStateValueNewDetectedDeviceCount);
                // With dataUpdated true, bits 0x20 and 0x200 are set, which enable the
                // protected-device and new-device label choices below; with false, neither choice
                // is evaluated.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateValueDataUpdated) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.state.getValue().getDataUpdated() ? View.VISIBLE : View.INVISIBLE
                    viewModelStateValueDataUpdatedViewVISIBLEViewINVISIBLE = ((viewModelStateValueDataUpdated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.state.getValue().getDataUpdated() ? View.INVISIBLE : View.VISIBLE
                    viewModelStateValueDataUpdatedViewINVISIBLEViewVISIBLE = ((viewModelStateValueDataUpdated) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x8 | 0x4 | 0x2, that is a full refresh, a new model or a graph-visibility
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesGraphVisibility
                        viewModelDevicesGraphVisibility = viewModel.getDevicesGraphVisibility();
                    }
                    // As with slot 0, registering null when the model or LiveData is absent stops
                    // observing the previous LiveData.
                    updateLiveDataRegistration(1, viewModelDevicesGraphVisibility);


                    if (viewModelDevicesGraphVisibility != null) {
                        // read viewModel.devicesGraphVisibility.getValue()
                        viewModelDevicesGraphVisibilityValue = viewModelDevicesGraphVisibility.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // chart container and shows its shimmer.
                    viewModelDevicesGraphVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDevicesGraphVisibilityValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDevicesGraphVisibilityBoolean) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.devicesGraphVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelDevicesGraphVisibilityViewVISIBLEViewINVISIBLE = ((viewModelDevicesGraphVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.devicesGraphVisibility.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelDevicesGraphVisibilityViewINVISIBLEViewVISIBLE = ((viewModelDevicesGraphVisibilityBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Reached only when dataUpdated was true in this pass. If isNonEmptyAndValid is true the
        // label is total_devices_protected, otherwise total_device_protected; a null model leaves
        // it false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNonEmptyAndValid(viewModel.state.getValue().getTotalProtectedDevice())
                    viewModelIsNonEmptyAndValidTotalProtectedDevice = viewModel.isNonEmptyAndValid(viewModelStateValueTotalProtectedDevice);
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelIsNonEmptyAndValidTotalProtectedDevice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isNonEmptyAndValid(...) ? @string/total_devices_protected : @string/total_device_protected
                totalDevicesProtectedLabelStringTotalDeviceProtectedString = ((viewModelIsNonEmptyAndValidTotalProtectedDevice) ? (labelDevicesProtected.getResources().getString(R.string.total_devices_protected)) : (labelDevicesProtected.getResources().getString(R.string.total_device_protected)));
        }
        // Example: a count of 3 gives new_devices_detected, while a count of 1 or 0 gives
        // new_device_detected.
        if ((dirtyFlags & 0x200L) != 0) {

                boolean viewModelStateValueNewDetectedDeviceCountInt1 = viewModelStateValueNewDetectedDeviceCount > 1;
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelStateValueNewDetectedDeviceCountInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.state.getValue().getNewDetectedDeviceCount() > 1 ? @string/new_devices_detected : @string/new_device_detected
                newDeviceDetectedLabelString = ((viewModelStateValueNewDetectedDeviceCountInt1) ? (labelNewDeviceDetected.getResources().getString(R.string.new_devices_detected)) : (labelNewDeviceDetected.getResources().getString(R.string.new_device_detected)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // until the data is updated, the plural labels are shown
                labelDevicesProtectedText = ((viewModelStateValueDataUpdated) ? (totalDevicesProtectedLabelStringTotalDeviceProtectedString) : (labelDevicesProtected.getResources().getString(R.string.total_devices_protected)));
                // With dataUpdated false, the new-device label is the plural new_devices_detected
                // whatever the count; only with true does the count decide.
                labelNewDeviceDetectedText = ((viewModelStateValueDataUpdated) ? (newDeviceDetectedLabelString) : (labelNewDeviceDetected.getResources().getString(R.string.new_devices_detected)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is paired. With dataUpdated false the three shimmers are VISIBLE and the
            // new-device count and bottom text are INVISIBLE; with true it is the reverse.
            // INVISIBLE rather than GONE keeps their space in the layout, so the section does not
            // shift when data arrives.
            this.devicesSectionShimmerAutoScanView.setVisibility(viewModelStateValueDataUpdatedViewINVISIBLEViewVISIBLE);
            this.devicesSectionShimmerNewDeviceDetected.setVisibility(viewModelStateValueDataUpdatedViewINVISIBLEViewVISIBLE);
            this.devicesSectionShimmerTotalThreatsBlocked.setVisibility(viewModelStateValueDataUpdatedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDevicesProtected, labelDevicesProtectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNewDeviceDetected, labelNewDeviceDetectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNewDevicesCount, viewModelStateValueNewDetectedDeviceCountJavaLangStringValueOf);
            this.txtDeviceNewDevicesCount.setVisibility(viewModelStateValueDataUpdatedViewVISIBLEViewINVISIBLE);
            // The protected count is written as the raw string from state, and null when no state
            // value exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceProtectedCount, viewModelStateValueTotalProtectedDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceSectionBottomText, viewModelStateValueDeviceSectionLabel);
            this.txtDeviceSectionBottomText.setVisibility(viewModelStateValueDataUpdatedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The chart shimmer and mboundView8 always get opposite values: a graph visibility of
            // true shows the container and hides the shimmer, while false or null does the
            // reverse.
            this.devicesSectionShimmerPieChart.setVisibility(viewModelDevicesGraphVisibilityViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelDevicesGraphVisibilityViewVISIBLEViewINVISIBLE);
        }
    }

}

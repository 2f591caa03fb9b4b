/*
 * Gives typed access to the armor report main layout: its text views, spacers and section
 * containers, the bindings of six included section layouts, and the bound ArmorReportViewModel.
 * The static inflate overloads inflate R.layout.layout_armor_report_main through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated.
 * Writing the view model is left to a subclass through the abstract setViewModel, while
 * getViewModel only reads the field back.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class LayoutArmorReportMainBinding extends ViewDataBinding {

    /**
     * Written only by the subclass in setViewModel and read by getViewModel. It stays null until a
     * model is set, so getViewModel can return null.
     */
    @Bindable
    protected ArmorReportViewModel mViewModel;
    /**
     * Each included section has two fields: the child binding (llCounts) and the
     * LinearLayoutCompat that hosts it (llCountsParent). The same pairing holds for devices,
     * feedback, staying safer, threats and vulnerabilities, where the child binding is
     * llVurnabilities.
     */
    @NonNull
    public final LayoutArmorReportCountsSectionBinding llCounts;
    @NonNull
    public final LinearLayoutCompat llCountsParent;
    @NonNull
    public final LayoutArmorReportDevicesSectionBinding llDevices;
    @NonNull
    public final LinearLayoutCompat llDevicesParent;
    @NonNull
    public final LayoutArmorReportFeedbackSectionBinding llFeedback;
    @NonNull
    public final LinearLayoutCompat llFeedbackParent;
    @NonNull
    public final LayoutArmorReportStayingSaferSectionBinding llStayingSafer;
    @NonNull
    public final LinearLayoutCompat llStayingSaferParent;
    @NonNull
    public final LayoutArmorReportThreatsSectionBinding llThreats;
    @NonNull
    public final LinearLayoutCompat llThreatsParent;
    @NonNull
    public final LinearLayoutCompat llVulnerabilitiesParent;
    @NonNull
    public final LayoutArmorReportVulnerabilitySectionBinding llVurnabilities;
    /**
     * Of these eight Space fields, the subclass writes a value only to mainLayoutBottomSpace,
     * which is its visibility. The seven numbered spaces are held as plain view references.
     */
    @NonNull
    public final Space mainLayoutBottomSpace;
    @NonNull
    public final Space mainLayoutSpaceFive;
    @NonNull
    public final Space mainLayoutSpaceFour;
    @NonNull
    public final Space mainLayoutSpaceOne;
    @NonNull
    public final Space mainLayoutSpaceSeven;
    @NonNull
    public final Space mainLayoutSpaceSix;
    @NonNull
    public final Space mainLayoutSpaceThree;
    @NonNull
    public final Space mainLayoutSpaceTwo;
    /**
     * Both texts come from the view model state: txtBetweenDates shows its armor label and
     * txtDateRange shows its from-to date.
     */
    @NonNull
    public final TextView txtBetweenDates;
    @NonNull
    public final TextView txtDateRange;

    /**
     * Stores references that the caller has already resolved from the inflated hierarchy; it does
     * not look up any view itself. _localFieldCount tells the base class how many observable slots
     * to track, and the subclass passes 8.
     */
    public LayoutArmorReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutArmorReportCountsSectionBinding llCounts, LinearLayoutCompat llCountsParent,
            LayoutArmorReportDevicesSectionBinding llDevices,
            LinearLayoutCompat llDevicesParent, LayoutArmorReportFeedbackSectionBinding llFeedback,
            LinearLayoutCompat llFeedbackParent, LayoutArmorReportStayingSaferSectionBinding llStayingSafer,
            LinearLayoutCompat llStayingSaferParent, LayoutArmorReportThreatsSectionBinding llThreats,
            LinearLayoutCompat llThreatsParent, LinearLayoutCompat llVulnerabilitiesParent,
            LayoutArmorReportVulnerabilitySectionBinding llVurnabilities, Space mainLayoutBottomSpace,
            Space mainLayoutSpaceFive, Space mainLayoutSpaceFour, Space mainLayoutSpaceOne,
            Space mainLayoutSpaceSeven, Space mainLayoutSpaceSix, Space mainLayoutSpaceThree,
            Space mainLayoutSpaceTwo, TextView txtBetweenDates, TextView txtDateRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCounts = llCounts;
        this.llCountsParent = llCountsParent;
        this.llDevices = llDevices;
        this.llDevicesParent = llDevicesParent;
        this.llFeedback = llFeedback;
        this.llFeedbackParent = llFeedbackParent;
        this.llStayingSafer = llStayingSafer;
        this.llStayingSaferParent = llStayingSaferParent;
        this.llThreats = llThreats;
        this.llThreatsParent = llThreatsParent;
        this.llVulnerabilitiesParent = llVulnerabilitiesParent;
        this.llVurnabilities = llVurnabilities;
        this.mainLayoutBottomSpace = mainLayoutBottomSpace;
        this.mainLayoutSpaceFive = mainLayoutSpaceFive;
        this.mainLayoutSpaceFour = mainLayoutSpaceFour;
        this.mainLayoutSpaceOne = mainLayoutSpaceOne;
        this.mainLayoutSpaceSeven = mainLayoutSpaceSeven;
        this.mainLayoutSpaceSix = mainLayoutSpaceSix;
        this.mainLayoutSpaceThree = mainLayoutSpaceThree;
        this.mainLayoutSpaceTwo = mainLayoutSpaceTwo;
        this.txtBetweenDates = txtBetweenDates;
        this.txtDateRange = txtDateRange;
    }

    public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

    @Nullable
    public ArmorReportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component and hands the real work to the deprecated
     * overload below.
     */
    @NonNull
    public static LayoutArmorReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutArmorReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives inflateInternal's generic result this binding type
        // without a cast.
        return ViewDataBinding.<LayoutArmorReportMainBinding>inflateInternal(inflater, R.layout.layout_armor_report_main, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutArmorReportMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutArmorReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutArmorReportMainBinding>inflateInternal(inflater, R.layout.layout_armor_report_main, null, false, component);
    }

    /**
     * Expects a view inflated from layout_armor_report_main. The layout id is passed so that the
     * matching binding is built, and the result is cast to this type.
     */
    public static LayoutArmorReportMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutArmorReportMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutArmorReportMainBinding)bind(component, view, R.layout.layout_armor_report_main);
    }
}

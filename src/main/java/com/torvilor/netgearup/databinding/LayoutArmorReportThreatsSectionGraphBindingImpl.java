/*
 * Holds references to a threats bar-graph section under a FrameLayout root: an x-axis label image,
 * two BarChart views, a ShimmerFrameLayout, two TextView labels and two Space views. The layout
 * declares a viewModel variable of type ArmorReportViewModel. setViewModel stores it, raises bit
 * 0x1 and schedules a pass, but executeBindings only clears the flags, so no view here is written
 * from the view model.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_armor_report_threats_section_graph: the views are found by id.
 */
public class LayoutArmorReportThreatsSectionGraphBindingImpl extends LayoutArmorReportThreatsSectionGraphBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight ids take slots 1 to 8. Both chart ids are cast to BarChart and the shimmer id to
     * ShimmerFrameLayout, so the layout must use those classes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_xaxis_label, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.no_data_threats_chart, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.shimmer_threats_bar_graph, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.threats_chart, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.threats_chart_bottom_label, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.threats_graph_section_parent_space_start, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.threats_space, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.txt_left_label, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Nine slots: the root plus eight mapped views.
     */
    public LayoutArmorReportThreatsSectionGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot order of sViewsWithIds, and a mismatched view class throws during
     * construction.
     */
    public LayoutArmorReportThreatsSectionGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's mapping tag, then setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is left for a view-model change.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.viewModel is handled, and other ids return false. A value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvilor.netgearup.BR.viewModel == variableId) {
            setViewModel((com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel ViewModel) {
        // The view model is stored before its dirty bit is raised. Null is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new view model before the pass is scheduled.
        notifyPropertyChanged(com.torvilor.netgearup.BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the view model never reach this
     * binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1 and 0x2 are both cleared and neither is tested, so setting a new view model leaves
     * every view as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

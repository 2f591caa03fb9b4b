/*
 * Binds one list row whose only dynamic content is a count label: the pie chart data variable's
 * display count text is copied into the count TextView. Setting the variable through setVariable
 * or setPieChartDataDeviceCount records dirty bit 0x1 and requests a rebind, while invalidateAll
 * records bit 0x2. executeBindings later takes and clears those bits under the lock and writes the
 * text when either bit is set. The constructor depends on mapBindings having already run, because
 * the array it returns supplies the root layout at slot 0 and the count view at slot 1.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemArmorReportDevicesCountBindingImpl extends ListItemArmorReportDevicesCountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemArmorReportDevicesCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills, the root plus the count label,
        // matching the indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemArmorReportDevicesCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last so that the first binding pass runs with bit 0x2 set and writes
        // the label even if no data has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits; 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of pieChartDataDeviceCount
        if (19 == variableId) {
            // The cast is unchecked, so passing a value of any other type for id 19 throws
            // ClassCastException here.
            setPieChartDataDeviceCount((com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPieChartDataDeviceCount(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData PieChartDataDeviceCount) {
        this.mPieChartDataDeviceCount = PieChartDataDeviceCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 19 are told first, then a rebind is scheduled that will read the
        // stored value.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter racing with this pass
            // re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData pieChartDataDeviceCount = mPieChartDataDeviceCount;
        java.lang.String pieChartDataDeviceCountDisplayCountText = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs;
        // with a null variable the text stays null and null is what gets passed to the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pieChartDataDeviceCount != null) {
                    // read pieChartDataDeviceCount.displayCountText
                    pieChartDataDeviceCountDisplayCountText = pieChartDataDeviceCount.getDisplayCountText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.count, pieChartDataDeviceCountDisplayCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pieChartDataDeviceCount
        flag 1 (0x2L): null
    flag mapping end*/
}

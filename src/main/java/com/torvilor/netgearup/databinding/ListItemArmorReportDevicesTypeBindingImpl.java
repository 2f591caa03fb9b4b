/*
 * Binds the device type list row: from the pie chart data variable it takes the device type
 * display text for txtDeviceType and the color used to tint imgCircleFill. Setting the variable
 * marks dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings clears
 * the bits under the lock and, when either is set, pushes both values, falling back to null text
 * and color 0 if the data is null. The horizontal spacer is found through sViewsWithIds only,
 * since nothing is bound to it.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilor.netgearup.R;

public class ListItemArmorReportDevicesTypeBindingImpl extends ListItemArmorReportDevicesTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the spacer is listed: mapBindings puts it in slot 3 by its id, while the image and
        // the text fill slots 1 and 2 without being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_space_one, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemArmorReportDevicesTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, text 2, spacer 3, matching the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemArmorReportDevicesTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCircleFill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDeviceType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x2 alone satisfies the 0x3 test in
                // executeBindings.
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
        // variable id of pieChartData
        if (18 == variableId) {
            // The cast is unchecked, so a value of another type for id 18 throws
            // ClassCastException.
            setPieChartData((com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPieChartData(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData PieChartData) {
        this.mPieChartData = PieChartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData pieChartData = mPieChartData;
        java.lang.String pieChartDataDeviceTypeDisplayText = null;
        // These defaults are still applied when the data is null, because the write block runs on
        // any dirty bit.
        int pieChartDataColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (pieChartData != null) {
                    // read pieChartData.deviceTypeDisplayText
                    pieChartDataDeviceTypeDisplayText = pieChartData.getDeviceTypeDisplayText();
                    // read pieChartData.color
                    pieChartDataColor = pieChartData.getColor();
                }
        }
        // Both views are rewritten together whenever either bit is set, so changing the variable
        // updates the tint and the text even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int, or 0 when there is no data, goes to
            // DataBindingExtensions.setImageTint, which decides how the image is tinted.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setImageTint(this.imgCircleFill, pieChartDataColor);
            TextViewBindingAdapter.setText(this.txtDeviceType, pieChartDataDeviceTypeDisplayText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pieChartData
        flag 1 (0x2L): null
    flag mapping end*/
}

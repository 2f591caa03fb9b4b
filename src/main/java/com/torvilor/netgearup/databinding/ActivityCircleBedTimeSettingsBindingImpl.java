/*
 * Turns the inflated bed-time settings tree into the typed fields of
 * ActivityCircleBedTimeSettingsBinding. The static tables tell mapBindings where the included
 * header sits and which of 48 view ids goes into which of 50 array slots. The constructor then
 * casts each slot into the superclass parameter list, adopts the header as a child binding and
 * marks everything dirty. This binding has no expressions of its own, so its invalidate,
 * pending-check, lifecycle and execute steps only track two dirty bits and forward to the header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityCircleBedTimeSettingsBindingImpl extends ActivityCircleBedTimeSettingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifty slots: 0 is the root LinearLayout, 1 the header binding and 2 to 49 the views with
        // ids. The size must equal the 50 passed to mapBindings and cover every index used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The header is included directly under the root (index 0) and lands in slot 1, which is
        // why the id table starts at 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // Keys are view ids and values are slots in the bindings array. Each slot is read back
        // once in the constructor below, so renumbering one here means changing the matching cast
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.bed_time_profile_name, 3);
        sViewsWithIds.put(R.id.bed_time_select, 4);
        sViewsWithIds.put(R.id.ll_week_days, 5);
        sViewsWithIds.put(R.id.tv_circle_bed_time_weekdays_setting, 6);
        sViewsWithIds.put(R.id.enable_week_days_bed_time, 7);
        sViewsWithIds.put(R.id.ll_sch_days, 8);
        // Slots 9 to 15 hold the unsuffixed day buttons from Sunday to Saturday; the weekend set
        // repeats this pattern at 30 to 36.
        sViewsWithIds.put(R.id.btn_sun, 9);
        sViewsWithIds.put(R.id.btn_mon, 10);
        sViewsWithIds.put(R.id.btn_tues, 11);
        sViewsWithIds.put(R.id.btn_wed, 12);
        sViewsWithIds.put(R.id.btn_thurs, 13);
        sViewsWithIds.put(R.id.btn_fri, 14);
        sViewsWithIds.put(R.id.btn_sat, 15);
        sViewsWithIds.put(R.id.tv_circle_weekdays_bed_time_from, 16);
        sViewsWithIds.put(R.id.ll_start_bed_time, 17);
        sViewsWithIds.put(R.id.tv_start_bed_time, 18);
        sViewsWithIds.put(R.id.img_ic_arrow_right, 19);
        sViewsWithIds.put(R.id.tv_circle_weekdays_bed_time_to, 20);
        sViewsWithIds.put(R.id.ll_end_bed_time, 21);
        sViewsWithIds.put(R.id.tv_end_bed_time, 22);
        sViewsWithIds.put(R.id.img_bed_time_arrow_right, 23);
        sViewsWithIds.put(R.id.ll_week_days_start_time, 24);
        sViewsWithIds.put(R.id.week_days_start_spinner, 25);
        sViewsWithIds.put(R.id.ll_week_days_end_time, 26);
        sViewsWithIds.put(R.id.week_days_end_time, 27);
        sViewsWithIds.put(R.id.tv_circle_bed_time_weekends_setting, 28);
        sViewsWithIds.put(R.id.enable_weekends_bed_time, 29);
        sViewsWithIds.put(R.id.btn_sun_weekend, 30);
        sViewsWithIds.put(R.id.btn_mon_weekend, 31);
        sViewsWithIds.put(R.id.btn_tues_weekend, 32);
        sViewsWithIds.put(R.id.btn_wed_weekend, 33);
        sViewsWithIds.put(R.id.btn_thurs_weekend, 34);
        sViewsWithIds.put(R.id.btn_fri_weekend, 35);
        sViewsWithIds.put(R.id.btn_sat_weekend, 36);
        sViewsWithIds.put(R.id.tv_circle_weekends_bed_time_from, 37);
        sViewsWithIds.put(R.id.ll_start_bed_time_weekend, 38);
        sViewsWithIds.put(R.id.tv_start_bed_time_weekend, 39);
        sViewsWithIds.put(R.id.img_start_bed_time_weekend_arrow_right, 40);
        sViewsWithIds.put(R.id.tv_circle_weekends_bed_time_to, 41);
        sViewsWithIds.put(R.id.ll_end_bed_time_weekend, 42);
        sViewsWithIds.put(R.id.tv_end_bed_time_weekend, 43);
        sViewsWithIds.put(R.id.img_end_bed_time_weekend_arrow_right, 44);
        sViewsWithIds.put(R.id.ll_weekend_start_time, 45);
        sViewsWithIds.put(R.id.weekend_start_spinner, 46);
        sViewsWithIds.put(R.id.ll_weekend_end_time, 47);
        sViewsWithIds.put(R.id.weekend_end_time, 48);
        // btn_save takes the last slot, 49, which is why the array needs 50 entries.
        sViewsWithIds.put(R.id.btn_save, 49);
    }
    /**
     * The root LinearLayout from slot 0; the superclass has no field for it, so it is kept here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCircleBedTimeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole tree once into a 50-element array and reuses the three-argument
        // constructor to consume it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ActivityCircleBedTimeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, not slot order, so slot
        // numbers jump around: btnFri comes from 14 and btnFriWeekend from 35. The 1 is the single
        // observed field, the header, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[14]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[35]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[10]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[31]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[15]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[36]
            , (android.widget.Button) bindings[49]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[9]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[30]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[13]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[34]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[11]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[32]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[12]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[33]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[27]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[25]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[48]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[46]
            );
        // Links the header to this binding so the header's rebind requests go through this one.
        setContainedBinding(circleHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used while locating it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every field is set, because invalidateAll touches circleHeader and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 alone, the full-invalidation bit;
                // bit 0 is kept for a header change.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since this binding's rebind only runs the header's
        // pending work.
        circleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock every writer uses; the header is checked afterwards,
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any lifecycle-aware observation inside it follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header, is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        // Field id 0 from the header sets bit 0. Other ids report no change, so no rebind is
        // scheduled for them.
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
        synchronized(this) {
            // Cleared first, under the lock, so bits set while the header executes survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        // All view updates for this layout happen in the header; this method does nothing with the
        // dirty bits except clear them.
        executeBindingsOn(circleHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

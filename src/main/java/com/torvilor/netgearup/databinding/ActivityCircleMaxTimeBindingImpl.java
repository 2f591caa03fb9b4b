/*
 * Concrete binding for the max-time layout. Its static tables tell mapBindings where each view and
 * the single header include land in a 36-slot array, and its constructor casts those slots into
 * the parent's fields. Only the included header is observed. Header changes and invalidateAll set
 * bits in mDirtyFlags, and hasPendingBindings reports those bits together with the header's own
 * pending state. executeBindings clears the bits and rebinds the header. The layout declares no
 * variables, so setVariable stores nothing and all binding work goes to the header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleMaxTimeBindingImpl extends ActivityCircleMaxTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots. Slot 0 is the ScrollView root, slot 1 the LinearLayout that holds
        // the header, slot 2 the header binding, and slots 3 to 35 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The common_app_header include is a child of the view in slot 1 (mboundView1), and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // Each id's slot must match the cast at that index in the constructor. For example,
        // btn_save maps to 35, bindings[35] is cast to AppCompatButton, and that value becomes
        // btnSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.max_times_weekdays, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_weekdays, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.global_time_limit, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_sch_days, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sun, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_mon, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_tues, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_wed, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_thurs, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_fri, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sat, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.hour_spinner_label, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.spinner_weekday, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.selected_time_weekday, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.expand_spinner_weekday, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.max_times_weekends, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_time_limit_toggle, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.set_weekend_text, 20);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.enable_weekends_bed_time, 21);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_weekends_days_layout, 22);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_circle_bed_time_weekends_setting, 23);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sun_weekend, 24);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_mon_weekend, 25);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_tues_weekend, 26);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_wed_weekend, 27);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_thurs_weekend, 28);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_fri_weekend, 29);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sat_weekend, 30);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.weekend_hour_spinner_label, 31);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.spinner_weekend, 32);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.selected_time_weekend, 33);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.expand_spinner_weekend, 34);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_save, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityCircleMaxTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 36-element array in one pass over the inflated tree, then delegates to the
        // array-based constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityCircleMaxTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the observed-field count, for circleHeader only. bindings[0] is passed
        // as scrollView, so the root view doubles as that field.
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[12]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[29]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[8]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[25]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[13]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[7]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[24]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[11]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[28]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[9]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[26]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[10]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[27]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            );
        // Registers the header include as a contained binding, so it rebinds when this binding
        // does.
        setContainedBinding(this.circleHeader);
        // Slot 1 is an unnamed LinearLayout kept only in this class, as mboundView1. It is not
        // exposed through the parent's fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tag from the root view, and setRootTag on the next line then stores
        // this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Must come after every assignment, because invalidateAll dereferences circleHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit not tied to any field. Assigning it clears 0x1 as well,
                // but the header is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        circleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have its own pending work even when this binding's flags are clear.
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (circleHeader) exists, and any other id returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 from the header sets bit 0x1, which makes hasPendingBindings true
            // until the next executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the header binds, so a change raised during that pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

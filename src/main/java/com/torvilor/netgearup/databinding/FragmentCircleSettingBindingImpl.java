/*
 * Concrete binding for fragment_circle_setting, holding no layout variables and no bound
 * expressions. The constructor maps the inflated tree into a 31-slot array through the static id
 * table. It then hands the slots to the parent's fields in order and schedules one rebind. Dirty
 * flags, guarded by this object's lock, carry the only state: invalidateAll sets them and
 * executeBindings clears them. Nothing is written to the views when the bindings run.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentCircleSettingBindingImpl extends FragmentCircleSettingBinding  {

    /**
     * The layout includes no other layouts, so mapping has no included bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root. For
        // example, R.id.bed_time_icon goes to slot 9, which the constructor casts to TextView for
        // bedTimeIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_level, 1);
        sViewsWithIds.put(R.id.content_icon, 2);
        sViewsWithIds.put(R.id.content_name, 3);
        sViewsWithIds.put(R.id.content_type_subtitle, 4);
        sViewsWithIds.put(R.id.content_set_up, 5);
        sViewsWithIds.put(R.id.content_level_arrow_right, 6);
        sViewsWithIds.put(R.id.view_sep1, 7);
        sViewsWithIds.put(R.id.ll_bed_time, 8);
        sViewsWithIds.put(R.id.bed_time_icon, 9);
        sViewsWithIds.put(R.id.bed_time_name, 10);
        sViewsWithIds.put(R.id.bed_time_subtitle, 11);
        sViewsWithIds.put(R.id.bed_time_setup, 12);
        sViewsWithIds.put(R.id.bedtime_arrow_right, 13);
        sViewsWithIds.put(R.id.view_sep2, 14);
        sViewsWithIds.put(R.id.ll_time_limit, 15);
        sViewsWithIds.put(R.id.time_limit_icon, 16);
        sViewsWithIds.put(R.id.time_limit_name, 17);
        sViewsWithIds.put(R.id.time_limit_subtitle, 18);
        sViewsWithIds.put(R.id.time_setup, 19);
        sViewsWithIds.put(R.id.timelimit_arrow_right, 20);
        sViewsWithIds.put(R.id.view_sep3, 21);
        sViewsWithIds.put(R.id.ll_offtime, 22);
        sViewsWithIds.put(R.id.offTime_icon, 23);
        sViewsWithIds.put(R.id.offtime_name, 24);
        sViewsWithIds.put(R.id.offtime_subtitle, 25);
        sViewsWithIds.put(R.id.offtime_setup, 26);
        sViewsWithIds.put(R.id.downtime_arrow_right, 27);
        sViewsWithIds.put(R.id.view_sep4, 28);
        sViewsWithIds.put(R.id.delete, 29);
        sViewsWithIds.put(R.id.btn_continue, 30);
    }
    /**
     * The root ScrollView, found at slot 0 rather than through the id table.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentCircleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold the root at index 0 plus the 30 ids numbered 1 to 30 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentCircleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots follow the parent's parameter order, not slot order. For
        // example, bedTimeSetup gets bindings[12] and bedTimeSubtitle gets bindings[11], matching
        // bed_time_setup at 12 and bed_time_subtitle at 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with a single dirty bit and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it means "bind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidation until executeBindings has run and reset the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, nothing is stored; true is returned for any id or
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no expressions write to the views; hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the parent constructor and
     * before the rest of this constructor, and invalidateAll then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * A concrete binding for activity_circle_off_time: its two static tables tell mapBindings which of
 * 29 slots each view lands in, and the constructor hands those slots to the parent as typed
 * fields. The layout declares no variables, so all this binding does is keep the included header
 * binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on circleHeader. mDirtyFlags is the state these methods share. Invalidation sets it, a
 * header change ORs bit 0x1 into it, and executeBindings clears it, always inside
 * synchronized(this).
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleOffTimeBindingImpl extends ActivityCircleOffTimeBinding  {

    /**
     * The single include sits inside slot 1, the RelativeLayout, and its binding is built from
     * common_app_header into slot 2. The size 29 covers slots 0 to 28.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // Maps view ids to slots 3 to 28. Slots 0 to 2 (the root, the RelativeLayout and the
        // include) are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_off_time, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.input_layout_downtime_name, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.first_edit, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.validation_error, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_week_days, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sun, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_mon, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_tues, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_wed, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_thurs, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_fri, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_sat, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_no_access_from, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_start_time, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_start_time, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_from_arrow_right, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_circle_bed_time_to, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_end_time, 20);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_end_time, 21);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_to_arrow_right, 22);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_start_time_holder, 23);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.start_spinner, 24);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_end_time_holder, 25);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.end_time_spinner, 26);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_save, 27);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_delete, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and returns the filled Object[29], which the
     * three-argument constructor then unpacks.
     */
    public ActivityCircleOffTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type at that position. For example, btnDelete
     * receives bindings[28] because R.id.btn_delete maps to 28 above. A wrong index would give a
     * ClassCastException or put the wrong view behind a field. The count 1 is the one local field,
     * circleHeader, flag 0.
     */
    public ActivityCircleOffTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[13]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[9]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[14]
            , (android.widget.Button) bindings[27]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[8]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[12]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[10]
            , (com.torvilor.netgearup.core.view.components.CircleButton) bindings[11]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the header's container, so rebind requests from the header are
        // forwarded to this binding.
        setContainedBinding(this.circleHeader);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the view tags on the slot-1 layout and on the root now that both are held in
        // fields.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // The mDirtyFlags initializer has already run, leaving it all ones; invalidateAll now sets
        // it to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only flag 1 and drops any pending header bit, since a full rebind covers it. It
     * invalidates the header too, then requestRebind schedules executeBindings instead of running
     * it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        circleHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True when any flag is set here or the header still has work. For example, right after
     * executeBindings clears the flags to 0, it reports true only if circleHeader is pending.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Passes the owner down, so the header's observers follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, circleHeader, is the only one handled; any other id returns false, which
     * means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, BR._all (a change to the whole object), sets bit 0x1 and asks for a rebind;
     * any other property id of the header returns false.
     */
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock before the work, so a change arriving during the header pass
     * sets a fresh bit and leads to another pass. executeBindingsOn then runs the header's pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
    }

    /**
     * The layout has no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleHeader
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Resolves the 50 view slots of activity_circle_debug into the abstract binding's fields and keeps
 * the two included circle_history_layout bindings in step with this one. The public constructor
 * maps the root view through mapBindings, using sIncludes for the included layouts and
 * sViewsWithIds for views found by id. The array constructor then casts each slot to its field,
 * links the children and schedules the first bind. Change state lives in the mDirtyFlags bit mask:
 * the children set bits 0x1 and 0x2 through onFieldChange, invalidateAll sets 0x4, and
 * executeBindings clears the mask and runs both children. The binding has no variables of its own,
 * so nothing else is bound.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityCircleDebugBindingImpl extends ActivityCircleDebugBinding {

    /**
     * Describes the include tags: 50 is the total slot count, and each setIncludes call gives a
     * container slot, the include's layout name, the slot its binding takes and its layout
     * resource.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Container slot 1 holds the include at slot 3, which the array constructor passes on as
        // ilVisitedHistory.
        sIncludes.setIncludes(1, 
            new String[] {"circle_history_layout"},
            new int[] {3},
            new int[] {R.layout.circle_history_layout});
        // Container slot 2 holds the include at slot 4, which becomes ilFilteredHistory.
        sIncludes.setIncludes(2, 
            new String[] {"circle_history_layout"},
            new int[] {4},
            new int[] {R.layout.circle_history_layout});
        // Maps view ids to slots 5 through 49. Slots 0 to 4 (the ScrollView, the two LinearLayout
        // containers and the two includes) are not listed here. Each slot must match the index the
        // array constructor reads, for example R.id.send_create at 10 becomes sendCreate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 5);
        sViewsWithIds.put(R.id.circle_profile_name_create, 6);
        sViewsWithIds.put(R.id.circle_profile_desc_create, 7);
        sViewsWithIds.put(R.id.circle_profile_filter, 8);
        sViewsWithIds.put(R.id.create_resp, 9);
        sViewsWithIds.put(R.id.send_create, 10);
        sViewsWithIds.put(R.id.circle_profile_id_layer, 11);
        sViewsWithIds.put(R.id.circle_profile_id, 12);
        sViewsWithIds.put(R.id.circle_profile_name_update, 13);
        sViewsWithIds.put(R.id.circle_profile_desc_update, 14);
        sViewsWithIds.put(R.id.update_resp, 15);
        sViewsWithIds.put(R.id.send_update, 16);
        sViewsWithIds.put(R.id.circle_delete_profile_id_layer, 17);
        sViewsWithIds.put(R.id.circle_delete_profile_id, 18);
        sViewsWithIds.put(R.id.delete_profile_resp, 19);
        sViewsWithIds.put(R.id.send_delete, 20);
        sViewsWithIds.put(R.id.circle_get_devices_profile_id_layer, 21);
        sViewsWithIds.put(R.id.circle_get_devices_profile_id, 22);
        sViewsWithIds.put(R.id.get_devices_profile_resp, 23);
        sViewsWithIds.put(R.id.send_get_devices, 24);
        sViewsWithIds.put(R.id.circle_add_device_id_layer, 25);
        sViewsWithIds.put(R.id.circle_add_device_profile_id, 26);
        sViewsWithIds.put(R.id.mac_addr, 27);
        sViewsWithIds.put(R.id.add_device_profile_resp, 28);
        sViewsWithIds.put(R.id.send_add_device, 29);
        sViewsWithIds.put(R.id.get_profile_list_resp, 30);
        sViewsWithIds.put(R.id.send_get_profile_list, 31);
        sViewsWithIds.put(R.id.activate_resp, 32);
        sViewsWithIds.put(R.id.send_activate, 33);
        sViewsWithIds.put(R.id.deactivate_resp, 34);
        sViewsWithIds.put(R.id.send_deactivate, 35);
        sViewsWithIds.put(R.id.pause_internet_cb, 36);
        sViewsWithIds.put(R.id.pause_internet_resp, 37);
        sViewsWithIds.put(R.id.send_pause, 38);
        sViewsWithIds.put(R.id.pause_profile_cb, 39);
        sViewsWithIds.put(R.id.circle_pause_profile_id_layer, 40);
        sViewsWithIds.put(R.id.circle_pause_profile_id, 41);
        sViewsWithIds.put(R.id.pause_profile_resp, 42);
        sViewsWithIds.put(R.id.send_pause_profile, 43);
        sViewsWithIds.put(R.id.get_categories_resp, 44);
        sViewsWithIds.put(R.id.send_get_categories, 45);
        sViewsWithIds.put(R.id.get_filters_resp, 46);
        sViewsWithIds.put(R.id.send_get_filters, 47);
        sViewsWithIds.put(R.id.get_status_resp, 48);
        sViewsWithIds.put(R.id.send_get_status, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 are the LinearLayouts at slots 1 and 2 that contain the two
     * includes; they exist only in this class, not in the abstract one.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * The slot count 50 must equal the size given to sIncludes and cover the highest index used,
     * 49, so adding a view means changing all three together.
     */
    public ActivityCircleDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slots; the 2 is the number of tracked local fields, matching ids 0 and 1
     * in onFieldChange. Slot order is not field order, so each cast picks its slot by number, for
     * example bindings[32] becomes activateResp.
     */
    public ActivityCircleDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding) bindings[4]
            , (com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[27]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // The ScrollView and the two containers are held by reference now, so their tags are
        // cleared and no longer mark them.
        this.ScrollView01.setTag(null);
        // Links each included binding to this one so its rebinding runs through this binding; this
        // must come after super, which assigned these fields.
        setContainedBinding(this.ilFilteredHistory);
        setContainedBinding(this.ilVisitedHistory);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Schedules a first pass so the included layouts bind once even though nothing has changed
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 or 0x2 is dropped; the children
                // are invalidated directly on the next lines. 0x4 is the bit tied to neither child
                // and serves only to make the mask non-zero.
                mDirtyFlags = 0x4L;
        }
        ilVisitedHistory.invalidateAll();
        ilFilteredHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child; for example, a mask of 0 with
        // ilVisitedHistory pending still returns true, and only all three clear gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilVisitedHistory.hasPendingBindings()) {
            return true;
        }
        if (ilFilteredHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for every id and
        // any object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilVisitedHistory.setLifecycleOwner(lifecycleOwner);
        ilFilteredHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is ilFilteredHistory and 1 is ilVisitedHistory; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlFilteredHistory((com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIlVisitedHistory((com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIlFilteredHistory(com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding IlFilteredHistory, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for any change in the child; bit 0x1 marks it dirty,
                        // and true tells the caller a rebind is needed. Other field ids leave the
                        // mask alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIlVisitedHistory(com.torvilor.netgearup.databinding.CircleHistoryLayoutBinding IlVisitedHistory, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Same rule for the visited history, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a bit again and is not lost. The mask starts with every bit set until the
            // constructor's invalidateAll, and ilVisitedHistory runs before ilFilteredHistory.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilVisitedHistory);
        executeBindingsOn(ilFilteredHistory);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilFilteredHistory
        flag 1 (0x2L): ilVisitedHistory
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the guest Wi-Fi settings screen's view tree to typed fields. A static table maps each view
 * id to a slot, mapBindings fills a 31-slot array from the inflated root, and the constructor
 * casts those slots into the superclass fields. The included toolbar sits in slot 1 as its own
 * binding and is the only observed child. Its change notices arrive through onFieldChange and set
 * a dirty bit, and executeBindings passes the work on to it. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each handle this binding's own state and then make the same call on the
 * toolbar.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityGuestWifiSettingsBindingImpl extends ActivityGuestWifiSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 31 slots, matching the count passed to mapBindings. Slot 0 is the root
        // container, slot 1 the included toolbar, and slots 2 through 30 are the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Declares that the view in slot 0 includes common_toolbar_wifi_settings, whose binding
        // object, not its plain view, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_wifi_settings});
        // Maps each layout view id to the slot mapBindings fills for it. The constructor reads
        // slots by these numbers, so a slot changed here must also change in the cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.enable_guest_wifi, 6);
        sViewsWithIds.put(R.id.enabled_guest_val, 7);
        sViewsWithIds.put(R.id.view_two, 8);
        sViewsWithIds.put(R.id.tv_guest_wifi_desc, 9);
        sViewsWithIds.put(R.id.view_three, 10);
        sViewsWithIds.put(R.id.settings_parent_layout, 11);
        sViewsWithIds.put(R.id.text_input_layout_wifi_text, 12);
        sViewsWithIds.put(R.id.ssid_guest_val, 13);
        sViewsWithIds.put(R.id.network_name_error, 14);
        sViewsWithIds.put(R.id.input_layout_password, 15);
        sViewsWithIds.put(R.id.key_guest_val, 16);
        sViewsWithIds.put(R.id.network_password_error, 17);
        sViewsWithIds.put(R.id.time_period_layout, 18);
        sViewsWithIds.put(R.id.time_period, 19);
        sViewsWithIds.put(R.id.timeperiod_value_tv, 20);
        sViewsWithIds.put(R.id.share_wifi_qr_ll, 21);
        sViewsWithIds.put(R.id.img_scanbar, 22);
        sViewsWithIds.put(R.id.tv_share_wifi_with_qr_code, 23);
        sViewsWithIds.put(R.id.share_wifi_ll, 24);
        sViewsWithIds.put(R.id.img_wifi_setting_share, 25);
        sViewsWithIds.put(R.id.shareTv, 26);
        sViewsWithIds.put(R.id.encryption_guest, 27);
        sViewsWithIds.put(R.id.security_method, 28);
        sViewsWithIds.put(R.id.wifi_encryption, 29);
        sViewsWithIds.put(R.id.save_guest, 30);
    }
    /**
     * Dirty bits: 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the binding reports pending work until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuestWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the three-argument
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityGuestWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar alone. Casts follow
        // the superclass parameter order, not slot order. For example, R.id.enable_guest_wifi maps
        // to slot 6, so bindings[6] cast to a TextView is the first view passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag before setRootTag stores this binding on root, so later
        // lookups of the binding from that view find this instance.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 toolbar bit, since the
                // full-invalidation bit covers it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is owed. With no bits set, the
            // answer depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar counted by the 1 passed to the superclass. Other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true, which tells the caller a rebind
        // is needed. Any other field id returns false.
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
            // The flags are cleared under the lock before the work begins, so a change that lands
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
}

/*
 * Connects the IoT Wi-Fi settings layout's views to the typed fields of its abstract parent.
 * mapBindings fills a 26-slot array from the root, the constructor casts those slots into the
 * parent's fields, and the included toolbar binding in slot 1 is the single observed child.
 * Toolbar changes flow through onFieldChange into a dirty bit. executeBindings then clears the
 * bits and hands the pass to the toolbar, which is the only binding work this class does.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityIotWifiSettingsBindingImpl extends ActivityIotWifiSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: 0 for the root container, 1 for the included toolbar binding, and 2
        // through 25 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_wifi_settings});
        // Each entry gives the slot for a view id. The constructor reads bindings by these same
        // numbers, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_enable_iot_wifi, 6);
        sViewsWithIds.put(R.id.cb_enabled_iot, 7);
        sViewsWithIds.put(R.id.view_two, 8);
        sViewsWithIds.put(R.id.tv_iot_wifi_desc, 9);
        sViewsWithIds.put(R.id.view_three, 10);
        sViewsWithIds.put(R.id.settings_parent_layout, 11);
        sViewsWithIds.put(R.id.text_input_layout_wifi_text, 12);
        sViewsWithIds.put(R.id.ssid_iot_val, 13);
        sViewsWithIds.put(R.id.network_name_error, 14);
        sViewsWithIds.put(R.id.input_layout_iot_wifi_settings_password, 15);
        sViewsWithIds.put(R.id.key_iot_val, 16);
        sViewsWithIds.put(R.id.network_password_error, 17);
        sViewsWithIds.put(R.id.security_method_layout, 18);
        sViewsWithIds.put(R.id.tv_guest_security_method, 19);
        sViewsWithIds.put(R.id.tv_security, 20);
        sViewsWithIds.put(R.id.view_one, 21);
        sViewsWithIds.put(R.id.wifi_bands_layout, 22);
        sViewsWithIds.put(R.id.tv_iot_wifi_settings_bands, 23);
        sViewsWithIds.put(R.id.tv_wifi_bands, 24);
        sViewsWithIds.put(R.id.btn_save_iot, 25);
    }
    /**
     * Bit 0x1 flags a toolbar change and bit 0x2 a full invalidation. The initial -1 has all bits
     * set until invalidateAll sets the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIotWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityIotWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. R.id.btn_save_iot maps to slot
        // 25, so bindings[25] cast to an AppCompatButton comes first, while slot 7 supplies the
        // CheckBox second. The 1 registers one observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding before the root tag and the first invalidation
        // are set.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines, so a pending toolbar bit is absorbed by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Requests a deferred executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of this binding's own bits set, pending work can still exist inside the
        // toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the toolbar. Any other id returns false and causes no
                // rebind.
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding Toolbar, int fieldId) {
        // A field id of 0 sets bit 0x1 and returns true, so a rebind follows. Other field ids
        // change nothing.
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
            // Bits are cleared under the lock before the toolbar runs, so a change arriving
            // mid-pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

/*
 * Builds the concrete binding for activity_wifi_settings by finding every view once and passing
 * them to the parent constructor. The static tables map each view id to a slot in a 28-entry
 * bindings array, with slot 0 for the root and slot 1 for the included toolbar binding.
 * mapBindings fills the array from the view tree, and the second constructor casts it slot by
 * slot. No variables are bound, so executeBindings only clears the dirty bits and forwards work to
 * the toolbar; mDirtyFlags, used under this object's lock, tracks toolbar changes (0x1) and full
 * refreshes (0x2).
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityWifiSettingsBindingImpl extends ActivityWifiSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 28 must match the slot count given to mapBindings; setIncludes records that
        // common_toolbar_wifi_settings sits inside the view at slot 0 and that its binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_wifi_settings});
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 27 without gaps; for example R.id.save_2g maps to 27, so
        // bindings[27] is cast to AppCompatButton and becomes save2g.
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.layout_enable_wifi, 5);
        sViewsWithIds.put(R.id.enable_wifi, 6);
        sViewsWithIds.put(R.id.enable_wifi_val, 7);
        sViewsWithIds.put(R.id.view_two, 8);
        sViewsWithIds.put(R.id.tv_main_wifi_desc, 9);
        sViewsWithIds.put(R.id.view_three, 10);
        sViewsWithIds.put(R.id.setting_layout, 11);
        sViewsWithIds.put(R.id.text_input_layout_wifi_text, 12);
        sViewsWithIds.put(R.id.ssid_2g_val, 13);
        sViewsWithIds.put(R.id.network_name_error, 14);
        sViewsWithIds.put(R.id.input_layout_password, 15);
        sViewsWithIds.put(R.id.passphrase_2g_val, 16);
        sViewsWithIds.put(R.id.network_password_error, 17);
        sViewsWithIds.put(R.id.qrImageView, 18);
        sViewsWithIds.put(R.id.img_scanbar, 19);
        sViewsWithIds.put(R.id.tv_share_wifi_with_qr_code, 20);
        sViewsWithIds.put(R.id.share_wifi_ll, 21);
        sViewsWithIds.put(R.id.img_wifi_setting_share, 22);
        sViewsWithIds.put(R.id.shareTv, 23);
        sViewsWithIds.put(R.id.encryption_guest, 24);
        sViewsWithIds.put(R.id.tv_encryption, 25);
        sViewsWithIds.put(R.id.wifi_encryption, 26);
        sViewsWithIds.put(R.id.save_2g, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so toolbar rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR sets only the full-refresh bit and drops the toolbar
                // bit, because the next line invalidates the toolbar itself.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the toolbar has pending
            // bindings of its own.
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
        // Passes the owner on so the included toolbar binding observes with the same lifecycle as
        // this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field, matching the count of 1 given to
        // the parent constructor; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit and returns true so the caller schedules a rebind;
                        // other field ids fall through to false.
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
            // Flags are cleared under the lock before the work runs, so a change arriving
            // meanwhile sets its bit again and is handled in a later pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing, as this class has no variable fields.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

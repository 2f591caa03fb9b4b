/*
 * Binds the views of one activity layout: it finds 64 views in the inflated tree, hands them to
 * the superclass fields and keeps three included layouts (header, profile and bottom sheet) in
 * step with itself. The static tables tell mapBindings where each item goes. Slot 0 is the root,
 * slots 1 to 3 are the views that contain the includes, slots 4 to 6 are the included bindings,
 * and slots 7 to 63 are views found by id. A change notice from an included binding sets a bit in
 * mDirtyFlags, and executeBindings clears the word and runs each included binding. Invalidation,
 * pending checks and the lifecycle owner are all passed down to the same three children.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Declares no variables of its own; its only dynamic state is the dirty-bit word and the three
 * included bindings it forwards work to.
 */
public class ActivityCircleCddetailBindingImpl extends ActivityCircleCddetailBinding  {

    /**
     * Says which included layout sits inside which parent slot; mapBindings reads it once, while
     * the constructor runs.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 64, the same total passed to mapBindings. Each setIncludes call gives the parent's
        // slot first, then the include's layout name, the slot for its binding and its layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // The header include sits inside the view at slot 1, and its binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {5},
            new int[] {R.layout.common_app_header});
        // Profile include: parent slot 2, binding slot 4, which the constructor passes on as the
        // profile binding.
        sIncludes.setIncludes(2, 
            new String[] {"circle_profile_layout"},
            new int[] {4},
            new int[] {R.layout.circle_profile_layout});
        // Bottom sheet include: parent slot 3, which this class keeps as mboundView3, and binding
        // slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"activity_connected_device_bottomsheet"},
            new int[] {6},
            new int[] {R.layout.activity_connected_device_bottomsheet});
        // Maps view ids to slots 7 through 63. A view added to the layout needs an entry here, a
        // cast in the constructor, and the count raised in each place that says 64.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.rl_device_container, 8);
        sViewsWithIds.put(R.id.rl_security_kids_icon, 9);
        sViewsWithIds.put(R.id.iv_protection, 10);
        sViewsWithIds.put(R.id.iv_kids_app, 11);
        sViewsWithIds.put(R.id.rl_kids_location, 12);
        sViewsWithIds.put(R.id.tv_current_loc_label, 13);
        sViewsWithIds.put(R.id.tv_current_loc, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.tv_device_name, 16);
        sViewsWithIds.put(R.id.tv_device_type, 17);
        sViewsWithIds.put(R.id.rl_device_summary, 18);
        sViewsWithIds.put(R.id.rl_local_protection, 19);
        sViewsWithIds.put(R.id.iv_local_protection, 20);
        sViewsWithIds.put(R.id.rl_armor_right_arrow, 21);
        sViewsWithIds.put(R.id.iv_arrow_right, 22);
        sViewsWithIds.put(R.id.tv_armor_setup, 23);
        sViewsWithIds.put(R.id.ll_local_protection, 24);
        sViewsWithIds.put(R.id.tv_local_protection, 25);
        sViewsWithIds.put(R.id.tv_local_protection_label, 26);
        sViewsWithIds.put(R.id.rl_kids_app, 27);
        sViewsWithIds.put(R.id.iv_kids_app_icon, 28);
        sViewsWithIds.put(R.id.rl_mytime_right_arrow, 29);
        sViewsWithIds.put(R.id.iv_kids_arrow_right, 30);
        sViewsWithIds.put(R.id.tv_kids_setup, 31);
        sViewsWithIds.put(R.id.ll_kids_app, 32);
        sViewsWithIds.put(R.id.tv_kids_app, 33);
        sViewsWithIds.put(R.id.tv_kids_app_label, 34);
        sViewsWithIds.put(R.id.rl_profile, 35);
        sViewsWithIds.put(R.id.rl_profile_icon, 36);
        sViewsWithIds.put(R.id.tv_profile_icon, 37);
        sViewsWithIds.put(R.id.profile_image_assigned, 38);
        sViewsWithIds.put(R.id.iv_profile_arrow_right, 39);
        sViewsWithIds.put(R.id.ll_profile, 40);
        sViewsWithIds.put(R.id.tv_profile, 41);
        sViewsWithIds.put(R.id.tv_profile_label, 42);
        sViewsWithIds.put(R.id.rl_notification, 43);
        sViewsWithIds.put(R.id.iv_notification, 44);
        sViewsWithIds.put(R.id.iv_notification_arrow, 45);
        sViewsWithIds.put(R.id.ll_notification, 46);
        sViewsWithIds.put(R.id.tv_notification, 47);
        sViewsWithIds.put(R.id.tv_notification_label, 48);
        sViewsWithIds.put(R.id.rl_connection, 49);
        sViewsWithIds.put(R.id.iv_connection, 50);
        sViewsWithIds.put(R.id.ll_connection, 51);
        sViewsWithIds.put(R.id.tv_connection, 52);
        sViewsWithIds.put(R.id.tv_connection_type_label, 53);
        sViewsWithIds.put(R.id.tv_link_rate, 54);
        sViewsWithIds.put(R.id.tv_link_rate_label, 55);
        sViewsWithIds.put(R.id.tv_ip_address, 56);
        sViewsWithIds.put(R.id.tv_ip_address_label, 57);
        sViewsWithIds.put(R.id.tv_mac_address, 58);
        sViewsWithIds.put(R.id.tv_mac_address_label, 59);
        sViewsWithIds.put(R.id.view_connection_divider, 60);
        sViewsWithIds.put(R.id.tv_device_summary, 61);
        sViewsWithIds.put(R.id.tv_delete_device, 62);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 63);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    /**
     * Builds the slot array from the inflated tree with the two tables and passes it to the other
     * constructor. The 64 must be one more than the highest slot used, which is 63.
     */
    public ActivityCircleCddetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    public ActivityCircleCddetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, matching ids 0 to 2 in
        // onFieldChange. The casts follow the superclass parameter order, so a slot whose view
        // type disagrees with its cast throws ClassCastException when the layout is inflated.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.ActivityConnectedDeviceBottomsheetBinding) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            );
        // Marks each included binding as contained in this one, so a rebind it requests is routed
        // here and run by this class's executeBindings.
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.includeBottomsheet);
        // These tags were only needed to locate the views during mapBindings; clearing them leaves
        // the view tags free for app code.
        this.llProfilePic.setTag(null);
        // Slot 3 has no superclass field, so this class holds the bottom sheet's parent view
        // itself.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.proficPic);
        this.rlMainLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the bind and getBinding lookups return this
        // object instead of creating a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Change notices write mDirtyFlags and executeBindings clears it, so every access holds
        // this object's monitor. Bit 0x8 alone makes hasPendingBindings true; the child bits stay
        // clear because each child is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        proficPic.invalidateAll();
        circleHeader.invalidateAll();
        includeBottomsheet.invalidateAll();
        // Schedules the rebind rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, under the lock. The children are asked only after the lock is
        // released, and the first child with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (proficPic.hasPendingBindings()) {
            return true;
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same owner, so any LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        proficPic.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        includeBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under: 0 is the profile, 1 the header
        // and 2 the bottom sheet. Any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProficPic((com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottomsheet((com.torvilor.netgearup.databinding.ActivityConnectedDeviceBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's id for a whole-object change, sets the profile bit and returns
     * true to request a rebind. A notice about a single property of the child returns false, so
     * this layout is not rebound.
     */
    public final boolean onChangeProficPic(com.torvilor.netgearup.databinding.CircleProfileLayoutBinding ProficPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the header. For example, after invalidateAll the word is 0x8; a header notice
     * with fieldId 0 turns it into 0xA and returns true.
     */
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom sheet, using bit 0x4.
     */
    public final boolean onChangeIncludeBottomsheet(com.torvilor.netgearup.databinding.ActivityConnectedDeviceBottomsheetBinding IncludeBottomsheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change that arrives while they
        // execute sets a fresh bit and leads to another pass instead of being lost. The bits are
        // not otherwise read, because this layout binds no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending work of each child in this order: profile, header, bottom sheet.
        executeBindingsOn(proficPic);
        executeBindingsOn(circleHeader);
        executeBindingsOn(includeBottomsheet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proficPic
        flag 1 (0x2L): circleHeader
        flag 2 (0x4L): includeBottomsheet
        flag 3 (0x8L): null
    flag mapping end*/
}

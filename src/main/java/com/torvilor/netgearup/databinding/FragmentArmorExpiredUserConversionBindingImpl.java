/*
 * Implements the expired-user-conversion binding, which only locates views. The constructor maps
 * fourteen views by id, plus the root, into a fifteen-slot array. It passes them to the parent in
 * that constructor's parameter order and then schedules one bind. The layout has no variables and
 * no observed fields, so onFieldChange never reports a change and executeBindings only clears the
 * dirty mask.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentArmorExpiredUserConversionBindingImpl extends FragmentArmorExpiredUserConversionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the ids occupy slots 1 to 14. For example,
        // primary_button maps to slot 14, which the constructor passes as primaryButton.
        sViewsWithIds.put(R.id.tv_expired_close, 1);
        sViewsWithIds.put(R.id.armor_expired_main_image, 2);
        sViewsWithIds.put(R.id.expired_red_msg, 3);
        sViewsWithIds.put(R.id.expired_heading, 4);
        sViewsWithIds.put(R.id.expired_description, 5);
        sViewsWithIds.put(R.id.average_armor_data_list, 6);
        sViewsWithIds.put(R.id.default_armor_data_list, 7);
        sViewsWithIds.put(R.id.armor_feature_layout, 8);
        sViewsWithIds.put(R.id.armor_feature_title, 9);
        sViewsWithIds.put(R.id.armor_feature_list, 10);
        sViewsWithIds.put(R.id.bottom_button_layout, 11);
        sViewsWithIds.put(R.id.final_price, 12);
        sViewsWithIds.put(R.id.discount_msg, 13);
        sViewsWithIds.put(R.id.primary_button, 14);
    }

    public FragmentArmorExpiredUserConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the fourteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentArmorExpiredUserConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts must follow the slot numbers in sViewsWithIds; for example,
        // bindings[2] is the main image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root was found by tag, so it is the only tag cleared here.
        this.bottomSheetParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases are listed because nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the mask is what makes
            // hasPendingBindings return false after a bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

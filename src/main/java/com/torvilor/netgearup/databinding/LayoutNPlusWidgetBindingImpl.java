/*
 * Concrete binding for layout_n_plus_widget that finds the layout's views once and hands them to
 * the abstract parent. It binds no variables or observables, so its rebind cycle only sets and
 * clears a dirty flag. A static table maps each view id to a slot in an array that mapBindings
 * fills by walking the inflated tree, and the second constructor casts each slot to its widget
 * type in the parent's parameter order. mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class LayoutNPlusWidgetBindingImpl extends LayoutNPlusWidgetBinding {

    /**
     * Being null, no included layouts are mapped, so mapBindings resolves only views in this
     * layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The numbers in this table are indexes into the bindings array. Slot 0 is kept for the root
     * view, so ids start at 1 and the array is sized 29: 28 ids plus the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tv_n_plus_tile_header, 2);
        sViewsWithIds.put(R.id.tv_arrow_right_top, 3);
        sViewsWithIds.put(R.id.shimmer_frame_layout_tv_n_plus_tile_sub_heading, 4);
        sViewsWithIds.put(R.id.tv_n_plus_tile_sub_heading_shimmer, 5);
        sViewsWithIds.put(R.id.tv_n_plus_tile_sub_heading, 6);
        sViewsWithIds.put(R.id.ll_armor_data_parent, 7);
        sViewsWithIds.put(R.id.ll_armor_devices_data, 8);
        sViewsWithIds.put(R.id.shimmer_frame_layout_tv_device_count, 9);
        sViewsWithIds.put(R.id.tv_device_count_shimmer, 10);
        sViewsWithIds.put(R.id.tv_device_count, 11);
        sViewsWithIds.put(R.id.tv_device_count_label, 12);
        sViewsWithIds.put(R.id.ll_armor_threat_data, 13);
        sViewsWithIds.put(R.id.shimmer_frame_layout_tv_threat_count, 14);
        sViewsWithIds.put(R.id.tv_threat_count_shimmer, 15);
        sViewsWithIds.put(R.id.tv_threat_count, 16);
        sViewsWithIds.put(R.id.tv_threat_count_label, 17);
        sViewsWithIds.put(R.id.view_separator, 18);
        sViewsWithIds.put(R.id.shimmer_frame_layout_tv_n_plus_tile_btm_sub_heading, 19);
        sViewsWithIds.put(R.id.tv_n_plus_tile_btm_sub_heading_shimmer, 20);
        sViewsWithIds.put(R.id.tv_n_plus_tile_btm_sub_heading, 21);
        sViewsWithIds.put(R.id.n_plus_prmy_bottom_cta, 22);
        sViewsWithIds.put(R.id.tv_n_plus_tile_ext_wrnty_text, 23);
        sViewsWithIds.put(R.id.tv_circle_icon, 24);
        sViewsWithIds.put(R.id.shimmer_frame_layout_tv_n_plus_tile_support_text, 25);
        sViewsWithIds.put(R.id.tv_n_plus_tile_support_text_shimmer, 26);
        sViewsWithIds.put(R.id.tv_n_plus_tile_support_text, 27);
        sViewsWithIds.put(R.id.tv_arrow_right_btm, 28);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutNPlusWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 29 slots, putting in slot n the view
        // whose id maps to n. For example, the view with id tv_device_count lands in slot 11 and
        // is passed below as the tvDeviceCount argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public LayoutNPlusWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The casts follow the parent's parameter order, not the slot order, so each
        // cast must stay matched to its parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag read during mapping, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at creation, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used, because there are no variables whose changes need
                // separate tracking.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, nothing can report a change, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so clearing the flag alone ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one value-proposition feature as two text views under a FrameLayout root: the feature's
 * description, and its icon, which is also rendered as text. A caller sets the feature through
 * setFeatureItem, or through setVariable with BR.valuePropFeature. Either path raises bit 0x1 and
 * schedules a pass, and executeBindings then reads the description and icon and writes both views.
 * invalidateAll raises bit 0x2 to force the same pass with the current feature.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_netgear_plus_value_prop_listitem: the views are found by id.
 */
public class ItemNetgearPlusValuePropListitemBindingImpl extends ItemNetgearPlusValuePropListitemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * value_prop_item_image_view is slot 1 and is cast to AppCompatTextView below, so it holds
     * text and not an image.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.value_prop_item_image_view, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.value_prop_item_text_view, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Three slots: the root plus the image-view id and the text-view id.
     */
    public ItemNetgearPlusValuePropListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNetgearPlusValuePropListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's mapping tag and records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is kept apart from 0x1 so a pass can be forced
                // without a new feature.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.valuePropFeature is handled, and any other id returns false. A value that is not a
     * ValuePropFeature fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvilor.netgearup.BR.valuePropFeature == variableId) {
            setFeatureItem((com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureItem(@Nullable com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature FeatureItem) {
        // The field is written before the dirty bit is set, so the pass that the bit starts sees
        // the new feature. Null is allowed.
        this.mFeatureItem = FeatureItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvilor.netgearup.BR.featureItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The feature is read after the lock is released. The mask 0x3 lets either a new feature
        // (0x1) or a full rebind (0x2) through. For example, after only setFeatureItem, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 0x1, so both views are rewritten.
        com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature featureItem = mFeatureItem;
        java.lang.String featureItemDescription = null;
        java.lang.String featureItemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null feature both strings stay null and are still passed to the views, so
                // text from an earlier feature is replaced.
                if (featureItem != null) {
                    // read featureItem.description
                    featureItemDescription = featureItem.getDescription();
                    // read featureItem.icon
                    featureItemIcon = featureItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description goes to the text view and the icon to the view named as an image
            // view, both through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePropItemTextView, featureItemDescription);
            // The icon is a glyph shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePropItemImageView, featureItemIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Implements the feature list row binding: it maps the row's three views, tracks changes in a bit
 * mask, and on each binding pass renders the feature text as HTML into the main text view. Setting
 * the text through setArmorFeatureText or setVariable marks bit 0x1 and schedules a rebind.
 * executeBindings then reads and clears the mask under the lock and applies the text. No LiveData
 * or observable fields are watched, so onFieldChange never asks for an update.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ItemArmorAutoActivationFeatureListBindingImpl extends ItemArmorAutoActivationFeatureListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the dot view is mapped by id, at slot 2; slot 1, the feature text view, and slot 0,
        // the root, are found as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotView, 2);
    }
    // views
    @NonNull
    public final com.rey.material.widget.LinearLayout mboundView0;

    public ItemArmorAutoActivationFeatureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemArmorAutoActivationFeatureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.armorFeatureListItem.setTag(null);
        this.mboundView0 = (com.rey.material.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the full-refresh bit 0x2, so the first pass applies the text
        // even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the feature text; any other id is reported as not handled by returning
        // false.
        if (5 == variableId) {
            setArmorFeatureText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArmorFeatureText(@Nullable String ArmorFeatureText) {
        this.mArmorFeatureText = ArmorFeatureText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        android.text.Spanned androidTextHtmlFromHtmlStringFormatArmorFeatureText = null;
        java.lang.String armorFeatureText = mArmorFeatureText;

        // Mask 0x3 covers both a new text (0x1) and a full refresh (0x2); after construction the
        // mask is 0x2, so the text is formatted and set.
        if ((dirtyFlags & 0x3L) != 0) {

            // read Html.fromHtml(String.format(armorFeatureText))
            androidTextHtmlFromHtmlStringFormatArmorFeatureText = android.text.Html.fromHtml(java.lang.String.format(armorFeatureText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.armorFeatureListItem, androidTextHtmlFromHtmlStringFormatArmorFeatureText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): armorFeatureText
        flag 1 (0x2L): null
    flag mapping end*/
}

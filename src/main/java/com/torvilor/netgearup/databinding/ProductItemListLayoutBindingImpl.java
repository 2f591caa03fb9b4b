/*
 * Binds a product row: an image view and a text label inside a LinearLayout, driven by a Drawable
 * variable and a String variable. Each setter stores its value, sets a dirty bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears the bits and pushes only the
 * changed values into the views. The label is two-way: a text watcher, attached only on a full
 * rebind, feeds edited text back through setItemLabel, which marks the label dirty again.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductItemListLayoutBindingImpl extends ProductItemListLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public androidx.databinding.InverseBindingListener labelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemLabel
            //         is setItemLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(label);
            // localize variables for thread safety
            // itemLabel
            java.lang.String itemLabel = mItemLabel;
            // binding != null
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (ProductItemListLayoutBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                setItemLabel((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemImage
        flag 1 (0x2L): itemLabel
        flag 2 (0x4L): null
    flag mapping end*/

    public ProductItemListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into three slots: 0 is the root LinearLayout, 1 the image and 2 the
        // label, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductItemListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.image.setTag(null);
        this.label.setTag(null);
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 14 and 15 select the image and the label; any other id stores nothing and returns
        // false. A value of the wrong type fails the cast.
        if (14 == variableId) {
            setItemImage((android.graphics.drawable.Drawable) variable);
        }
        else if (15 == variableId) {
            setItemLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemImage(@Nullable android.graphics.drawable.Drawable ItemImage) {
        this.mItemImage = ItemImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemLabel(@Nullable java.lang.String ItemLabel) {
        this.mItemLabel = ItemLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs after this
            // point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemImage = mItemImage;
        java.lang.String itemLabel = mItemLabel;

        // Each mask pairs one property bit with the full-rebind bit 0x4: after setItemLabel only
        // 0x2 is set, so 0x2 & 0x5 is 0 and only the label updates; after invalidateAll, 0x4
        // passes all three checks.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, itemImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding of the label text back into itemLabel
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, labelandroidTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

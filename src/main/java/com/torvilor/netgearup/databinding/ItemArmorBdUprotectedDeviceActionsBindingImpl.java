/*
 * Shows two strings in a row layout: a count text in itemCount and an action text, rendered from
 * HTML, in bdFeatureListItem. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for
 * count, 0x2 for action) and requests a rebind, while invalidateAll sets 0x4, which stands for
 * both. executeBindings takes and clears the mask under the lock, then updates only the views
 * whose bits are set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArmorBdUprotectedDeviceActionsBindingImpl extends ItemArmorBdUprotectedDeviceActionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;
    public ItemArmorBdUprotectedDeviceActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views, at indices 0 to 2, from the root. No included layouts or extra
        // view ids are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemArmorBdUprotectedDeviceActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is why onFieldChange has nothing to handle. The text views
        // at indices 2 and 1 go to the superclass, which exposes them as the fields used below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bdFeatureListItem.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends here so that the first binding pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 passes both masks in executeBindings:
                // 0x4 & 0x6 and 0x4 & 0x5 are both nonzero.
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
        // Ids 3 and 4 match the ones passed to notifyPropertyChanged below. Any other id returns
        // false, and a non-String value fails the cast.
        if (3 == variableId) {
            setArmorBdActionCountText((String) variable);
        }
        else if (4 == variableId) {
            setArmorBdActionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArmorBdActionCountText(@Nullable String ArmorBdActionCountText) {
        this.mArmorBdActionCountText = ArmorBdActionCountText;
        synchronized(this) {
            // The OR keeps any pending action-text or invalidate bit until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setArmorBdActionText(@Nullable String ArmorBdActionText) {
        this.mArmorBdActionText = ArmorBdActionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together means a setter running during binding leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String armorBdActionCountText = mArmorBdActionCountText;
        java.lang.String armorBdActionText = mArmorBdActionText;
        android.text.Spanned jArmorBdActionTextJavaLangStringFormatJavaLangObjectnullInt0jArmorBdActionTextAndroidTextHtmlFROMHTML = null;
        long dirtyFlagsAndBits = dirtyFlags & 0x5L;
        long dirtyFlagsOrBits = dirtyFlags & 0x6L;

        if (dirtyFlagsOrBits != 0) {
            // The action text uses mask 0x6, which is bit 0x2 plus 0x4. String.format with no
            // arguments still processes specifiers, for example "%%" becomes "%", before
            // Html.fromHtml turns markup into styled text.
            jArmorBdActionTextJavaLangStringFormatJavaLangObjectnullInt0jArmorBdActionTextAndroidTextHtmlFROMHTML = android.text.Html.fromHtml(java.lang.String.format(armorBdActionText ));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdFeatureListItem, jArmorBdActionTextJavaLangStringFormatJavaLangObjectnullInt0jArmorBdActionTextAndroidTextHtmlFROMHTML);
        }
        // The count text uses mask 0x5, which is bit 0x1 plus 0x4. After only
        // setArmorBdActionCountText the mask is 0x1, so bdFeatureListItem is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, armorBdActionCountText);
        }
    }
}

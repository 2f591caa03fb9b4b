/*
 * Implements the more-info row binding. setMoreInfoText stores the string, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then parses the string as HTML and puts the styled result
 * into the row's text view. Bit 0x2 marks a full refresh.
 */
package com.torvilor.netgearup.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilor.netgearup.R;

public class ItemMoreInfoListBindingImpl extends ItemMoreInfoListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dotView has an id without an expression. Slots 0 and 1 hold the root layout and the
        // text view, which are found through their binding tags.
        sViewsWithIds.put(R.id.dotView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // system generated dirty flags
    public long mDirtyFlags = -1L;

    public ItemMoreInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, are mapped: the root, the text view and dotView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMoreInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass writes the text view even if setMoreInfoText is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; mask 0x3 in executeBindings still covers
                // it.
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
        // 17 is the library's id for moreInfoText; any other id returns false and changes nothing.
        if (17 == variableId) {
            setMoreInfoText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreInfoText(@Nullable java.lang.String MoreInfoText) {
        this.mMoreInfoText = MoreInfoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setMoreInfoText call during this
        // pass schedules a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreInfoText = mMoreInfoText;
        Spanned moreInfoHtml = null;

        // Parsing is skipped for null text, so the view receives null instead of the parser
        // failing. For example, "a<b>b</b>" becomes the text "ab" with a bold span on the second
        // character.
        if ((dirtyFlags & 0x3L) != 0 && moreInfoText != null) {
            // read Html.fromHtml(moreInfoText)
            moreInfoHtml = Html.fromHtml(moreInfoText);
        }
        // Mask 0x3 covers both a text change and a full refresh; the view is updated only when one
        // of them is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, moreInfoHtml);
        }
    }
}

/*
 * Binds a single string variable to one TextView of a list row and keeps typed references to that
 * row's views, found by id. The constructor maps the view tree into a four-slot array and casts
 * the slots into superclass fields. It then calls invalidateAll, which sets flag 0x2 and requests
 * a rebind. setSsid or setVariable store the string, set flag 0x1 and request a rebind.
 * executeBindings takes and clears the flags under the instance lock, and writes the stored string
 * to the name view when either flag was set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_item_ssid: the views are found by id.
 */
public class ListItemSsidBindingImpl extends ListItemSsidBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.icon, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ssid_item, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.name, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListItemSsidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order icon, name, row container, while the id
        // table puts the container in slot 2 and name in slot 3, so slot 3 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag meaning "rebind everything"; it is kept apart from 0x1 so
                // setSsid can mark just the string changed.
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
        // Only the ssid id is accepted; the value is cast to String, so passing another type
        // throws ClassCastException, and any other id returns false with nothing stored.
        if (com.torvilor.netgearup.BR.ssid == variableId) {
            setSsid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSsid(@Nullable java.lang.String Ssid) {
        // The field is written outside the lock; the dirty flag below is what tells
        // executeBindings to read it.
        this.mSsid = Ssid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the ssid changed, and then the rebind request schedules the
        // text update.
        notifyPropertyChanged(com.torvilor.netgearup.BR.ssid);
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
        java.lang.String ssid = mSsid;

        // The mask 0x3 covers both flags. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the text is set. After setSsid the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so it is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // The row shows the network name as given, null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ssid);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssid
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Holds typed references to the eighteen id-bearing views of one layout plus its root FrameLayout,
 * and runs a data-binding refresh cycle that binds no values. The public constructor walks the
 * view tree into a nineteen-slot array. The second constructor casts each slot into the matching
 * superclass field, in slot order from 1 to 18, and calls invalidateAll. That call sets flag 0x1
 * and requests a rebind. executeBindings later clears the flag under the instance lock, and
 * hasPendingBindings reports the gap between the two.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_value_prop_new: the views are found by id.
 */
public class LayoutValuePropNewBindingImpl extends LayoutValuePropNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 18; the constructor casts read these exact numbers,
        // so reordering here means reordering there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.fl_parent_image, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_logo, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.profile_image, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.profile_pic_frame_layout, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_body1, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_body2, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_body3, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header1, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header2, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header3, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon1, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon2, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon3, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_intro, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_page_title, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_profile_pic, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_space, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutValuePropNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = the root in slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutValuePropNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, matching onFieldChange doing nothing. Slot 3 must
        // be a CircleImageView from the de.hdodenhof circleimageview library, and slots 1 and 4
        // FrameLayouts; a different type under those ids makes the cast throw ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 holds the root after mapping; its tag is cleared so the view carries no mapping
        // marker.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so code holding only the view can reach the
        // binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one defined flag under the lock so hasPendingBindings sees it at once,
                // then asks for a rebind instead of binding now.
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
        // Any variable id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so an invalidation arriving during
        // this pass sets the flag again and produces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

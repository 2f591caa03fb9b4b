/*
 * Concrete binding for layout_value_prop that finds the layout's views once, at construction, and
 * writes nothing to them afterwards. It holds no variables, and executeBindings sets no view
 * properties. The static id table tells mapBindings which array slot receives each view with an
 * id, and the constructor then casts those slots into the parent's fields. The dirty-flag methods
 * keep the ViewDataBinding rebind cycle consistent: invalidateAll marks work as pending and
 * requests a rebind, and executeBindings, run by that cycle, only clears the flag.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutValuePropBindingImpl extends LayoutValuePropBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // has no entry here, so the 27 ids take slots 1 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_page_title, 1);
        sViewsWithIds.put(R.id.fl_parent_image, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.profile_pic_frame_layout, 4);
        sViewsWithIds.put(R.id.tv_profile_pic, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.view_space, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
        sViewsWithIds.put(R.id.rl_body1, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tv_icon1, 12);
        sViewsWithIds.put(R.id.ll_header1, 13);
        sViewsWithIds.put(R.id.tv_header1, 14);
        sViewsWithIds.put(R.id.tv_description1, 15);
        sViewsWithIds.put(R.id.rl_body2, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.tv_icon2, 18);
        sViewsWithIds.put(R.id.ll_header2, 19);
        sViewsWithIds.put(R.id.tv_header2, 20);
        sViewsWithIds.put(R.id.tv_description2, 21);
        sViewsWithIds.put(R.id.rl_body3, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.tv_icon3, 24);
        sViewsWithIds.put(R.id.ll_header3, 25);
        sViewsWithIds.put(R.id.tv_header3, 26);
        sViewsWithIds.put(R.id.tv_description3, 27);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutValuePropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root at index 0 plus the 27 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public LayoutValuePropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen through the id table, not by position in the argument list. For
        // example, flParentImage, the first argument, comes from slot 2 because
        // R.id.fl_parent_image maps to 2. The 0 is the local field count, since no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker it carried after inflation. setRootTag
        // then records this binding on the root so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that a bind pass is pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Reports every id as set and stores nothing; no field in this class receives a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind; with a local field count of
        // 0 there are no observed fields to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are written. Clearing the flags under the lock is the whole
            // rebind, and it ends the pending state that invalidateAll began.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true from construction until the first
     * executeBindings; invalidateAll later sets it to just 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

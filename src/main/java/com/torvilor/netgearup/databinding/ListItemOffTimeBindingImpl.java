/*
 * Concrete binding for list_item_off_time that locates its views once and has no expressions to
 * evaluate. A static table gives eight view ids the slots 1 to 8 of a bindings array, with slot 0
 * for the root. The second constructor casts each slot into the matching superclass field. The
 * dirty flag only lets invalidateAll, hasPendingBindings and executeBindings track and clear a
 * requested rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ListItemOffTimeBindingImpl extends ListItemOffTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number fixes the position read in the constructor, for example ll_check goes to
        // slot 2 and becomes llCheck through bindings[2].
        sViewsWithIds.put(R.id.ll_off_time_list, 1);
        sViewsWithIds.put(R.id.ll_check, 2);
        sViewsWithIds.put(R.id.off_icon_circle, 3);
        sViewsWithIds.put(R.id.ll_profile_status, 4);
        sViewsWithIds.put(R.id.off_time_name_circle, 5);
        sViewsWithIds.put(R.id.time_range_circle, 6);
        sViewsWithIds.put(R.id.enable_week_days_bed_time, 7);
        sViewsWithIds.put(R.id.view_sep, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemOffTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids listed in sViewsWithIds; a smaller count
        // would leave indices out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemOffTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view after lookup; setRootTag then records this binding
        // on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because there is nothing to bind but a full pass;
                // hasPendingBindings reports true until executeBindings resets it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the same lock used by invalidateAll, since no view value
            // depends on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

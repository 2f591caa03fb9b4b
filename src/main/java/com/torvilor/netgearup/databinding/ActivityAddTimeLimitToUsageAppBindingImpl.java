/*
 * Binds activity_add_time_limit_to_usage_app: a root RelativeLayout holding an included header, an
 * included tab layout, a divider view and a ViewPager, with no variables of its own. mapBindings
 * fills a five-slot array from the static tables, and the constructor passes the slots to the
 * superclass and registers both includes as contained bindings. mDirtyFlags holds one bit per
 * include plus one bit with no field behind it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each cover both includes, so neither one is left stale.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityAddTimeLimitToUsageAppBindingImpl extends ActivityAddTimeLimitToUsageAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root at 0, the header at 1, the tab layout at 2, the divider at 3
        // and the pager at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[]{"common_app_header", "circle_profile_tab_layout"},
            new int[]{1, 2},
            new int[]{R.layout.common_app_header, R.layout.circle_profile_tab_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take the slots after the includes, which matches the bindings[3]
        // and bindings[4] casts.
        sViewsWithIds.put(R.id.view_line_below_pager, 3);
        sViewsWithIds.put(R.id.week_pager, 4);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAddTimeLimitToUsageAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddTimeLimitToUsageAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; as onFieldChange shows, the tab layout is local id 0 and the
        // header is local id 1, the reverse of their array slots.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.inclTabLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit with no field behind it, so a rebind is scheduled after the
                // includes are invalidated.
                mDirtyFlags = 0x4L;
        }
        circleHeader.invalidateAll();
        inclTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the header and then the tab layout; the first one with pending work ends the
        // check with true.
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (inclTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the tab layout and sets 0x1L; local id 1 maps to the header and sets
        // 0x2L; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so changes that arrive while the includes run set bits
            // again.
            mDirtyFlags = 0;
        }
        // Runs the header and then the tab layout in the same pass as this binding.
        executeBindingsOn(circleHeader);
        executeBindingsOn(inclTabLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as handled.
        return true;
    }
    // flag mapping
        // flag 0 (0x1L): inclTabLayout
        // flag 1 (0x2L): circleHeader
        // flag 2 (0x4L): null
}

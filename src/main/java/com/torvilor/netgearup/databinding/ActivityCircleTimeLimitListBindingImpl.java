/*
 * Fills the fields of ActivityCircleTimeLimitListBinding from a single pass over the inflated tree
 * and keeps the two included bindings in step with it. The static tables tell mapBindings which of
 * 21 slots each view lands in. The constructor casts the slots into the base fields, links the
 * children and calls invalidateAll. mDirtyFlags bits are set under the object lock by
 * invalidateAll and the change handlers. executeBindings clears them and runs each child's pending
 * bindings, since this layout has no expressions of its own.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityCircleTimeLimitListBindingImpl extends ActivityCircleTimeLimitListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count given to mapBindings. Slot 0 is the root, slot 1
        // holds the tab include, slots 2 and 3 are the included bindings, and slots 4 to 20 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The first argument is the parent's slot: common_app_header sits under the root (slot 0)
        // and its binding fills slot 2, while circle_profile_tab_layout sits under slot 1, which
        // becomes llTimeLimitDetail, and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        sIncludes.setIncludes(1, 
            new String[] {"circle_profile_tab_layout"},
            new int[] {3},
            new int[] {R.layout.circle_profile_tab_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, R.id.categories_pager maps to 18, which the
        // constructor casts to ViewPager for categoriesPager.
        sViewsWithIds.put(R.id.rl_time_limit_toggle, 4);
        sViewsWithIds.put(R.id.tv_time_limits, 5);
        sViewsWithIds.put(R.id.global_time_limit, 6);
        sViewsWithIds.put(R.id.tv_time_limit_title, 7);
        sViewsWithIds.put(R.id.time_limit_desc, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.time_limit_holder, 10);
        sViewsWithIds.put(R.id.profile_image, 11);
        sViewsWithIds.put(R.id.tv_profile_pic, 12);
        sViewsWithIds.put(R.id.profile_name, 13);
        sViewsWithIds.put(R.id.time_limit_label, 14);
        sViewsWithIds.put(R.id.img_bil_forward_arrow_icon, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.view_line_below_pager, 17);
        sViewsWithIds.put(R.id.categories_pager, 18);
        sViewsWithIds.put(R.id.ll_disable_layout, 19);
        sViewsWithIds.put(R.id.img_il_image_time_limit, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCircleTimeLimitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 counts the local fields, one per included binding, numbered 0 and 1 to match the
     * cases in onFieldChange.
     */
    public ActivityCircleTimeLimitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            );
        // Linking the children routes their rebind requests through this binding. The mapping tags
        // are then cleared from the stored views, and the root is tagged with this binding.
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.inclTabLayout);
        this.llTimeLimitDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone, dropping any earlier bits, then invalidates both children
     * and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        circleHeader.invalidateAll();
        inclTabLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit of this binding is set or either child still has work; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (inclTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored here; the method reports true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to both children so that they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is circleHeader and 1 is inclTabLayout; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change sets bit 0x1 and returns true, which asks the base class for a
     * rebind. Other field ids are ignored.
     */
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeCircleHeader, using bit 0x2.
     */
    private boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are zeroed before the children run, so a change raised during this pass sets a
     * fresh bit and is not lost. The bits are never tested here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
        executeBindingsOn(inclTabLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleHeader
        flag 1 (0x2L): inclTabLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

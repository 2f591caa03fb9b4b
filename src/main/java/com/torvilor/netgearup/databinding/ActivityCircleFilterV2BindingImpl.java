/*
 * Binds the circle filter layout's views to typed fields and keeps two included layouts, an app
 * header and a profile tab layout, in step with this binding. The static tables tell mapBindings
 * which slot each view id or include fills in a 21-slot array. The second constructor casts those
 * slots into the parent's fields, registers both includes as contained bindings and schedules a
 * first pass. Pending work is tracked in mDirtyFlags, with one bit per include plus a bit set by
 * invalidateAll. Because the layout declares no variables, executeBindings only clears those bits
 * and forwards binding to the two includes.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleFilterV2BindingImpl extends ActivityCircleFilterV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 21 matches the slot count passed to mapBindings, covering indices 0
        // through 20. The common_app_header include is a child of the view in slot 0 and its
        // binding is stored in slot 2. The tab-layout include is a child of slot 1 (appBarLayout)
        // and its binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        sIncludes.setIncludes(1, 
            new String[] {"circle_profile_tab_layout"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.circle_profile_tab_layout});
        // Each id maps to the slot that receives its view, and these slots run from 4 to 20 after
        // the two includes. Each number must match the cast at the same index in the constructor.
        // For example, R.id.adult maps to 7, and bindings[7] is the TextView passed first to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_filter, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.child, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.teen, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.adult, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.none, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.content_description_none, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_scroll_view, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.cl_top_detail_layout, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.content_description, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.gray, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.privacy_recycler, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.app_category_pager, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_none, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.gray2, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_cont_filter, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the array, and the three-argument
     * constructor then consumes that array.
     */
    public ActivityCircleFilterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityCircleFilterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields: 0 is circleHeader and 1 is
        // inclTabLayout, matching the cases in onFieldChange. Arguments follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.torvilor.netgearup.core.view.components.NonSwipableViewPager) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find appBarLayout. The root's tag is handled
        // later by setRootTag.
        this.appBarLayout.setTag(null);
        // Registering both includes ties their rebinding to this binding's passes.
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.inclTabLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences circleHeader
        // and inclTabLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, so afterwards only bit 0x4 is set.
                // hasPendingBindings then reports true until executeBindings zeroes the flags.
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
        // This binding's own flags can be clear while an include still has work, so each include
        // is asked in turn.
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (inclTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 and 1 are the two fields counted in the constructor, and any other
        // id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A fieldId of 0 on the header sets bit 0x1, which is enough to make
                        // hasPendingBindings true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern as the header, but for the tab layout, using bit 0x2.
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
            // Flags are zeroed under the lock before the includes run, so changes that arrive
            // while they bind set new bits rather than being wiped.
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

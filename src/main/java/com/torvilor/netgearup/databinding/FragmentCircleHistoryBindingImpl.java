/*
 * Supplies the working binding for the history layout. The include table and id table give
 * mapBindings seven slots: the root, two containers, three included bindings and the pager. The
 * constructor links the three includes to this binding. Every override then fans out to all three:
 * invalidation, pending checks, lifecycle owner and the bindings pass. A dirty bitmask holds one
 * bit per include (0x1, 0x2, 0x4), which onFieldChange sets, plus 0x8 for a full invalidation.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCircleHistoryBindingImpl extends FragmentCircleHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is llPremium, 2 is llBasicInfo, 3 and 4 are includes
        // inside slot 1, 5 is the include inside slot 2, and 6 is history_pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the hosting view: both includes sit inside slot 1, the
        // upsell layout at 3 and the tab layout at 4.
        sIncludes.setIncludes(1, 
            new String[] {"circle_content_filter_none_upsell_layout", "circle_profile_tab_layout"},
            new int[] {3, 4},
            new int[] {R.layout.circle_content_filter_none_upsell_layout, 
                R.layout.circle_profile_tab_layout});
        // The basic profile screen sits inside slot 2 (llBasicInfo) and is placed at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_basic_profile_screen"},
            new int[] {5},
            new int[] {R.layout.layout_basic_profile_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is the only view outside the includes that is found by id; it goes to slot 6.
        sViewsWithIds.put(R.id.history_pager, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCircleHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCircleHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: ids 0, 1 and 2 are the includes that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.torvilor.netgearup.core.view.components.NonSwipableViewPager) bindings[6]
            , (com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) bindings[3]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each included binding is linked to this one, so its rebinds run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.iclBasicInfo);
        setContainedBinding(this.inclContentFilterNoneLayout);
        setContainedBinding(this.inclTabLayout);
        // Tags are cleared on the two containers that host includes and on the root; history_pager
        // is reached by its id instead.
        this.llBasicInfo.setTag(null);
        this.llPremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: bit 3 (0x8) covers any pending include bits, so
                // 0x3 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        inclContentFilterNoneLayout.invalidateAll();
        inclTabLayout.invalidateAll();
        iclBasicInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // All three includes are asked, so work left in any one of them counts as pending here.
        if (inclContentFilterNoneLayout.hasPendingBindings()) {
            return true;
        }
        if (inclTabLayout.hasPendingBindings()) {
            return true;
        }
        if (iclBasicInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclContentFilterNoneLayout.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
        iclBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to bit: 0 is iclBasicInfo (0x1), 1 is inclTabLayout (0x2), 2 is
        // inclContentFilterNoneLayout (0x4). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIclBasicInfo((com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) object, fieldId);
            case 1 :
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInclContentFilterNoneLayout((com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclBasicInfo(com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding IclBasicInfo, int fieldId) {
        // Only a whole-binding notification (BR._all) counts. For example, a tab-layout
        // notification leaves mDirtyFlags at 0x2 if nothing else was pending.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclContentFilterNoneLayout(com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding InclContentFilterNoneLayout, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so an invalidation raised during their
            // passes survives for the next rebind.
            mDirtyFlags = 0;
        }
        // The includes run in the same order in which invalidateAll cascades to them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclContentFilterNoneLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclTabLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(iclBasicInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclBasicInfo
        flag 1 (0x2L): inclTabLayout
        flag 2 (0x4L): inclContentFilterNoneLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

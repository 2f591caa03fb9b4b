/*
 * Concrete binding for fragment_circle_reward. It maps the view tree into a sixteen-slot array:
 * slot 0 is the root, slots 1 and 2 are containers, slots 3 and 4 are the two included bindings,
 * and slots 5 to 15 are views found by id. The two included bindings are stored, registered as
 * contained and observed as local fields. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings visit the content-filter binding before the basic-info binding. mDirtyFlags is
 * guarded by synchronized(this). Its bit 0x1 marks a basic-info change, 0x2 a content-filter
 * change and 0x4 a full invalidation.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCircleRewardBindingImpl extends FragmentCircleRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one for every view or binding the constructor pulls out of the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include inside slot 1 (llPremium) fills slot 3 with the content-filter upsell
        // binding.
        sIncludes.setIncludes(1, 
            new String[] {"circle_content_filter_none_upsell_layout"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.circle_content_filter_none_upsell_layout});
        // The include inside slot 2 (llBasicInfo) fills slot 4 with the basic-profile binding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_basic_profile_screen"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.layout_basic_profile_screen});
        // Maps each view id to its slot, e.g. R.id.recycler_view lands in slot 14, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_stripe, 5);
        sViewsWithIds.put(R.id.ll_reward_scroll_layout, 6);
        sViewsWithIds.put(R.id.ll_reward_layout_scroll, 7);
        sViewsWithIds.put(R.id.ll_extend_todayTimeLimit, 8);
        sViewsWithIds.put(R.id.tv_icon, 9);
        sViewsWithIds.put(R.id.tv_extends_time_limit_today, 10);
        sViewsWithIds.put(R.id.ll_reward_layout_webiste_list, 11);
        sViewsWithIds.put(R.id.tv_no_data_message, 12);
        sViewsWithIds.put(R.id.ll_reward_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_give_reward, 15);
    }
    
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCircleRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen must match the size used for sIncludes, or the higher slots would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCircleRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, and the casts follow the
        // superclass argument order: slot 4 first as iclBasicInfo, then slot 3, and so on.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) bindings[4]
            , (com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Only slots 0 to 2, which are absent from sViewsWithIds, get their tags cleared.
        this.llBasicInfo.setTag(null);
        this.llPremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are linked to this one as their container before the first
        // invalidation.
        setContainedBinding(this.iclBasicInfo);
        setContainedBinding(this.inclContentFilterNoneLayout);
        setRootTag(root);
        // Ends construction by marking everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just the
                // invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        inclContentFilterNoneLayout.invalidateAll();
        iclBasicInfo.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclContentFilterNoneLayout.hasPendingBindings()) {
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
        iclBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is iclBasicInfo and 1 is inclContentFilterNoneLayout, matching the bit
        // mapping below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIclBasicInfo((com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) object, fieldId);
            case 1 :
                return onChangeInclContentFilterNoneLayout((com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclBasicInfo(com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding IclBasicInfo, int fieldId) {
        // Only fieldId 0 marks work, e.g. flags 0x2 become 0x3; other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclContentFilterNoneLayout(com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding InclContentFilterNoneLayout, int fieldId) {
        // Sets bit 0x2 for the content-filter binding, e.g. flags 0 become 0x2 so
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run; with no own expressions, the work is
            // flushing both included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclContentFilterNoneLayout);
        executeBindingsOn(iclBasicInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclBasicInfo
        flag 1 (0x2L): inclContentFilterNoneLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the circle usage fragment layout by collecting 31 views, including three nested layout
 * bindings, into one array and passing them to the parent binding's constructor. From then on, a
 * bit mask records which nested bindings need refreshing: a change reported by a nested binding
 * sets a bit, and executeBindings clears the mask and re-runs each nested binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the same three nested
 * bindings, so a new nested layout has to be added to each of them.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCircleUsageBindingImpl extends FragmentCircleUsageBinding {

    /**
     * Tells the view-tree walk which nested layouts live inside which container slot; its size,
     * 31, must match the slot count given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The container at slot 1 holds two nested layouts whose bindings land in slots 3 and 4;
        // names, slot numbers and layout ids are parallel arrays that must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"circle_content_filter_none_upsell_layout", "circle_profile_tab_layout"},
            new int[] {3, 4},
            new int[] {com.torvilor.netgearup.R.layout.circle_content_filter_none_upsell_layout,
                com.torvilor.netgearup.R.layout.circle_profile_tab_layout});
        // The container at slot 2 holds a single nested layout whose binding goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_basic_profile_screen"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.layout_basic_profile_screen});
        // Views found by id rather than by tag get these fixed slots, 6 through 30; these are the
        // indexes the constructor reads from the bindings array, so renumbering one means changing
        // both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_premium, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_usage_filter, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_time, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_today_usage, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_today_usage, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_today_dot1, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_today_total_value, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_average_arrow_up, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_average_arrow_down, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_today_total_label, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_average_usage, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_average_value, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_average_value, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_daily_average_label, 20);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.nested_scroll_view, 21);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.usage_chart, 22);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_below_graph, 23);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_tool_tip, 24);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.textView24, 25);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.txt_usage_description, 26);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_usage_tool_tip_cancell, 27);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_cross, 28);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_usage_filter_none_label, 29);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.usage_pager, 30);
    }
    /**
     * Root view at slot 0 and the container at slot 1, kept here so their tags can be cleared
     * after mapping.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once to fill a 31-slot array, then hands that array to the constructor below.
     */
    public FragmentCircleUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentCircleUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching ids 0 to
        // 2 in onFieldChange; each cast picks a slot, for example slot 5 is the nested binding
        // declared inside the slot 2 container.
        super(bindingComponent, root, 3
            , (com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) bindings[3]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager) bindings[30]
            , (android.view.View) bindings[23]
            );
        // Registers each nested binding as contained, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.iclBasicInfo);
        setContainedBinding(this.inclFilterLayout);
        setContainedBinding(this.inclTabLayout);
        // Clears the marker tags used during mapping so they do not linger on these views.
        this.llBasicInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, replacing the all-ones starting value; the nested bindings
                // are invalidated separately right after.
                mDirtyFlags = 0x8L;
        }
        inclFilterLayout.invalidateAll();
        inclTabLayout.invalidateAll();
        iclBasicInfo.invalidateAll();
        // The rebind is requested after every flag is set, so one pass covers this binding and all
        // three nested ones.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock; the nested bindings are then asked one by one
        // outside it, and the first true answer is returned.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclFilterLayout.hasPendingBindings()) {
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
        // The owner is passed on to each nested binding as well, so they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        inclFilterLayout.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
        iclBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed nested binding: 0 filter layout, 1 tab layout, 2
        // basic-info layout; any other index is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclFilterLayout((com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIclBasicInfo((com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclFilterLayout(com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding InclFilterLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, a change here turns a cleared mask
        // of 0 into 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the filter layout, using bit 0x2.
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
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeIclBasicInfo(com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding IclBasicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is reset before the nested bindings run, so a change reported during this
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Nested bindings run in the same order used throughout: filter, then tab, then basic
        // info.
        executeBindingsOn(inclFilterLayout);
        executeBindingsOn(inclTabLayout);
        executeBindingsOn(iclBasicInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclFilterLayout
        flag 1 (0x2L): inclTabLayout
        flag 2 (0x4L): iclBasicInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

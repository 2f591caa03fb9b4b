/*
 * Binds a fragment layout whose root is a ScrollView to its views and to three included sub-layout
 * bindings. The static tables say which included layout sits in which container and which view is
 * found by id. mapBindings fills a 7-slot array from them, and the second constructor casts those
 * slots into the superclass fields. Children report changes through onFieldChange, which sets bits
 * in mDirtyFlags; executeBindings clears the bits and has each child run its own bindings, since
 * this layout binds no variables of its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCircleUrlManagerLayoutBindingImpl extends FragmentCircleUrlManagerLayoutBinding  {

    /**
     * Include table sized for 7 slots, the same count passed to mapBindings, so every slot index
     * used here (0 to 6) must stay below 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The container in slot 1 (cast to llPremium below) holds two includes, placed in slots 3
        // and 4; the name, slot and layout arrays pair up by position.
        sIncludes.setIncludes(1, 
            new String[] {"circle_content_filter_none_upsell_layout", "circle_profile_tab_layout"},
            new int[] {3, 4},
            new int[] {R.layout.circle_content_filter_none_upsell_layout,
                R.layout.circle_profile_tab_layout});
        // The container in slot 2 (llBasicInfo) holds the basic profile screen include, which
        // lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_basic_profile_screen"},
            new int[] {5},
            new int[] {R.layout.layout_basic_profile_screen});
        // Views looked up by resource id rather than by tag; view_pager goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * The root ScrollView from slot 0; it is kept only here and not exposed through the
     * superclass.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree using sIncludes and sViewsWithIds and returns the filled
     * array that the other constructor unpacks.
     */
    public FragmentCircleUrlManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCircleUrlManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange ids 0 to 2. Slot
        // mapping: 5 is the basic info include, 3 the content filter include, 4 the tab include, 2
        // llBasicInfo, 1 llPremium and 6 the pager.
        super(bindingComponent, root, 3
            , (com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding) bindings[3]
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torvilor.netgearup.core.view.components.NonSwipableViewPager) bindings[6]
            );
        // Registers each included binding as a child of this one, so the child is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.iclBasicInfo);
        setContainedBinding(this.inclContentFilterNoneLayout);
        setContainedBinding(this.inclTabLayout);
        // Mapping located these views through their tags; clearing the tags leaves ordinary views
        // behind.
        this.llBasicInfo.setTag(null);
        this.llPremium.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from the view returns the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), which no child handler sets, then invalidates all three children and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        inclContentFilterNoneLayout.invalidateAll();
        inclTabLayout.invalidateAll();
        iclBasicInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True as soon as any bit is set here; otherwise each child is asked in turn, and false only
     * if none has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to all three children so their own observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclContentFilterNoneLayout.setLifecycleOwner(lifecycleOwner);
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
        iclBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by observed field: 0 is iclBasicInfo, 1 is inclTabLayout and 2 is
     * inclContentFilterNoneLayout; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0 marks a change. For example, with flags at 0 this sets them to 0x1, and
     * hasPendingBindings then returns true.
     */
    private boolean onChangeIclBasicInfo(com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding IclBasicInfo, int fieldId) {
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
    private boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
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
    private boolean onChangeInclContentFilterNoneLayout(com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBinding InclContentFilterNoneLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run, so a change that arrives during
     * their passes sets a fresh bit and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclContentFilterNoneLayout);
        executeBindingsOn(inclTabLayout);
        executeBindingsOn(iclBasicInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclBasicInfo
        flag 1 (0x2L): inclTabLayout
        flag 2 (0x4L): inclContentFilterNoneLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

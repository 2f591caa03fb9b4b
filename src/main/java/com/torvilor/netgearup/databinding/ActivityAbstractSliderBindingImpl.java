/*
 * Concrete slider-screen binding: static tables place the layout's views into an 8-slot array
 * through mapBindings, and the constructor casts each slot into the parent's fields. It watches
 * one thing, the included header binding, which is registered as a contained binding at local
 * field id 0. Invalidation, lifecycle owner, pending checks and execution are all passed down to
 * the header. mDirtyFlags is read and written under synchronized(this) and only tracks whether a
 * rebind is due, because the layout binds no variables.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAbstractSliderBindingImpl extends ActivityAbstractSliderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: slot 0 is the root, slot 1 is the included header, and slots 2 to 7
        // are the views with ids below. The include sits directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.extra_margin, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pb_educational_slider, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_progress_msg, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.educational_view_pager, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tab_layout, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_continue, 7);
    }

    public ActivityAbstractSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAbstractSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnContinue is the first argument but reads
        // bindings[7], the slot that btn_continue got above. The 1 means one observed local field,
        // the header.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag from the root before setRootTag links this binding to the view.
        this.rlSliderDetails.setTag(null);
        // Lets header changes reach onFieldChange as local field 0.
        setContainedBinding(this.sliderHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending header bit with full invalidation; the value is still
                // non-zero, so a rebind stays pending.
                mDirtyFlags = 0x2L;
        }
        // The header keeps separate dirty state and needs its own invalidation.
        sliderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when only the header is dirty.
        if (sliderHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header observing with the same lifecycle owner as this binding.
        sliderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is registered; any other id returns false and triggers nothing.
                return onChangeSliderHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSliderHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding SliderHeader, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // The OR preserves a pending full invalidation, and returning true requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the flags, so clearing them is all the parent does
            // before the header runs.
            mDirtyFlags = 0;
        }
        // Flushes the header's pending bindings in the same pass.
        executeBindingsOn(sliderHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderHeader
        flag 1 (0x2L): full invalidation
    flag mapping end*/
}

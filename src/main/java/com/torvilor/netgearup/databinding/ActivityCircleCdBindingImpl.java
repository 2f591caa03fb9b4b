/*
 * Concrete binding for activity_circle_cd that finds the views in the inflated tree and hands
 * binding work to its two included layouts. The static tables assign the header and banner
 * includes to slots 1 and 2, the container and add-profile view ids to slots 3 and 4, and the root
 * RelativeLayout to slot 0; mapBindings fills a five-element array from them, and the constructor
 * casts each slot into the base fields. mDirtyFlags keeps pending work as bits, one for each
 * include plus one for the whole layout, and is set, read and cleared under this object's lock.
 * The layout declares no variables of its own.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.netgearup.R;

public class ActivityCircleCdBindingImpl extends ActivityCircleCdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all. setIncludes(0, ...) places both includes directly under the slot 0
        // view and pairs each layout tag with its slot, 1 or 2, and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"common_app_header", "layout_network_pause_banner"},
                new int[]{1, 2},
                new int[]{R.layout.common_app_header, R.layout.layout_network_pause_banner});
        // These views are found by resource id, not by tag; each value is the view's index in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.tv_add_profile, 4);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with exactly 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCircleCdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the five-slot array that the other constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCircleCdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields, one per include, matching ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (CommonAppHeaderBinding) bindings[1]
                , (FrameLayout) bindings[3]
                , (LayoutNetworkPauseBannerBinding) bindings[2]
                , (TextView) bindings[4]
        );
        // Links each included binding to this one as its parent; this needs the fields that super
        // has just set.
        this.setContainedBinding(this.circleHeader);
        this.setContainedBinding(this.includeNetworkPauseBanner);
        // initialize views
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to find the root view during mapping; setRootTag then tags the root
        // with this binding so that bind can find it later.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: only the whole-layout bit is set, and the includes are
            // invalidated directly below instead of through bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        this.circleHeader.invalidateAll();
        this.includeNetworkPauseBanner.invalidateAll();
        // Schedules the rebind for a later pass instead of running executeBindings here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include alone is enough to make this return true, even when this
        // binding's own flags are clear.
        if (this.circleHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeNetworkPauseBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both includes so they observe with the host's lifecycle.
        this.circleHeader.setLifecycleOwner(lifecycleOwner);
        this.includeNetworkPauseBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the banner (bit 0x1) and id 1 the header (bit 0x2); any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNetworkPauseBanner((LayoutNetworkPauseBannerBinding) object, fieldId);
            case 1:
                return onChangeCircleHeader((CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludeNetworkPauseBanner(LayoutNetworkPauseBannerBinding IncludeNetworkPauseBanner, int fieldId) {
        // fieldId 0 is the catch-all id for any change; returning true asks the base class to
        // schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCircleHeader(CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised while they bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.circleHeader);
        ViewDataBinding.executeBindingsOn(this.includeNetworkPauseBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id returns true and the value is dropped.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): includeNetworkPauseBanner
        flag 1 (0x2L): circleHeader
        flag 2 (0x4L): android.databinding.layout
    flag mapping end*/
}

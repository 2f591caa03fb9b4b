/*
 * Concrete binding for the circle profile list screen that locates views once, ties four
 * included-layout bindings to this one, and forwards rebind work to them. The static tables tell
 * mapBindings which slot of a 16-entry array each view or include goes into, and the second
 * constructor casts those slots into the parent's fields. This binding has no variables or
 * expressions of its own, so mDirtyFlags only records which included binding reported a change or
 * whether a full invalidation is pending. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this object and then on the four children.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityCircleProfileListBindingImpl extends ActivityCircleProfileListBinding {

  /**
   * Lists, per container slot, which included layouts it holds and which slot each child binding
   * takes; read by mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 16 is the total slot count: index 0 is the root, 1 and 2 are tagged containers, 3 to 6 are
    // the four includes and 7 to 15 are nine views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 1, the RelativeLayout kept as mboundView1, holds the header and both banners in slots
    // 4, 5 and 6; the three arrays line up by position.
    sIncludes.setIncludes(1, 
            new String[] {"common_app_header", "layout_expiry_banner", "layout_network_pause_banner"},
            new int[] {4, 5, 6},
            new int[] {R.layout.common_app_header, R.layout.layout_expiry_banner, R.layout.layout_network_pause_banner});
    // Slot 2, which becomes llBasicInfo, holds the basic profile include in slot 3.
    sIncludes.setIncludes(2, 
    new String[] {"layout_basic_profile_screen"},
    new int[] {3},
            new int[] {R.layout.layout_basic_profile_screen});
    // Views found only by id map to slots 7 to 15; each number must match the index cast to the
    // same field in the constructor, e.g. slot 12 becomes rvProfileList.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_pc_profile_list_error, 7);
    sViewsWithIds.put(R.id.pc_profile_list_error_pic, 8);
    sViewsWithIds.put(R.id.pc_profile_list_error_msg, 9);
    sViewsWithIds.put(R.id.ll_premium, 10);
    sViewsWithIds.put(R.id.profilelist_swipe_refresh_layout, 11);
    sViewsWithIds.put(R.id.rv_profile_list, 12);
    sViewsWithIds.put(R.id.ll_bottom_view, 13);
    sViewsWithIds.put(R.id.tv_unlock_premium, 14);
    sViewsWithIds.put(R.id.tv_add_profile, 15);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView1;

  /**
   * Builds the slot array from the inflated root and hands it to the other constructor.
   */
  public ActivityCircleProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityCircleProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, one per included binding, matching cases 0 to
    // 3 of onFieldChange; slot casts must follow the parent constructor's parameter order.
    super(bindingComponent, root, 4
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[4]
      , (com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) bindings[3], (com.torvilor.netgearup.databinding.LayoutExpiryBannerBinding) bindings[5]
      , (com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding) bindings[6], (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[8], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]);
    // Clears the tag mapBindings read to locate this view, now that it has been resolved.
    this.background.setTag(null);
    // Registers each included binding as a child of this one, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.circleHeader);
    setContainedBinding(this.iclBasicInfo);
    setContainedBinding(this.includeExpiryBanner);
    setContainedBinding(this.includeNetworkPauseBanner);
    this.llBasicInfo.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so a later lookup of the binding for the same view returns
    // this instance.
    setRootTag(root);
    // Starts with a full invalidation so the first executeBindings pass covers this binding and
    // every child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is flag 4, the full-rebind flag; assigning instead of OR-ing drops the
            // per-child bits because every child is invalidated below as well.
            mDirtyFlags = 0x10L;
    }
    iclBasicInfo.invalidateAll();
    circleHeader.invalidateAll();
    includeExpiryBanner.invalidateAll();
    includeNetworkPauseBanner.invalidateAll();
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when this binding's flags are nonzero or any child has pending work; checks stop at the
    // first hit.
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (includeExpiryBanner.hasPendingBindings()) {
            return true;
        }
        if (includeNetworkPauseBanner.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets observable data inside each included layout follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    iclBasicInfo.setLifecycleOwner(lifecycleOwner);
    circleHeader.setLifecycleOwner(lifecycleOwner);
    includeExpiryBanner.setLifecycleOwner(lifecycleOwner);
    includeNetworkPauseBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 3 map to flag bits 0x1 to 0x8; any other id returns false and leaves the
    // flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeIclBasicInfo((com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBinding) object, fieldId);
      case 1 :
        return onChangeIncludeNetworkPauseBanner((com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding) object, fieldId);
      case 2 :
        return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
      case 3 :
        return onChangeIncludeExpiryBanner((com.torvilor.netgearup.databinding.LayoutExpiryBannerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 from the child sets bit 0x1 and reports a change; other ids return false. The
   * three handlers below follow the same pattern with 0x2, 0x4 and 0x8.
   */
  public final boolean onChangeIclBasicInfo(LayoutBasicProfileScreenBinding IclBasicInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeNetworkPauseBanner(LayoutNetworkPauseBannerBinding IncludeNetworkPauseBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCircleHeader(CommonAppHeaderBinding CircleHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeExpiryBanner(LayoutExpiryBannerBinding IncludeExpiryBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported while they rebind sets a
      // bit again and stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iclBasicInfo);
    executeBindingsOn(circleHeader);
    executeBindingsOn(includeExpiryBanner);
    executeBindingsOn(includeNetworkPauseBanner);
  }

  /**
   * Accepts any variable id and value and returns true without storing anything or setting a flag.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): iclBasicInfo
        flag 1 (0x2L): includeNetworkPauseBanner
        flag 2 (0x4L): circleHeader
        flag 3 (0x8L): includeExpiryBanner
        flag 4 (0x10L): null
    flag mapping end*/
}

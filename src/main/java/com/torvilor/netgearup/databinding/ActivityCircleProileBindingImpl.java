/*
 * Concrete binding for the circle profile screen: it fills an 11-slot array from the inflated
 * tree, assigns the parent's fields from it, and ties three included-layout bindings to this one.
 * The binding holds no variables, so mDirtyFlags only tracks which child reported a change and
 * whether a full rebind is pending. Invalidation, pending checks, lifecycle owner and execution
 * are each applied here and then repeated on the header, expiry banner and description bindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityCircleProileBindingImpl extends ActivityCircleProileBinding {

  /**
   * Lists, per container slot, the included layouts and the slot each one's binding takes.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 11 slots: 0 is the root FrameLayout, 1 and 2 are tagged containers, 3 to 5 are includes and
    // 6 to 10 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1, kept as mboundView1, hosts the header at slot 3 and the description at slot 5;
    // names, slots and layout ids line up by position.
    sIncludes.setIncludes(1, 
            new String[] {"common_app_header", "layout_profile_desc"},
            new int[] {3, 5},
            new int[] {R.layout.common_app_header, R.layout.layout_profile_desc});
    // Slot 2 becomes frBannerContainer, which hosts the expiry banner in slot 4.
    sIncludes.setIncludes(2, 
    new String[] {"layout_expiry_banner"},
    new int[] {4},
            new int[] {R.layout.layout_expiry_banner});
    // Id-only views; each number must match the index cast in the constructor, e.g. slot 8 becomes
    // bannerText and slot 6 bannerRl.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.banner_rl, 6);
    sViewsWithIds.put(R.id.image_ok, 7);
    sViewsWithIds.put(R.id.banner_text, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.profile_detail_pager, 10);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;

  /**
   * Resolves all 11 slots before any field is assigned.
   */
  public ActivityCircleProileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityCircleProileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is one observed local field per include, matching onFieldChange cases 0 to 2.
    super(bindingComponent, root, 3
      , (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[8]
      , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[3], (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[7], (com.torvilor.netgearup.databinding.LayoutExpiryBannerBinding) bindings[4]
      , (com.torvilor.netgearup.databinding.LayoutProfileDescBinding) bindings[5], (com.torvilor.netgearup.core.view.components.NonSwipableViewPager) bindings[10]
      , (com.google.android.material.tabs.TabLayout) bindings[9]);
    // Registering the child routes its rebind requests through this binding.
    setContainedBinding(this.circleHeader);
    this.frBannerContainer.setTag(null);
    setContainedBinding(this.includeExpiryBanner);
    // The root and slot 1 views are held only in this class because the parent has no field for
    // them.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.proficDesc);
    // Tags the root so a later lookup of the binding for this view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is flag 3, the full-rebind flag; per-child bits are overwritten since every
            // child is invalidated below too.
            mDirtyFlags = 0x8L;
    }
    circleHeader.invalidateAll();
    includeExpiryBanner.invalidateAll();
    proficDesc.invalidateAll();
    requestRebind();
  }

  /**
   * True if the flags are nonzero or any child has pending work, checked in header, banner,
   * description order.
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
        if (includeExpiryBanner.hasPendingBindings()) {
            return true;
        }
        if (proficDesc.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    circleHeader.setLifecycleOwner(lifecycleOwner);
    includeExpiryBanner.setLifecycleOwner(lifecycleOwner);
    proficDesc.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Case numbers match the constructor's local field count of 3 and flag bits 0x1, 0x2 and 0x4;
   * unknown ids return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProficDesc((com.torvilor.netgearup.databinding.LayoutProfileDescBinding) object, fieldId);
      case 1 :
        return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
      case 2 :
        return onChangeIncludeExpiryBanner((com.torvilor.netgearup.databinding.LayoutExpiryBannerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the bit and reports true; the header and banner handlers below do the same
   * with 0x2 and 0x4.
   */
  public final boolean onChangeProficDesc(LayoutProfileDescBinding ProficDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCircleHeader(CommonAppHeaderBinding CircleHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeExpiryBanner(LayoutExpiryBannerBinding IncludeExpiryBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clearing flags first means a change raised by a child during its own rebind is kept for the
   * next pass.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(circleHeader);
    executeBindingsOn(includeExpiryBanner);
    executeBindingsOn(proficDesc);
  }

  /**
   * Any id is accepted with true; nothing is stored and no flag is set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): proficDesc
        flag 1 (0x2L): circleHeader
        flag 2 (0x4L): includeExpiryBanner
        flag 3 (0x8L): null
    flag mapping end*/
}

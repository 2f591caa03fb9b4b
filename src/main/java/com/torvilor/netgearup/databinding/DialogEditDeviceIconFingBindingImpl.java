/*
 * Concrete binding for the device-icon edit dialog: it has no expressions of its own and exists to
 * wire up views and keep the included header binding in step. The static tables place the included
 * header at slot 2 inside the RelativeLayout at slot 1, and put five id-only views in slots 3 to
 * 7. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * titleHeader, so the header is refreshed whenever this binding is.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.CustomRecyclerView;

public class DialogEditDeviceIconFingBindingImpl extends DialogEditDeviceIconFingBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 root, 1 RelativeLayout, 2 header, 3 to 7 id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The first argument 1 means the common_app_header include sits inside the view at slot 1 and
    // its binding goes into slot 2.
    sIncludes.setIncludes(1
        , new String[] {"common_app_header"}
        , new int[] {2}
        , new int[] {R.layout.common_app_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sp_device_type_group, 3);
    sViewsWithIds.put(R.id.rv_device_type_group, 4);
    sViewsWithIds.put(R.id.lnr_btn_xfinity_user, 5);
    sViewsWithIds.put(R.id.shadow, 6);
    sViewsWithIds.put(R.id.btn_save, 7);
  }

  // views

  @NonNull

  public final RelativeLayout mboundView1;

  public long mDirtyFlags = -1L;

  public DialogEditDeviceIconFingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogEditDeviceIconFingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, used by the included header in slot 0.
    super(bindingComponent, root, 1
        , (Button) bindings[7]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (CustomRecyclerView) bindings[4]
        , (android.view.View) bindings[6]
        , (Spinner) bindings[3]
        , (CommonAppHeaderBinding) bindings[2]
        );
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    // Registers the header as a child binding so its property changes arrive in onFieldChange as
    // slot 0.
    setContainedBinding(this.titleHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header too means a full refresh also reaches views this class does not own.
    titleHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending when either this binding or the included header still has dirty state.
    if (titleHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the header's LiveData observers follow the same lifecycle.
    titleHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared for this layout; the value is not stored and true comes back for
      // every id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleHeader((CommonAppHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
   */
  public final boolean onChangeTitleHeader(CommonAppHeaderBinding TitleHeader, int fieldId) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because no view here depends on them; the header
      // then runs its own pending bindings.
      mDirtyFlags = 0;
    }

    executeBindingsOn(titleHeader);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): titleHeader
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

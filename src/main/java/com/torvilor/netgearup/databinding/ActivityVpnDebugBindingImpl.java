/*
 * Builds the activity_vpn_debug binding from an inflated view tree. mapBindings walks the tree and
 * puts each id-listed view into an array slot chosen by sViewsWithIds. The root view takes slot 0.
 * The three-argument constructor then casts each slot into the parent's fields. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityVpnDebugBindingImpl extends ActivityVpnDebugBinding {

  /**
   * There are no included layouts, so mapBindings fills only the root slot and the slots listed in
   * sViewsWithIds.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view id to array slot. For example, R.id.tv_vpn_response maps to 22, so bindings[22] is
    // cast to TextView and becomes tvVpnResponse. Any slot change here must be mirrored in the
    // casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.scrollview, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
    sViewsWithIds.put(R.id.rl_vpn_get_status, 5);
    sViewsWithIds.put(R.id.tv_vpn_get_status, 6);
    sViewsWithIds.put(R.id.rl_vpn_activate, 7);
    sViewsWithIds.put(R.id.tv_vpn_activate, 8);
    sViewsWithIds.put(R.id.rl_vpn_country_connect, 9);
    sViewsWithIds.put(R.id.et_country_connect, 10);
    sViewsWithIds.put(R.id.rl_vpn_connect, 11);
    sViewsWithIds.put(R.id.tv_vpn_connect, 12);
    sViewsWithIds.put(R.id.ll_quick_connect, 13);
    sViewsWithIds.put(R.id.cb_country_connect, 14);
    sViewsWithIds.put(R.id.rl_vpn_disconnect, 15);
    sViewsWithIds.put(R.id.tv_enter_sim_pin, 16);
    sViewsWithIds.put(R.id.rl_get_country_list, 17);
    sViewsWithIds.put(R.id.tv_enter_sim_puk, 18);
    sViewsWithIds.put(R.id.rl_bottom, 19);
    sViewsWithIds.put(R.id.tv_vpn_response_label, 20);
    sViewsWithIds.put(R.id.SCROLLER_ID, 21);
    sViewsWithIds.put(R.id.tv_vpn_response, 22);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityVpnDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array length: slot 0 for the root plus 22 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public ActivityVpnDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 0 is the local field count, meaning no observable fields are tracked, which is why
    // onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (ScrollView) bindings[21]
        , (CheckBox) bindings[14]
        , (EditText) bindings[10]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[19]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[5]
        , (ScrollView) bindings[3]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[22]
        , (TextView) bindings[20]
        );
    // The root RelativeLayout sits in slot 0 and has no field in the parent type.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Starts with a pending rebind so the first frame runs executeBindings once.
    invalidateAll();
  }
  /**
   * A nonzero value means bindings are pending. invalidateAll sets it to 1 and executeBindings
   * sets it to 0, both under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock only guards the flag write. requestRebind runs outside it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock avoids seeing a stale value written by another thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The class holds no variable fields, so the id and value are ignored and true is returned for
    // any call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no view values are computed from
      // expressions.
      mDirtyFlags = 0;
    }
  }
}

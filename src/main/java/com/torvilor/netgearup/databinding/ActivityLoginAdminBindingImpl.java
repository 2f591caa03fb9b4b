/*
 * Binds the admin login layout with no variables and no included layouts. One pass over the
 * inflated tree fills 17 slots, slot 0 being the root and slots 1 to 16 the views listed by id,
 * and the constructor passes them to the parent's fields. mDirtyFlags has a single meaningful bit,
 * set by invalidateAll and cleared by executeBindings, so hasPendingBindings only reports whether
 * a full rebind was requested and not yet run. Nothing is observed, so onFieldChange never marks
 * anything dirty.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityLoginAdminBindingImpl extends ActivityLoginAdminBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags, so mapBindings gets null for the include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.desc_tv, 3);
    sViewsWithIds.put(R.id.input_layout_user_name, 4);
    sViewsWithIds.put(R.id.login_username, 5);
    sViewsWithIds.put(R.id.ib_touch_prompt_show, 6);
    sViewsWithIds.put(R.id.login_username_error, 7);
    sViewsWithIds.put(R.id.input_layout_password, 8);
    sViewsWithIds.put(R.id.login_password, 9);
    sViewsWithIds.put(R.id.login_password_error, 10);
    sViewsWithIds.put(R.id.toggle_remember_me, 11);
    sViewsWithIds.put(R.id.remember_me_tv, 12);
    sViewsWithIds.put(R.id.loading_view, 13);
    sViewsWithIds.put(R.id.spacer, 14);
    sViewsWithIds.put(R.id.login_confirm_button, 15);
    sViewsWithIds.put(R.id.login_secondary_button, 16);
  }

  public ActivityLoginAdminBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one more than the highest id slot, 16, leaving room for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ActivityLoginAdminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, as there is nothing to observe; arguments follow the parent
    // constructor's order, so the root from slot 0 goes first and toggleRememberMe from slot 11
    // goes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageButton) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
        , (android.widget.Button) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.Button) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.ScrollView) bindings[2]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[11]
        );
    this.activityAdminLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at start, so the binding reads as pending until invalidateAll sets the value
   * to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the card detail form that finds the form's views by id in one pass and
 * fills every view field of its parent class. The static sViewsWithIds table gives each view id a
 * slot from 1 to 34. mapBindings fills a 35-element array with the root in slot 0, and the second
 * constructor casts each slot to its widget type. mDirtyFlags is guarded by this object's monitor.
 * invalidateAll sets one flag and requests a rebind, and executeBindings only clears it, because
 * there are no view values to set.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public class FragmentCostcoCreditCardDetailsBindingImpl extends FragmentCostcoCreditCardDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are declared, so mapBindings receives null for includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the bindings array. For example, top_header_text gets 1, so
    // bindings[1] becomes topHeaderText in the constructor.
    sViewsWithIds.put(R.id.top_header_text, 1);
    sViewsWithIds.put(R.id.tl_credit_card, 2);
    sViewsWithIds.put(R.id.edt_credit_card, 3);
    sViewsWithIds.put(R.id.error_card, 4);
    sViewsWithIds.put(R.id.tl_card_name, 5);
    sViewsWithIds.put(R.id.edt_card_name, 6);
    sViewsWithIds.put(R.id.error_cardname, 7);
    sViewsWithIds.put(R.id.lnr_date, 8);
    sViewsWithIds.put(R.id.tl_month, 9);
    sViewsWithIds.put(R.id.edt_month, 10);
    sViewsWithIds.put(R.id.tl_year, 11);
    sViewsWithIds.put(R.id.edt_year, 12);
    sViewsWithIds.put(R.id.tl_cvv, 13);
    sViewsWithIds.put(R.id.edt_cvv, 14);
    sViewsWithIds.put(R.id.lnr_date_error, 15);
    sViewsWithIds.put(R.id.error_month, 16);
    sViewsWithIds.put(R.id.error_year, 17);
    sViewsWithIds.put(R.id.error_cvv, 18);
    sViewsWithIds.put(R.id.tl_zipcode, 19);
    sViewsWithIds.put(R.id.edt_zipcode, 20);
    sViewsWithIds.put(R.id.error_zipcode, 21);
    sViewsWithIds.put(R.id.tl_city, 22);
    sViewsWithIds.put(R.id.edt_city, 23);
    sViewsWithIds.put(R.id.error_city, 24);
    sViewsWithIds.put(R.id.tl_state, 25);
    sViewsWithIds.put(R.id.edt_state, 26);
    sViewsWithIds.put(R.id.error_state, 27);
    sViewsWithIds.put(R.id.tl_country, 28);
    sViewsWithIds.put(R.id.edt_country, 29);
    sViewsWithIds.put(R.id.error_country, 30);
    sViewsWithIds.put(R.id.term_checkbox, 31);
    sViewsWithIds.put(R.id.text_term_condition, 32);
    sViewsWithIds.put(R.id.text_info, 33);
    sViewsWithIds.put(R.id.btn_activate, 34);
  }

  public FragmentCostcoCreditCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 35 slots: slot 0 for the root, plus the 34 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  public FragmentCostcoCreditCardDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked. Each cast must match the widget
    // type in the layout: bindings[34] is the Button stored as btnActivate, and bindings[0] is the
    // root ScrollView.
    super(bindingComponent, root, 0
      , (Button) bindings[34]
      , (EditText) bindings[6]
      , (EditText) bindings[23]
      , (EditText) bindings[29]
      , (EditText) bindings[3]
      , (EditText) bindings[14]
      , (EditText) bindings[10]
      , (EditText) bindings[26]
      , (EditText) bindings[12]
      , (EditText) bindings[20]
      , (TextView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[24]
      , (TextView) bindings[30]
      , (TextView) bindings[18]
      , (TextView) bindings[16]
      , (TextView) bindings[27]
      , (TextView) bindings[17]
      , (TextView) bindings[21]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[15]
      , (ScrollView) bindings[0]
      , (CheckBox) bindings[31]
      , (TextView) bindings[33]
      , (TextView) bindings[32]
      , (TextInputLayout) bindings[5]
      , (TextInputLayout) bindings[22]
      , (TextInputLayout) bindings[28]
      , (TextInputLayout) bindings[2]
      , (TextInputLayout) bindings[13]
      , (TextInputLayout) bindings[9]
      , (TextInputLayout) bindings[25]
      , (TextInputLayout) bindings[11]
      , (TextInputLayout) bindings[19]
      , (TextView) bindings[1]
      );
    // Clears any tag on the root view. setRootTag then stores this binding on root, so later
    // lookups from the view find it.
    this.svCreditCard.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing exactly 0x1L replaces the all-ones start value and leaves a single dirty bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means executeBindings has not run since the last invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change notification never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work done here. After this, hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

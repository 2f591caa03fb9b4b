/*
 * Gives typed access to a card detail form: nine EditText inputs, nine error TextViews and nine
 * TextInputLayouts that share the inputs' names, plus two date rows, a scroll container, a terms
 * checkbox, header and info texts and an activate button. A subclass looks these views up and
 * hands them to the constructor, which stores each one in a final field and passes the rest to
 * ViewDataBinding. The static inflate and bind overloads all resolve to the
 * fragment_costco_credit_card_details layout. Overloads without a component argument fill in
 * DataBindingUtil's default. No bindable variable is declared, so callers drive the form directly
 * through the view fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class FragmentCostcoCreditCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  /**
   * The nine EditText fields, edtCardName through edtZipcode, hold whatever the user types. This
   * class neither validates nor formats that text.
   */
  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtCreditCard;

  @NonNull
  public final EditText edtCvv;

  @NonNull
  public final EditText edtMonth;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final EditText edtZipcode;

  /**
   * Error TextViews are plain views here, and this class never changes their text or visibility.
   * Code that uses the binding sets both.
   */
  @NonNull
  public final TextView errorCard;

  @NonNull
  public final TextView errorCardname;

  @NonNull
  public final TextView errorCity;

  @NonNull
  public final TextView errorCountry;

  @NonNull
  public final TextView errorCvv;

  @NonNull
  public final TextView errorMonth;

  @NonNull
  public final TextView errorState;

  @NonNull
  public final TextView errorYear;

  @NonNull
  public final TextView errorZipcode;

  /**
   * lnrDate and lnrDateError are LinearLayout containers rather than inputs. The implementing
   * class fills them from slots 8 and 15 of its looked-up views.
   */
  @NonNull
  public final LinearLayout lnrDate;

  @NonNull
  public final LinearLayout lnrDateError;

  /**
   * This is the layout's root. The implementing class passes bindings[0], the root view, for this
   * argument.
   */
  @NonNull
  public final ScrollView svCreditCard;

  /**
   * The checked state is read through the view itself, because the binding neither stores nor
   * observes it.
   */
  @NonNull
  public final CheckBox termCheckbox;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTermCondition;

  /**
   * There are nine TextInputLayout wrappers, tlCardName through tlZipcode, one for each input
   * name.
   */
  @NonNull
  public final TextInputLayout tlCardName;

  @NonNull
  public final TextInputLayout tlCity;

  @NonNull
  public final TextInputLayout tlCountry;

  @NonNull
  public final TextInputLayout tlCreditCard;

  @NonNull
  public final TextInputLayout tlCvv;

  @NonNull
  public final TextInputLayout tlMonth;

  @NonNull
  public final TextInputLayout tlState;

  @NonNull
  public final TextInputLayout tlYear;

  @NonNull
  public final TextInputLayout tlZipcode;

  @NonNull
  public final TextView topHeaderText;

  /**
   * Parameters follow the alphabetical order of the field names, and callers must pass views in
   * exactly this order. Swapping two arguments of the same type, such as two EditTexts, still
   * compiles but stores the wrong view in each field.
   */
  public FragmentCostcoCreditCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivate, EditText edtCardName, EditText edtCity,
      EditText edtCountry, EditText edtCreditCard, EditText edtCvv, EditText edtMonth,
      EditText edtState, EditText edtYear, EditText edtZipcode, TextView errorCard,
      TextView errorCardname, TextView errorCity, TextView errorCountry, TextView errorCvv,
      TextView errorMonth, TextView errorState, TextView errorYear, TextView errorZipcode,
      LinearLayout lnrDate, LinearLayout lnrDateError, ScrollView svCreditCard, CheckBox termCheckbox,
      TextView textInfo, TextView textTermCondition, TextInputLayout tlCardName,
      TextInputLayout tlCity, TextInputLayout tlCountry, TextInputLayout tlCreditCard,
      TextInputLayout tlCvv, TextInputLayout tlMonth, TextInputLayout tlState,
      TextInputLayout tlYear, TextInputLayout tlZipcode, TextView topHeaderText) {
    // _localFieldCount is the number of observable fields the binding tracks. The implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.edtCardName = edtCardName;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtCreditCard = edtCreditCard;
    this.edtCvv = edtCvv;
    this.edtMonth = edtMonth;
    this.edtState = edtState;
    this.edtYear = edtYear;
    this.edtZipcode = edtZipcode;
    this.errorCard = errorCard;
    this.errorCardname = errorCardname;
    this.errorCity = errorCity;
    this.errorCountry = errorCountry;
    this.errorCvv = errorCvv;
    this.errorMonth = errorMonth;
    this.errorState = errorState;
    this.errorYear = errorYear;
    this.errorZipcode = errorZipcode;
    this.lnrDate = lnrDate;
    this.lnrDateError = lnrDateError;
    this.svCreditCard = svCreditCard;
    this.termCheckbox = termCheckbox;
    this.textInfo = textInfo;
    this.textTermCondition = textTermCondition;
    this.tlCardName = tlCardName;
    this.tlCity = tlCity;
    this.tlCountry = tlCountry;
    this.tlCreditCard = tlCreditCard;
    this.tlCvv = tlCvv;
    this.tlMonth = tlMonth;
    this.tlState = tlState;
    this.tlYear = tlYear;
    this.tlZipcode = tlZipcode;
    this.topHeaderText = topHeaderText;
  }

  @NonNull
  public static FragmentCostcoCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component means no custom binding adapters are supplied. Use this overload
    // unless the deprecated component form is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_costco_credit_card_details and returns the binding created for its root.
    // The type argument only fixes the static return type.
    return ViewDataBinding.<FragmentCostcoCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_costco_credit_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostcoCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached variant. It has no parent and no attachment, so the caller must add the
    // returned root view, for example as a fragment's content view.
    return ViewDataBinding.<FragmentCostcoCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_costco_credit_card_details, null, false, component);
  }

  public static FragmentCostcoCreditCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCostcoCreditCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree from the same layout instead of inflating a new one. The cast to
    // this type needs the view to have been inflated from that resource.
    return (FragmentCostcoCreditCardDetailsBinding)bind(component, view, R.layout.fragment_costco_credit_card_details);
  }
}

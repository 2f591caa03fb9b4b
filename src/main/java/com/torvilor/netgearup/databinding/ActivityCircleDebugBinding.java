/*
 * Holds final references to the views of the activity_circle_debug layout that the screen's code
 * needs: the ScrollView, the EditText fields and TextInputLayouts, the send controls, the response
 * TextViews, the two CheckBoxes and the two included history bindings. With these, callers use the
 * views without any view lookups. The class is abstract: a subclass resolves the views and hands
 * them to the constructor, which only stores them. Callers get an instance from one of the static
 * inflate methods, which build the view tree from the layout, or from bind, which attaches to a
 * tree that already exists. After that, callers read the fields directly.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityCircleDebugBinding extends ViewDataBinding {
  /**
   * Outer scroll container; the subclass fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final TextView activateResp;

  @NonNull
  public final TextView addDeviceProfileResp;

  @NonNull
  public final TextInputLayout circleAddDeviceIdLayer;

  @NonNull
  public final EditText circleAddDeviceProfileId;

  @NonNull
  public final EditText circleDeleteProfileId;

  @NonNull
  public final TextInputLayout circleDeleteProfileIdLayer;

  @NonNull
  public final EditText circleGetDevicesProfileId;

  @NonNull
  public final TextInputLayout circleGetDevicesProfileIdLayer;

  @NonNull
  public final EditText circlePauseProfileId;

  @NonNull
  public final TextInputLayout circlePauseProfileIdLayer;

  @NonNull
  public final EditText circleProfileDescCreate;

  @NonNull
  public final EditText circleProfileDescUpdate;

  @NonNull
  public final EditText circleProfileFilter;

  @NonNull
  public final EditText circleProfileId;

  @NonNull
  public final TextInputLayout circleProfileIdLayer;

  @NonNull
  public final EditText circleProfileNameCreate;

  @NonNull
  public final EditText circleProfileNameUpdate;

  @NonNull
  public final TextView createResp;

  @NonNull
  public final TextView deactivateResp;

  @NonNull
  public final TextView deleteProfileResp;

  @NonNull
  public final TextView getCategoriesResp;

  @NonNull
  public final TextView getDevicesProfileResp;

  @NonNull
  public final TextView getFiltersResp;

  @NonNull
  public final TextView getProfileListResp;

  @NonNull
  public final TextView getStatusResp;

  /**
   * This is not a View but the binding of an included circle_history_layout, so its inner views
   * are reached through this object; the subclass fills it from slot 4 and links it into this
   * binding's rebinding.
   */
  @NonNull
  public final CircleHistoryLayoutBinding ilFilteredHistory;

  /**
   * Second included circle_history_layout binding, filled from slot 3; it has the same type as
   * ilFilteredHistory, so only the slot number tells the two apart.
   */
  @NonNull
  public final CircleHistoryLayoutBinding ilVisitedHistory;

  @NonNull
  public final EditText macAddr;

  @NonNull
  public final CheckBox pauseInternetCb;

  @NonNull
  public final TextView pauseInternetResp;

  @NonNull
  public final CheckBox pauseProfileCb;

  @NonNull
  public final TextView pauseProfileResp;

  @NonNull
  public final TextView profileTitle;

  /**
   * Send controls and response views pair only by name, for example sendActivate with
   * activateResp; nothing in this class links them.
   */
  @NonNull
  public final TextView sendActivate;

  @NonNull
  public final TextView sendAddDevice;

  /**
   * The only send control typed as Button; every other send control is held as a TextView, so
   * Button-specific calls apply only here.
   */
  @NonNull
  public final Button sendCreate;

  @NonNull
  public final TextView sendDeactivate;

  @NonNull
  public final TextView sendDelete;

  @NonNull
  public final TextView sendGetCategories;

  @NonNull
  public final TextView sendGetDevices;

  @NonNull
  public final TextView sendGetFilters;

  @NonNull
  public final TextView sendGetProfileList;

  @NonNull
  public final TextView sendGetStatus;

  @NonNull
  public final TextView sendPause;

  @NonNull
  public final TextView sendPauseProfile;

  @NonNull
  public final TextView sendUpdate;

  @NonNull
  public final TextView updateResp;

  public ActivityCircleDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView ScrollView01, TextView activateResp, TextView addDeviceProfileResp,
      TextInputLayout circleAddDeviceIdLayer, EditText circleAddDeviceProfileId,
      EditText circleDeleteProfileId, TextInputLayout circleDeleteProfileIdLayer,
      EditText circleGetDevicesProfileId, TextInputLayout circleGetDevicesProfileIdLayer,
      EditText circlePauseProfileId, TextInputLayout circlePauseProfileIdLayer,
      EditText circleProfileDescCreate, EditText circleProfileDescUpdate,
      EditText circleProfileFilter, EditText circleProfileId, TextInputLayout circleProfileIdLayer,
      EditText circleProfileNameCreate, EditText circleProfileNameUpdate, TextView createResp,
      TextView deactivateResp, TextView deleteProfileResp, TextView getCategoriesResp,
      TextView getDevicesProfileResp, TextView getFiltersResp, TextView getProfileListResp,
      TextView getStatusResp, CircleHistoryLayoutBinding ilFilteredHistory,
      CircleHistoryLayoutBinding ilVisitedHistory, EditText macAddr, CheckBox pauseInternetCb,
      TextView pauseInternetResp, CheckBox pauseProfileCb, TextView pauseProfileResp,
      TextView profileTitle, TextView sendActivate, TextView sendAddDevice, Button sendCreate,
      TextView sendDeactivate, TextView sendDelete, TextView sendGetCategories,
      TextView sendGetDevices, TextView sendGetFilters, TextView sendGetProfileList,
      TextView sendGetStatus, TextView sendPause, TextView sendPauseProfile, TextView sendUpdate,
      TextView updateResp) {
    // _localFieldCount tells the base class how many observable members the subclass tracks; the
    // subclass passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ScrollView01 = ScrollView01;
    this.activateResp = activateResp;
    this.addDeviceProfileResp = addDeviceProfileResp;
    this.circleAddDeviceIdLayer = circleAddDeviceIdLayer;
    this.circleAddDeviceProfileId = circleAddDeviceProfileId;
    this.circleDeleteProfileId = circleDeleteProfileId;
    this.circleDeleteProfileIdLayer = circleDeleteProfileIdLayer;
    this.circleGetDevicesProfileId = circleGetDevicesProfileId;
    this.circleGetDevicesProfileIdLayer = circleGetDevicesProfileIdLayer;
    this.circlePauseProfileId = circlePauseProfileId;
    this.circlePauseProfileIdLayer = circlePauseProfileIdLayer;
    this.circleProfileDescCreate = circleProfileDescCreate;
    this.circleProfileDescUpdate = circleProfileDescUpdate;
    this.circleProfileFilter = circleProfileFilter;
    this.circleProfileId = circleProfileId;
    this.circleProfileIdLayer = circleProfileIdLayer;
    this.circleProfileNameCreate = circleProfileNameCreate;
    this.circleProfileNameUpdate = circleProfileNameUpdate;
    this.createResp = createResp;
    this.deactivateResp = deactivateResp;
    this.deleteProfileResp = deleteProfileResp;
    this.getCategoriesResp = getCategoriesResp;
    this.getDevicesProfileResp = getDevicesProfileResp;
    this.getFiltersResp = getFiltersResp;
    this.getProfileListResp = getProfileListResp;
    this.getStatusResp = getStatusResp;
    this.ilFilteredHistory = ilFilteredHistory;
    this.ilVisitedHistory = ilVisitedHistory;
    this.macAddr = macAddr;
    this.pauseInternetCb = pauseInternetCb;
    this.pauseInternetResp = pauseInternetResp;
    this.pauseProfileCb = pauseProfileCb;
    this.pauseProfileResp = pauseProfileResp;
    this.profileTitle = profileTitle;
    this.sendActivate = sendActivate;
    this.sendAddDevice = sendAddDevice;
    this.sendCreate = sendCreate;
    this.sendDeactivate = sendDeactivate;
    this.sendDelete = sendDelete;
    this.sendGetCategories = sendGetCategories;
    this.sendGetDevices = sendGetDevices;
    this.sendGetFilters = sendGetFilters;
    this.sendGetProfileList = sendGetProfileList;
    this.sendGetStatus = sendGetStatus;
    this.sendPause = sendPause;
    this.sendPauseProfile = sendPauseProfile;
    this.sendUpdate = sendUpdate;
    this.updateResp = updateResp;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCircleDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here; the layout id selects activity_circle_debug, the base class
    // builds the tree and the matching binding, and the type argument gives it this class's type.
    return ViewDataBinding.<ActivityCircleDebugBinding>inflateInternal(inflater, R.layout.activity_circle_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what makes this variant detached; the component is
    // forwarded unchanged.
    return ViewDataBinding.<ActivityCircleDebugBinding>inflateInternal(inflater, R.layout.activity_circle_debug, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_circle_debug, since the lookup is
   * made for that layout id.
   */
  public static ActivityCircleDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create; the cast assumes the lookup
    // returns a binding for this same layout.
    return (ActivityCircleDebugBinding)bind(component, view, R.layout.activity_circle_debug);
  }
}

/*
 * Receives virtual-network, VAP, radio and configuration results from DeviceAPIController, stores
 * them in RouterStatusModel and passes them on to one optional listener. Each result sent to the
 * listener carries a label naming the network it concerns: "All", "Main", "Guest", "IoT" or
 * "Priority". Results arrive only between registerMultipleWifiHandlerCallbacks and
 * unRegisterMultipleWifiHandlerCallbacks, and the listener must be set with
 * registerWiFiDataChangeListener before anything is passed on. When a VAP is saved successfully,
 * the pending values held on the matching VAP in the model become its current values.
 */
package com.torvilor.netgearup.core.iot.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.List;

public class MultipleWiFiHandler extends BaseHandler implements DeviceAPIController.VirtualNetworksCallbackHandler {
  public static final String CLASS_NAME = "MultipleWiFiHandler";
  /**
   * The same key is used to register and to unregister, so both calls refer to the same entry in
   * the controller.
   */
  public static final String IOT_WIFI_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler";

  /**
   * Set to true by every VAP read result, whether it succeeded or not. Callers can also set it
   * directly.
   */
  public boolean isMultipleWiFiApiDataLoaded = false;

  @Nullable
  public MultipleWiFiChangeListener wiFiDataChangeListenerHashMap;

  public MultipleWiFiHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull Context context,
      @NonNull ConnectivityController connectivityController, @NonNull DeviceAPIController deviceAPIController, @NonNull RouterStatusModel routerStatusModel,
      @NonNull LocalStorageModel localStorageModel, @NonNull NavController navController) {
    super(context, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel);

  }

  /**
   * Replaces any earlier listener, so only the one registered last receives results.
   */
  public void registerWiFiDataChangeListener(@NonNull MultipleWiFiChangeListener multipleWiFiChangeListener) {
    this.wiFiDataChangeListenerHashMap = multipleWiFiChangeListener;

  }

  public void registerMultipleWifiHandlerCallbacks() {
    NtgrLogger.ntgrLog(CLASS_NAME, "registerMultipleWifiHandlerCallbacks = ");
    deviceAPIController.registerVirtualNetworksCallBackHandler(this, IOT_WIFI_HANDLER_CALLBACK_KEY);
  }

  public void unRegisterMultipleWifiHandlerCallbacks() {
    NtgrLogger.ntgrLog(CLASS_NAME, "unRegisterMultipleWifiHandlerCallbacks = ");
    // The listener is cleared first, so no results are passed to the old screen from this point
    // on.
    wiFiDataChangeListenerHashMap = null;
    deviceAPIController.unRegisterVirtualNetworksCallBackHandler(IOT_WIFI_HANDLER_CALLBACK_KEY);
  }

  public boolean isMultipleWiFiApiDataLoaded() {
    NtgrLogger.ntgrLog(CLASS_NAME, "isMultipleWiFiApiDataLoaded = " + isMultipleWiFiApiDataLoaded);
    return isMultipleWiFiApiDataLoaded;
  }

  public void setMultipleWiFiApiDataLoaded(boolean multipleWiFiApiDataLoaded) {
    NtgrLogger.ntgrLog(CLASS_NAME, "setMultipleWiFiApiDataLoaded = " + multipleWiFiApiDataLoaded);
    this.isMultipleWiFiApiDataLoaded = multipleWiFiApiDataLoaded;
  }

  @Override
  public void getAllVirtualNetworksResult(boolean isVirtualNetWorkResponse, @NonNull String responseCode, @NonNull List<VirtualNetwork> virtualNetworkList, int networkId) {
    NtgrLogger.ntgrLog(CLASS_NAME, "getAllVirtualNetworksResult: success = " + isVirtualNetWorkResponse + " responseCode= " + responseCode + " networkId = " + networkId + " virtualNetworkArrayList = " + virtualNetworkList);
    if (isVirtualNetWorkResponse && !virtualNetworkList.isEmpty()) {
      switch (networkId) {
      case 0: {
        routerStatusModel.setAllVirtualNetworkList(virtualNetworkList);
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "All");
        }
      }
      break;
      case 1:
        routerStatusModel.setPrimaryVirtualNetwork(virtualNetworkList.get(0));
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Main");
        }
        break;
      case 2:
        routerStatusModel.setGuestVirtualNetwork(virtualNetworkList.get(0));
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Guest");
        }
        break;
      case 3:
        routerStatusModel.setVirtualNetwork(virtualNetworkList.get(0));
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "IoT");
        }
        break;

      case 4:
        routerStatusModel.setPriorityVirtualNetwork(virtualNetworkList.get(0));
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Priority");
        }
        break;
      // For an unknown id nothing is stored and the listener is not told.
      default: {
        NtgrLogger.ntgrLog(CLASS_NAME, "default called");
      }
      }
    } else {
      if (wiFiDataChangeListenerHashMap != null) {
        wiFiDataChangeListenerHashMap.onGetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "All");//error case
      }
    }
  }

  @Override
  public void setAllVirtualNetworksResult(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int networkId) {
    NtgrLogger.ntgrLog(CLASS_NAME, "setAllVirtualNetworksResult: success = " + isVirtualNetWorkResponse + " response Code = " + responseCode + " networkId = " + networkId);
    if (wiFiDataChangeListenerHashMap != null) {
      if (networkId == 3) {
        wiFiDataChangeListenerHashMap.onSetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "IoT");
      }
      if (networkId == 4) {
        wiFiDataChangeListenerHashMap.onSetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Priority");
      }
      if (networkId == 2) {
        wiFiDataChangeListenerHashMap.onSetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Guest");
      }
      if (networkId == 1) {
        wiFiDataChangeListenerHashMap.onSetVirtualNetwork(isVirtualNetWorkResponse, responseCode, networkId, "Main");
      }
    }
  }

  @Override
  public void getAllVAPsResult(boolean isVirtualNetWorkResponse, @NonNull String responseCode, @NonNull List<Vap> virtualNetworkArrayList, int vapId) {
    NtgrLogger.ntgrLog(CLASS_NAME, "getAllVAPsResult: success = " + isVirtualNetWorkResponse + " responseCode = " + responseCode + " vapId = " + vapId + " vapArrayList = " + virtualNetworkArrayList);
    // The loaded flag is set and the progress dialog is dismissed before success is checked, so a
    // failed read also ends the loading state.
    isMultipleWiFiApiDataLoaded = true;
    navController.cancelProgressDialog();
    if (isVirtualNetWorkResponse && !virtualNetworkArrayList.isEmpty()) {
      // Id 0 stores the whole list and reports "Priority" once before the loop below sorts the
      // VAPs one by one.
      if (vapId == 0) {
        routerStatusModel.setAllVapList(virtualNetworkArrayList);
        if (wiFiDataChangeListenerHashMap != null) {
          wiFiDataChangeListenerHashMap.onGetVap(isVirtualNetWorkResponse, responseCode, vapId, "Priority");
        }
      }
      // The id is read from the priority VAP already in the model, so the loop matches against the
      // previously stored priority VAP.
      int currentVapId = routerStatusModel.getPriorityVap().getVapId();
      for (Vap currentVap : virtualNetworkArrayList) {
        // The fixed ids 1, 2 and 3 are sent to the main, guest and IoT slots only when the feature
        // check at version 2.0 returns false. Otherwise those ids fall through to the priority
        // test. Example: ids [1,3,7] with priority id 7 and the check returning false: 1 becomes
        // main, 3 becomes IoT and reports "IoT", and 7 becomes priority and reports "Priority".
        if (currentVap.getVapId() == 1 && !FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
          routerStatusModel.setMainVap(currentVap);
        } else if (currentVap.getVapId() == 2 && !FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
          routerStatusModel.setGuestVap(currentVap);
        } else if (currentVap.getVapId() == 3 && !FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
          routerStatusModel.setIoTVap(currentVap);
          if (wiFiDataChangeListenerHashMap != null) {
            wiFiDataChangeListenerHashMap.onGetVap(isVirtualNetWorkResponse, responseCode, currentVap.getVapId(), "IoT");
          }
        } else if (currentVap.getVapId() == currentVapId) {
          routerStatusModel.setPriorityVap(currentVap);
          if (wiFiDataChangeListenerHashMap != null) {
            wiFiDataChangeListenerHashMap.onGetVap(isVirtualNetWorkResponse, responseCode, currentVap.getVapId(), "Priority");
          }
        }
      }
    } else {
      if (wiFiDataChangeListenerHashMap != null) {
        // Failure is reported with success forced to false and the label "All".
        wiFiDataChangeListenerHashMap.onGetVap(false, responseCode, vapId, "All");
      }
    }

  }

  @Override
  public void setAllVapsResult(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int vapId) {
    NtgrLogger.ntgrLog(CLASS_NAME, "setAllVapsResult: success = " + isVirtualNetWorkResponse + " responseCode = " + responseCode + " vapId = " + vapId);
    // Both ids are read from the model before branching. The IoT and priority ids are tested
    // before the fixed ranges, so if the IoT VAP has id 3, a result for 3 is reported as "IoT" and
    // not "Main".
    int priorityVapId = routerStatusModel.getPriorityVap().getVapId();
    int iotVapId = routerStatusModel.getVap().getVapId();
    // Pending values are applied only when a listener is registered. With no listener, this method
    // changes nothing.
    if (wiFiDataChangeListenerHashMap != null) {
      if (vapId == iotVapId) {
        if (isVirtualNetWorkResponse) {
          // On success the five pending fields become the VAP's current SSID, passphrase, security
          // mode, radios and enabled state. On failure the current values are left as they were,
          // and the listener is still told.
          routerStatusModel.getVap().setSsid(routerStatusModel.getVap().getPendingNewSsid());
          routerStatusModel.getVap().setPassphrase(routerStatusModel.getVap().getPendingNewPassPhrase());
          routerStatusModel.getVap().setCurrentSecurityMode(routerStatusModel.getVap().getPendingSecurityMode());
          routerStatusModel.getVap().setRadios(routerStatusModel.getVap().getPendingRadio());
          routerStatusModel.getVap().setEnabled(routerStatusModel.getVap().getPendingEnable());

        }
        wiFiDataChangeListenerHashMap.onSetVap(isVirtualNetWorkResponse, responseCode, vapId, "IoT");
      } else if (vapId == priorityVapId) {
        if (isVirtualNetWorkResponse) {
          routerStatusModel.getPriorityVap().setSsid(routerStatusModel.getPriorityVap().getPendingNewSsid());
          routerStatusModel.getPriorityVap().setPassphrase(routerStatusModel.getPriorityVap().getPendingNewPassPhrase());
          routerStatusModel.getPriorityVap().setCurrentSecurityMode(routerStatusModel.getPriorityVap().getPendingSecurityMode());
          routerStatusModel.getPriorityVap().setRadios(routerStatusModel.getPriorityVap().getPendingRadio());
          routerStatusModel.getPriorityVap().setEnabled(routerStatusModel.getPriorityVap().getPendingEnable());
        }
        wiFiDataChangeListenerHashMap.onSetVap(isVirtualNetWorkResponse, responseCode, vapId, "Priority");
      } else if (vapId == 4 || vapId == 5 || vapId == 6) {
        if (isVirtualNetWorkResponse) {
          routerStatusModel.getGuestVap().setSsid(routerStatusModel.getGuestVap().getPendingNewSsid());
          routerStatusModel.getGuestVap().setPassphrase(routerStatusModel.getGuestVap().getPendingNewPassPhrase());
          routerStatusModel.getGuestVap().setCurrentSecurityMode(routerStatusModel.getGuestVap().getPendingSecurityMode());
          routerStatusModel.getGuestVap().setRadios(routerStatusModel.getGuestVap().getPendingRadio());
          routerStatusModel.getGuestVap().setEnabled(routerStatusModel.getGuestVap().getPendingEnable());
        }
        wiFiDataChangeListenerHashMap.onSetVap(isVirtualNetWorkResponse, responseCode, vapId, "Guest");
      } else if (vapId == 1 || vapId == 2 || vapId == 3) {
        if (isVirtualNetWorkResponse) {
          routerStatusModel.getMainVap().setSsid(routerStatusModel.getMainVap().getPendingNewSsid());
          routerStatusModel.getMainVap().setPassphrase(routerStatusModel.getMainVap().getPendingNewPassPhrase());
          routerStatusModel.getMainVap().setCurrentSecurityMode(routerStatusModel.getMainVap().getPendingSecurityMode());
          routerStatusModel.getMainVap().setRadios(routerStatusModel.getMainVap().getPendingRadio());
          routerStatusModel.getMainVap().setEnabled(routerStatusModel.getMainVap().getPendingEnable());
        }
        wiFiDataChangeListenerHashMap.onSetVap(isVirtualNetWorkResponse, responseCode, vapId, "Main");
      }
    }
  }

  @Override
  public void getAllRadiosResult(boolean isRadioResponse, @NonNull String responseCode, @NonNull List<Radio> radioArrayList, int radioId) {
    // Gson turns the radio list into JSON only so it can be logged.
    NtgrLogger.ntgrLog(CLASS_NAME, "getAllRadiosResult: success = " + isRadioResponse + " responseCode = " + responseCode + " radioId = " + radioId + " radioArrayList = " + new Gson().toJson(radioArrayList));

    if (isRadioResponse && !radioArrayList.isEmpty()) {
      routerStatusModel.setRadioList(radioArrayList);
    }
  }

  @Override
  public void startConfigResults(boolean isConfigResponse, @NonNull String responseCode) {
    NtgrLogger.ntgrLog(CLASS_NAME, "startConfigResults: success = " + isConfigResponse + " responseCode = " + responseCode);
    if (wiFiDataChangeListenerHashMap != null) {
      wiFiDataChangeListenerHashMap.startConfigResults(isConfigResponse, responseCode);
    }
  }

  @Override
  public void configFinishedResults(boolean isConfigResponse, @NonNull String responseCode) {
    NtgrLogger.ntgrLog(CLASS_NAME, "configFinishedResults: success = " + isConfigResponse + " responseCode = " + responseCode);
    if (wiFiDataChangeListenerHashMap != null) {
      wiFiDataChangeListenerHashMap.configFinishedResults(isConfigResponse, responseCode);
    }
  }

  /**
   * Each get and set result carries a label naming its network, so one implementation can tell the
   * Main, Guest, IoT, Priority and All cases apart.
   */
  public interface MultipleWiFiChangeListener {
    void onGetVirtualNetwork(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int networkId, @NonNull String virtualNetwork);

    void onSetVirtualNetwork(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int networkId, @NonNull String virtualNetwork);

    void onGetVap(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int vapId, @NonNull String vapNetwork);

    void onSetVap(boolean isVirtualNetWorkResponse, @NonNull String responseCode, int vapId, @NonNull String vapNetwork);

    void startConfigResults(boolean isConfigResponse, @NonNull String responseCode);

    void configFinishedResults(boolean isConfigResponse, @NonNull String responseCode);
  }
}

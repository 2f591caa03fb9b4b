/*
 * Java-facing entry point for assorted account requests. Each public request method converts this
 * class's own PLATFORM, APPIDS and PRODUCT values into the matching MiscRequestsKt enums and hands
 * the call to MiscRequestsKt.Companion, whose result reaches the caller through the
 * StdResponseListener. Paired helpers translate platforms and deploy app ids to and from their
 * wire strings, so a value survives a round trip: OS_MAC becomes "osx", and "osx" maps back to
 * OS_MAC. Unknown or invalid values map to an empty string in one direction and to the INVALID
 * constant in the other.
 */
package com.lantavia.csdklib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;

public class MiscRequests
{
  /**
   * The platform and app id are converted before delegation; a null enum argument would throw
   * NullPointerException inside the converter's switch.
   */
  public static void sendDownloadAgentLink(@NonNull Context context, PLATFORM platform, @NonNull String email, APPIDS appid, final StdResponseListener listener) throws JSONException
  {
    MiscRequestsKt.Companion.sendDownloadAgentLink(context, convertPlatform(platform), email, convertAppIds(appid), listener);
  }

  public static void getShareLink(@NonNull Context context, PRODUCT product, @NonNull String deviceId, final StdResponseListener listener)
  {
    MiscRequestsKt.Companion.getShareLink(context, convertProduct(product), deviceId, listener);
  }

  public static void getSubscriptions(@NonNull Context context, final StdResponseListener listener)
  {
    MiscRequestsKt.Companion.getSubscriptions(context, listener);
  }

  /**
   * The INVALID constant has no case and falls through to the empty string. A round trip is exact:
   * APP_ID_BOX_V2 gives "boxse", which getDeployAppId(String) turns back into APP_ID_BOX_V2.
   */
  public static String getDeployAppId(APPIDS id)
  {
    switch(id)
    {
      case APP_ID_CENTRAL:
        return "connect_mgmt";
      case APP_ID_CL:
        return "cl";
      case APP_ID_BMS:
        return "bms";
      case APP_ID_AVFORMAC:
        return "avformac";
      case APP_ID_PARENTAL:
        return "parentaladvisor";
      case APP_ID_DEVMGMT:
        return "devicemanagement";
      case APP_ID_BOX:
        return "box";
      case APP_ID_BOX_V2:
        return "boxse";
      case APP_ID_BOX_MGMT:
        return "box_mgmt";
      case APP_ID_AVFREE:
        return "avfree";
      case APP_ID_IOS_SECURITY:
        return "iossecurity";
    }
    return "";
  }

  /**
   * Matches constants by name, one to one, so the mapping does not depend on the declaration order
   * of either enum.
   */
  private static MiscRequestsKt.APPIDS convertAppIds(APPIDS id)
  {
    switch(id)
    {
      case APP_ID_CENTRAL:
        return MiscRequestsKt.APPIDS.APP_ID_CENTRAL;
      case APP_ID_CL:
        return MiscRequestsKt.APPIDS.APP_ID_CL;
      case APP_ID_BMS:
        return MiscRequestsKt.APPIDS.APP_ID_BMS;
      case APP_ID_AVFORMAC:
        return MiscRequestsKt.APPIDS.APP_ID_AVFORMAC;
      case APP_ID_PARENTAL:
        return MiscRequestsKt.APPIDS.APP_ID_PARENTAL;
      case APP_ID_DEVMGMT:
        return MiscRequestsKt.APPIDS.APP_ID_DEVMGMT;
      case APP_ID_BOX:
        return MiscRequestsKt.APPIDS.APP_ID_BOX;
      case APP_ID_BOX_V2:
        return MiscRequestsKt.APPIDS.APP_ID_BOX_V2;
      case APP_ID_BOX_MGMT:
        return MiscRequestsKt.APPIDS.APP_ID_BOX_MGMT;
      case APP_ID_AVFREE:
        return MiscRequestsKt.APPIDS.APP_ID_AVFREE;
      case APP_ID_IOS_SECURITY:
        return MiscRequestsKt.APPIDS.APP_ID_IOS_SECURITY;
      case APP_ID_INVALID:
      default:
        return MiscRequestsKt.APPIDS.APP_ID_INVALID;
    }
  }

  private static MiscRequestsKt.PLATFORM convertPlatform(PLATFORM platform)
  {
    switch(platform)
    {
      case OS_IOS:
        return MiscRequestsKt.PLATFORM.OS_IOS;
      case OS_ANDROID:
        return MiscRequestsKt.PLATFORM.OS_ANDROID;
      case OS_MAC:
        return MiscRequestsKt.PLATFORM.OS_MAC;
      case OS_WIN:
        return MiscRequestsKt.PLATFORM.OS_WIN;
      case OS_PLATFORM_INVALID:
      default:
        return MiscRequestsKt.PLATFORM.OS_PLATFORM_INVALID;
    }
  }

  /**
   * Each of the three products maps to its same-named Kotlin constant, with PROTECTION as the
   * fallback branch.
   */
  private static MiscRequestsKt.PRODUCT convertProduct(PRODUCT product)
  {
    switch(product)
    {
      case PROTECTION:
        return MiscRequestsKt.PRODUCT.PROTECTION;
      case VPN:
        return MiscRequestsKt.PRODUCT.VPN;
      case PARENTAL:
        return MiscRequestsKt.PRODUCT.PARENTAL;
      default:
        return MiscRequestsKt.PRODUCT.PROTECTION;
    }
  }

  /**
   * OS_PLATFORM_INVALID has no case and yields the empty string.
   */
  public static String getPlatform(PLATFORM platform)
  {
    switch(platform)
    {
      case OS_IOS:
        return "ios";
      case OS_ANDROID:
        return "android";
      case OS_MAC:
        return "osx";
      case OS_WIN:
        return "windows";
    }

    return "";
  }

  public static PLATFORM getPlatform(String os)
  {
    // TextUtils.isEmpty treats null and "" alike, so both skip the switch and return
    // OS_PLATFORM_INVALID. Matching is case-sensitive, so "Android" is also invalid.
    if(!TextUtils.isEmpty(os))
    {
      switch (os)
      {
        case "ios":
          return PLATFORM.OS_IOS;
        case "android":
          return PLATFORM.OS_ANDROID;
        case "osx":
          return PLATFORM.OS_MAC;
        case "windows":
          return PLATFORM.OS_WIN;
      }
    }

    return PLATFORM.OS_PLATFORM_INVALID;
  }

  /**
   * Unlike getPlatform(String), there is no empty check here. A null argument makes the string
   * switch throw NullPointerException, while "" or any unlisted name returns APP_ID_INVALID.
   */
  public static APPIDS getDeployAppId (String appId)
  {
    switch(appId)
    {
      case "connect_mgmt":
        return APPIDS.APP_ID_CENTRAL;
      case "cl":
        return APPIDS.APP_ID_CL;
      case "bms":
        return APPIDS.APP_ID_BMS;
      case "avformac":
        return APPIDS.APP_ID_AVFORMAC;
      case "parentaladvisor":
        return APPIDS.APP_ID_PARENTAL;
      case "devicemanagement":
        return APPIDS.APP_ID_DEVMGMT;
      case "boxse":
        return APPIDS.APP_ID_BOX_V2;
      case "box_mgmt":
        return APPIDS.APP_ID_BOX_MGMT;
      case "avfree":
        return APPIDS.APP_ID_AVFREE;
      case "iossecurity":
        return APPIDS.APP_ID_IOS_SECURITY;
      case "box":
        return APPIDS.APP_ID_BOX;
    }
    return APPIDS.APP_ID_INVALID;
  }

  /**
   * OS_PLATFORM_INVALID is the result for unrecognised platform strings, and it maps to "" and to
   * the Kotlin invalid constant.
   */
  public enum PLATFORM
  {
    OS_PLATFORM_INVALID,
    OS_WIN,
    OS_ANDROID,
    OS_MAC,
    OS_IOS
  }

  public enum APPIDS
  {
    APP_ID_INVALID,

    APP_ID_CENTRAL,
    APP_ID_CL,
    APP_ID_BMS,
    APP_ID_AVFORMAC,
    APP_ID_PARENTAL,
    APP_ID_DEVMGMT,

    APP_ID_BOX,
    APP_ID_BOX_V2,
    APP_ID_BOX_MGMT,

    APP_ID_AVFREE,
    APP_ID_IOS_SECURITY
  }

  public enum PRODUCT
  {
    PARENTAL,
    VPN,
    PROTECTION,

  }
}

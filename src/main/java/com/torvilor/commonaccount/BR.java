/*
 * Holds int ids for binding variable names, numbered densely from 0 in ASCII order of the names.
 */
package com.torvilor.commonaccount;

public class BR {
  /**
   * DataBinderMapperImpl.InnerBrLookup maps only id 0 back to a name, _all; every other id here
   * converts to null there.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityViewModel = 2;

  public static final int armorBdActionCountText = 3;

  public static final int armorBdActionText = 4;

  public static final int armorFeatureText = 5;

  public static final int bandNameResource = 6;

  public static final int chpUtil = 7;

  public static final int cta = 8;

  public static final int device = 9;

  public static final int devices = 10;

  public static final int errorType = 11;

  public static final int featureItem = 12;

  public static final int introModel = 13;

  public static final int itemImage = 14;

  public static final int itemLabel = 15;

  public static final int learnMoreFeatureText = 16;

  public static final int moreInfoText = 17;

  public static final int pieChartData = 18;

  public static final int pieChartDataDeviceCount = 19;

  public static final int screen = 20;

  public static final int sharedViewModel = 21;

  public static final int shieldedAct = 22;

  public static final int shieldedThreatDetail = 23;

  public static final int shieldedThreatDevices = 24;

  public static final int shieldedThreatListRuleDetails = 25;

  public static final int ssidName = 26;

  public static final int step = 27;

  public static final int toolbarState = 28;

  public static final int unprotecteddev = 29;

  public static final int viewModel = 30;

  /**
   * viewModel and viewmodel differ only in case, yet they are separate ids, 30 and 31, so a
   * reference must use the exact spelling.
   */
  public static final int viewmodel = 31;
}

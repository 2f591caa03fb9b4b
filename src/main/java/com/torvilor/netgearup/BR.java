/*
 * Integer constants, one per bindable name, numbered in sequence from 0 to 34, with _all fixed at
 * 0. The class holds no other state or behaviour.
 */
package com.torvilor.netgearup;

public class BR {
  /**
   * Only this id starts with an underscore; every other id from 1 to 34 is tied to a single named
   * property.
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

  /**
   * viewModel and viewmodel differ only in letter case but are separate ids, 30 and 31. A lookup
   * by name has to match case exactly, or it gets the wrong binding.
   */
  public static final int viewModel = 30;

  public static final int viewmodel = 31;

  /**
   * Ids 32 to 34 come after the rest instead of in name order, so code must use these constants
   * and never work out an id from a name's position.
   */
  public static final int article = 32;

  public static final int ssid = 33;

  public static final int valuePropFeature = 34;
}

package com.torvilor.netgearup;

import com.torvilor.nhora.network.chp.Environment;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean SSO_MISMATCH_ENABLED = true;

  public static final String APPLICATION_ID = "com.torvilor.netgearup";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "productionRelease";

  public static final int VERSION_CODE = 5135;

  public static final String VERSION_NAME = "2.50.0.5135";

  public static final String BUILD_FLAVOR = "prod";

  public static final boolean ORBI_ENABLED = false;

  public static final boolean CABLE_ORBI_ENABLED = false;

  public static final boolean CABLE_GATEWAY_ENABLED = true;

  public static final boolean DEBUG_ENABLE = false;

  public static final boolean ESPB_EVENT_ENABLED = false;

  public static final boolean WIFI_ENABLED = false;

  public static final boolean SPC_FEATURE_ENABLED = true;

  public static final boolean LOG_CAPTURE_ENABLED = false;

  public static final boolean NETGEAR_PLUS_ENABLED = false;

  public static final Environment CLOUD_ENV = com.torvilor.nhora.network.chp.Environment.PROD;

  public static final boolean RTL_SUPPORT = false;

  public static final boolean ROUTER_ENABLED = true;

  public static final boolean VPN_SUPPORTED = false;
}

package com.torvilor.netgearup.core.view;

/**
 * <h>CifCommonModuleActivity</h><br>
 * Holds the outcomes of the CIF (cloud device registration) run that CIFEngine reports and
 * SeALEventHelper reads.
 */
public class CifCommonModuleActivity extends BaseActivity {
    public static final String CLASS_NAME = "CifCommonModuleActivity";

    public enum CommonCIFState {
        CIF_SUCCESS, NO_INTERNET, NO_SSO_TOKEN, INVALID_SSO_TOKEN, SET_USERDATA_FAILED, DEVICE_REGISTRATION_FAILED, UNKNOWN_ERROR
    }
}

package com.torvilor.netgearup.core.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ksoap2.serialization.SoapObject;

/**
 * Build the results from the SOAP request.
 * This shows if the SOAP request was a success and other necessary data.
 */
public class SoapResponse {
    /**
     * Defaults describe a failed, non-rebooting response with no error, so unset fields read as
     * that state.
     */
    @NonNull
    public Boolean success = false;
    @NonNull
    public Boolean rebootRequired = false;
    @NonNull
    public String responseCode = "";
    @NonNull
    public String newErrorCode = "0";
    @NonNull
    public String responseDump = "";
    @Nullable
    public SoapObject soapObject;
    public boolean accessDenied = false;

    /**
     * Defaults to 0 until set.
     */
    public long csTime = 0;
}

/*
 * Named int constants for SOAP response codes, each equal to the number in its name, so
 * SOAP_RESPONSE_CODE_423 holds 423.
 */
package com.torvilor.nhora.network.soap;

public final class SoapErrorCodesKt {
    public static final int SOAP_RESPONSE_CODE_409 = 409;
    public static final int SOAP_RESPONSE_CODE_503 = 503;
    public static final int SOAP_RESPONSE_CODE_450 = 450;
    public static final int SOAP_RESPONSE_CODE_460 = 460;
    public static final int SOAP_RESPONSE_CODE_455 = 455;
    public static final int SOAP_RESPONSE_CODE_401 = 401;
    public static final int SOAP_RESPONSE_CODE_423 = 423;
}

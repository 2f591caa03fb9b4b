package com.torvilor.netgearup.core.ntg_ksoap;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Static helpers that read SOAP response values and return a default instead of throwing.
 */
final public class NtgKSOAPHelper {

    public static final String EMPTY_STRING = "";
    public static final String CLASS_NAME    = "NtgKSOAPHelper";

    /**
     *
     * @param request SoapObject from which serial object should be extracted
     * @param name The actual name of parameter expected from XML response
     * @return String value of parameter if found, else returns an empty string
     */
    @NonNull
    public static String safelyGetPropertyAsString(@NonNull SoapObject request, @NonNull String name)  {
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, name + " = " + request.getPropertyAsString(name).replace("anyType{}", ""));
            return request.getPropertyAsString(name).replace("anyType{}", "");
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, name + " , NOT FOUND, RETURNING EMPTY STRING", exception);
            return EMPTY_STRING;
        }
    }

    /**
     *
     * @param soapResponseObject SoapObject from which serial object should be extracted
     * @return String value of parameter if found, else returns an empty string
     */
    @NonNull
    public static String safelyGetVirtualPropertyAsString(@NonNull SoapObject soapResponseObject)  {
        // Returns the whole object's text with the response element name removed, not one
        // property.
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, soapResponseObject + " = " + soapResponseObject.toString().replace("GetVirtualNetworkResponse", ""));
            return soapResponseObject.toString().replace("GetVirtualNetworkResponse", "");
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "object:"+ soapResponseObject +" , NOT FOUND, RETURNING EMPTY STRING", exception);
            return EMPTY_STRING;
        }
    }

    /**
     *
     * @param soapResponseObject SoapObject from which serial object should be extracted
     * @return String value of parameter if found, else returns an empty string
     */
    @NonNull
    public static String safelyGetRadioPropertyAsString(@NonNull SoapObject soapResponseObject)  {
        // Same as the virtual variant but strips "GetRadioResponse".
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, soapResponseObject + " = " + soapResponseObject.toString().replace("GetRadioResponse", ""));
            return soapResponseObject.toString().replace("GetRadioResponse", "");
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "object:"+ soapResponseObject +" , NOT FOUND, RETURNING EMPTY STRING", exception);
            return EMPTY_STRING;
        }
    }

    /**
     * @param request SoapObject from which serial object should be extracted
     * @param name The actual name of parameter expected from XML response
     * @param defaultValue Returned if any value is not found
     * @return String value of parameter
     */
    @NonNull
    public static String safelyGetPropertyAsString(@NonNull SoapObject request, @NonNull String name, @NonNull String defaultValue)  {
        try {
           NtgrLogger.ntgrLog(CLASS_NAME, name + " = " + request.getPropertyAsString(name).replace("anyType{}", ""));
            return request.getPropertyAsString(name).replace("anyType{}", defaultValue);
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, name + " = NOT FOUND, RETURNING EMPTY STRING", exception);
            return defaultValue;
        }
    }

    /**
     * Convert SoapObject to JsonString
     * @param request SoapObject whose child objects are converted
     * @param name The actual name of parameter expected from XML response
     * @param separator Text placed before each converted object
     * @return JsonString for respective SoapObject
     */
    @NonNull
    public static String getAsJson(@NonNull SoapObject request,@NonNull String name, @NonNull String separator) {
        StringBuilder stringBuilder = new StringBuilder("");

        int cnt = request.getPropertyCount();
        for (int i = 0; i < cnt; i++) {
            JsonObject json = new JsonObject();
            PropertyInfo property = new PropertyInfo();
            request.getPropertyInfo(i, property);
            Object propertyType = property.getType();
            if (propertyType == SoapObject.class) {
                if (name.equals(property.name)) {
                    SoapObject keystatus = (SoapObject) property.getValue();
                    soapObjectToJson(keystatus, json);
                    stringBuilder.append(separator).append(json);
                }

            }
        }
        return stringBuilder.toString();
    }

    /**
     * Copies only SoapPrimitive children as string properties; nested objects are skipped. The
     * single PropertyInfo is reused for each index.
     */
    public static void soapObjectToJson(SoapObject object, JsonObject jsonObj) {
        PropertyInfo property = new PropertyInfo();
        // For each property in the object
        for (int i = 0, n = object.getPropertyCount(); i < n; i++) {
            // Get the property
            object.getPropertyInfo(i, property);
            Object value;
            // only primitive values are copied
            value = property.getType();

            if (SoapPrimitive.class == value) {
                value = ((SoapPrimitive) property.getValue()).getValue();
                // If two children share a name, the later value replaces the earlier one in the
                // JSON object.
                jsonObj.addProperty(property.name, (String) value);
            }
        }
    }

}

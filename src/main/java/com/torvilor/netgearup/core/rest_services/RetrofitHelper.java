package com.torvilor.netgearup.core.rest_services;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;

import java.util.HashMap;
import java.util.Map;

public final class RetrofitHelper {


    /**
     * Process-wide selection that every header and URL helper reads; changing it affects all later
     * requests, not ones already built.
     */
    public static @NonNull UpbackendInstance upbackendInstanceType;


    static {
        // Defaults to SKIPPED, which picks the default key and base URL branches below.
        upbackendInstanceType = UpbackendInstance.SKIPPED;
    }

    /**
     * Declaration of possible Upbackend Instances
     */
    public enum UpbackendInstance { PROD, QA, STAGING, DEV, SKIPPED , COB_TEST}

    public static @NonNull UpbackendInstance getUpbackendInstanceType() {
        return upbackendInstanceType;
    }

    public static void setUpbackendInstanceType(@NonNull UpbackendInstance upbackendInstanceType2Set) {
        upbackendInstanceType = upbackendInstanceType2Set;
    }

    /**
     * Creates basic HashMap with DreamFactory, Version, Source headers
     *
     * @return standard headers;
     */

    public static @NonNull Map<String, String> getStandardUpBackEndHeaders() {
        // Each call returns a new mutable map, so callers may add headers without affecting other
        // requests.
        Map<String, String> standardUpBackEndHeaders = getDreamFactoryAsHeader();
        standardUpBackEndHeaders.put("Content-Type", "application/json");
        standardUpBackEndHeaders.put("X-Source", ProductTypeUtils.getXSource());
        standardUpBackEndHeaders.put("X-Version", ProductTypeUtils.getVersionName(NetgearUpApp.getContext()));
        return standardUpBackEndHeaders;
    }

    /**
     * Creates enhanced HashMap with DreamFactory, Version, Session and Device headers
     * @param sessionToken  Session token
     * @param deviceUUID Device UUID
     * @return standard headers;
     */
    public static @NonNull Map<String, String> getEnhancedUpBackEndHeaders(@NonNull String sessionToken, @NonNull String deviceUUID) {
        // Builds on the standard set, so session and device headers come in addition to
        // Content-Type, X-Source and X-Version.
        Map<String, String> enhancedUpBackEndHeaders = getStandardUpBackEndHeaders();
        enhancedUpBackEndHeaders.put("ssoToken", sessionToken);
        enhancedUpBackEndHeaders.put("deviceId", deviceUUID);
        return enhancedUpBackEndHeaders;
    }
    /**
     * Returns the headers for picture uploads: DreamFactory, Source, Version, Session and Device headers,
     * without a Content-Type header
     *
     * @return upload headers
     */
    public static @NonNull Map<String, String> getUploadPicHeaders(@NonNull String sessionToken, @NonNull String deviceUUID) {
        // Content-Type is left out on purpose, per the method contract, so the upload body can
        // supply its own type.
        Map<String, String> standardUpBackEndHeaders = getDreamFactoryAsHeader();
        standardUpBackEndHeaders.put("X-Source", ProductTypeUtils.getXSource());
        standardUpBackEndHeaders.put("X-Version", ProductTypeUtils.getVersionName(NetgearUpApp.getContext()));
        standardUpBackEndHeaders.put("ssoToken", sessionToken);
        standardUpBackEndHeaders.put("deviceId", deviceUUID);
        return standardUpBackEndHeaders;
    }
    /**
     * Creates basic HashMap with DreamFactory headers
     *
     * @return standard headers;
     */
    public static @NonNull Map<String, String> getDreamFactoryAsHeader() {
        Map<String, String> dreamFactoryAsHeader = new HashMap<>();
        // Key choice must stay in step with getUpBackEndURL: the same instance type selects both
        // key and URL. DEV and STAGING share one key, while SKIPPED, COB_TEST and any unlisted
        // value fall back to the default key.
        switch (upbackendInstanceType) {
            case QA:
                dreamFactoryAsHeader.put("X-DreamFactoryAPIKey", ValHelper.getInstance().valGetXDFQK());
                break;
            case DEV:
            case STAGING:
                dreamFactoryAsHeader.put("X-DreamFactoryAPIKey", ValHelper.getInstance().valGetXDFDK());
                break;
            case PROD:
                dreamFactoryAsHeader.put("X-DreamFactoryAPIKey", ValHelper.getInstance().valGetXDFPK());
                break;
            case SKIPPED:
            case COB_TEST:
            default:
                dreamFactoryAsHeader.put("X-DreamFactoryAPIKey", ValHelper.getInstance().valGetXDFK());
                break;
        }
        return dreamFactoryAsHeader;
    }


    /**
     * Creates standard HashMap with DreamFactory, Version, Source and Session headers
     *
     * @param sessionToken  Session token
     * @return standard headers;
     */
    public static @NonNull Map<String, String> getEnhancedUpBackEndHeaders(@NonNull String sessionToken) {
        Map<String, String> enhancedUpBackEndHeaders = getStandardUpBackEndHeaders();
        enhancedUpBackEndHeaders.put("ssoToken", sessionToken);
        return enhancedUpBackEndHeaders;
    }

    /**
     * Creates HashMap with DreamFactory, Content-Type, Session and Device headers
     *
     * @return relay services headers;
     */

    public static @NonNull Map<String, String> getRelayServicesUpBackEndHeaders(@NonNull String sessionToken, @NonNull String deviceUUID) {

        // Unlike the standard set, this omits X-Source and X-Version.
        Map<String, String> standardUpBackEndHeaders = getDreamFactoryAsHeader();
        standardUpBackEndHeaders.put("Content-Type", "application/json");
        standardUpBackEndHeaders.put("ssoToken", sessionToken);
        standardUpBackEndHeaders.put("deviceId", deviceUUID);
        return standardUpBackEndHeaders;
    }


    /**
     * @return the Upbackend URL for the currently selected instance type
     */
    public static @NonNull String getUpBackEndURL() {
        return getUpBackEndURL(upbackendInstanceType);
    }

    /**
     * Return the Upbackend URL for a given environment
     * @param upBackendInstanceType the environment to return the URL for
     * @return Upbackend base URL for production, staging, dev, QA or test
     */
    public static @NonNull String getUpBackEndURL(@NonNull UpbackendInstance upBackendInstanceType) {

        // COB_TEST uses a fixed URL instead of a value from ValHelper, and SKIPPED or any unlisted
        // value gets the default URL.
        switch (upBackendInstanceType) {
            case QA:
                return ValHelper.getInstance().valGetUBUQA();
            case DEV:
                return ValHelper.getInstance().valGetUBUD();
            case STAGING:
                return ValHelper.getInstance().valGetUBUS();
            case PROD:
                return ValHelper.getInstance().valGetUBUP();
            case COB_TEST:
                return "https://test-api.example/development/";
            case SKIPPED:
            default:
                return ValHelper.getInstance().valGetUBU();

        }
    }

}

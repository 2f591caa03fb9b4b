package com.torvilor.netgearup.core.model;

import com.torvilor.netgearup.core.view.CifCommonModuleActivity;

/**
 * Outcome of a run of the CIF engine (see CIFEngine#setCifResponse): whether it succeeded, the step that failed with its error, the API that failed, a parameter that was missing, and the device and account it ran for.
 */
public class CIFResponseModel {
    public CifCommonModuleActivity.CommonCIFState failReason;
    private boolean status;
    public int errorCode;
    private String errorMessage;
    private String deviceId;
    private String email;
    private String failedApiName;
    private String missingParameter;

    public CifCommonModuleActivity.CommonCIFState getFailReason() {
        return failReason;
    }

    public void setFailReason(CifCommonModuleActivity.CommonCIFState failReason) {
        this.failReason = failReason;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFailedApiName() {
        return failedApiName;
    }

    public void setFailedApiName(String failedApiName) {
        this.failedApiName = failedApiName;
    }

    public String getMissingParameter() {
        return missingParameter;
    }

    public void setMissingParameter(String missingParameter) {
        this.missingParameter = missingParameter;
    }
}

/*
 * Plain Gson record of three strings, the service, its type and its state, which a subscription
 * request nests; each getter returns the stored string unchanged and each setter replaces it
 * without checking the value.
 */
package com.torvilor.commonaccount.Model.CreateCHPServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The service record of a subscription request: service, its type and its state.
 */
public class PostSubscriptionData {

    /**
     * All three fields are null until set.
     */
    @SerializedName("service")
    @Expose
    private String service;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    @SerializedName("serviceState")
    @Expose
    private String serviceState;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }
}

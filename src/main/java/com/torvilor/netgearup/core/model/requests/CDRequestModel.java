/*
 * Carries a request body for Gson with five string fields (status, cdMac, cdName, cdType,
 * tagStatus) and a Filter, on top of what BaseRequestModel holds. Each field starts non-null, as
 * an empty string or a new Filter, so the NonNull getters keep their promise as long as no setter
 * is handed null.
 */
package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.rest_services.BaseRequestModel;

public class CDRequestModel extends BaseRequestModel {

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("cdMac")
    @Expose
    private String cdMac = "";

    @SerializedName("cdName")
    @Expose
    private String cdName = "";

    /**
     * The JSON key is "cdType" while the field and its accessors use cdTupe, so renaming the field
     * leaves the wire name unchanged.
     */
    @SerializedName("cdType")
    @Expose
    private String cdTupe = "";

    @SerializedName("tagStatus")
    @Expose
    private String tagStatus = "";

    /**
     * This is the only field here without SerializedName or Expose, so a Gson instance built to
     * require Expose would skip it.
     */
    private Filter filter = new Filter();

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    @NonNull
    public String getCdMac() {
        return cdMac;
    }

    public void setCdMac(@NonNull String cdMac) {
        this.cdMac = cdMac;
    }

    @NonNull
    public String getCdName() {
        return cdName;
    }

    public void setCdName(@NonNull String cdName) {
        this.cdName = cdName;
    }

    @NonNull
    public String getCdTupe() {
        return cdTupe;
    }

    public void setCdTupe(@NonNull String cdTupe) {
        this.cdTupe = cdTupe;
    }

    @NonNull
    public String getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(@NonNull String tagStatus) {
        this.tagStatus = tagStatus;
    }

    @NonNull
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(@NonNull Filter filter) {
        this.filter = filter;
    }
}

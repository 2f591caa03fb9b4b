/*
 * Models the VPN status reply: a feature state, service-state text, an expiry value, the current
 * VPNConnection and its VPNStatistics, next to the inherited status, errorCode and message. Every
 * field is filled by Gson from its named key and can also be replaced through a setter.
 */
package com.torvilor.netgearup.core.model.responses.vpn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.vpn.VPNConnection;
import com.torvilor.netgearup.core.model.vo.vpn.VPNStatistics;
import com.torvilor.netgearup.core.utils.StringUtils;

public class VPNStatusResponse extends BaseResModel {
    
    /**
     * A primitive, so an absent key leaves 0 rather than null, and that 0 cannot be told apart
     * from a zero the server sent.
     */
    @SerializedName("featureState")
    private int featureState;
    @SerializedName("serviceState")
    private String serviceState;
    /**
     * Also a primitive, so it defaults to 0 when the key is missing; the value is stored exactly
     * as received, with no unit conversion here.
     */
    @SerializedName("expiryDate")
    private long expiryDate;
    @SerializedName("connection")
    private VPNConnection connection;
    @SerializedName("statistics")
    private VPNStatistics statistics;
    
    /**
     * @return the featureState
     */
    public int getFeatureState() {
        return featureState;
    }
    
    /**
     * @param featureState the featureState to set
     */
    public void setFeatureState(int featureState) {
        this.featureState = featureState;
    }
    
    /**
     * @return the serviceState
     */
    @NonNull
    public String getServiceState() {
        // Passes the raw field through StringUtils.getStringSafe to meet the @NonNull contract,
        // while toString below prints the raw field, which can show null.
        return StringUtils.getStringSafe(serviceState);
    }
    
    /**
     * @param serviceState the serviceState to set
     */
    public void setServiceState(@Nullable String serviceState) {
        this.serviceState = serviceState;
    }
    
    public long getExpiryDate() {
        return expiryDate;
    }
    
    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }
    
    @Nullable
    public VPNConnection getConnection() {
        return connection;
    }
    
    public void setConnection(@Nullable VPNConnection connection) {
        this.connection = connection;
    }
    
    @Nullable
    public VPNStatistics getStatistics() {
        return statistics;
    }
    
    public void setStatistics(@Nullable VPNStatistics statistics) {
        this.statistics = statistics;
    }
    
    @NonNull
    @Override
    public String toString() {
        // featureState and serviceState are printed in quotes while expiryDate and the nested
        // objects are not; connection and statistics use their own toString.
        return "VPNStatusResponse{" +
                "status=" + status +
                ", errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                "featureState='" + featureState + '\'' +
                ", serviceState='" + serviceState + '\'' +
                ", expiryDate=" + expiryDate +
                ", connection=" + connection +
                ", statistics=" + statistics +
                '}';
    }
}

/*
 * Models a reply listing the VPN countries, read from the "countries" key next to the inherited
 * status, errorCode and message.
 */
package com.torvilor.netgearup.core.model.responses.vpn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.vpn.VPNCountry;

import java.util.List;

public class VPNCountriesListResponse extends BaseResModel {
    /**
     * Stays null, not empty, when the key is absent, so callers of getCountries must check for
     * null before iterating.
     */
    @SerializedName("countries")
    private List<VPNCountry> countries;
    
    @Nullable
    public List<VPNCountry> getCountries() {
        return countries;
    }
    
    public void setCountries(@Nullable List<VPNCountry> countries) {
        this.countries = countries;
    }
    
    @NonNull
    @Override
    public String toString() {
        // Prints the list through List.toString, which calls each VPNCountry's own toString.
        return "VPNCountriesListResponse{" +
                "status=" + status +
                ", errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                "countries=" + countries +
                '}';
    }
}

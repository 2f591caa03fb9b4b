/*
 * Gson-mapped protection summary nested in a DeviceList: an int under "protected", an int under
 * "vulnerabilities" and a "protection_app" string, each with a plain getter and setter.
 */
package com.torvilor.netgearup.core.model.vo.armordevicelist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

public class ProtectionStatus implements Serializable {
    @SerializedName("protected")
    private int jsonMemberProtected;
    @SerializedName("vulnerabilities")
    private int vulnerabilities;

    @SerializedName("protection_app")
    private String protectionApp;

    public int getJsonMemberProtected() {
        return jsonMemberProtected;
    }

    public void setJsonMemberProtected(int jsonMemberProtected) {
        this.jsonMemberProtected = jsonMemberProtected;
    }

    public int getVulnerabilities() {
        return vulnerabilities;
    }

    public void setVulnerabilities(int vulnerabilities) {
        this.vulnerabilities = vulnerabilities;
    }

    @Nullable
    public String getProtectionApp() {
        return protectionApp;
    }

    public void setProtectionApp(@Nullable String protectionApp) {
        this.protectionApp = protectionApp;
    }
}

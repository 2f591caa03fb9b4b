/*
 * Carries a registration id with two timestamps kept as raw strings, so any date parsing falls to
 * the caller.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_ProductExpiryModel {

    /**
     * The fields are public as well as reachable through accessors, so writes can bypass the
     * setters; neither path checks the value.
     */
    public String registrationId;
    public String contractsTimeStamp;
    public String entitlementTimeStamp;

    public String getContractsTimeStamp() {
        return contractsTimeStamp;
    }

    public void setContractsTimeStamp(String contractsTimeStamp) {
        this.contractsTimeStamp = contractsTimeStamp;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getEntitlementTimeStamp() { return entitlementTimeStamp; }

    public void setEntitlementTimeStamp(String entitlementTimeStamp) { this.entitlementTimeStamp = entitlementTimeStamp; }

}

/*
 * Maps a JSON reply with a ResultCode string and a nested RegistrationInfo object onto a Java
 * object through Gson's @SerializedName keys, handing the nested object to
 * Sp_SerialPrefixData_RegistrationInfo. It is Serializable, and this holds for the whole object
 * graph because the nested type is Serializable too.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class Sp_SerialPrefixData implements Serializable {

    @SerializedName("ResultCode")
    @Expose
    private String resultCode;
    @SerializedName("RegistrationInfo")
    @Expose
    private Sp_SerialPrefixData_RegistrationInfo registrationInfo;

    /**
     * The no-argument constructor lets Gson create the object and then fill the fields by
     * reflection; either field stays null when its key is absent.
     */
    public Sp_SerialPrefixData() {
    }

    public Sp_SerialPrefixData(String resultCode, Sp_SerialPrefixData_RegistrationInfo registrationInfo) {
        this.resultCode = resultCode;
        this.registrationInfo = registrationInfo;
    }

    /**
     *
     * @return
     * The resultCode
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     *
     * @param resultCode
     * The ResultCode
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     *
     * @return
     * The registrationInfo
     */
    public Sp_SerialPrefixData_RegistrationInfo getRegistrationInfo() {
        return registrationInfo;
    }

    /**
     *
     * @param registrationInfo
     * The RegistrationInfo
     */
    public void setRegistrationInfo(Sp_SerialPrefixData_RegistrationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
    }
}

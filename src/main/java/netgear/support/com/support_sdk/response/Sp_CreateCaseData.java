/*
 * Holds one string that Gson reads from the "CaseID" key of the reply; it stays null when that key
 * is absent.
 */
package netgear.support.com.support_sdk.response;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the create-case reply.
 */
public class Sp_CreateCaseData implements Serializable {
    @SerializedName("CaseID")
    @Expose
    private String caseID;

    public String getCaseID() {
        return caseID;
    }

    public void setCaseID(String caseID) {
        this.caseID = caseID;
    }
}

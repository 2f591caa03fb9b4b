/*
 * Gson model for a case list payload: a case count, the customer, and the list of case entries.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sp_CaseData {
    /**
     * A primitive, so it is 0 when "CaseCount" is absent. It is read from the JSON and is not kept
     * in step with the size of cases.
     */
    @SerializedName("CaseCount")
    @Expose
    private int caseCount;
    @SerializedName("Customer")
    @Expose
    private Sp_CaseCustomer customer;
    @SerializedName("Cases")
    @Expose
    private List<Sp_ViewTicketModel> cases = null;

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    public Sp_CaseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(Sp_CaseCustomer customer) {
        this.customer = customer;
    }

    public List<Sp_ViewTicketModel> getCases() {
        return cases;
    }

    public void setCases(List<Sp_ViewTicketModel> cases) {
        this.cases = cases;
    }
}

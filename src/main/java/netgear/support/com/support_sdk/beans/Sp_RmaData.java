/*
 * Holds an RMA response as Gson maps it: the customer under "Customer", a count under "RMACount"
 * and the list of RMA details under "RMAs". Plain getters and setters expose each field with no
 * checks, so any key missing from the JSON leaves its field null.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sp_RmaData {

    @SerializedName("Customer")
    @Expose
    private SP_RMACustomer customer;

    @SerializedName("RMACount")
    @Expose
    private Integer rMACount;

    @SerializedName("RMAs")
    @Expose
    private List<Sp_RMAsDetail> rMAs = null;



    /**
     * The list starts null, not empty, so callers must check getRMAs() for null.
     */
    public Sp_RmaData() {
        rMAs = null;
    }

    public Sp_RmaData(SP_RMACustomer customer, Integer rMACount, List<Sp_RMAsDetail> rMAs) {
        this.customer = customer;
        this.rMACount = rMACount;
        this.rMAs = rMAs;
    }

    public SP_RMACustomer getCustomer() {
        return customer;
    }

    public void setCustomer(SP_RMACustomer customer) {
        this.customer = customer;
    }

    public Integer getRMACount() {
        return rMACount;
    }

    public void setRMACount(Integer rMACount) {
        this.rMACount = rMACount;
    }

    public List<Sp_RMAsDetail> getRMAs() {
        return rMAs;
    }

    public void setRMAs(List<Sp_RMAsDetail> rMAs) {
        this.rMAs = rMAs;
    }


}

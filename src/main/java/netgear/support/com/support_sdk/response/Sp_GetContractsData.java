/*
 * Gson model for the "data" part of a contracts reply. It holds the contract list, the customer
 * object and a separate count. The count and the list are read independently, and nothing here
 * checks that the count equals the list size.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import netgear.support.com.support_sdk.beans.Sp_ContractModel;

public class Sp_GetContractsData {
    @Expose
    @SerializedName("Contracts")
    private List<Sp_ContractModel> contracts = null;
    @Expose
    @SerializedName("Customer")
    private Sp_ContractsCustomerData customer;

    /**
     * Integer rather than int, so a missing or null count stays null instead of 0; unboxing it
     * without a check throws.
     */
    @Expose
    @SerializedName("ContractCount")
    private Integer contractCount;

    public List<Sp_ContractModel> getContracts() {
        return contracts;
    }

    public void setContracts(List<Sp_ContractModel> contracts) {
        this.contracts = contracts;
    }

    public Sp_ContractsCustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(Sp_ContractsCustomerData customer) {
        this.customer = customer;
    }

    public Integer getContractCount() {
        return contractCount;
    }

    public void setContractCount(Integer contractCount) {
        this.contractCount = contractCount;
    }

}

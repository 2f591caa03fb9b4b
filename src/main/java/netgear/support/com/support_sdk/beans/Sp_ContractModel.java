/*
 * Holds nine String values with a getter and setter for each, and two constructors that fill
 * different subsets. There is no no-args constructor, so creating one needs at least the three
 * values of the short form.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_ContractModel {

    private String insertBy;
    /**
     * Dates are kept as the strings passed in; no format is parsed or checked.
     */
    private String ExpriyDate;
    private String Contract_type;
    private String PurchaseDate;
    private String Registration_ID;
    private String Registration_ID_New;
    private String Available;
    private String Contract_ID;
    private String Type;


    /**
     * Fills seven fields and leaves Registration_ID_New and Type null; those two are set only
     * through their setters. The parameters run in a different order from the field declarations,
     * and all are Strings, so a misplaced argument compiles without error.
     */
    public Sp_ContractModel(String available, String contractId, String contractType, String expiryDate, String insertBy, String purchaseDate, String registrationId) {
        Available = available;
        Contract_ID = contractId;
        Contract_type = contractType;
        ExpriyDate = expiryDate;
        this.insertBy = insertBy;
        PurchaseDate = purchaseDate;
        Registration_ID = registrationId;
    }

    /**
     * Sets only the contract type and the two dates. Available, Contract_ID, insertBy,
     * Registration_ID, Registration_ID_New and Type stay null, so their getters return null until
     * the setters run.
     */
    public Sp_ContractModel(String contractType, String expiryDate, String purchaseDate) {
        Contract_type = contractType;
        ExpriyDate = expiryDate;
        PurchaseDate = purchaseDate;
    }

    public String getRegistration_ID_New () {
        return Registration_ID_New;
    }

    public void setRegistration_ID_New (String registrationIdNew) {
        Registration_ID_New = registrationIdNew;
    }

    public String getAvailable () {
        return Available;
    }

    public void setAvailable (String available) {
        Available = available;
    }

    public String getContract_ID () {
        return Contract_ID;
    }

    public void setContract_ID (String contractId) {
        Contract_ID = contractId;
    }

    public String getContract_type () {
        return Contract_type;
    }

    public void setContract_type (String contractType) {
        Contract_type = contractType;
    }

    public String getExpriyDate () {
        return ExpriyDate;
    }

    public void setExpriyDate (String expiryDate) {
        ExpriyDate = expiryDate;
    }

    public String getInsertBy () {
        return insertBy;
    }

    public void setInsertBy (String insertBy) {
        this.insertBy = insertBy;
    }

    public String getPurchaseDate () {
        return PurchaseDate;
    }

    public void setPurchaseDate (String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public String getRegistration_ID () {
        return Registration_ID;
    }

    public void setRegistration_ID (String registrationId) {
        Registration_ID = registrationId;
    }


    public String getType () {
        return Type;
    }

    public void setType (String type) {
        Type = type;
    }
}

/*
 * Holds one return record read from JSON through Gson, with each @SerializedName mapping an
 * underscore-style key such as "Shipped_Courier_Tracking_Number" onto a camelCase field. Unlike
 * Sp_RMAModel, the getters return fields as stored, so a key absent from the JSON reads back as
 * null rather than an empty string. It can be filled field by field through the no-arg constructor
 * and setters, or built all at once through the twenty-one-argument constructor. It does not
 * implement Serializable, so it cannot be passed where Sp_RMAModel can be.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_RMAsDetail {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Shipped_Serial_Number")
    @Expose
    private String shippedSerialNumber;
    @SerializedName("Registration_ID")
    @Expose
    private String registrationID;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("Exported_Location")
    @Expose
    private String exportedLocation;
    /**
     * The field is named rMAID, the JSON key is "RMA_ID" and the accessors are getRMAID and
     * setRMAID. Renaming the field needs no change to parsing, because the annotation fixes the
     * key.
     */
    @SerializedName("RMA_ID")
    @Expose
    private String rMAID;
    @SerializedName("Shipped_On")
    @Expose
    private String shippedOn;
    @SerializedName("Shipped_Product")
    @Expose
    private String shippedProduct;
    @SerializedName("Returned_Product")
    @Expose
    private String returnedProduct;
    @SerializedName("Shipped_Courier")
    @Expose
    private String shippedCourier;
    @SerializedName("RMAType")
    @Expose
    private String rMAType;
    @SerializedName("Returned_On")
    @Expose
    private String returnedOn;
    @SerializedName("Created_On")
    @Expose
    private String createdOn;
    @SerializedName("RMAItem2")
    @Expose
    private String rMAItem2;
    /**
     * rMAItem1 is declared after rMAItem2, both here and in the constructor, so positional callers
     * must pass item two before item one.
     */
    @SerializedName("RMAItem1")
    @Expose
    private String rMAItem1;
    @SerializedName("Serial_Number")
    @Expose
    private String serialNumber;
    @SerializedName("Exported_On")
    @Expose
    private String exportedOn;
    @SerializedName("Updated_On")
    @Expose
    private String updatedOn;
    @SerializedName("Returned_Serial_Number")
    @Expose
    private String returnedSerialNumber;
    @SerializedName("Exported_Warehouse")
    @Expose
    private String exportedWarehouse;
    @SerializedName("Shipped_Courier_Tracking_Number")
    @Expose
    private String shippedCourierTrackingNumber;


    /**
     * Leaves every field null; setters or deserialization fill them one at a time, so a partly
     * filled instance reads null for the rest.
     */
    public Sp_RMAsDetail() {
    }

    /**
     * Takes the twenty-one strings in field declaration order, starting with status and ending
     * with shippedCourierTrackingNumber. Sp_RMAModel's constructor instead starts with created_On.
     * All parameters are Strings, so a misplaced argument compiles without any warning. For
     * example, building an Sp_RMAModel from a detail means passing getCreatedOn() first and
     * getStatus() fifteenth.
     */
    public Sp_RMAsDetail(String status, String shippedSerialNumber, String registrationID, String product, String exportedLocation, String rMAID, String shippedOn, String shippedProduct, String returnedProduct, String shippedCourier, String rMAType, String returnedOn, String createdOn, String rMAItem2, String rMAItem1, String serialNumber, String exportedOn, String updatedOn, String returnedSerialNumber, String exportedWarehouse, String shippedCourierTrackingNumber) {
        this.status = status;
        this.shippedSerialNumber = shippedSerialNumber;
        this.registrationID = registrationID;
        this.product = product;
        this.exportedLocation = exportedLocation;
        this.rMAID = rMAID;
        this.shippedOn = shippedOn;
        this.shippedProduct = shippedProduct;
        this.returnedProduct = returnedProduct;
        this.shippedCourier = shippedCourier;
        this.rMAType = rMAType;
        this.returnedOn = returnedOn;
        this.createdOn = createdOn;
        this.rMAItem2 = rMAItem2;
        this.rMAItem1 = rMAItem1;
        this.serialNumber = serialNumber;
        this.exportedOn = exportedOn;
        this.updatedOn = updatedOn;
        this.returnedSerialNumber = returnedSerialNumber;
        this.exportedWarehouse = exportedWarehouse;
        this.shippedCourierTrackingNumber = shippedCourierTrackingNumber;
    }
    public String getStatus() {
        return status;
    }

    /**
     * Setters store whatever they receive, including null, with no checks; the same holds for
     * every setter in this class.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getShippedSerialNumber() {
        return shippedSerialNumber;
    }

    public void setShippedSerialNumber(String shippedSerialNumber) {
        this.shippedSerialNumber = shippedSerialNumber;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getExportedLocation() {
        return exportedLocation;
    }

    public void setExportedLocation(String exportedLocation) {
        this.exportedLocation = exportedLocation;
    }

    /**
     * Holds the value of the "RMA_ID" key. It is null when that key was missing, or when the
     * no-arg constructor was used and setRMAID was never called.
     */
    public String getRMAID() {
        return rMAID;
    }

    public void setRMAID(String rMAID) {
        this.rMAID = rMAID;
    }


    public String getShippedOn() {
        return shippedOn;
    }

    public void setShippedOn(String shippedOn) {
        this.shippedOn = shippedOn;
    }

    public String getShippedProduct() {
        return shippedProduct;
    }

    public void setShippedProduct(String shippedProduct) {
        this.shippedProduct = shippedProduct;
    }

    public String getReturnedProduct() {
        return returnedProduct;
    }

    public void setReturnedProduct(String returnedProduct) {
        this.returnedProduct = returnedProduct;
    }

    public String getShippedCourier() {
        return shippedCourier;
    }

    public void setShippedCourier(String shippedCourier) {
        this.shippedCourier = shippedCourier;
    }

    public String getRMAType() {
        return rMAType;
    }

    public void setRMAType(String rMAType) {
        this.rMAType = rMAType;
    }

    public String getReturnedOn() {
        return returnedOn;
    }

    public void setReturnedOn(String returnedOn) {
        this.returnedOn = returnedOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getRMAItem2() {
        return rMAItem2;
    }

    public void setRMAItem2(String rMAItem2) {
        this.rMAItem2 = rMAItem2;
    }

    public String getRMAItem1() {
        return rMAItem1;
    }

    public void setRMAItem1(String rMAItem1) {
        this.rMAItem1 = rMAItem1;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getExportedOn() {
        return exportedOn;
    }

    public void setExportedOn(String exportedOn) {
        this.exportedOn = exportedOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getReturnedSerialNumber() {
        return returnedSerialNumber;
    }

    public void setReturnedSerialNumber(String returnedSerialNumber) {
        this.returnedSerialNumber = returnedSerialNumber;
    }

    public String getExportedWarehouse() {
        return exportedWarehouse;
    }

    public void setExportedWarehouse(String exportedWarehouse) {
        this.exportedWarehouse = exportedWarehouse;
    }


    /**
     * Read from the "Shipped_Courier_Tracking_Number" key. It pairs with getShippedCourier, but
     * the two are filled independently, so one may be null while the other is set.
     */
    public String getShippedCourierTrackingNumber() {
        return shippedCourierTrackingNumber;
    }

    public void setShippedCourierTrackingNumber(String shippedCourierTrackingNumber) {
        this.shippedCourierTrackingNumber = shippedCourierTrackingNumber;
    }

}

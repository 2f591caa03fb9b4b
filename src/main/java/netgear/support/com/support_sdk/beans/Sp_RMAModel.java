/*
 * Holds one return record as twenty-one strings supplied all at once through the constructor.
 * There are no setters, so an instance cannot change after creation. Each getter passes its field
 * through checkNull, which turns null into an empty string. Callers therefore never get null from
 * these getters and can test for an absent value with isEmpty. Serializable lets a record be
 * handed whole to APIs that require that type.
 */
package netgear.support.com.support_sdk.beans;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Sp_RMAModel implements Serializable {

    private String Created_On;
    private String Exported_Location;
    private String Exported_On;
    private String Exported_Warehouse;
    private String Product;
    private String RMAItem1;
    private String RMAItem2;
    private String RMAType;
    private String RMA_ID;
    private String Registration_ID;
    private String Returned_On;
    private String Returned_Product;
    private String Returned_Serial_Number;
    private String Serial_Number;
    private String Status;
    private String Updated_On;
    private String Shipped_Courier;
    private String Shipped_Courier_Tracking_Number;
    private String Shipped_On;
    private String Shipped_Product;
    private String Shipped_Serial_Number;

    /**
     * All twenty-one parameters are Strings in a fixed order, so a swapped pair still compiles and
     * silently lands in the wrong field. This order also differs from Sp_RMAsDetail's constructor,
     * so copying between the two must match fields by name.
     */
    public Sp_RMAModel(String created_On, String exported_Location, String exported_On, String exported_Warehouse, String product, String RMAItem1, String RMAItem2, String RMAType, String RMA_ID, String registration_ID, String returned_On, String returned_Product, String returned_Serial_Number, String serial_Number, String status, String updated_On, String shipped_Courier, String shipped_Courier_Tracking_Number, String shipped_On, String shipped_Product, String shipped_Serial_Number) {
        Created_On = created_On;
        Exported_Location = exported_Location;
        Exported_On = exported_On;
        Exported_Warehouse = exported_Warehouse;
        Product = product;
        this.RMAItem1 = RMAItem1;
        this.RMAItem2 = RMAItem2;
        this.RMAType = RMAType;
        this.RMA_ID = RMA_ID;
        Registration_ID = registration_ID;
        Returned_On = returned_On;
        Returned_Product = returned_Product;
        Returned_Serial_Number = returned_Serial_Number;
        Serial_Number = serial_Number;
        Status = status;
        Updated_On = updated_On;
        Shipped_Courier = shipped_Courier;
        Shipped_Courier_Tracking_Number = shipped_Courier_Tracking_Number;
        Shipped_On = shipped_On;
        Shipped_Product = shipped_Product;
        Shipped_Serial_Number = shipped_Serial_Number;
    }

    @Nullable
    public String getCreated_On() {
        return checkNull(Created_On);
    }
    @Nullable
    public String getExported_Location() {
        return checkNull(Exported_Location);
    }
    @Nullable
    public String getExported_On() {
        return checkNull(Exported_On);
    }
    @Nullable
    public String getExported_Warehouse() {
        return checkNull(Exported_Warehouse);
    }
    @Nullable
    public String getProduct() {
        return checkNull(Product);
    }
    @Nullable
    public String getRMAItem1() {
        return checkNull(RMAItem1);
    }
    @Nullable
    public String getRMAItem2() {
        return checkNull(RMAItem2);
    }
    @Nullable
    public String getRMAType() {
        return checkNull(RMAType);
    }
    /**
     * An empty result here means the record was built without an id. Code that keys on the id must
     * treat an empty value as missing.
     */
    @Nullable
    public String getRMA_ID() {
        return checkNull(RMA_ID);
    }
    @Nullable
    public String getRegistration_ID() {
        return checkNull(Registration_ID);
    }
    @Nullable
    public String getReturned_On() {
        return checkNull(Returned_On);
    }
    @Nullable
    public String getReturned_Product() {
        return checkNull(Returned_Product);
    }
    @Nullable
    public String getReturned_Serial_Number() {
        return checkNull(Returned_Serial_Number);
    }
    @Nullable
    public String getSerial_Number() {
        return checkNull(Serial_Number);
    }
    @Nullable
    public String getStatus() {
        return checkNull(Status);
    }
    @Nullable
    public String getUpdated_On() {
        return checkNull(Updated_On);
    }
    @Nullable
    public String getShipped_Courier() {
        return checkNull(Shipped_Courier);
    }
    @Nullable
    public String getShipped_Courier_Tracking_Number() {
        return checkNull(Shipped_Courier_Tracking_Number);
    }
    @Nullable
    public String getShipped_On() {
        return checkNull(Shipped_On);
    }
    @Nullable
    public String getShipped_Product() {
        return checkNull(Shipped_Product);
    }
    @Nullable
    public String getShipped_Serial_Number() {
        return checkNull(Shipped_Serial_Number);
    }
    /**
     * Returns the input unchanged when it is present and an empty string when it is null. For
     * example, a record built with status null gives getStatus() equal to "" with length 0, while
     * "Open" comes back as "Open". The method is public, so other code can apply the same
     * null-to-empty rule.
     */
    @Nullable
    public String checkNull(@Nullable String data) {
        return data==null? "" : data;
    }
}

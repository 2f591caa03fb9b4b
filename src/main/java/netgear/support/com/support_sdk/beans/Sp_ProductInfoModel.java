/*
 * Groups a product's routing and category details. No setters exist, so values go in only through
 * the six-argument constructor and come out through the getters.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_ProductInfoModel {
    private String BusinessUnit;
    private String HomeBusiness;
    private String IVRRoutingCategory;
    private String Product;
    private String ProductCategory;
    private String Description;

    /**
     * Leaves every field null, so every getter then returns null and callers must handle that.
     */
    public Sp_ProductInfoModel() {
    }

    public Sp_ProductInfoModel(String businessUnit, String homeBusiness, String IVRRoutingCategory, String product, String productCategory, String description) {
        BusinessUnit = businessUnit;
        HomeBusiness = homeBusiness;
        this.IVRRoutingCategory = IVRRoutingCategory;
        Product = product;
        ProductCategory = productCategory;
        Description = description;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public String getHomeBusiness() {
        return HomeBusiness;
    }

    public String getIVRRoutingCategory() {
        return IVRRoutingCategory;
    }

    public String getProduct() {
        return Product;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public String getDescription() {
        return Description;
    }

}

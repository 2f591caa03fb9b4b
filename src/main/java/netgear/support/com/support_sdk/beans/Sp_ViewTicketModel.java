/*
 * Models one support case as Gson reads it from JSON, each field bound to its key by
 * @SerializedName, and lets a list of cases be sorted. Every getter except getSubject passes its
 * field through checkNull, so an absent value comes back as an empty string rather than null.
 * compareTo uses those getters to order cases by numeric Case_ID, highest first, and falls back to
 * text order for IDs that do not parse. The class is Serializable, so instances can go through
 * Java serialization.
 */
package netgear.support.com.support_sdk.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_ViewTicketModel implements Serializable, Comparable<Sp_ViewTicketModel> {

    @SerializedName("Case_ID") @Expose
    private String caseID;
    @SerializedName("Product") @Expose
    private String product;
    @SerializedName("Registration_ID") @Expose
    private String registrationID;
    @SerializedName("Serial_Number") @Expose
    private String serialNumber;
    @SerializedName("Source") @Expose
    private String source;
    @SerializedName("Status") @Expose
    private String status;
    @SerializedName("Summary") @Expose
    private String summary;
    @SerializedName("CustomerType") @Expose
    private String customerType;
    @SerializedName("BusinessUnit") @Expose
    private String businessUnit;
    @SerializedName("Subject") @Expose
    private String subject;
    @SerializedName("IVRRoutingCategory") @Expose
    private String iVRRoutingCategory;
    @SerializedName("swExpiry") @Expose
    private String swExpiry;
    @SerializedName("LastHandleSite") @Expose
    private String lastHandleSite;
    @SerializedName("PriorityRouting") @Expose
    private String priorityRouting;
    @SerializedName("ClosedDate") @Expose
    private String closedDate;
    @SerializedName("EscLevel") @Expose
    private String escLevel;
    @SerializedName("productCategory") @Expose
    private String productCategory;
    @SerializedName("ResultCode") @Expose
    private String resultCode;
    @SerializedName("hwExpiry") @Expose
    private String hwExpiry;
    @SerializedName("Purchase_Date") @Expose
    private String purchaseDate;
    @SerializedName("InsertDate") @Expose
    private String insertDate;
    @SerializedName("ClosedBy") @Expose
    private String closedBy;
    @SerializedName("HomeBusiness") @Expose
    private String homeBusiness;
    @SerializedName("UpdateDate") @Expose
    private String updateDate;

    public Sp_ViewTicketModel() {
    }

    /**
     * Fills only the listed fields; the rest, such as businessUnit or hwExpiry, stay null and
     * their getters return an empty string. Assignments go by name, so callers must pass arguments
     * in the parameter order shown.
     */
    public Sp_ViewTicketModel(String caseID, String product, String registrationID, String serialNumber, String source, String status,
                              String summary, String closedDate, String insertDate, String closedBy, String updateDate) {
        this.status = status;
        this.registrationID = registrationID;
        this.closedDate = closedDate;
        this.insertDate = insertDate;
        this.closedBy = closedBy;
        this.product = product;
        this.summary = summary;
        this.source = source;
        this.caseID = caseID;
        this.updateDate = updateDate;
        this.serialNumber = serialNumber;
    }

    /**
     * Unlike the other getters this returns the raw field, so it can be null.
     */
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
    }

    @Nullable
    public String getCase_ID() {
        return checkNull(caseID);
    }

    @Nullable
    public String getProduct()  {
        return checkNull(product);
    }

    @Nullable
    public String getRegistrationID()  {
        return checkNull(registrationID);
    }

    @Nullable
    public String getSerialNumber()  {
        return checkNull(serialNumber);
    }

    @Nullable
    public String getSource()  {
        return checkNull(source);
    }

    @Nullable
    public String getStatus()  {
        return checkNull(status);
    }

    @Nullable
    public String getSummary()  {
        return checkNull(summary);
    }

    @Nullable
    public String getIVRRoutingCategory()  {
        return checkNull(iVRRoutingCategory);
    }

    @Nullable
    public String getSwExpiry()  {
        return checkNull(swExpiry);
    }

    @Nullable
    public String getPriorityRouting() {
        return checkNull(priorityRouting);
    }

    @Nullable
    public String getClosedDate() {
        return checkNull(closedDate);
    }

    @Nullable
    public String getEscLevel() {
        return checkNull(escLevel);
    }

    @Nullable
    public String getBusinessUnit() {
        return checkNull(businessUnit);
    }

    @Nullable
    public String getInsertDate() {
        return checkNull(insertDate);
    }

    @Nullable
    public String getClosedBy() {
        return checkNull(closedBy);
    }

    @Nullable
    public String getHomeBusiness() {
        return checkNull(homeBusiness);
    }

    @Nullable
    public String getProductCategory() {
        return checkNull(productCategory);
    }

    @Nullable
    public String getUpdateDate() {
        return checkNull(updateDate);
    }

    @Nullable
    public String getLastHandleSite() {
        return checkNull(lastHandleSite);
    }

    @Nullable
    public String getHwExpiry() {
        return checkNull(hwExpiry);
    }

    @Nullable
    public String getPurchaseDate() {
        return checkNull(purchaseDate);
    }

    /**
     * Subtracting this ID from the other's puts higher IDs first: with this = 5 and the other = 9,
     * compare is 4, so this case sorts after the other.
     */
    @Override
    public int compareTo(@NonNull Sp_ViewTicketModel thisView) {
        int compare;
        // A missing ID becomes "", and parseInt throws on that or on any non-numeric ID. The catch
        // then places such rows after the numeric ones, ordered by their ID text, highest first.
        try {
            int caseIDthis = Integer.parseInt(thisView.getCase_ID());
            int caseID = Integer.parseInt(this.getCase_ID());
            compare = (caseIDthis - caseID);
        } catch (Exception e) {
            // A sort calls this many times, so each comparison involving a non-numeric ID prints a
            // stack trace.
            e.printStackTrace();
            boolean thisNumeric = isNumericId(this.getCase_ID());
            if (thisNumeric != isNumericId(thisView.getCase_ID())) {
                compare = thisNumeric ? -1 : 1;
            } else {
                // For example, IDs "AB" and "AC" give "AC" first, since the other's text is
                // compared against this one's.
                compare = thisView.getCase_ID().compareTo(this.getCase_ID());
            }
        }
        return compare;
    }

    /**
     * Reports whether parseInt accepts the ID; null and "" both give false, as do values beyond
     * int range such as "3000000000".
     */
    private static boolean isNumericId(String id) {
        try {
            Integer.parseInt(id);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Maps null to "" and returns any other value as is, so compareTo and the other callers never
     * get null from the getters that use it.
     */
    @Nullable
    private String checkNull(@Nullable String data) {
        if(data == null) {
            return "";
        }
        return data;
    }
}

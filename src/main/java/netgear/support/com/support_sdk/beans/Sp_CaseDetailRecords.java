/*
 * Holds one JSON record as Gson maps it. Each field is tied to its JSON key by @SerializedName,
 * and the getters and setters only read and replace those fields. An instance is filled either by
 * Gson through the no-args constructor or by the seven-argument constructor. Nothing is validated
 * or converted, so createdDate stays as the raw JSON text.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_CaseDetailRecords {

    @SerializedName("CTS_InsertBy__c")
    @Expose
    private String cTSInsertByC;
    /**
     * Declared as a Boolean wrapper, so it is null when the key is absent; unboxing it into a
     * boolean without a null check throws a NullPointerException.
     */
    @SerializedName("CEP_Public__c")
    @Expose
    private Boolean cEPPublicC;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("Case_Comment_Type__c")
    @Expose
    private String caseCommentTypeC;
    /**
     * Starts as an empty string, so an instance built by the no-args constructor returns "" rather
     * than null from getCEPCaseCommentsC. This includes an instance Gson creates from JSON that
     * lacks this key.
     */
    @SerializedName("CEP_Case_Comments__c")
    @Expose
    private String cEPCaseCommentsC = "";
    @SerializedName("attributes")
    @Expose
    private Sp_CaseDetailAttributes attributes;
    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Sp_CaseDetailRecords() {
    }

    /**
     * Assigns each argument as given, in field-declaration order. Passing null for
     * cEPCaseCommentsC replaces the empty-string default, and the attributes object is stored by
     * reference, not copied.
     */
    public Sp_CaseDetailRecords(String cTSInsertByC, Boolean cEPPublicC, String createdDate, String caseCommentTypeC, String cEPCaseCommentsC, Sp_CaseDetailAttributes attributes, String id) {
        this.cTSInsertByC = cTSInsertByC;
        this.cEPPublicC = cEPPublicC;
        this.createdDate = createdDate;
        this.caseCommentTypeC = caseCommentTypeC;
        this.cEPCaseCommentsC = cEPCaseCommentsC;
        this.attributes = attributes;
        this.id = id;
    }

    /**
     * 
     * @return
     *     The cTSInsertByC
     */
    public String getCTSInsertByC() {
        return cTSInsertByC;
    }

    /**
     * 
     * @param cTSInsertByC
     *     The CTS_InsertBy__c
     */
    public void setCTSInsertByC(String cTSInsertByC) {
        this.cTSInsertByC = cTSInsertByC;
    }

    /**
     * 
     * @return
     *     The cEPPublicC
     */
    public Boolean getCEPPublicC() {
        return cEPPublicC;
    }

    /**
     * 
     * @param cEPPublicC
     *     The CEP_Public__c
     */
    public void setCEPPublicC(Boolean cEPPublicC) {
        this.cEPPublicC = cEPPublicC;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The caseCommentTypeC
     */
    public String getCaseCommentTypeC() {
        return caseCommentTypeC;
    }

    /**
     * 
     * @param caseCommentTypeC
     *     The Case_Comment_Type__c
     */
    public void setCaseCommentTypeC(String caseCommentTypeC) {
        this.caseCommentTypeC = caseCommentTypeC;
    }

    /**
     * 
     * @return
     *     The cEPCaseCommentsC
     */
    public String getCEPCaseCommentsC() {
        return cEPCaseCommentsC;
    }

    /**
     * 
     * @param cEPCaseCommentsC
     *     The CEP_Case_Comments__c
     */
    public void setCEPCaseCommentsC(String cEPCaseCommentsC) {
        this.cEPCaseCommentsC = cEPCaseCommentsC;
    }

    /**
     * 
     * @return
     *     The attributes
     */
    public Sp_CaseDetailAttributes getAttributes() {
        return attributes;
    }

    /**
     * 
     * @param attributes
     *     The attributes
     */
    public void setAttributes(Sp_CaseDetailAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        this.id = id;
    }

}

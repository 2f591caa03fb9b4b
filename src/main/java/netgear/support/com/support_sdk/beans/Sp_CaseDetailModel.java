/*
 * Plain holder for six case display strings, covering the customer's name, time and comment and
 * the replier's name, time and reply. It has getters and setters and no JSON annotations.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_CaseDetailModel {


//case model

    String caseCustomerName;
    /**
     * Fields have package access, so other classes in the beans package can read or change them
     * without the setters.
     */
    String caseReceivedAt;
    String caseCustomerComment;
    String caseReplierName;
    /**
     * Times are kept as raw strings; nothing in this class parses or formats them.
     */
    String caseReplierAt;
    String caseCommentFromReplier;

    public String getCaseCustomerName() {
        return caseCustomerName;
    }

    public void setCaseCustomerName(String caseCustomerName) {
        this.caseCustomerName = caseCustomerName;
    }

    public String getCaseReceivedAt() {
        return caseReceivedAt;
    }

    public void setCaseReceivedAt(String caseReceivedAt) {
        this.caseReceivedAt = caseReceivedAt;
    }

    public String getCaseCustomerComment() {
        return caseCustomerComment;
    }

    public void setCaseCustomerComment(String caseCustomerComment) {
        this.caseCustomerComment = caseCustomerComment;
    }

    public String getCaseReplierName() {
        return caseReplierName;
    }

    public void setCaseReplierName(String caseReplierName) {
        this.caseReplierName = caseReplierName;
    }

    public String getCaseReplierAt() {
        return caseReplierAt;
    }

    public void setCaseReplierAt(String caseReplierAt) {
        this.caseReplierAt = caseReplierAt;
    }

    public String getCaseCommentFromReplier() {
        return caseCommentFromReplier;
    }

    public void setCaseCommentFromReplier(String caseCommentFromReplier) {
        this.caseCommentFromReplier = caseCommentFromReplier;
    }

    /**
     * The only constructor takes all six values in this order: customer name, received time,
     * customer comment, replier name, replier time, replier comment. All six are String, so a
     * swapped pair compiles silently.
     */
    public Sp_CaseDetailModel(String caseCustomerName, String caseReceivedAt, String caseCustomerComment, String caseReplierName, String caseReplierAt, String caseCommentFromReplier) {
        this.caseCustomerName = caseCustomerName;
        this.caseReceivedAt = caseReceivedAt;
        this.caseCustomerComment = caseCustomerComment;
        this.caseReplierName = caseReplierName;
        this.caseReplierAt = caseReplierAt;
        this.caseCommentFromReplier = caseCommentFromReplier;
    }
}

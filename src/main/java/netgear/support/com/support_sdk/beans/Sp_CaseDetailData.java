/*
 * Gson model with the same three keys as Sp_CaseDetailBaseModel, each holding Sp_CaseDetailRecords
 * entries. The two classes are separate types, so one cannot be assigned to the other.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sp_CaseDetailData {

    @SerializedName("totalSize")
    @Expose
    private Integer totalSize;
    @SerializedName("records")
    @Expose
    private List<Sp_CaseDetailRecords> records = null;
    @SerializedName("done")
    @Expose
    private Boolean done;

    /**
     * No args constructor for use in serialization
     *
     */
    public Sp_CaseDetailData() {
    }

    public Sp_CaseDetailData(Integer totalSize, List<Sp_CaseDetailRecords> records, Boolean done) {
        super();
        this.totalSize = totalSize;
        this.records = records;
        this.done = done;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public List<Sp_CaseDetailRecords> getRecords() {
        return records;
    }

    public void setRecords(List<Sp_CaseDetailRecords> records) {
        this.records = records;
    }

    /**
     * Same boxed rule as the other fields: a missing "done" gives null, and unboxing that null
     * throws.
     */
    public Boolean getDone() {
        return done;
    }

    public void setDone(Boolean done) {
        this.done = done;
    }

}

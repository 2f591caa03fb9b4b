/*
 * Maps a JSON object onto six fields through Gson's @SerializedName keys and exposes a getter and
 * setter for each. It implements Serializable so an instance can also go through Java object
 * serialization. That works here because every field is a String, Integer or Boolean.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_Conversation implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Read from the key "view_href"; changing the annotation string breaks the mapping, while the
     * Java field name can change freely.
     */
    @SerializedName("view_href")
    @Expose
    private String viewHref;
    /**
     * The Integer and Boolean wrappers stay null when their keys are absent, so unboxing
     * messagesCount or solved without a null check throws a NullPointerException.
     */
    @SerializedName("messages_count")
    @Expose
    private Integer messagesCount;
    @SerializedName("solved")
    @Expose
    private Boolean solved;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Kept as the raw JSON text; no time format is parsed here.
     */
    @SerializedName("last_post_time")
    @Expose
    private String lastPostTime;

    public String getType () {
        return type;
    }

    public void setType (String type) {
        this.type = type;
    }

    /**
     * @return The id
     */
    public String getId () {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId (String id) {
        this.id = id;
    }

    /**
     * @return The viewHref
     */
    public String getViewHref () {
        return viewHref;
    }

    /**
     * @param viewHref The view_href
     */
    public void setViewHref (String viewHref) {
        this.viewHref = viewHref;
    }

    /**
     * @return The messagesCount
     */
    public Integer getMessagesCount () {
        return messagesCount;
    }

    /**
     * @param messagesCount The messages_count
     */
    public void setMessagesCount (Integer messagesCount) {
        this.messagesCount = messagesCount;
    }

    /**
     * @return The solved
     */
    public Boolean getSolved () {
        return solved;
    }

    /**
     * @param solved The solved
     */
    public void setSolved (Boolean solved) {
        this.solved = solved;
    }

    /**
     * @return The lastPostTime
     */
    public String getLastPostTime () {
        return lastPostTime;
    }

    /**
     * @param lastPostTime The last_post_time
     */
    public void setLastPostTime (String lastPostTime) {
        this.lastPostTime = lastPostTime;
    }
}

/*
 * Represents one item from a JSON response. It has plain text fields for type, subject, snippet,
 * post time and interests, plus nested Sp_Author, Sp_Board, Sp_Conversation and Sp_Metrics objects
 * that Gson deserializes from the matching keys. Getters return stored values as they are, and
 * null for absent keys.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_Item implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("author")
    @Expose
    private Sp_Author author;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("search_snippet")
    @Expose
    private String searchSnippet;
    @SerializedName("board")
    @Expose
    private Sp_Board board;
    @SerializedName("conversation")
    @Expose
    private Sp_Conversation conversation;
    /**
     * post_time stays as the response's text; nothing here parses it into a date.
     */
    @SerializedName("post_time")
    @Expose
    private String postTime;
    @SerializedName("metrics")
    @Expose
    private Sp_Metrics metrics;

    /**
     * Reads the "c_interests" key as a single String, and getCInterests returns it unsplit.
     */
    @SerializedName("c_interests")
    @Expose
    private String cInterests;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Sp_Author getAuthorSpsdk() {
        return author;
    }

    public void setAuthorSpsdk(Sp_Author author) {
        this.author = author;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSearchSnippet() {
        return searchSnippet;
    }

    public void setSearchSnippet(String searchSnippet) {
        this.searchSnippet = searchSnippet;
    }

    public Sp_Board getBoardSpsdk() {
        return board;
    }

    public void setBoardSpsdk(Sp_Board board) {
        this.board = board;
    }

    public Sp_Conversation getConversationSpsdk() {
        return conversation;
    }

    public void setConversationSpsdk(Sp_Conversation conversation) {
        this.conversation = conversation;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public Sp_Metrics getMetricsSpsdk() {
        return metrics;
    }

    public void setMetricsSpsdk(Sp_Metrics metrics) {
        this.metrics = metrics;
    }

    public String getCInterests() {
        return cInterests;
    }

    public void setCInterests(String cInterests) {
        this.cInterests = cInterests;
    }

}

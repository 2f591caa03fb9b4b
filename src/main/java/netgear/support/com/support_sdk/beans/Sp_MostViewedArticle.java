package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Same fields and JSON keys as Sp_MostRecentlyPublishedArticle but a separate type; a change to
 * one class is not picked up by the other, so keep them in step.
 */
public class Sp_MostViewedArticle implements Serializable {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("LastPublishedDate")
    @Expose
    private  String lastPublishedDate;
    @SerializedName("Language")
    @Expose
    private String language;
    @SerializedName("dataCategories")
    @Expose
    private String dataCategories;
    /**
     * Object because the payload type is not fixed; Gson gives Double for a plain JSON number,
     * never Integer, so cast with care.
     */
    @SerializedName("Count")
    @Expose
    private Object count;
    /**
     * A nested JSON object here deserializes to a Map, not a dedicated bean.
     */
    @SerializedName("ArticleSEOComponent")
    @Expose
    private Object articleSEOComponent;
    @SerializedName("ArticleId")
    @Expose
    private String articleId;
    @SerializedName("AnswerId")
    @Expose
    private String answerId;
    @SerializedName("Answer")
    @Expose
    private String answer;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The lastPublishedDate
     */
    public String getLastPublishedDate() {
        return lastPublishedDate;
    }

    /**
     * @param lastPublishedDate The LastPublishedDate
     */
    public void setLastPublishedDate(String lastPublishedDate) {
        this.lastPublishedDate = lastPublishedDate;
    }

    /**
     * @return The language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param language The Language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * @return The dataCategories
     */
    public String getDataCategories() {
        return dataCategories;
    }

    /**
     * @param dataCategories The dataCategories
     */
    public void setDataCategories(String dataCategories) {
        this.dataCategories = dataCategories;
    }

    /**
     * @return The count
     */
    public Object getCount() {
        return count;
    }

    /**
     * @param count The Count
     */
    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * @return The articleSEOComponent
     */
    public Object getArticleSEOComponent() {
        return articleSEOComponent;
    }

    /**
     * @param articleSEOComponent The ArticleSEOComponent
     */
    public void setArticleSEOComponent(Object articleSEOComponent) {
        this.articleSEOComponent = articleSEOComponent;
    }

    /**
     * @return The articleId
     */
    public String getArticleId() {
        return articleId;
    }

    /**
     * @param articleId The ArticleId
     */
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * @return The answerId
     */
    public String getAnswerId() {
        return answerId;
    }

    /**
     * @param answerId The AnswerId
     */
    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    /**
     * @return The answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * @param answer The Answer
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

}

package netgear.support.com.support_sdk.beans;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean for a search response. Fields missing from the JSON stay null, including the boxed
 * numbers, so unboxing getTotalResults, getStart or getNum into int throws when the key is absent.
 */
public class Sp_OpenSearchModel {

    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("totalTime")
    @Expose
    private Double totalTime;
    /**
     * Object because the shape is not fixed; a JSON object arrives as a Map.
     */
    @SerializedName("inmetas")
    @Expose
    private Object inmetas;
    @SerializedName("totalResults")
    @Expose
    private Integer totalResults;
    /**
     * The list fields start as null, not empty, and stay null when the key is missing; the
     * Nullable marks mean callers must check before iterating.
     */
    @SerializedName("suggestions")
    @Expose
    @Nullable
    private List<Object> suggestions = null;
    @SerializedName("synonyms")
    @Expose
    @Nullable
    private List<Object> synonyms = null;
    @SerializedName("results")
    @Expose
    @Nullable
    private List<Sp_OpensearchResult> results = null;
    @SerializedName("promotions")
    @Expose
    @Nullable
    private List<Object> promotions = null;
    @SerializedName("categories")
    @Expose
    @Nullable
    private List<Sp_OpensearchCategory> categories = null;
    /**
     * Start and num are read straight from the response; together with totalResults they describe
     * the page, e.g. start 10 and num 10 of 35 results.
     */
    @SerializedName("start")
    @Expose
    private Integer start;
    @SerializedName("num")
    @Expose
    private Integer num;

    /**
     * @return The totalTime
     */
    public Double getTotalTime() {
        return totalTime;
    }

    /**
     * @param totalTime The totalTime
     */
    public void setTotalTime(Double totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * @return The query
     */
    public String getQuery() {
        return query;
    }

    /**
     * @param query The query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * @return The inmetas
     */
    public Object getInmetas() {
        return inmetas;
    }

    /**
     * @param inmetas The inmetas
     */
    public void setInmetas(Object inmetas) {
        this.inmetas = inmetas;
    }

    /**
     * @return The totalResults
     */
    public Integer getTotalResults() {
        return totalResults;
    }

    /**
     * @param totalResults The totalResults
     */
    public void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }

    /**
     * @return The start
     */
    public Integer getStart() {
        return start;
    }

    /**
     * @param start The start
     */
    public void setStart(Integer start) {
        this.start = start;
    }

    /**
     * @return The num
     */
    public Integer getNum() {
        return num;
    }

    /**
     * @param num The num
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * @return The suggestions
     */
    @Nullable
    public List<Object> getSuggestions() {
        return suggestions;
    }

    /**
     * @param suggestions The suggestions
     */
    public void setSuggestions(@Nullable List<Object> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * @return The synonyms
     */
    @Nullable
    public List<Object> getSynonyms() {
        return synonyms;
    }

    /**
     * @param synonyms The synonyms
     */
    public void setSynonyms(@Nullable List<Object> synonyms) {
        this.synonyms = synonyms;
    }

    /**
     * @return The results
     */
    @Nullable
    public List<Sp_OpensearchResult> getResults() {
        return results;
    }

    /**
     * @param results The results
     */
    public void setResults(@Nullable List<Sp_OpensearchResult> results) {
        this.results = results;
    }

    /**
     * @return The promotions
     */
    @Nullable
    public List<Object> getPromotions() {
        return promotions;
    }

    /**
     * @param promotions The promotions
     */
    public void setPromotions(@Nullable List<Object> promotions) {
        this.promotions = promotions;
    }

    /**
     * @return The categories
     */
    @Nullable
    public List<Sp_OpensearchCategory> getCategories() {
        return categories;
    }

    /**
     * @param categories The categories
     */
    public void setCategories(@Nullable List<Sp_OpensearchCategory> categories) {
        this.categories = categories;
    }

}

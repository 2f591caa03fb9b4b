/*
 * Plain Gson bean of four strings keyed source, title, url and excerpt; any key missing from the
 * reply leaves its field null, and the getters return the stored values unchanged.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hit of the knowledge base search.
 */
public class Sp_OpensearchResult implements Serializable {
    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Kept as the raw string from the reply; nothing here parses or checks it as a URL.
     */
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("excerpt")
    @Expose
    private String excerpt;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }
}

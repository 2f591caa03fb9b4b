/*
 * Maps one item of a YouTube Data API list response through Gson, keeping its etag, kind, resource
 * ID and snippet with plain getters and setters.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_YoutubeItems implements Serializable
{

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("id")
    @Expose
    private Sp_YoutubeResourceId id;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("snippet")
    @Expose
    private Sp_YoutuneSnippet snippet;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    /**
     * The JSON key is "id", but the accessors are named for the resource ID object it holds; a
     * missing key leaves it null.
     */
    public Sp_YoutubeResourceId getResourceId() {
        return id;
    }

    public void setResourceId(Sp_YoutubeResourceId id) {
        this.id = id;
    }

    public Sp_YoutuneSnippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Sp_YoutuneSnippet snippet) {
        this.snippet = snippet;
    }

}

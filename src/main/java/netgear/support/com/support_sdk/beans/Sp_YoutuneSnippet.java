/*
 * Gson bean with two strings, from "title" and "description", and a nested Sp_YoutubeThumbnails
 * built from the "thumbnails" object; each of the three stays null when its key is absent.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title, description and thumbnails of a video.
 */
public class Sp_YoutuneSnippet implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Null when the reply has no "thumbnails" object, so reading an image URL through it needs a
     * null check.
     */
    @SerializedName("thumbnails")
    @Expose
    private Sp_YoutubeThumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Sp_YoutubeThumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Sp_YoutubeThumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }
}

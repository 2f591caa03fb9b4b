/*
 * Stores a saved video's product, category, video ID, title, description and thumbnail, and moves
 * it between Android components as a Parcel. writeToParcel writes the six strings in one fixed
 * order and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two sequences must change together or fields come back shifted into each other.
 */
package netgear.support.com.support_sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Sp_YoutubeFavouriteModel implements Parcelable {

    private String productID;
    private String category;
    private String videoID;
    private String title;
    private String desc;
    private String thumbnails;

    public Sp_YoutubeFavouriteModel(String productID, String category, String videoID, String title, String desc, String thumbnails) {
        this.productID = productID;
        this.category = category;
        this.videoID = videoID;
        this.title = title;
        this.desc = desc;
        this.thumbnails = thumbnails;
    }

    /**
     * Only CREATOR calls this constructor; its reads must mirror writeToParcel field for field.
     */
    private Sp_YoutubeFavouriteModel(@NonNull Parcel in) {
        productID = in.readString();
        category = in.readString();
        videoID = in.readString();
        title = in.readString();
        desc = in.readString();
        thumbnails = in.readString();
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(productID);
        dest.writeString(category);
        dest.writeString(videoID);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(thumbnails);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<Sp_YoutubeFavouriteModel> CREATOR = new Creator<Sp_YoutubeFavouriteModel>() {
        @Override
        public Sp_YoutubeFavouriteModel createFromParcel(@NonNull Parcel in) {
            return new Sp_YoutubeFavouriteModel(in);
        }

        @Override
        public Sp_YoutubeFavouriteModel[] newArray(int size) {
            return new Sp_YoutubeFavouriteModel[size];
        }
    };

    public String getProductID() {
        return productID;
    }

    public String getCategory() {
        return category;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnails() {
        return thumbnails;
    }

}

/*
 * Keeps a customer's profile, which Gson fills with "_id" mapped onto customer_ID and the other
 * fields matched by their own names, and which passes between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the same five strings in the same
 * order, because a Parcel is read back by position. emailConfirmed is not among those five, so a
 * profile rebuilt from a Parcel returns "" from getEmailConfirmed. Every getter maps null to the
 * empty string through checkNull.
 */
package netgear.support.com.support_sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Sp_CustomerProfile implements Parcelable {
    @SerializedName("_id")
    private String customer_ID;
    private String email;
    private String emailConfirmed;
    private String firstName;
    private String lastName;
    private String country;

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means adding it at the same
     * position in both methods.
     */
    private Sp_CustomerProfile(@NonNull Parcel in) {
        this.customer_ID = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.country = in.readString();
    }
    public Sp_CustomerProfile() {

    }
    @Nullable
    public String getEmailConfirmed() {
        return checkNull(emailConfirmed);
    }

    public void setEmailConfirmed(String emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    @Nullable
    public String getCountry() {
        return checkNull(country);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Nullable
    public String getCustomer_ID() {
        return checkNull(customer_ID);
    }

    public void setCustomer_ID(String customer_ID) {
        this.customer_ID = customer_ID;
    }

    @Nullable
    public String getEmail() {
        return checkNull(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Nullable
    public String getFirst_Name() {
        return checkNull(firstName);
    }

    public void setFirst_Name(String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public String getLast_Name() {
        return checkNull(lastName);
    }

    public void setLast_Name(String lastName) {
        this.lastName = lastName;
    }


    /**
     * Public here, unlike the private copy in the product model; it returns "" for null and the
     * value otherwise, so the getters never hand back null.
     */
    @Nullable
    public String checkNull(@Nullable String value){
        return value==null?"":value;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(customer_ID);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(country);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and newArray
     * supplies typed arrays when arrays of profiles are parcelled.
     */
    public static final Parcelable.Creator<Sp_CustomerProfile> CREATOR = new Parcelable.Creator<Sp_CustomerProfile>() {
        public Sp_CustomerProfile createFromParcel(@NonNull Parcel in) {
            return new Sp_CustomerProfile(in);
        }
        public Sp_CustomerProfile[] newArray(int size) {
            return new Sp_CustomerProfile[size];
        }
    };

    /**
     * A value of 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

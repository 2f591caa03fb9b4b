/*
 * Holds the metadata of a push notification: a type, a subtype and a nested Data payload. Gson
 * fills it from JSON through the @Expose and @SerializedName field mappings, and Android passes it
 * between components as a Parcelable. The Parcel constructor and writeToParcel form one protocol,
 * handling the two strings and then the nested Data in the same order. The nested object is
 * handled by Data's own writeToParcel and CREATOR.
 */
package com.torvilor.netgearup.core.model.vo.notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmorPushMetaData implements Parcelable {
    // ---------------------------------------------------------------------------------------------
    // Members

    @Expose
    @SerializedName("notification_type")
    private String notificationType;

    @Expose
    @SerializedName("notification_subtype")
    private String notificationSubtype;

    /**
     * Nested payload, possibly null; writeParcelable and readParcelable carry a null value through
     * the parcel as null.
     */
    @Expose
    @SerializedName("data")
    private Data    data;

    // ---------------------------------------------------------------------------------------------
    // Constructors

    public ArmorPushMetaData(@NonNull final Parcel in) {
        // Reads must follow the order of writeToParcel exactly (type, subtype, data); swapping two
        // reads would put each string into the other field.
        notificationType = in.readString();
        notificationSubtype = in.readString();
        // Data's class loader is passed so the Parcel can resolve the class named in the stream
        // when it rebuilds the nested object.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    // ---------------------------------------------------------------------------------------------
    // Methods

    @Nullable
    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(@Nullable String notificationType) {
        this.notificationType = notificationType;
    }

    @Nullable
    public String getNotificationSubtype() {
        return notificationSubtype;
    }

    public void setNotificationSubtype(@Nullable String notificationSubtype) {
        this.notificationSubtype = notificationSubtype;
    }

    @Nullable
    public Data getData() {
        return data;
    }

    public void setData(@Nullable Data data) {
        this.data = data;
    }

    // ---------------------------------------------------------------------------------------------
    // Overrides from Object

    @NonNull
    @Override
    public String toString() {
        // Labels itself "Metadata" and appends the payload through Data.toString, which lists
        // every payload field.
        return "Metadata{" +
            "notificationType='" + notificationType + '\'' +
            ", notificationSubtype='" + notificationSubtype + '\'' +
            ", data=" + data +
            '}';
    }

    // ---------------------------------------------------------------------------------------------
    // Overrides from Parcelable

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(notificationType);
        dest.writeString(notificationSubtype);
        // The flags are handed on unchanged to the nested object's writeToParcel.
        dest.writeParcelable(data, flags);
    }


    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ArmorPushMetaData> CREATOR = new Parcelable.Creator<ArmorPushMetaData>() {
        @NonNull
        @Override
        public ArmorPushMetaData createFromParcel(@NonNull final Parcel source) {
            return new ArmorPushMetaData(source);
        }

        @NonNull
        @Override
        public ArmorPushMetaData[] newArray(final int size) {
            // Only allocates the array; every slot stays null until filled.
            return new ArmorPushMetaData[size];
        }
    };
}

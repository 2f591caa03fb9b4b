/*
 * Carries a title, two body messages, an icon string for the second body and a device-settings
 * flag between Android components as a Parcelable. The Parcel constructor reads the four strings
 * and then one byte, in the same order writeToParcel writes them, so the two methods must change
 * together.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TTDErrorModel implements Parcelable {

    //region variables
    private String body1Msg = "";
    /**
     * The string fields start empty, so a model built with the no-arg constructor returns ""
     * rather than null from each getter until a setter runs.
     */
    private String body2Msg = "";
    private String titleMsg = "";
    private String body2Icon = "";

    private boolean isDeviceSettings;
    //endregion


    public TTDErrorModel(){
    }

    public TTDErrorModel(@NonNull Parcel in) {
        body1Msg = in.readString();
        body2Msg = in.readString();
        titleMsg = in.readString();
        body2Icon = in.readString();
        // Any nonzero byte reads back as true, while writeToParcel only ever writes 1 or 0.
        isDeviceSettings = in.readByte() != 0;
    }

    @NonNull
    public String getBody1Msg() {
        return body1Msg;
    }

    public void setBody1Msg(@NonNull String body1Msg) {
        this.body1Msg = body1Msg;
    }

    @NonNull
    public String getBody2Msg() {
        return body2Msg;
    }

    public void setBody2Msg(@NonNull String body2Msg) {
        this.body2Msg = body2Msg;
    }

    @NonNull
    public String getTitleMsg() {
        return titleMsg;
    }

    public void setTitleMsg(@NonNull String titleMsg) {
        this.titleMsg = titleMsg;
    }

    @NonNull
    public String getBody2Icon() {
        return body2Icon;
    }

    public void setBody2Icon(@NonNull String body2Icon) {
        this.body2Icon = body2Icon;
    }

    public boolean isDeviceSettings() {
        return isDeviceSettings;
    }

    public void setDeviceSettings(boolean deviceSettings) {
        isDeviceSettings = deviceSettings;
    }

    @Override
    public int hashCode() {
        // hashCode and equals keep Object identity. Two models with identical fields are not
        // equal, so sets and maps treat each instance as distinct.
        return super.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(body1Msg);
        dest.writeString(body2Msg);
        dest.writeString(titleMsg);
        dest.writeString(body2Icon);
        // The boolean crosses the parcel as a single byte and must stay the last value written.
        dest.writeByte((byte) (isDeviceSettings ? 1 : 0));
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
     * nulls.
     */
    public static final Creator<TTDErrorModel> CREATOR = new Creator<TTDErrorModel>() {
        @NonNull
        @Override
        public TTDErrorModel createFromParcel(@NonNull Parcel in) {
            return new TTDErrorModel(in);
        }

        @Override
        @NonNull
        public TTDErrorModel[] newArray(int size) {
            return new TTDErrorModel[size];
        }
    };
}

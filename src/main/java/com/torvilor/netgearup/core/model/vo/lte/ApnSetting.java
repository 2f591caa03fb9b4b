/*
 * Carries one APN entry as six strings and implements Android's Parcelable so it can be written
 * into a Parcel. writeToParcel writes the fields in a fixed order. Android finds CREATOR and calls
 * the Parcel constructor, which reads the fields back in that same order.
 */
package com.torvilor.netgearup.core.model.vo.lte;

import android.os.Parcel;
import android.os.Parcelable;

public class ApnSetting implements Parcelable {
    private String apnName = "";
    private String username = "";
    private String password = "";
    private String authtype = "";
    private String type = "";
    private String pdproamingtype = "";

    /**
     * Leaves every field at its initializer, for filling through the setters.
     */
    public ApnSetting() {
    }

    /**
     * The reads must match writeToParcel one for one: apnName, username, password, authtype, type,
     * pdproamingtype. A new field must go at the same position in both methods, or every later
     * value lands in the wrong field without any error.
     */
    protected ApnSetting(Parcel in) {
        apnName = in.readString();
        username = in.readString();
        password = in.readString();
        authtype = in.readString();
        type = in.readString();
        pdproamingtype = in.readString();
    }

    /**
     * Android's unparceling looks up this public static field by name. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ApnSetting> CREATOR = new Creator<ApnSetting>() {
        @Override
        public ApnSetting createFromParcel(Parcel in) {
            return new ApnSetting(in);
        }

        @Override
        public ApnSetting[] newArray(int size) {
            return new ApnSetting[size];
        }
    };

    public String getApnName() {
        return apnName;
    }

    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthtype() {
        return authtype;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPdproamingtype() {
        return pdproamingtype;
    }

    public void setPdproamingtype(String pdproamingtype) {
        this.pdproamingtype = pdproamingtype;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null stored through a setter is written as null and read back as null, so the rebuilt
        // copy does not regain the initializer.
        dest.writeString(apnName);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(authtype);
        dest.writeString(type);
        dest.writeString(pdproamingtype);
    }
}

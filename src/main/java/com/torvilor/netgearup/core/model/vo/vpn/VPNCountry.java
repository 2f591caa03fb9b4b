/*
 * Names one VPN country by a display name and a code, which Gson reads from JSON through the
 * "name" and "code" keys. The getters pass the stored values through StringUtils.getStringSafe and
 * are marked @NonNull. The setters store null as given.
 */
package com.torvilor.netgearup.core.model.vo.vpn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

public class VPNCountry {

    // ---------------------------------------------------------------------------------------------
    // Members

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    // ---------------------------------------------------------------------------------------------
    // Constructors

    public VPNCountry() {
    }

    // ---------------------------------------------------------------------------------------------
    // Methods

    @NonNull
    public String getName() {
        // The field keeps a null if one was set; only the returned value goes through
        // getStringSafe.
        return StringUtils.getStringSafe(this.name);
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @NonNull
    public String getCode() {
        return StringUtils.getStringSafe(this.code);
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }

    // ---------------------------------------------------------------------------------------------
    // Overrides

    @NonNull
    @Override
    public String toString() {
        // Uses the raw fields, so an unset name or code prints as 'null' rather than as
        // getStringSafe's result.
        return "{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}

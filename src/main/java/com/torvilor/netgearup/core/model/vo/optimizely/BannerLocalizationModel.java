/*
 * Holds a banner's text per language, filled by Gson from a JSON object whose keys are language
 * codes. A language that the JSON lacks stays null, so callers must handle null for the entry they
 * pick. The class has getters only, and toString prints every entry.
 */
package com.torvilor.netgearup.core.model.vo.optimizely;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Text of a banner in each language the app shows, as an Optimizely feature variable gives it:
 * one key per language code.
 */
public class BannerLocalizationModel {
    /**
     * Each key is matched exactly as written in SerializedName, so a JSON key in another case,
     * such as EN, is not read.
     */
    @SerializedName("en") private String en;
    @SerializedName("de") private String de;
    @SerializedName("es") private String es;
    @SerializedName("fr") private String fr;
    @SerializedName("it") private String it;
    @SerializedName("ja") private String ja;
    @SerializedName("ko") private String ko;
    @SerializedName("cn") private String cn;
    @SerializedName("tw") private String tw;

    public String getEn() {
        return en;
    }

    public String getDe() {
        return de;
    }

    public String getEs() {
        return es;
    }

    public String getFr() {
        return fr;
    }

    public String getIt() {
        return it;
    }

    public String getJa() {
        return ja;
    }

    public String getKo() {
        return ko;
    }

    public String getCn() {
        return cn;
    }

    public String getTw() {
        return tw;
    }

    @NonNull
    @Override
    public String toString() {
        return "BannerLocalizationModel{en='" + en + "', de='" + de + "', es='" + es + "', fr='" + fr + "', it='" + it
                + "', ja='" + ja + "', ko='" + ko + "', cn='" + cn + "', tw='" + tw + "'}";
    }
}

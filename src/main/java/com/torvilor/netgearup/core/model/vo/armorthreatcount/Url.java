/*
 * Gson maps the JSON key "phishing" onto a single int count, which stays 0 when the key is absent;
 * toString renders only that count.
 */
package com.torvilor.netgearup.core.model.vo.armorthreatcount;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Url {

    @SerializedName("phishing")
    private int phishing;

    public int getPhishing() {
        return phishing;
    }

    public void setPhishing(int phishing) {
        this.phishing = phishing;
    }

    @NonNull
    @Override
    public String toString() {
        return
                "Url{" +
                        "phishing = '" + phishing + '\'' +
                        "}";
    }
}

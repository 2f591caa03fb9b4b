/*
 * Holds a survey's localization state: a localized flag, a list of locale codes and the current
 * locale. localizationFromJson reads these from the keys "localized", "current_locale" and
 * "locales", and localizationToJson writes them back under the same keys.
 */
package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for localized resources.
 */
public class BaseLocalization implements Serializable {

    private boolean isLocalized = false;
    @Nullable
    private List<String> locales;
    @Nullable
    private String currentLocale;

    @Nullable
    public String getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here; an unset list
     * yields an immutable empty list instead.
     */
    @NonNull
    public List<String> getLocales() {
        return locales == null ? Collections.emptyList() : locales;
    }

    public boolean isLocalized() {
        return isLocalized;
    }

    /**
     * The flag defaults to false when absent, and optString gives an empty string rather than
     * null, so a later write still emits "current_locale".
     */
    public void localizationFromJson(JSONObject survey) throws JSONException {
        setLocalized(survey.optBoolean("localized", false));
        setCurrentLocale(survey.optString("current_locale"));

        // Without a "locales" key the previous list is kept, not cleared.
        if (survey.has("locales")) {
            setLocaleFromJson(survey.getJSONArray("locales"));
        }
    }

    public void localizationToJson(
            @Nullable final JSONObject json) throws JSONException {
        // A null target is ignored rather than thrown on.
        if (json == null) {
            return;
        }

        json.put("localized", isLocalized);

        if (locales != null) {
            json.put("locales", new JSONArray(locales));
        }

        if (currentLocale != null) {
            json.put("current_locale", currentLocale);
        }
    }

    public void setCurrentLocale(@Nullable String currentLocale) {
        this.currentLocale = currentLocale;
    }

    /**
     * Elements are read in array order; if one read throws, setLocales is never reached and the
     * old list stays.
     */
    public void setLocaleFromJson(JSONArray localesJson) throws JSONException {
        List<String> locales = new ArrayList<>();

        for (int i = 0; i < localesJson.length(); i++) {
            locales.add(localesJson.getString(i));
        }

         setLocales(locales);
    }

    public void setLocales(@NonNull List<String> locales) {
        this.locales = locales;
    }

    public void setLocalized(boolean localized) {
        isLocalized = localized;
    }
}

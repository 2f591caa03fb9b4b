/*
 * Models one survey display condition as three nullable strings: key, operator and value. The
 * instance toJson and fromJson methods convert it to and from a JSON object string. The static
 * helpers map whole arrays by routing each element through those string methods, re-parsing each
 * element once per conversion.
 */
package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple class to represent a displaying condition in the survey json.
 */
public class Condition implements Cacheable, Serializable {

    @Nullable
    private String key;
    @Nullable
    private String operator;
    @Nullable
    private String value;

    /**
     * Each element is turned back into a string so the instance fromJson parser can be reused,
     * giving one new Condition per element in array order.
     */
    public static ArrayList<Condition> fromJson(JSONArray jsonArray)
            throws JSONException {

        ArrayList<Condition> conditions = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            Condition condition = new Condition();
            condition.fromJson(jsonArray.getJSONObject(i).toString());
            conditions.add(condition);
        }

        return conditions;
    }

    /**
     * A null list yields an empty array rather than an exception.
     */
    public static JSONArray toJson(ArrayList<Condition> conditions) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (conditions != null) {
            for (int i = 0; i < conditions.size(); i++) {
                jsonArray.put(
                        new JSONObject(conditions.get(i).toJson())
                );
            }
        }

        return jsonArray;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public String getOperator() {
        return operator;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * Setters return this, so calls can be chained, as in new Condition().setKey(k).setValue(v).
     */
    public Condition setKey(String key) {
        this.key = key;

        return this;
    }

    public Condition setOperator(String operator) {
        this.operator = operator;

        return this;
    }

    public Condition setValue(String value) {
        this.value = value;

        return this;
    }

    /**
     * For key "age", operator ">" and value "18" this gives "(key: age) > (value: 18)"; unset
     * fields print as "null".
     */
    @NonNull
    @Override
    public String toString() {
        return "(key: " + key + ") " + operator + " (value: " + value + ")";
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // org.json's put with a null value removes the mapping, so unset fields are left out of
        // the output instead of written as null.
        jsonObject
                .put("key", getKey())
                .put("value", value)
                .put("operator", operator);

        return jsonObject.toString();
    }

    @Override
    public void fromJson(String objectString) throws JSONException {
        JSONObject jsonObject = new JSONObject(objectString);

        // Only keys that are present are applied, so missing ones keep whatever the object already
        // held, which is null on a fresh instance.
        if (jsonObject.has("key")) {
            setKey(jsonObject.getString("key"));
        }

        if (jsonObject.has("value")) {
            setValue(jsonObject.getString("value"));
        }

        if (jsonObject.has("operator")) {
            setOperator(jsonObject.getString("operator"));
        }
    }

}

/*
 * Holds one issue record. The Gson names match the keys that IssuesMgmt.generateJsonArray writes
 * by hand.
 */
package com.bd.android.connect.issuesmgmt

import com.google.gson.annotations.SerializedName

import org.json.JSONArray

class Issue constructor(
    @SerializedName("issue_id") var issueId : Int,
    @SerializedName("fixable") var fixable : Int,
    @SerializedName("severity") var severity : Int,
    @SerializedName("params") var params: JSONArray
)

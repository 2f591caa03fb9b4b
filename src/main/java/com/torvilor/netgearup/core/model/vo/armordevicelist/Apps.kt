/*
 * Serializable record of an app's id, installed version, state, enable flag, last operation result
 * and patch. Gson fills each property from the snake_case key in its SerializedName, and keys
 * absent from the JSON leave null.
 */
package com.torvilor.netgearup.core.model.vo.armordevicelist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class   Apps(@SerializedName("app_id") var appId: String? = null,
                  @SerializedName("installed_version") var installedVersion: String? = null,
                  @SerializedName("state") var state: String? = null,
                  @SerializedName("enable") var enable: String? = null,
                  @SerializedName("last_op_result") var lastOPResult: String? = null,
                  @SerializedName("patch") var patch: String? = null) : Serializable

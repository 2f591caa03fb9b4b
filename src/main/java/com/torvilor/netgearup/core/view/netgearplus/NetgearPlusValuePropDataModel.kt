/*
 * Gson model for a value-prop screen: its header bar title, its title and the list of feature rows
 * shown below them.
 */
package com.torvilor.netgearup.core.view.netgearplus

import com.google.gson.annotations.SerializedName

/**
 * The Gson keys are capitalised names, unlike the lowercase keys in ValuePropFeature.
 */
data class NetgearPlusValuePropDataModel(@SerializedName("HeaderBarTitle") var headerBarTitle : String = "",
                                         @SerializedName("Title") var title : String = "",
                                         @SerializedName("Features") var features : ArrayList<ValuePropFeature>)

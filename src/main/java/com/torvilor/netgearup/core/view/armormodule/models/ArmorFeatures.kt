/*
 * Pairs a title, empty by default, with a nullable list of Feature entries.
 */
package com.torvilor.netgearup.core.view.armormodule.models

data class ArmorFeatures(
        val title: String = "",
        val features: ArrayList<Feature>?
)

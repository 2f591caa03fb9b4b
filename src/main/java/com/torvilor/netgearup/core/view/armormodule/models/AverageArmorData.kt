/*
 * Holds one required integer value, labelled by a title and a type string.
 */
package com.torvilor.netgearup.core.view.armormodule.models

data class AverageArmorData(
        val title: String = "",
        val type: String = "",
        val value: Int
)

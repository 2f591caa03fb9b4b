/*
 * Describes one feature by icon, title and description strings, each empty by default.
 */
package com.torvilor.netgearup.core.view.armormodule.models

data class Feature(
        val icon: String = "",
        val title: String = "",
        val description: String = ""
)

/*
 * Joins a nullable LeftView with title, subtitle and description strings that default to empty.
 */
package com.torvilor.netgearup.core.view.armormodule.models

data class DefaultArmorData(
        val leftView: LeftView?,
        val title: String = "",
        val subtitle: String = "",
        val description: String = ""
)

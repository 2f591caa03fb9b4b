/*
 * Names the options an Action may carry, which are looked up by their string value.
 */
package com.torvilor.nhora.screenrouting.model

enum class ActionOption(val value: String) {
    DISPOSE("dispose"),
    NONE("none"),
    CLEARTOP("clearTop");

    companion object {

        /**
         * Scans every constant in order and returns null when the input is null or matches no
         * value.
         */
        fun from(value: String?): ActionOption? {
            ActionOption.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }

}

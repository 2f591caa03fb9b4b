/*
 * Maps integer setup codes to enum constants; from turns 2, 3 and 5 back into their constants.
 */
package com.torvilor.nhora.router.storage

/** * An enum to store router setup current status */
enum class SetupStatus(var status: Int) {
    NEW(2),
    INPROGRESS(3),
    COMPLETED(5),
    NONE(0);


    companion object {
        @JvmStatic
        fun from(i: Int): SetupStatus {
            when (i) {
                2 -> return NEW
                3 -> return INPROGRESS
                5 -> return COMPLETED

            }
            // Any other code, such as 4 or 0, yields NONE.
            return NONE
        }
    }
}

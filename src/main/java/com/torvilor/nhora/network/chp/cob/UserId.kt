package com.torvilor.nhora.network.chp.cob

@JvmInline
value class UserId private constructor(val value: String) {

    companion object {

        // Returns null for a missing or blank id
        fun make(userId: String?): UserId? {
            return if (userId.isNullOrBlank()) null else UserId(userId)
        }
    }
}

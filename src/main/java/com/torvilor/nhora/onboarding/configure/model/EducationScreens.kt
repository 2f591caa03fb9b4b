/*
 * Gson root record: a list of Category entries, empty by default.
 */
package com.torvilor.nhora.onboarding.configure.model

import com.google.gson.annotations.SerializedName

data class EducationScreens(
    @SerializedName("categories")
    var categories: ArrayList<Category> = ArrayList()
)

/*
 * Holds one user profile whose JSON keys come from the SerializedName annotations, so renaming a
 * Kotlin property keeps the wire format, while editing an annotation changes which field is read
 * or written.
 */
package com.bd.android.connect.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field except isOwner is nullable with no default; isOwner is false only when the Kotlin
 * constructor is called without it.
 */
data class UserProfile(
    @SerializedName("profile_id") var id: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("birthday") var birthday: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("profile_pic") var profilePictureUrl: String?,
    @SerializedName("profile_pic_id") var profilePictureId: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("profile_created") var profileCreated: Int?,
    @SerializedName("profile_modified") var profileModified: Int?,
    @SerializedName("is_owner") var isOwner: Boolean = false
)

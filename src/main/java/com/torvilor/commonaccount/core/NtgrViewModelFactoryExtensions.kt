/*
 * Extensions creating a NtgrViewModelFactory for activities and fragments. The activity version
 * seeds the SavedStateHandle with the launching intent's extras, the fragment version with its
 * arguments.
 */
@file:JvmName("NtgrViewModelFactoryKt")

package com.torvilor.commonaccount.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

internal inline fun <reified T : BaseViewModel> AppCompatActivity.getVMFactory(
    noinline creator: (SavedStateHandle) -> T
) = NtgrViewModelFactory(this, intent?.extras, creator)

internal inline fun <reified T : BaseViewModel> Fragment.getVMFactory(
    noinline creator: (SavedStateHandle) -> T
) = NtgrViewModelFactory(this, arguments, creator)

/*
 * Holds nine strings, one per named field, as an immutable data class with value equality.
 */
package com.torvilor.nhora.terms

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TermsData(
    val en: String,
    val fr: String,
    val es: String,
    val cn: String,
    val tw: String,
    val ko: String,
    val ja: String,
    val de: String,
    val it: String
)

package com.torvilor.nhora.armor.data

import java.util.Locale
import javax.inject.Inject

/**
 * Reads the language of the device's current locale, e.g. "en", for the chat bot's metadata.
 */
class LanguageRepositoryImpl @Inject constructor() : LanguageRepository {

    override fun getSystemLanguage(): String = Locale.getDefault().language
}

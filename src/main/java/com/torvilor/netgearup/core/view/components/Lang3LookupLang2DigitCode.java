/*
 * The constructor fills a fixed map, and a lookup for any key not listed returns null. Two-letter
 * keys serve languages looked up with an empty script. Chinese has three keys: bare "zh", plus
 * script-qualified "zhHans" and "zhHant", so a language-plus-script lookup tells Simplified from
 * Traditional.
 */
package com.torvilor.netgearup.core.view.components;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The three-letter language codes that the router's voice setup takes (ENU, FRA, ...), keyed by
 * the phone's language plus its script (Locale.getLanguage() + Locale.getScript()).
 */
public class Lang3LookupLang2DigitCode {

    @NonNull
    public final Map<String, String> langList = new HashMap<>();

    public Lang3LookupLang2DigitCode() {
        langList.put("en", "ENU");
        langList.put("fr", "FRA");
        langList.put("de", "DEU");
        langList.put("es", "ESN");
        langList.put("it", "ITA");
        langList.put("pt", "PTB");
        langList.put("nl", "NLD");
        langList.put("sv", "SVE");
        langList.put("da", "DAN");
        langList.put("fi", "FIN");
        // Both "nb" and "no" lead to NOR, so either Norwegian code is found.
        langList.put("nb", "NOR");
        langList.put("no", "NOR");
        langList.put("pl", "PLK");
        langList.put("cs", "CSY");
        langList.put("hu", "HUN");
        langList.put("el", "ELL");
        langList.put("tr", "TRK");
        langList.put("ru", "RUS");
        langList.put("ja", "JPN");
        langList.put("ko", "KOR");
        langList.put("zh", "CHS");
        langList.put("zhHans", "CHS");
        langList.put("zhHant", "CHT");
    }
}

/*
 * Chooses a language for a context and applies it. onAttach reads the default language and
 * replaces it with "en" when it is outside a fixed allow-list, or outside the manager's non-empty
 * supported list. It keeps the default country. setLanguage then returns a new configuration
 * context on API 24 and later, or updates the given context's resources on older versions.
 */
package com.torvilor.commonaccount.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.torvilor.commonaccount.CommonAccountManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {

    public static Context onAttach(Context context) {
        List<String> allowedlocales = new ArrayList<>(
                Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "zh-rCN", "zh-rTW","zh"));
        String lang = Locale.getDefault().getLanguage();
        String locality = Locale.getDefault().getCountry();
        // && binds before || and ?: comes last, so this reads notAllowed || (listNonEmpty &&
        // notSupported). For example, "de" with supported [en, fr] gives "en", and "de" with a
        // null list gives "de". "pt" gives "en", and a "pt_BR" default ends as Locale("en", "BR").
        return setLanguage(context, !allowedlocales.contains(lang) ||
                (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size()>0)
                && !CommonAccountManager.getInstance().getLisOfSupportedLanguage().contains(lang) ? "en":lang , locality);
    }

    public static Context setLanguage(Context context, String localeCode, String locality) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return updateResources(context, localeCode, locality);
        }

        return updateResourcesLegacy(context, localeCode, locality);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String localeCode, String locality) {
        Locale locale = new Locale(localeCode, locality);

        Configuration configuration = context.getResources().getConfiguration();
        LocaleList localeList = new LocaleList(locale);
        // Also resets the process default locale, so later Locale.getDefault() calls, including
        // those in onAttach, return this locale.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        // Callers must use this returned context to get resources in the chosen locale.
        context = context.createConfigurationContext(configuration);

        return context;
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String localeCode , String locality) {
        Locale locale = new Locale(localeCode , locality);
        // Changes the default locale, so a later onAttach reads this language instead of the
        // earlier default.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}

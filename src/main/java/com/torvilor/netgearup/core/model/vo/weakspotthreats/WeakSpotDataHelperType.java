/*
 * Each enum constant carries a text, returned by toString, that serves as a category key, a
 * subcategory key, a display header or a display description for a detected vulnerability.
 * getRelatedData turns a category string into WeakSpotHelperDesc records. Each record pairs a
 * subcategory with its header and description constants. Callers therefore match scan categories
 * against toString values and then read the display text from the constants they get back. The
 * constants never change, and the map is rebuilt on every call.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.HashMap;
import java.util.Map;

public  enum WeakSpotDataHelperType {
    /**
     * Category and subcategory texts are upper-cased when the enum initialises. For example,
     * WEEK_SPOT.toString() is "WEAK_PASSWORD" and DIREC_TRAVERSAL.toString() is "DIRECTORY
     * TRAVERSAL". Any string compared against them, or used as a key in the returned map, must
     * also be upper case.
     */
    WEEK_SPOT("weak_password".toUpperCase()),
    HTTP_BASIC_AUTH("http_basic_auth".toUpperCase()),
    /**
     * CVE is the only category whose lookup yields more than one record; its subcategories are the
     * constants that follow, down to OVERFLOW.
     */
    CVE("cve".toUpperCase()),
    WEAK_SPOT_USER_NAME("Weak username/password".toUpperCase()),
    INSC_AUTH_PROCEDURE("Insecure Authentication Procedure".toUpperCase()),
    DIREC_TRAVERSAL("Directory Traversal".toUpperCase()),
    SQL_INJEC("SQL Injection".toUpperCase()),
    FIE_INCLUSION("File Inclusion".toUpperCase()),
    CSRF("CSRF (Cross-Site Request Forgery".toUpperCase()),
    HTTP_REPONSE_SPLITTING("Http Response Splitting".toUpperCase()),
    EXEC_CODE("Execute Code".toUpperCase()),
    BYPASS_RESTRICTION("Bypass a Restriction or Similar Action".toUpperCase()),
    GAIN_PRIVILEGES("Gain Privileges".toUpperCase()),
    OBTAIN_INFO("Obtain Information".toUpperCase()),
    CROSS_SITE_SPLITTING("Cross Site Splitting".toUpperCase()),
    DENIAL_OF_SERVICE("Denial of Service".toUpperCase()),
    MEMORY_CORRUPTION("Memory Corruption".toUpperCase()),
    OVERFLOW("Overflow".toUpperCase()),
    /**
     * From here on the texts keep their case, because they are shown rather than matched. Each
     * _HEADER and _DESC constant is linked to its category or subcategory only by the pairings
     * written in getRelatedData.
     */
    WEEK_PASSWORD_HEADER("Weak password detected"),

    WEEK_SPOT_DESC("The current password is too simple or another weak password combination is already in use. Update to a strong password on your device, which will add an additional layer of security to thwart hacker attempts."),
    HTTP_BASIC_HEADER("Device update highly recommended"),
    HTTP_BASIC_DESC("The device is vulnerable to accepting unsecure protocols " +
            "and services from cyber threats. We recommend that you check for the " +
            "latest manufacturer software update."),
    DIRECT_TRAVERSAL_HEADER("Unauthorized access vulnerability detected"),
    DIRECT_TRAVERSAL_DESC("This vulnerability might allow hackers to access private files on this device. " +
            "We recommend that you check for an available Armor security update or see if you’re running the latest manufacturer software update"),



    SQL_INJEC_HEADER("Data vulnerability detected"),
    SQL_INJEC_DESC("This vulnerability might allow hackers to make unauthorized changes to your device database." +
            " We recommend that you check for an available Armor security update or see if you’re running the latest manufacturer software update"),


    FIE_INCLUSION_HEADER("File breach vulnerability detected"),
    FIE_INCLUSION_DESC("This vulnerability might allow hackers to create and upload harmful files on your device." +
            " We recommend that you check for an available Armor security update or see if you’re running the latest manufacturer software update"),


    CSRF_HEADER("Website forgery vulnerability detected"),
    CSRF_DESC("This vulnerability might allow your device to accept unwanted attacks " +
            "from hackers. We recommend that you check for an available Armor security " +
            "update or see if you’re running the latest manufacturer software update."),


    HTTP_REPONSE_SPLITTING_HEADER("Web application manipulation vulnerability detected"),
    HTTP_REPONSE_SPLITTING_DESC("This vulnerability might allow hackers to exploit and bypass your web applications." +
            " We recommend that you check for an available Armor security update or see if you’re " +
            "running the latest manufacturer software update."),


    EXEC_CODE_HEADER("Device Hijack vulnerability detected"),
    EXEC_CODE_DESC("This vulnerability might allow your device to be completely taken over by cyber " +
            "criminals, who can upload harmful programs to your device. " +
            "We recommend that you check for an available Armor security update or see if you’re " +
            "running the latest manufacturer software update."),


    BYPASS_RESTRICTION_HEADER("Device settings vulnerability detected"),
    BYPASS_RESTRICTION_DESC("This vulnerability might allow access or unwanted modification " +
            "of settings on your device that should not be accessible. " +
            "We recommend that you check for an available Armor security update or see if you’re running" +
            " the latest manufacturer software update"),


    GAIN_PRIVILEGES_HEADER("Admin account access vulnerability detected"),
    GAIN_PRIVILEGES_DESC("This vulnerability might allow someone to gain administrative privileges " +
            "over this device. We recommend that you check for an available Armor security update or " +
            "see if you’re running the latest manufacturer software update. " +
            "Updating your device passwords can also provide an additional layer of security."),

    OBTAIN_INFO_HEADER("Personal data exposure vulnerability detected"),
    OBTAIN_INFO_DESC("This vulnerability might allow hackers to access your confidential or private " +
            "information. We recommend that you check for an available Armor security update or " +
            "see if you’re running the latest manufacturer software update."),


    CROSS_SITE_SPLITTING_HEADER("Web browser attack vulnerability detected"),
    CROSS_SITE_SPLITTING_DESC("This vulnerability might allow your web applications to become a vehicle for " +
            "cyber criminals to deliver harmful code to your device and bypass its controls. " +
            "We recommend that you check for an available Armor security update or see if you’re running" +
            " the latest manufacturer software update."),


    DENIAL_OF_SERVICE_HEADER("Device lock-out vulnerability detected"),
    DENIAL_OF_SERVICE_DESC("This vulnerability might allow your device, or services it offers, to be" +
            " temporarily or indefinably unresponsive. We recommend that you check for an available " +
            "Armor security update or see if you’re running the latest manufacturer software update."),


    MEMORY_CORRUPTION_HEADER("Device memory corruption vulnerability detected"),
    MEMORY_CORRUPTION_DESC("This vulnerability might allow hackers to change your device’s memory contents. This can force crashes" +
            " on your device, which can lead to data loss or corruption. We recommend that you check for an available " +
            "Armor security update or see if you’re running the latest manufacturer software update."),

    OVERFLOW_HEADER("Device memory overload vulnerability detected"),
    OVERFLOW_DESC("This vulnerability might cause and error on your device when there is more data fed in a buffer " +
            "than it can handle. This can cause a system crash or create an entry point of cyber criminals. " +
            "We recommend that you check for an available Armor security update or see if you’re running the " +
            "latest manufacturer software update");

    /**
     * Builds a new map for one category string. Matching is exact and case-sensitive against the
     * constants' text, so "cve" returns an empty map while "CVE" returns thirteen entries. A null
     * type throws NullPointerException from type.equals. Any other unmatched string is logged and
     * yields an empty map, not null. A fresh map is made on each call, so callers may change it
     * without affecting later calls.
     */
    public static Map<String,WeakSpotHelperDesc> getRelatedData(String type) {
        Map<String,WeakSpotHelperDesc> hashMap =  new HashMap<>();
        if(type.equals(WeakSpotDataHelperType.WEEK_SPOT.toString())) {
            hashMap.clear();
            // The weak-password category gives one record keyed by "WEAK_PASSWORD", with WEEK_SPOT
            // in both the type and subType slots.
            hashMap.put(WeakSpotDataHelperType.WEEK_SPOT.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.WEEK_SPOT,WeakSpotDataHelperType.WEEK_SPOT,WeakSpotDataHelperType.WEEK_PASSWORD_HEADER,WeakSpotDataHelperType.WEEK_SPOT_DESC));
        }
        else if (type.equals(WeakSpotDataHelperType.HTTP_BASIC_AUTH.toString())) {
            hashMap.clear();
            // Gives one record keyed by "HTTP_BASIC_AUTH". HTTP_BASIC_HEADER is passed as both
            // subType and header, so getSubType() on this record returns HTTP_BASIC_HEADER.
            hashMap.put(WeakSpotDataHelperType.HTTP_BASIC_AUTH.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.HTTP_BASIC_AUTH,WeakSpotDataHelperType.HTTP_BASIC_HEADER,WeakSpotDataHelperType.HTTP_BASIC_HEADER,WeakSpotDataHelperType.HTTP_BASIC_DESC));
        }
        else if (type.equals(WeakSpotDataHelperType.CVE.toString())) {
            hashMap.clear();
            // Each CVE record is keyed by its subcategory text rather than by "CVE". It keeps CVE
            // as its type and takes its header and description from the matching _HEADER and _DESC
            // constants.
            hashMap.put(WeakSpotDataHelperType.DIREC_TRAVERSAL.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.DIREC_TRAVERSAL,WeakSpotDataHelperType.DIRECT_TRAVERSAL_HEADER,WeakSpotDataHelperType.DIRECT_TRAVERSAL_DESC));

            // Example: get("SQL INJECTION") on the CVE map returns a record with subType SQL_INJEC
            // and header text "Data vulnerability detected".
            hashMap.put(WeakSpotDataHelperType.SQL_INJEC.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.SQL_INJEC,WeakSpotDataHelperType.SQL_INJEC_HEADER,WeakSpotDataHelperType.SQL_INJEC_DESC));

            hashMap.put(WeakSpotDataHelperType.FIE_INCLUSION.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.FIE_INCLUSION,WeakSpotDataHelperType.FIE_INCLUSION_HEADER,WeakSpotDataHelperType.FIE_INCLUSION_DESC));

            hashMap.put(WeakSpotDataHelperType.CSRF.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.CSRF,WeakSpotDataHelperType.CSRF_HEADER,WeakSpotDataHelperType.CSRF_DESC));

            hashMap.put(WeakSpotDataHelperType.HTTP_REPONSE_SPLITTING.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.HTTP_REPONSE_SPLITTING,WeakSpotDataHelperType.HTTP_REPONSE_SPLITTING_HEADER,WeakSpotDataHelperType.HTTP_REPONSE_SPLITTING_DESC));

            hashMap.put(WeakSpotDataHelperType.EXEC_CODE.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.EXEC_CODE,WeakSpotDataHelperType.EXEC_CODE_HEADER,WeakSpotDataHelperType.EXEC_CODE_DESC));

            hashMap.put(WeakSpotDataHelperType.BYPASS_RESTRICTION.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.BYPASS_RESTRICTION,WeakSpotDataHelperType.BYPASS_RESTRICTION_HEADER,WeakSpotDataHelperType.BYPASS_RESTRICTION_DESC));

            hashMap.put(WeakSpotDataHelperType.GAIN_PRIVILEGES.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.GAIN_PRIVILEGES,WeakSpotDataHelperType.GAIN_PRIVILEGES_HEADER,WeakSpotDataHelperType.GAIN_PRIVILEGES_DESC));

            hashMap.put(WeakSpotDataHelperType.OBTAIN_INFO.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.OBTAIN_INFO,WeakSpotDataHelperType.OBTAIN_INFO_HEADER,WeakSpotDataHelperType.OBTAIN_INFO_DESC));

            hashMap.put(WeakSpotDataHelperType.CROSS_SITE_SPLITTING.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.CROSS_SITE_SPLITTING,WeakSpotDataHelperType.CROSS_SITE_SPLITTING_HEADER,WeakSpotDataHelperType.CROSS_SITE_SPLITTING_DESC));

            hashMap.put(WeakSpotDataHelperType.DENIAL_OF_SERVICE.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.DENIAL_OF_SERVICE,WeakSpotDataHelperType.DENIAL_OF_SERVICE_HEADER,WeakSpotDataHelperType.DENIAL_OF_SERVICE_DESC));

            hashMap.put(WeakSpotDataHelperType.MEMORY_CORRUPTION.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.MEMORY_CORRUPTION,WeakSpotDataHelperType.MEMORY_CORRUPTION_HEADER,WeakSpotDataHelperType.MEMORY_CORRUPTION_DESC));

            // All thirteen keys are distinct subcategory texts, so no put overwrites another.
            hashMap.put(WeakSpotDataHelperType.OVERFLOW.toString(),new WeakSpotHelperDesc(WeakSpotDataHelperType.CVE, WeakSpotDataHelperType.OVERFLOW,WeakSpotDataHelperType.OVERFLOW_HEADER,WeakSpotDataHelperType.OVERFLOW_DESC));

        }else {
            // Unknown categories only produce a log entry; no exception is raised and the empty
            // map is still returned.
            NtgrLogger.ntgrLog("No action required");
        }

        return hashMap;
    }


    /**
     * Fixed per constant and final, so the key or display text cannot change after the enum
     * initialises.
     */
    private final String text;
    /**
     * Enum constructors run once per constant during class initialisation, so each toUpperCase
     * call above runs once, not on every lookup.
     */
    WeakSpotDataHelperType(final String text) {
        this.text = text;
    }
    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returns the stored text instead of the constant name, so toString and name() differ.
        // Enum.valueOf accepts only names such as "SQL_INJEC", never texts such as "SQL
        // INJECTION".
        return text;
    }
}

/*
 * Stores settings as fields with built-in defaults, so every getter returns a usable value even
 * when no setter has run. The integer fields hold numeric ids and flags, and the string fields
 * hold display text. The setters for the display-text fields skip null or empty input and keep the
 * previous value. The int setters and the title and icon setters store whatever they are given.
 * Several accessor names differ from the field names they read, so trace a value by its accessor.
 */
package com.torvilor.commonbillingsdk.model;

import android.text.TextUtils;

/**
 * This Class handle the Billing Cache data
 */
public class BillingRedisCacheData {

    /**
     * Getters return these initial values until the matching setter replaces them. Nothing in this
     * class checks a range or a relation between them.
     */
    private int billing_pro_contracts = 12;
    private int billing_armor_contracts = 13;
    private int billing_parental_contracts = 15;
    private int categoryIdVpn = 20;
    private int billing_netduma_contracts = 21;
    /**
     * The flags default to 1 or 0 as listed. Their setters accept any int, not only 0 or 1.
     */
    private int pro_s_armor = 1;
    private int pro_s_contract = 1;
    private int showParentalControl = 1;
    private int showNetDumaLayout_Android = 1;
    private int in_app_iOS = 0;
    private int iap_android = 0;
    private int showVpnOption = 1;
    /**
     * The two banner flags start at different values, 1 and 0, and each has its own setter.
     */
    private int billing_android_error_banner = 1;
    private int billing_iOS_error_banner = 0;
    /**
     * This field has a getter at the end of the class but no setter, so nothing in this class
     * changes it from 25.
     */
    private int billing_netgear_plus_contracts = 25;
    private String netgearPlusTitle= "Orbi Premium";
    /**
     * The default is a long encoded string literal, held and returned unchanged. Its setter has no
     * isEmpty guard, unlike the text setters below, so it also stores null or empty values.
     */
    private String netgearPlusIcon= "iVBORw0KGgoAAAANSUhEUgAAAEgAAABRCAYAAABxNOAUAAAAAXNSR0IArs4c6QAACIBJREFUeAHtmmmoVVUUx51yLhqgUtP0aZpNphhomaUQpM2DQdFk2WxfyqA564P1oYIIK2hA0yDNLxaNFD5spsGKLKunaaDNiTnlkPX/6VmyPe+M9+5z7n3Pt+DPHtbaa6/1P3vvM9zbrl2btDFQDQPtqxnsYWw3+egp9HBKYtoQYGNQblZZEymKIPz2EQYKg4KS+mChtwAhkNNByCI7ZARJELZG+F5Y7qBJ9dXCf4JX8UEQPoYIY4SThFHCAKGLYEKCoJN1VFlu13jIdQneovZK4SPhPeF9YZlQFWmVENRZk44UIANSThYOEBACTyPhX9lY0MxPknFxYAexrn1HtZPEjWGtDCHLCPtUdYjMLHGBhR2wHSYKk4SzBdqIG8yunl3JQAKJuP7/UXtFgPUqw+eMnTdS7T6TwufTftI1BOiKYSAQGDUnauunzjZ9RXhJeE3YJCSKm0DYsLs6zhAuFM4SICWKEK4wwkogUJb1F8LyAE1B+bNKn9JLzjjXwKCgHKZyqEBeblxq7hYjjAvmksUFyiSjZAXDsE3C24KSOoAkqzPJu8KDAmTaVlO1ZkIMrPYZArERo8Xrxk6f5UauCwRyT5RbpYX5sCO3/Zn0dwijBc6jehdiJNbbBc6gJLLIHQ4iZYR6GYwRpUvKJ2pPE/oLLV0OVwKQ8LEQJstyh4tmMlM9LimsFBzhsLVKPyV2ixBeWXDRTN5SDwcYrK4Rkg5wqVuVkCs5kzscwMVOcR+02KvW5kTHeG8RcrW7GBzsY4kbIdZuK0MMpD31hsy9Ny+Vx0tSvPIUPCPFphR1o2ZhqYEfhKKFfd8k2JxxJUt//6KDkX9ythgW2Xy13GKnKwiegtOEJ/rJaUZF6WtJ0E05krpetjW5q9aKoAYlPCEHQYNle1oOe2+mtSLoBmWQd+4bvWWdw1HeIHO4jjXtJs1Vsdp4xZlS9Y1XF6OpBUEXK5UDK0ino8ZcV8G4qobUgqA8h3M4uSnq2P2UG1YW0S6bID47RL4pZ0zuENnxAa80KZugtNWzWplvScm+1MO6TIIOVuKTUpJ/TvpXU2zGSH9sio03dZkEXaOo+WKQJM9LOSfJINClrcQMLvKbNGqIvYv4fhfjDvST49/mcUteShFI/FNwdeH6eun5hcOn1PRd7BxlkvYMMzvIdqvK+SmZ95T+8hQbL+qytljaluCXB5eULNuMp/HCpQyChiqL8SmZLJR+nWPzgeornHZU9Sh1jotS+Owrg6C01UM+tr3c3Oa6jZh6qbf8RgVhh6GvQ3pf+fzb8Wv+3XKN9BziYTlCHa5dVH2bbHqFB1bYrskhfZmChaQkeUFKfkkICwHzT40k6STltUkG1eqK3mKVbi/LK8s2gyCIKkSKJIgDlIM0SZZI+XWCwYvSsY2SpLeU5yYZVKMrkqCpGQKLOpzdYTwwvu52xNQLO6yLWpqHKREeDtOEVcZfVpIkyyGMHx4nvk1yVImuKIL4sBV1ZwrHmIXE8Ji4Nqvo5jhlpf1FbLHOCoYX07KFV48evictgiA+aPFhq2zh5ZVfar1KEQRlubV7TcJx5v2w9k3QcAV7ohNw2dXjNCEf1LyJb4JquXqMFK+ryOddjD9Ppv1TgySWCj9SqUDGakzah7ILZMPn3d8q8J84pFFaeyHkPSiv8Hc9G59UHp/XsWP/cMY57nTGZK1Gvqy6gxvVsMTyEtReY5uc8eYnXH4pm2pkiAaHfUa1V8kuy3OYG0skQb7OoAmaaaA7W0x9Vkx/1u7vZLg4g3E/2fBTddXii6Ash/N2RcunjWrl6YwOvB7WzNko2HLNs8UaNI7vOTY2rlwoGx/SVU7+EuLmsf4dsuGjW1ZJ3WI4rkS4UllW4uxKnEeM4QP/nIj+cBfnYp4P+9gnyjxpbSVsU50DMU26ySDL1fxDdryj+ZJj5MhWSlJJbMSYJuRKzviCA7jYKe5z0JvquSjoh02uOE/FLNU4QTcyTun0b1Z9q9OutspHtgFClpWbFD9x4INcyRmhDRfNhCv8jWBMwua0Zlatr4McbRWS+zIhdrWfICV3GwbAPPv9aKG1CrmRI7na9hqdluyMwJgBMLpCqOQfYRpW10JO5GY7BpIeyxJxFxmxx20lcWi9LeR9MtWQuhVyISe7KZEr74jdhUzSIKu1gpHEapqZaWTLMCIXcrJdskH1LHftPbIbrxYE2f7E2aN7WLTMBjkYOawg8ptUaSpTHWfm9JFKndXBOGK3PKy8rdq47otw+qT63GeoaucoejyxPiUYKVZ62xHTI5y/oz4+ktW7ECOxGilWPqE+ezj0ksP0YBI7k9i/TcKRQr0KsREjsUKMlQ+pXojwexfPDXZ3o9wkTBbqTYiJ2NxYIajwt4NTNYn7CGArihe8enigJIb5AivGYuOirhMmCKUIXw+XChaABcNbe8W3TA+RMzcxhOPiHXOwB/+5XPAZgbsZ5GwJSgvsZbX7CWUJczGnXShKvh5QPi7wka1mcp5m/l2wvU5Q7HU+cdwlFBkcvpmDuewAtvl/UV9pW0pzJcpB0s4V3Ctnq2mV+s9PHF2ZEp/4Zk6bi7OG9rNCXT6CTFRgKwU3aLuyi9U/XKhWRsgBvpjDfBtBTeobJ9S1cDbdL/Cdxd121ElkltBHyCuMmSXgI+yXLXa3UOR2lnu/0l/uFghcaVv6dtVJ6AGhp5Am2GAbPmfM5zzp+qY5qWf9WAX3uQA5duVZBeBX4WqhgxAW+qYI2Ji962OJ+k8RWoWQ7BXCGoEkSdhN9iu13bODOn2ujY3Bx5VCFKnqbtnCF7t7BV4B7ICFBNsub6gO3D7q2G4U7hEyf/WTbYuVQxX5MwKJ27YzUows2uiwwZYxe50MU8aLBCOD0q2jw2avF/4p/6HAOcOKoV7Yv+flu8VKF0UO2qSlMPA/16evh38fA4IAAAAASUVORK5CYII=";

    public int getBilling_iOS_error_banner() {
        return billing_iOS_error_banner;
    }

    public void setBilling_iOS_error_banner(int billing_iOS_error_banner) {
        this.billing_iOS_error_banner = billing_iOS_error_banner;
    }

    public int getBilling_android_error_banner() {
        return billing_android_error_banner;
    }

    public void setBilling_android_error_banner(int billing_android_error_banner) {
        this.billing_android_error_banner = billing_android_error_banner;
    }


    public int getPro_s_armor() {
        return pro_s_armor;
    }

    public void setPro_s_armor(int pro_s_armor) {
        this.pro_s_armor = pro_s_armor;
    }

    public int getPro_s_contract() {
        return pro_s_contract;
    }

    public void setPro_s_contract(int pro_s_contract) {
        this.pro_s_contract = pro_s_contract;
    }

    public int getShowParentalControl() {
        return showParentalControl;
    }

    public void setShowParentalControl(int showParentalControl) {
        this.showParentalControl = showParentalControl;
    }

    public int getShowVpnOption() {
        return showVpnOption;
    }

    public void setShowVpnOption(int showVpnOption) {
        this.showVpnOption = showVpnOption;
    }

    /**
     * This pair reads and writes iap_android through a name that differs from the field. The iOS
     * pair below does the same for in_app_iOS.
     */
    public int getIn_app_pur_android() {
        return iap_android;
    }

    public void setIn_app_pur_android(int in_app_pur_android) {
        this.iap_android = in_app_pur_android;
    }

    public int getIn_app_pur_iOS() {
        return in_app_iOS;
    }

    public void setIn_app_pur_iOS(int in_app_pur_iOS) {
        this.in_app_iOS = in_app_pur_iOS;
    }

    public int getBilling_pro_contracts() {
        return billing_pro_contracts;
    }

    public void setBilling_pro_contracts(int billing_pro_contracts) {
        this.billing_pro_contracts = billing_pro_contracts;
    }

    public int getBilling_armor_contracts() {
        return billing_armor_contracts;
    }

    public void setBilling_armor_contracts(int billing_armor_contracts) {
        this.billing_armor_contracts = billing_armor_contracts;
    }

    /**
     * The parental and VPN accessors also use names that do not match their fields,
     * billing_parental_contracts and categoryIdVpn.
     */
    public int getBilling_parental_controls_contracts() {
        return billing_parental_contracts;
    }

    public void setBilling_parental_controls_contracts(int billing_parental_controls_contracts) {
        this.billing_parental_contracts = billing_parental_controls_contracts;
    }

    public int getBilling_categoryIdVpn() {
        return categoryIdVpn;
    }

    public void setBilling_categoryIdVpn(int billing_categoryIdVpn) {
        this.categoryIdVpn = billing_categoryIdVpn;
    }

    //spc manage string
    private String spc_manage = "Manage";

    /**
     * The value returned is never null or empty, because the initializer is non-empty and the
     * setter rejects both.
     */
    public String getSpc_manage() {
        return spc_manage;
    }

    /**
     * Keeps the current value when spc is null or zero-length, since TextUtils.isEmpty is true for
     * both. For example, after setSpc_manage("Plan"), a later setSpc_manage("") still leaves
     * "Plan". A single space is stored, because it is not empty.
     */
    public void setSpc_manage(String spc) {

        if (!TextUtils.isEmpty(spc)) {
            spc_manage = spc;
        }
    }

    //spc monitor string
    private String spc_monitor = "Monitor";

    public String getSpc_monitor() {
        return spc_monitor;
    }

    /**
     * Uses the same guard as the manage setter, so null or empty input leaves the current text
     * (default "Monitor") in place.
     */
    public void setSpc_monitor(String spc) {
        if (!TextUtils.isEmpty(spc)) {
            spc_monitor = spc;
        }
    }

    //spc healthy habit string
    private String spc_healthy_habits = "Healthy Habits";

    public String getSpc_healthy_habits() {
        return spc_healthy_habits;
    }

    /**
     * Uses the same guard again, so the default "Healthy Habits" survives a null or empty value.
     */
    public void setSpc_healthy_habits(String spc) {

        if (!TextUtils.isEmpty(spc)) {
            spc_healthy_habits = spc;
        }
    }

    /**
     * This pair and the option pair below use names that differ from the fields they touch. Those
     * fields default to 21 and 1.
     */
    public int getBillingCategoryIdGamingControls() {
        return billing_netduma_contracts;
    }

    public void setBillingCategoryIdGamingControls(int categoryIdGamingControls) {
        this.billing_netduma_contracts = categoryIdGamingControls;
    }

    public int getShowGamingControlOption() {
        return showNetDumaLayout_Android;
    }

    public void setShowGamingControlOption(int showNetDumaLayout_Android) {
        this.showNetDumaLayout_Android = showNetDumaLayout_Android;
    }

    private String netduma_header1 = "Find the best servers.";

    /**
     * Like the spc getters, each header getter can only return non-empty text.
     */
    public String getNetduma_header1() {
        return netduma_header1;
    }

    /**
     * Each header setter applies the isEmpty guard, so only non-empty text replaces the default.
     * The four headers are independent and can be set in any order.
     */
    public void setNetduma_header1(String netduma_header1) {
        if (!TextUtils.isEmpty(netduma_header1)) {
            this.netduma_header1 = netduma_header1;
        }
    }

    private String netduma_header2 = "Map the ones you want.";

    public String getNetduma_header2() {
        return netduma_header2;
    }

    public void setNetduma_header2(String netduma_header2) {
        if (!TextUtils.isEmpty(netduma_header2)) {
            this.netduma_header2 = netduma_header2;
        }
    }

    private String netduma_header3 = "Block all the ads.";

    public String getNetduma_header3() {
        return netduma_header3;
    }

    public void setNetduma_header3(String netduma_header3) {
        if (!TextUtils.isEmpty(netduma_header3)) {
            this.netduma_header3 = netduma_header3;
        }
    }

    private String netduma_header4 = "Bandwidth Allocation.";

    public String getNetduma_header4() {
        return netduma_header4;
    }

    public void setNetduma_header4(String netduma_header4) {
        if (!TextUtils.isEmpty(netduma_header4)) {
            this.netduma_header4 = netduma_header4;
        }
    }

    public String getNetgearPlusTitle() {
        return netgearPlusTitle;
    }

    /**
     * Stores the argument as given, with no isEmpty guard. A null or "" replaces the default
     * title, and the matching getter then returns it.
     */
    public void setNetgearPlusTitle(String netgearPlusTitle) {
        this.netgearPlusTitle = netgearPlusTitle;
    }

    public String getNetgearPlusIcon() {
        return netgearPlusIcon;
    }

    public void setNetgearPlusIcon(String netgearPlusIcon) {
        this.netgearPlusIcon = netgearPlusIcon;
    }

    /**
     * Declared apart from the other flags but follows the same pattern: it defaults to 1, and its
     * setter stores any int.
     */
    private int showNetgearPlus =1;

    public int getShowNetgearPlus() {
        return showNetgearPlus;
    }

    public void setShowNetgearPlus(int showNetgearPlus) {
        this.showNetgearPlus = showNetgearPlus;
    }

    public int getBilling_netgear_plus_contracts() {
        return billing_netgear_plus_contracts;
    }

}

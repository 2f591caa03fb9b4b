/*
 * Maps the part of a scanned SKU before its first '-' to a router model name. getSku reduces that
 * prefix to its digits for getLteRouterModel, which picks an LTE name by digit pattern and falls
 * back to LBR20. getMeshRouterModel and getRouterModelFromSKU upper-case the prefix and test it
 * against the mesh patterns in order. The two model methods write their choice into
 * RouterStatusModel.model instead of returning it.
 */
package com.torvilor.netgearup.qrcode.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Locale;

public final class QRCodeDetailsUtil {

    public static final String MR60 = "MR60";
    public static final String MR70 = "MR70";
    public static final String MR80 = "MR80";
    public static final String MR90 = "MR90";

    public static final String LBR20 = "LBR20";

    /**
     * These patterns are used with String.matches, so each must match the whole string, not just
     * part of it.
     */
    public static final String LBR1020_PATTERN = "122\\d";
    public static final String LBR1020 = "LBR1020";

    public static final String NBR750_PATTERN = "75\\d";
    public static final String NBR750 = "NBR750";

    public static final String MK60_PATTERN = "M[A-Z]6\\d[A-Z]{0,3}";
    public static final String MK70_PATTERN = "M[A-Z]7\\d[A-Z]{0,3}";
    public static final String MK80_PATTERN = "M[A-Z]8\\d[A-Z]{0,3}";
    public static final String MK90_PATTERN = "M[A-Z]9\\d[A-Z]{0,3}";

    public static void getLteRouterModel(@NonNull RouterStatusModel routerStatusModel) {

        // Digits 1220 to 1229 give LBR1020, and exactly three digits from 750 to 759 give NBR750.
        // Everything else, including a null or empty SKU, gives LBR20.
        if (getSku(routerStatusModel).matches(LBR1020_PATTERN)) {
            routerStatusModel.model = LBR1020;

        } else if (getSku(routerStatusModel).matches(NBR750_PATTERN)) {
            routerStatusModel.model = NBR750;

        } else {
            routerStatusModel.model = LBR20;
        }
    }

    public static void getMeshRouterModel(@NonNull RouterStatusModel routerModel) {

        String sku = (routerModel.scannedSKU != null) ? routerModel.scannedSKU : "";
        if (sku.length() > 0 && sku.contains("-")) {
            sku = sku.substring(0, sku.indexOf('-'));
        }
        sku = sku.toUpperCase(Locale.US);
        NtgrLogger.ntgrLog("getMeshRouterModel() sku = " + sku);

        // Each pattern is M, one letter, the series digit, one more digit and up to three letters,
        // so mk63-abc becomes MK63 and maps to MR60. With no match the model is left unchanged.
        if (sku.matches(MK60_PATTERN)) {
            routerModel.model = MR60;

        } else if (sku.matches(MK70_PATTERN)) {
            routerModel.model = MR70;

        } else if (sku.matches(MK80_PATTERN)) {
            routerModel.model = MR80;

        } else if (sku.matches(MK90_PATTERN)) {
            routerModel.model = MR90;

        } else {
          NtgrLogger.ntgrLog("No action required");
        }
    }

    @NonNull
    public static String getRouterModelFromSKU(@Nullable String mSKU) {

        String sku = (mSKU != null) ? mSKU : "";
        if (sku.length() > 0 && sku.contains("-")) {
            sku = sku.substring(0, sku.indexOf('-'));
        }

        sku = sku.toUpperCase(Locale.US);
        NtgrLogger.ntgrLog("getRouterModelFromSKU() sku = " + sku);

        if (sku.matches(MK60_PATTERN)) {
            sku = MR60;

        } else if (sku.matches(MK70_PATTERN)) {
            sku = MR70;

        } else if (sku.matches(MK80_PATTERN)) {
            sku = MR80;

        } else if (sku.matches(MK90_PATTERN)) {
            sku = MR90;
        }

        // Unmatched input comes back as its upper-cased prefix, and null comes back as an empty
        // string.
        return sku;
    }

    public static String getSku(RouterStatusModel routerStatusModel) {

        // note: This method gives only the "numeric part" from the entered sku.

        String iSKU = (routerStatusModel.scannedSKU != null) ? routerStatusModel.scannedSKU : "";
    
        // extract only sku string from the entire qrcode value
        if (iSKU.length() > 0 && iSKU.contains("-")) {
            iSKU = iSKU.substring(0, iSKU.indexOf('-'));
        }

        // Remove any alphabets from the sku string
        iSKU = iSKU.toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < iSKU.length(); i++) {
            if (Character.isDigit(iSKU.charAt(i))) {
                sb.append(iSKU.charAt(i));
            }
        }
        // For ab75c-9 the prefix AB75C yields 75, and a prefix with no digits yields an empty
        // string.
        return String.valueOf(sb);
    }
}

/*
 * Declares the storage operations for the security score table and the delete recommendation
 * table: queries that turn rows into model lists, conversions from models to ContentValues,
 * inserts, an update, deletes, and single-row lookups by security type. Every list query is
 * declared non-null, so an implementation returns an empty list rather than null when no rows
 * match.
 */
package com.torvilor.netgearup.core.database;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.DeleteRecommedationModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;

import java.util.List;

public interface ArmorTableQueryI {

    @NonNull
    List<SecurityScoreModel> getAllDataFromSecurityTabe();

    @NonNull
    List<SecurityScoreModel> getDataWhereIncludeIsEqZero();

    @NonNull
    List<SecurityScoreModel> getDataWhereInclueZeroAndProrityNEZero();

    @NonNull
    List<DeleteRecommedationModel> getAllDataofDeleteRecommendationBasedOnSerialNumber(@NonNull String routerSerialNumber);

    @NonNull
    List<SecurityScoreModel> getDataWithPriorityOrder();

    @NonNull
    ContentValues getContentOfSecurityTable(@NonNull SecurityScoreModel securityScoreModel);

    @NonNull
    ContentValues getContentOfDeleteRecommendationTable(@NonNull DeleteRecommedationModel deleteRecommedationModel);

    void insertDataInArmorTable(@NonNull SecurityScoreModel securityScoreModel);

    void insertDataInDeleteRecommendationTable(@NonNull DeleteRecommedationModel deleteRecommedationModel);

    void updateTheSecurityTable(@NonNull SecurityScoreModel securityScoreModel);

    void deleteDeleteRecommendationData(@NonNull DeleteRecommedationModel deleteRecommedationModelConst);

    void deleteArmorTableContent();

    /**
     * The router serial may be null but the security type may not, and the result is declared
     * non-null, unlike getDataFromArmorTable, whose lookup by type alone may return null.
     */
    @NonNull
    DeleteRecommedationModel getRecommendationDataFromQuery(@Nullable String routerSerilaNumber, @NonNull String securityType);

    @Nullable
    SecurityScoreModel getDataFromArmorTable(@NonNull String type);
}

/*
 * Declares support-case operations: looking up support contact numbers by country code, creating
 * and closing cases, and refreshing case history, whose updates are observed through LiveData.
 * Every method except the LiveData getter is a Kotlin suspend function, so from Java each takes a
 * trailing Continuation and returns Object.
 */
package com.torvilor.nhora.armor.data;

import androidx.lifecycle.LiveData;

import com.torvilor.nhora.armor.data.models.support.CloseCaseRequestModel;
import com.torvilor.nhora.armor.data.models.support.CloseCaseResponseModel;
import com.torvilor.nhora.armor.data.models.support.SupportContactNumbersModel;
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseRequestModel;
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseResponseModel;
import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SupportCaseRepository {
    /**
     * Unlike createCase and closeCase, this resumes with the model directly rather than with a
     * Result typed on ServerError.
     */
    Object getSupportContactNumberByCountryCode(@NotNull String countryCode, @NotNull Continuation<? super SupportContactNumbersModel> continuation);

    Object createCase(@NotNull SupportCreateCaseRequestModel supportCreateCaseRequestModel, @NotNull Continuation<? super Result<ServerError, SupportCreateCaseResponseModel>> continuation);

    /**
     * Resumes with Unit, so the outcome of a refresh is not returned to the caller through this
     * call.
     */
    Object refreshCaseHistory(boolean showForegroundLoading, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    LiveData<Boolean> getCaseHistoryUpdated();

    Object closeCase(@NotNull CloseCaseRequestModel closeCaseRequestModel, @NotNull Continuation<? super Result<ServerError, CloseCaseResponseModel>> continuation);
}

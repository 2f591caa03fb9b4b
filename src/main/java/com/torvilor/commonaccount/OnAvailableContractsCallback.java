/*
 * Receives the raw Retrofit response, an API name and a throwable.
 */
package com.torvilor.commonaccount;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface OnAvailableContractsCallback {
    void onAvailableContractsCallback(
            Response<ResponseBody> response,
            String apiName,
            Throwable t
    );
}

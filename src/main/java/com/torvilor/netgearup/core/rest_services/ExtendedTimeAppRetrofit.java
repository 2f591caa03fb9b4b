package com.torvilor.netgearup.core.rest_services;

import androidx.annotation.NonNull;

/**
 * The UP backend client for the calls that take long on the server side: the same base URL as
 * {@link AppRetrofit}, with longer timeouts.
 */
public class ExtendedTimeAppRetrofit {
    public static final long TIMEOUT_SECONDS = 120;

    public ApiServices apiServices;

    public ExtendedTimeAppRetrofit() {
        setApiServices();
    }

    public @NonNull ApiServices getApiServices() {
        return apiServices;
    }

    public void setApiServices() {
        apiServices = AppRetrofit.build(TIMEOUT_SECONDS).create(ApiServices.class);
    }
}

/*
 * Groups human-readable messages for missing setup values: an empty application identifier or
 * name, a null application context, absent API URLs and keys, in-app and billing web URLs, and a
 * required build environment. Interface fields are implicitly public, static and final, so callers
 * read them without an instance.
 */
package com.torvilor.commonaccount.iclasses;

public interface CustomErrors {

    String ERROR_APP_IDENTIFIER = "Application identifier/package name can not be null or empty";
    String ERROR_APP_NAME = "Application name is must.";
    String ERROR_OC_API_URL = "OneCloud API URL is must, can not be empty or null";
    String ERROR_OC_API_KEY = "OneCloud API key can not be empty or null";
    String ERROR_PAYMENTS_API_KEY = "Payments API key can not be empty or null.";
    String ERROR_PAYMENTS_API_URL = "Payments API URL can not be empty or null.";
    String ERROR_IN_APP_URL = "Inapp URL can not be empty or null.";
    String ERROR_BILLING_WEB_URL = "Billing web url is must to pass.";
    String ERROR_APP_CONTEXT_NULL = "Application context can not be null.";
    String ERROR_OC_SHAPE_ENVIRONMENT = "Shape security build environment is mandatory to initialise,can not be empty or null";
}

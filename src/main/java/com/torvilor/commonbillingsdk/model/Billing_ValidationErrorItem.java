package com.torvilor.commonbillingsdk.model;

/**
 * One item of a billing validation error; the list is held and handed on as it is.
 */
public class Billing_ValidationErrorItem {
}

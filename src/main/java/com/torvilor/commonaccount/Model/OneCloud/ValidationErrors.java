package com.torvilor.commonaccount.Model.OneCloud;

/**
 * The field errors of a cloud account response's meta block, held as the service sends them.
 */
public class ValidationErrors {
}

package com.torvilor.netgearup.core.utils;

/**
 * Outcome of a {@link Validator} check: whether the value passed and, if not, the message to show.
 */
public class ValidatorResult {
    public boolean valid;
    public String error;

    public ValidatorResult(boolean valid, String error) {
        this.valid = valid;
        this.error = error;
    }

    public boolean isValid() {
        return valid;
    }

    public String getError() {
        return error;
    }
}

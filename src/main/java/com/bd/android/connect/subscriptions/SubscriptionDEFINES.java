/*
 * Holds the string values for subscription types and life cycles, each set grouped by a
 * source-retained @StringDef annotation so tools can check annotated parameters. It also holds the
 * package-private time and integer constants used by the subscription classes, and the numeric
 * result codes. In SubscriptionInfo, MIN_INT and MAX_INT act as markers in numeric fields.
 */
package com.bd.android.connect.subscriptions;

import androidx.annotation.StringDef;

import com.bd.android.connect.ConnectResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubscriptionDEFINES {
    /**
     * With SOURCE retention this annotation is only checked by tools; at runtime any string can
     * still be passed.
     */
    @StringDef({FREE, TRIAL, LIFETIME, RECURRENT, BETA, EOL, NFR, END_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SUBSCRIPTION_TYPE {
    }

    public static final String FREE = "free";

    public static final String TRIAL = "trial";

    public static final String LIFETIME = "lifetime";

    public static final String RECURRENT = "recurrent";

    public static final String BETA = "beta";

    public static final String EOL = "eol";

    /**
     * Not For Redistribution : valid subscription only for internal use
     */
    public static final String NFR = "nfr";

    /**
     * Subscription types for end users
     */
    public static final String END_USER = "end_user";

    /**
     * RECURRENT appears in both annotations, so the value "recurrent" is valid both as a type and
     * as a life cycle.
     */
    @StringDef({ONE_TIME, RECURRENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SUBSCRIPTION_LIFE_CYCLE {
    }

    public static final String ONE_TIME = "one-time";

    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, computed as an int (well under Integer.MAX_VALUE) and then
     * widened to long.
     */
    static final long TIMESTAMP_1_DAY = 24 * 3600 * 1000;

    /**
     * SubscriptionInfo uses this as the marker for a subscription with no end, for example a
     * recurrent one with no expiry.
     */
    static final int MAX_INT = Integer.MAX_VALUE;

    /**
     * SubscriptionInfo uses this as the default for numeric fields, meaning the value was not
     * received.
     */
    static final int MIN_INT = Integer.MIN_VALUE;

    static final int CHECK_INTERVAL_SUBSCRIPTIONS_HOURS = 20; //In hours

    static final String ACTION_CHECK_SUBSCRIPTION = "com.bd.connect.subscription.action.CHECK_SUBSCRIPTION";

    /**
     * The codes here are grouped by thousands: 2000s for subscription checks, 3000s for redeem
     * results and 4000s for trial results.
     */
    public static final class RESULT_CODE extends ConnectResult {
        /**
         * Subscription valid
         */
        public static final int SUBSCRIPTION_VALID = 2000;

        /**
         * Server side error
         */
        public static final int SUBSCRIPTION_SERVER_ERROR = 2001;

        /**
         * No subscription
         */
        public static final int NO_SUBSCRIPTION = 2002;

        /**
         * Device exceeds the quota.
         */
        public static final int DEVICE_QUOTA_EXCEEDED = 2003;

        /**
         * Subscription unknown
         */
        public static final int SUBSCRIPTION_UNKNOWN = 2004;

        /** Redeem result code */
        public static final int REDEEM_CODE_INVALID = 3000;
        public static final int REDEEM_CODE_ALREADY_USED = 3001;
        public static final int REDEEM_CODE_DO_NOT_MATCH = 3002;
        public static final int REDEEM_CODE_EXISTING_BETTER = 3003;
        public static final int REDEEM_CODE_WRONG_APP = 3004;
        public static final int REDEEM_CODE_VALID = 3005;

        /** Trial result code */
        public static final int TRIAL_ID_ALREADY_USED = 4000;
        public static final int TRIAL_ID_CANNOT_BE_APPLIED_OVER_PAID_SERVICE = 4001;
    }
}

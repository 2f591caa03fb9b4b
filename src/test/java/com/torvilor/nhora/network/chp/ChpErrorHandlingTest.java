/*
 * Checks the retry decision that ChpErrorHandling returns for a NetworkError at a given attempt
 * number: whether to retry and after what delay. A socket timeout is retried at attempt 2 after
 * 10,000 ms but not at attempt 4, and a JSON syntax error is not retried at attempt 1. Among
 * server errors, an invalid SSO token is not retried at attempt 1, while a cloud exception is
 * retried at attempt 2 after 20,000 ms but not at attempt 3.
 */
package com.torvilor.nhora.network.chp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvilor.nhora.network.ErrorType;
import com.torvilor.nhora.network.NetworkError;
import com.torvilor.nhora.network.NetworkErrorCodes;
import com.torvilor.nhora.network.Retry;

import org.junit.Test;

/** The retry rules that the CHP cloud calls follow for network failures and server errors. */
public class ChpErrorHandlingTest {

    private final ChpErrorHandling handling = new ChpErrorHandling();

    /**
     * Only the error type and code vary; the other arguments stay fixed as 0, the message failed
     * and null.
     */
    private static NetworkError error(int type, int code) {
        return new NetworkError(type, 0, code, "failed", null);
    }

    @Test
    public void networkFailuresRetryThreeTimesWithGrowingWaitsOthersNot() {
        NetworkError timeout = error(ErrorType.GENERIC_NETWORK_ERROR.getCode(),
                NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION.getCode());
        Retry second = handling.genericNetworkErrorRetries(timeout, 2);
        assertTrue(second.isRetryRequired());
        // Long.valueOf because getDelay returns a boxed Long, which assertEquals(Object, Object)
        // then compares by value.
        assertEquals(Long.valueOf(10_000L), second.getDelay());
        assertFalse(handling.genericNetworkErrorRetries(timeout, 4).isRetryRequired());

        NetworkError badJson = error(ErrorType.GENERIC_NETWORK_ERROR.getCode(),
                NetworkErrorCodes.JSON_SYNTAX_EXCEPTION.getCode());
        assertFalse(handling.genericNetworkErrorRetries(badJson, 1).isRetryRequired());
    }

    @Test
    public void sessionErrorsAreNotRetriedCloudErrorsAreTwice() {
        int server = ErrorType.CHP_SERVER_ERROR.getCode();
        assertFalse(handling.serverErrorRetries(
                error(server, ChpErrorCodes.INVALID_SSO_TOKEN.getCode()), 1).isRetryRequired());
        Retry cloud = handling.serverErrorRetries(
                error(server, ChpErrorCodes.ONE_CLOUD_EXCEPTION.getCode()), 2);
        assertTrue(cloud.isRetryRequired());
        assertEquals(Long.valueOf(20_000L), cloud.getDelay());
        assertFalse(handling.serverErrorRetries(
                error(server, ChpErrorCodes.ONE_CLOUD_EXCEPTION.getCode()), 3).isRetryRequired());
    }
}

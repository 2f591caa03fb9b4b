/*
 * Tests the SetConnectionType use case from Java, with a Router stub in place of the repository.
 * Each call builds a fresh use case over a Router that returns one fixed answer, runs it under
 * runBlocking and compares the resulting enum. Kotlin suspend functions appear in Java as methods
 * that take a trailing Continuation and return Object. That is why the stub's methods have that
 * shape and return the answer directly without suspending.
 */
package com.torvilor.nhora.onboarding.checkInternet.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvilor.nhora.data.InternetStatusRepository;
import com.torvilor.nhora.network.Error;
import com.torvilor.nhora.util.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The WAN setup screens read the router's answer to SetConnectionType through this use case:
 * only an echo of the requested type is a success, and error code 1 asks for a reboot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
@SuppressWarnings({"rawtypes", "unchecked"})
public class SetConnectionTypeUseCaseTest {

    /** A router that answers SetConnectionType with a fixed result and records the asked type. */
    static class Router implements InternetStatusRepository {
        /**
         * Either a Result.Success carrying the type the router reports or a Result.Failure
         * carrying an Error, returned as is on each call.
         */
        final Object answer;
        String askedType;

        Router(Object answer) {
            this.answer = answer;
        }

        @Override
        public Object callSetConnectionType(String connectionType, String username, String password,
                                            String hostName, Continuation continuation) {
            // Recorded so a test can check that the use case passes the requested type through
            // unchanged.
            askedType = connectionType;
            return answer;
        }

        @Override
        public Flow getInternetStatus() {
            // Every other repository method throws, so a use case that touches anything beyond
            // callSetConnectionType fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public Flow getDetectWanType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object callCheckInternetStatusAPI(Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object callDetectWanTypeAPI(Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object callSetIPInterfaceInfo(String ipAddress, String subnetMask, String gateway,
                                             String dnsServer, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    }

    private static Error error(int code) {
        // Only the code differs between tests; status, message, data and type are fixed, so any
        // difference in outcome comes from the code.
        return new Error() {
            @Override public int getStatus() { return 500; }
            @Override public String getMessage() { return "SetConnectionType failed"; }
            @Override public String getData() { return null; }
            @Override public int getCode() { return code; }
            @Override public int getType() { return 0; }
        };
    }

    private static Object set(Router router, String type) throws InterruptedException {
        SetConnectionTypeUseCase useCase = new SetConnectionTypeUseCase(router);
        // The lambda is the coroutine body. It passes runBlocking's continuation straight to
        // invoke, with null for the three remaining arguments.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(type, null, null, null, continuation));
    }

    @Test
    public void onlyAnEchoOfTheAskedTypeIsASuccess() throws InterruptedException {
        Router echoing = new Router(new Result.Success("DHCP"));
        assertEquals(SetConnectionTypeResult.SUCCESS, set(echoing, "DHCP"));
        assertEquals("DHCP", echoing.askedType);

        Router otherType = new Router(new Result.Success("PPPoE"));
        // The router answers PPPoE when DHCP was asked, so a Success whose type differs from the
        // request still yields FAILURE.
        assertEquals(SetConnectionTypeResult.FAILURE, set(otherType, "DHCP"));
    }

    @Test
    public void errorCodeOneAsksForARebootAndOtherErrorsFail() throws InterruptedException {
        Router needsReboot = new Router(new Result.Failure(error(1)));
        assertEquals(SetConnectionTypeResult.REBOOT_REQUIRED, set(needsReboot, "DHCP"));
        Router refusing = new Router(new Result.Failure(error(401)));
        // Code 401 stands for any code other than 1 and yields FAILURE, as a wrong echo does.
        assertEquals(SetConnectionTypeResult.FAILURE, set(refusing, "DHCP"));
    }
}

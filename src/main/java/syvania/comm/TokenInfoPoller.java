/*
 * Polls the server for the status of the authentication token of one session. startPolling waits
 * ten seconds on the main thread and stops if the SDK's session has changed or the stored
 * credentials already show a claimed token. Otherwise it sends the first request. Each reply
 * reaches PollingCallback.onResponse: while the status is web_user_selection or
 * pending_push_verification it schedules another request two seconds later through
 * PollingRunnable, and otherwise it reports a final status to the event listener and stores it as
 * the credentials. The pollCount of one poller caps the whole chain at 105 requests.
 */
package syvania.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSdkManager;
import syvania.beans.GetAuthenticationTokenInfoRequest;
import syvania.beans.GetAuthenticationTokenInfoResponse;

public class TokenInfoPoller {

    private static final Logger logger = LoggerFactory.getLogger(TokenInfoPoller.class);

    /**
     * Compared, ignoring case, with the SDK's current session id to detect that a newer session
     * has replaced this one.
     */
    private final String sessionId;
    /**
     * Only sendPollRequest reads or raises this count, and nothing resets it, so one poller sends
     * at most 105 requests. After the 10-second start, 104 gaps of 2 seconds give about 208
     * seconds of delay.
     */
    private int pollCount = 0;

    public TokenInfoPoller(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns at once. The first request goes out only after the delay and the checks inside the
     * posted Runnable, and every later poll reuses this manager and this request object.
     */
    public void startPolling() throws RequestException {

        final CommunicationManager commManager = new CommunicationManager(PingIdSdkManager.getInstance().getApplication());

        final GetAuthenticationTokenInfoRequest request = new GetAuthenticationTokenInfoRequest();

        request.setSessionId(sessionId);

        commManager.setCanceled(false);

        // The delayed check and the first send run on the main thread, as do later polls posted by
        // onResponse.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Checked when the delay ends rather than at start, because a new session may have
                // begun during the ten seconds.
                if(isSessionOutdated()) {
                    logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", message=\"Polling session is outdated, cancel polling\"", sessionId));

                    return;
                }
                // Skips polling when the stored credentials belong to the current session and
                // already hold one of the three claimed statuses. For example, credentials ("S1",
                // "CLAIMED") with current session "s1" match, so no request is sent.
                if (!PingIdSdkManager.getInstance().isCredentialsEmpty() &&
                        PingIdSdkManager.getInstance().getCredentials().first.equalsIgnoreCase(PingIdSdkManager.getInstance().getSessionId())
                        && (PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed")
                        || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed_and_pushless")
                        || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed_and_push_failed")
                )) {
                    logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", message=\"Token already claimed, polling cancelled\"", sessionId));

                    return;
                }

                logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", message=\"Start polling server\"", sessionId));

                sendPollRequest(TokenInfoPoller.this, commManager, request);
            }

        }, 10000L);
    }

    /**
     * Static so that PollingRunnable can call it with the poller taken from a callback. Each call
     * makes a new PollingCallback bound to the same manager and request, which keeps the chain
     * going from whatever reply arrives. Once pollCount reaches 105 it returns without sending or
     * telling the listener.
     */
    static void sendPollRequest(TokenInfoPoller tokenPoller, final CommunicationManager commManager, final GetAuthenticationTokenInfoRequest request) {

        if (tokenPoller.pollCount < 105) {
            // The count rises before sending, so a request that later fails still uses one of the
            // 105 attempts.
            tokenPoller.pollCount++;
            commManager.sendAsyncFlags(PingIdSdkManager.getInstance().getApplication(),
                    false, false, request, new CommonTokenInfoType(tokenPoller), tokenPoller.new PollingCallback(PingIdSdkManager.getInstance().getApplication(), commManager, request));

        }

    }

    /**
     * Used both before the first send and on each reply, so a session switch ends the chain at the
     * next of these points.
     */
    private boolean isSessionOutdated() {
        return !PingIdSdkManager.getInstance().getSessionId().equalsIgnoreCase(sessionId);
    }

    /**
     * Inner class, so it reads the poller's sessionId and isSessionOutdated. The field named
     * poller holds the CommunicationManager; getOuter returns the TokenInfoPoller, and these
     * getters let PollingRunnable send the next request.
     */
    public class PollingCallback extends BaseCallback<GetAuthenticationTokenInfoResponse> {

        private CommunicationManager poller;
        private GetAuthenticationTokenInfoRequest request;

        public PollingCallback(Context context, CommunicationManager poller, GetAuthenticationTokenInfoRequest request) {
            super(context);
            this.poller = poller;
            this.request = request;
        }

        TokenInfoPoller getOuter() {
            return TokenInfoPoller.this;
        }

        CommunicationManager getPoller() {
            return poller;
        }

        GetAuthenticationTokenInfoRequest getRequest() {
            return request;
        }

        @Override
        public void onResponse(final GetAuthenticationTokenInfoResponse response) {

            // if session is outdated, stop polling
            if(isSessionOutdated()) {
                logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", message=\"Polling session is outdated, cancel polling\"", sessionId));

                return;
            }

            if (response.getResponseStatus() == 0) {

                // Only the else branch below schedules another request, so any status other than
                // these two in-progress ones ends the chain.
                if (!response.getAuthTokenStatus().equalsIgnoreCase("web_user_selection")
                        && !response.getAuthTokenStatus().equalsIgnoreCase("pending_push_verification")) {
                    // Only these six statuses are reported; any other non-pending status ends
                    // polling without notifying the listener.
                    if (response.getAuthTokenStatus().equalsIgnoreCase("claimed")
                            || response.getAuthTokenStatus().equalsIgnoreCase("claimed_and_push_failed")
                            || response.getAuthTokenStatus().equalsIgnoreCase("claimed_and_pushless")
                            || response.getAuthTokenStatus().equalsIgnoreCase("denied")
                            || response.getAuthTokenStatus().equalsIgnoreCase("canceled")
                            || response.getAuthTokenStatus().equalsIgnoreCase("pending_user_approval")) {
                        // Skips reporting when the stored credentials for the current session
                        // already hold any of the six statuses, even one that differs from this
                        // reply. For example, a stored "claimed" suppresses a later "denied".
                        if (PingIdSdkManager.getInstance().getCredentials().first.equalsIgnoreCase(PingIdSdkManager.getInstance().getSessionId())
                                && (PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed")
                                || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed_and_pushless")
                                || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("claimed_and_push_failed")
                                || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("denied")
                                || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("canceled")
                                || PingIdSdkManager.getInstance().getCredentials().second.equalsIgnoreCase("pending_user_approval"))) {
                            logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", authentication_token_status=\"%s\", message=\"Polling succeeded, token already claimed\"", sessionId, response.getAuthTokenStatus()));
                        } else if (PingIdSdkManager.getInstance().hasCredentialsChanged(new Pair<String, String>(PingIdSdkManager.getInstance().getSessionId(), response.getAuthTokenStatus()))) {
                            // The listener hears of the status first, then the pair of current
                            // session and status is stored, so the checks above and in
                            // startPolling see it later.
                            PingIdSdkManager.getInstance().getEventListener().authenticationTokenStatus(response.getHostingAppData().toBundle(), null);
                            logger.info(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", authentication_token_status=\"%s\", message=\"Polling succeeded\"", sessionId, response.getAuthTokenStatus()));
                            PingIdSdkManager.getInstance().setCredentials(new Pair<String, String>(PingIdSdkManager.getInstance().getSessionId(), response.getAuthTokenStatus()));
                        }
                    }
                } else {
                    // Still in progress: PollingRunnable sends the next request in two seconds
                    // with this callback's manager and request, and that request counts toward the
                    // 105 cap.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new PollingRunnable(this), 2000L);
                }

            } else if (response.getResponseStatus() != 0) {
                // A non-zero response status ends polling; only a warning is logged and the
                // listener hears nothing.
                logger.warn(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", message=\"Polling finished with error\", eMsg=\"%s\"", sessionId, response.getErrorDescription()));
            }
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onFailure(int statusCode) {
            // A transport failure only logs and schedules no retry, so polling stops here.
            logger.error(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", auth_session_id=\"%s\", result=\"failed\", statusCode=%d, message=\"Sending request fail\"", sessionId, statusCode));
        }

        /**
         * Like onFailure, an error ends polling without notifying the listener.
         */
        @Override
        public void onError2(Throwable t) {
            logger.error(String.format("flow=\"GET_AUTHENTICATION_TOKEN_INFO\", authentication_token=\"%s\", result=\"failed\", eMsg=\"%s\", message=\"Sending request fail\"", sessionId, t.getMessage()), t);
        }

    }
}

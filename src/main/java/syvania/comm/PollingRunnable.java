/*
 * A delayed repeat of a poll that sends the next token-info request with the poller, manager and
 * request held by the given callback.
 */
package syvania.comm;

class PollingRunnable implements Runnable {
    final TokenInfoPoller.PollingCallback callback;

    public PollingRunnable(TokenInfoPoller.PollingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TokenInfoPoller.sendPollRequest(
                callback.getOuter(),
                callback.getPoller(),
                callback.getRequest());

    }
}

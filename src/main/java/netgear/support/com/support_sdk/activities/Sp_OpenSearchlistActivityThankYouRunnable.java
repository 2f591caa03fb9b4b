/*
 * Opens the search-list screen's thank-you dialog for the submitted subject; the response handler
 * posts it with runOnUiThread once a case ID is returned.
 */
package netgear.support.com.support_sdk.activities;

class Sp_OpenSearchlistActivityThankYouRunnable implements Runnable {
    final Sp_OpenSearchlistActivityCreateCaseResponseHandler handler;

    public Sp_OpenSearchlistActivityThankYouRunnable(Sp_OpenSearchlistActivityCreateCaseResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run()
    {
        this.handler.callback.activity.openThankYouDialog(this.handler.callback.subject);
    }
}

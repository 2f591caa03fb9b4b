/*
 * Opens the landing screen's thank-you dialog for the submitted subject; the response handler
 * posts it with runOnUiThread once a case ID comes back.
 */
package netgear.support.com.support_sdk.activities;

class Sp_LandingActivityThankYouRunnable implements Runnable {
    final Sp_LandingActivityCreateCaseResponseHandler handler;

    public Sp_LandingActivityThankYouRunnable(Sp_LandingActivityCreateCaseResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run()
    {
        handler.callback.activity.openThankYouDialog(this.handler.callback.subject);
    }
}

/*
 * Receives the outcome that Sp_Utility.parseApiResult reads from the create-case response meta and
 * updates Sp_LandingActivity through the callback that created this handler. Each branch logs a
 * GlassBox event, stops the send button's progress and sets the enabled state of the form and the
 * remove-image control. On token expiry the error message is forwarded to the SDK's registered
 * callback listener.
 */
package netgear.support.com.support_sdk.activities;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Response;

/**
 * Maps the parsed create-case result onto the landing screen. On success with a case ID the form
 * stays disabled; without one, or on error or token expiry, it is re-enabled so the user can resubmit.
 */
class Sp_LandingActivityCreateCaseResponseHandler implements Sp_OcApi_responseHandler {
    final Sp_LandingActivityCreateCaseCallback callback;
    /**
     * A raw Response that is cast to Sp_CreateCaseResponse on use; its body is non-null because
     * the callback returns early otherwise.
     */
    final Response response;

    public Sp_LandingActivityCreateCaseResponseHandler(Sp_LandingActivityCreateCaseCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onSuccess(String message) {
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Success", null);
        this.callback.activity.bt_send.showProgress(false);
        this.callback.activity.removeImage.setEnabled(false);
        // The views are disabled here and re-enabled only in the branch below that has no case ID.
        this.callback.activity.disableViews();
        // The thank-you dialog opens only when the server returned a case ID. Otherwise the form
        // is enabled again so the user can retry.
        if (((Sp_CreateCaseResponse) this.response.body()).getData().getCaseID() != null) {
            if (!this.callback.activity.isFinishing() && this.callback.dialog != null && this.callback.dialog.isShowing()) {
                this.callback.dialog.dismiss();
            }
            // Posted with runOnUiThread so the thank-you dialog, showing callback.subject, opens
            // on the main thread.
            this.callback.activity.runOnUiThread(new Sp_LandingActivityThankYouRunnable(this));
        } else {
            this.callback.activity.removeImage.setEnabled(true);
            this.callback.activity.enableViews();
        }
    }

    @Override
    public void onError(String message) {
        this.callback.activity.enableViews();
        // The logged reason is built from the response meta, while the toast shows the message
        // passed in.
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.parseApiResultForAppsee(this.callback.activity.context, ((Sp_CreateCaseResponse) this.response.body()).getMeta()));
        this.callback.activity.removeImage.setEnabled(true);
        this.callback.activity.bt_send.showProgress(false);
        // A null or empty message shows no toast.
        if (!this.callback.activity.isFinishing() && message != null && !message.isEmpty()) {
            Sp_Utility.createToast(this.callback.activity.context, message);
        }
    }

    @Override
    public void onTokenExpire(String errorMessage) {
        // In this path the activity's progress dialog is hidden before the form is restored.
        this.callback.activity.hideProgressDialog();
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", this.callback.activity.context));
        this.callback.activity.bt_send.showProgress(false);
        this.callback.activity.removeImage.setEnabled(true);
        this.callback.activity.enableViews();
        // invalidTokenCallback runs only with a non-empty message, a registered listener and an
        // activity that is not finishing.
        if (!this.callback.activity.isFinishing() && errorMessage != null && !errorMessage.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(errorMessage);
        }
    }
}

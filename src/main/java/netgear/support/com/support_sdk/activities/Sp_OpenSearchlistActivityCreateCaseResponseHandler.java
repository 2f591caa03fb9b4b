/*
 * Receives the outcome that Sp_Utility.parseApiResult reads from the create-case meta and updates
 * Sp_OpenSearchlistActivity through the originating callback. Success with a case ID dismisses the
 * form dialog and queues the thank-you dialog; without a case ID, or on error or token expiry, the
 * form is re-enabled for another try. Each branch logs a GlassBox event and stops the send
 * button's progress.
 */
package netgear.support.com.support_sdk.activities;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Response;

class Sp_OpenSearchlistActivityCreateCaseResponseHandler implements Sp_OcApi_responseHandler {
    final Sp_OpenSearchlistActivityCreateCaseCallback callback;
    /**
     * A raw Response that is cast to Sp_CreateCaseResponse on use; the callback only builds this
     * handler when the body and meta are present.
     */
    final Response response;

    public Sp_OpenSearchlistActivityCreateCaseResponseHandler(Sp_OpenSearchlistActivityCreateCaseCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onSuccess(String message) {
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Success", null);
        this.callback.activity.bt_send.showProgress(false);
        this.callback.activity.removeImage.setEnabled(false);
        // The views are disabled first and re-enabled only in the branch below that has no case
        // ID.
        this.callback.activity.disableViews();
        // Only a returned case ID leads to dismissing the form and opening the thank-you dialog.
        // Without one, the views are enabled again so the user can retry.
        if (((Sp_CreateCaseResponse) this.response.body()).getData().getCaseID() != null) {
            if (!this.callback.activity.isFinishing() && this.callback.dialog != null && this.callback.dialog.isShowing()) {
                this.callback.dialog.dismiss();
            }
            // runOnUiThread makes sure openThankYouDialog runs on the main thread with the
            // submitted subject.
            this.callback.activity.runOnUiThread(new Sp_OpenSearchlistActivityThankYouRunnable(this));
        } else {
            this.callback.activity.removeImage.setEnabled(true);
            this.callback.activity.enableViews();
        }
    }

    @Override
    public void onError(String message) {
        this.callback.activity.enableViews();
        // The GlassBox reason comes from the response meta; the toast below uses the message
        // argument instead.
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.parseApiResultForAppsee(this.callback.activity.context, ((Sp_CreateCaseResponse) this.response.body()).getMeta()));
        this.callback.activity.removeImage.setEnabled(true);
        this.callback.activity.bt_send.showProgress(false);
        if (!this.callback.activity.isFinishing() && message != null && !message.isEmpty()) {
            Sp_Utility.createToast(this.callback.activity.context, message);
        }
    }

    @Override
    public void onTokenExpire(String errorMessage) {
        // The form is restored here without hiding the activity's progress dialog.
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", this.callback.activity.context));
        this.callback.activity.bt_send.showProgress(false);
        this.callback.activity.removeImage.setEnabled(true);
        this.callback.activity.enableViews();
        // The expired-token message reaches the host app only when it is non-empty, a listener is
        // registered and the activity is not finishing.
        if (!this.callback.activity.isFinishing() && errorMessage != null && !errorMessage.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(errorMessage);
        }
    }

}

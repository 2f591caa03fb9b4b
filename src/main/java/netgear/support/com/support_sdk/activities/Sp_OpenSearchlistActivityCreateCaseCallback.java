/*
 * Receives the Retrofit result of a create-case request sent from Sp_OpenSearchlistActivity. A
 * response with a body and meta goes to Sp_Utility.parseApiResult, which reports through a new
 * Sp_OpenSearchlistActivityCreateCaseResponseHandler. A missing body or meta, or a network
 * failure, logs a GlassBox failure and re-enables the views, the remove-image control and the send
 * button.
 */
package netgear.support.com.support_sdk.activities;

import android.app.Dialog;

import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class Sp_OpenSearchlistActivityCreateCaseCallback implements Callback<Sp_CreateCaseResponse> {
    /**
     * The handler and thank-you runnable read these fields: dialog is dismissed on success, and
     * subject is passed to the thank-you dialog.
     */
    final Sp_OpenSearchlistActivity activity;
    final Dialog dialog;
    final String subject;

    public Sp_OpenSearchlistActivityCreateCaseCallback(Sp_OpenSearchlistActivity activity, Dialog dialog, String subject) {
        this.activity = activity;
        this.dialog = dialog;
        this.subject = subject;
    }

    public void onResponse(Call<Sp_CreateCaseResponse> call, Response<Sp_CreateCaseResponse> response) {
        // This check protects the later getMeta() call; the early return leaves the progress
        // dialog untouched.
        if (response == null || response.body() == null || response.body().getMeta() == null) {
            this.activity.enableViews();
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Something went wrong please try again later");
            this.activity.removeImage.setEnabled(true);
            this.activity.bt_send.showProgress(false);
            return;
        }
        Sp_Utility.parseApiResult(this.activity.context, response.body().getMeta(), new Sp_OpenSearchlistActivityCreateCaseResponseHandler(this, response));
    }

    public void onFailure(Call<Sp_CreateCaseResponse> call, Throwable t) {
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", t.getMessage());
        this.activity.enableViews();
        this.activity.bt_send.showProgress(false);
        this.activity.removeImage.setEnabled(true);
        // Only the network-failure path hides the progress dialog, and then it shows a toast with
        // the text networkErrorHandler derives from the throwable.
        this.activity.hideProgressDialog();
        Sp_Utility.createToast(this.activity.context, Sp_Utility.networkErrorHandler(this.activity.context, t));
    }
}

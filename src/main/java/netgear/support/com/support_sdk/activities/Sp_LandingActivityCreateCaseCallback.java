/*
 * Receives the Retrofit result of a create-case request sent from Sp_LandingActivity and resets
 * that screen's form when the request fails. A response with a body and meta is handed to
 * Sp_Utility.parseApiResult, which reports back through a new
 * Sp_LandingActivityCreateCaseResponseHandler. A missing body or meta, or a network failure,
 * re-enables the views, the remove-image control and the send button.
 */
package netgear.support.com.support_sdk.activities;

import android.app.Dialog;

import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class Sp_LandingActivityCreateCaseCallback implements Callback<Sp_CreateCaseResponse> {
    /**
     * These fields are read later by the response handler and the thank-you runnable: dialog is
     * dismissed on success, and subject is passed to the thank-you dialog.
     */
    final Sp_LandingActivity activity;
    final Dialog dialog;
    final String subject;

    public Sp_LandingActivityCreateCaseCallback(Sp_LandingActivity activity, Dialog dialog, String subject) {
        this.activity = activity;
        this.dialog = dialog;
        this.subject = subject;
    }

    public void onResponse(Call<Sp_CreateCaseResponse> call, Response<Sp_CreateCaseResponse> response) {
        Sp_Utility.showErrorLog("Sp_LandingActivity", "onResponse: getresponse");
        // This check protects every later body().getMeta() call. Its early return does not hide
        // the progress dialog, unlike onFailure.
        if (response == null || response.body() == null || response.body().getMeta() == null) {
            this.activity.enableViews();
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Something went wrong please try again later");
            this.activity.removeImage.setEnabled(true);
            this.activity.bt_send.showProgress(false);
            return;
        }
        Sp_Utility.parseApiResult(this.activity.context, response.body().getMeta(), new Sp_LandingActivityCreateCaseResponseHandler(this, response));
    }

    public void onFailure(Call<Sp_CreateCaseResponse> call, Throwable t) {
        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", t.getMessage());
        this.activity.enableViews();
        this.activity.removeImage.setEnabled(true);
        this.activity.bt_send.showProgress(false);
        this.activity.hideProgressDialog();
        // The toast text comes from networkErrorHandler, which maps the throwable to a message.
        Sp_Utility.createToast(this.activity.context, Sp_Utility.networkErrorHandler(this.activity.context, t));
    }
}

package netgear.support.com.support_sdk.asyncTasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CaseData;
import netgear.support.com.support_sdk.utils.Sp_WebService;

/**
 * Loads the user's support cases for the configured cloud ID and passes them to the listener on
 * the UI thread.
 */
public class Sp_AsyncGetCase extends AsyncTask<Void, Void, Sp_BaseModel<Sp_CaseData>> {

    @NonNull
    private Sp_BaseModel<Sp_CaseData> response = new Sp_BaseModel<>();

    private Sp_ICallBackResult.AsyncTaskListener mListener;

    /**
     * This method is used to get listener and this listener for get listener and use this listener in PostExecute.
     */
    public void setListener(Sp_ICallBackResult.AsyncTaskListener listener) {
        this.mListener = listener;
    }

    //After the completion of background task it call the postExecute method, and result has been published on Ui Thread.
    @Override
    public void onPostExecute(Sp_BaseModel<Sp_CaseData> response) {
        super.onPostExecute(response);
        try {
            mListener.onPostExecuteConcluded(response);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //Background task of AsycTask for fetch the Ticket data.
    @NonNull
    @Override
    public Sp_BaseModel<Sp_CaseData> doInBackground(Void... strings) {
        try {
            // The endpoint, token, cloud ID and API key are read from the SDK singleton, which
            // must be set up before the task runs.
            response = Sp_WebService.getInstance().getMyTickets(Sp_SupportSDKInit.getInstance().getBaseUrl() + "ocCustomerGetCases_MFA", Sp_SupportSDKInit.getInstance().getOcToken(),
                    Sp_SupportSDKInit.getInstance().getxCloudId(),
                    Sp_SupportSDKInit.getInstance().getOcApiKey());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
